/*
 * Disables the view model's auto-scroll whenever the chat list scrolls upward.
 */
package ai.priledex.chat.fragment

import androidx.recyclerview.widget.RecyclerView

internal class ChatScrollListener(private val fragment: ChatFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only upward movement counts; zero or positive dy changes nothing.
        if (dy < 0) {
            fragment.viewModel.disableAutoScroll()
        }
    }
}
