package ai.priledex.obfs.scroll

import ai.priledex.chat.fragment.ScrollToLatestAction
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls back when items are inserted or changed at the end of the chat list, so the list can
 * follow the newest message.
 */
internal class LastItemInsertedObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val onLastItemInsertedOrChanged: ScrollToLatestAction
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart + itemCount == adapter.itemCount) onLastItemInsertedOrChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        if (positionStart + itemCount == adapter.itemCount) onLastItemInsertedOrChanged()
    }
}
