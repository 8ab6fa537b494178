package ai.priledex.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.chat.item.Message2

object MessageItemDiffCallback : DiffUtil.ItemCallback<Message2>() {

    /**
     * Identity is the key alone, so an item whose key is kept but whose fields change is updated
     * in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Message2, newItem: Message2): Boolean =
        oldItem.key == newItem.key

    /**
     * Full equality, so any changed field makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: Message2, newItem: Message2): Boolean =
        oldItem == newItem
}
