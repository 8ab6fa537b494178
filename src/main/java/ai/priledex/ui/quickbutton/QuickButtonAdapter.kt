/*
 * Shows a horizontal-style list of quick buttons that is replaced wholesale through setItems,
 * builds a button view for each holder, and tells each bind whether the item is last. The click
 * callback defaults to a no-op.
 */
package ai.priledex.ui.quickbutton

import ai.priledex.obfs.chat.PressableButtonView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.ChatItemQuickButton

class QuickButtonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ChatItemQuickButton>()

    var onQuickButtonClick : (ChatItemQuickButton) -> Unit = EmptyQuickButtonClick

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quickButtonViewHolder = holder as QuickButtonViewHolder
        // The last flag lets the holder drop the trailing margin on the final button.
        quickButtonViewHolder.bind(position == items.lastIndex, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = PressableButtonView(parent.context)
        // The callback is captured when the holder is created, so reassigning onQuickButtonClick
        // later does not reach holders already built.
        return QuickButtonViewHolder(view, onQuickButtonClick)
    }

    fun setItems(items: List<ChatItemQuickButton>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is swapped, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    object EmptyQuickButtonClick : (ChatItemQuickButton) -> Unit {
        override fun invoke(button: ChatItemQuickButton) {
        }
    }
}
