/*
 * Calls onBottomReached each time scrolling settles at the bottom of a list that can still scroll
 * upward.
 */
package ai.priledex.obfs.scroll

import ai.priledex.chat.fragment.MarkReadyCallback
import androidx.recyclerview.widget.RecyclerView
import app.coil.RecyclerViewUtils

internal class BottomReachedListener(
    private val recyclerView: RecyclerView,
    private val onBottomReached: MarkReadyCallback
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The canScrollUp check skips lists whose content fits without scrolling. The check runs
        // on every idle transition, so the callback can fire repeatedly.
        val reachedBottom =
            newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !RecyclerViewUtils.canScrollDown(this.recyclerView) &&
                    RecyclerViewUtils.canScrollUp(this.recyclerView)

        if (reachedBottom) {
            onBottomReached()
        }
    }
}
