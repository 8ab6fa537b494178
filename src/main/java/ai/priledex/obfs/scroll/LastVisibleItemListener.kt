/*
 * Reports the position of the last fully visible item after scrolls, only when it differs from the
 * value in the shared Ref. Holders of that Ref can read it or reset it to null to force the next
 * report.
 */
package ai.priledex.obfs.scroll

import ai.priledex.chat.fragment.ScrollToMessageCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class LastVisibleItemListener(
    private val recyclerView: RecyclerView,
    private val lastReportedPosition: Ref.ObjectRef<Int?>,
    private val onPositionChanged: ScrollToMessageCallback
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Throws if the layout manager is not a LinearLayoutManager.
        val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        val currentLastCompletelyVisibleItemPosition =
            layoutManager.findLastCompletelyVisibleItemPosition()
        val positionChanged = lastReportedPosition.element == null ||
                lastReportedPosition.element != currentLastCompletelyVisibleItemPosition

        if (positionChanged) {
            // Partly visible items do not count, so while no item is fully shown the position is
            // -1; it is stored but not reported.
            lastReportedPosition.element = currentLastCompletelyVisibleItemPosition
            lastReportedPosition.element?.let {
                if (it > -1) {
                    onPositionChanged(it)
                }
            }
        }
    }
}
