/*
 * Smooth-scrolls to the position given at construction, aligning the target with the end of the
 * list, with an optional fixed duration.
 */
package ai.priledex.obfs.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SnapSmoothScroller(
    context: Context,
    position: Int,
    private val durationOverride: Int?
) : LinearSmoothScroller(context) {

    private val snapPreference = SnapPreference.SNAP_TO_END

    init {
        targetPosition = position
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        // A null override keeps LinearSmoothScroller's distance-based timing.
        return durationOverride ?: super.calculateTimeForScrolling(dx)
    }

    override fun getVerticalSnapPreference(): Int {
        // 1 and -1 match LinearSmoothScroller's SNAP_TO_END and SNAP_TO_START, so the target's
        // bottom edge aligns with the list's bottom.
        return when (snapPreference) {
            SnapPreference.SNAP_TO_START -> -1
            SnapPreference.SNAP_TO_END -> 1
        }
    }
}

private enum class SnapPreference { SNAP_TO_START, SNAP_TO_END }
