/*
 * Reports the first visible adapter position after scrolls, but only when it differs from the
 * value stored in the shared Ref. Other code holding the same Ref can read that value or reset it
 * to null to force the next report.
 */
package ai.priledex.obfs.scroll

import ai.priledex.chat.fragment.ScrollIdleCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class FirstVisibleItemListener(
    private val recyclerView: RecyclerView,
    private val lastReportedPosition: Ref.ObjectRef<Int?>,
    private val onPositionChanged: ScrollIdleCallback
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Throws if the layout manager is not a LinearLayoutManager.
        val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        val currentFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val positionChanged = lastReportedPosition.element == null ||
                lastReportedPosition.element != currentFirstVisiblePosition

        if (positionChanged) {
            // -1 (no visible item) is stored but not reported. Example: stored 3, now 5, so 5 is
            // stored and reported; a further scroll still at 5 does nothing.
            lastReportedPosition.element = currentFirstVisiblePosition
            lastReportedPosition.element?.let {
                if (it > -1) {
                    onPositionChanged(it)
                }
            }
        }
    }
}
