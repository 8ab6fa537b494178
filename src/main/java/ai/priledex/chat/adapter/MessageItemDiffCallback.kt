/*
 * Rows match by ChatItem key, and a matched row is rebound only when the old and new items are not
 * equal.
 */
package ai.priledex.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.chat.item.ChatItem

object MessageItemDiffCallback : DiffUtil.ItemCallback<ChatItem>() {

    override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean =
        oldItem == newItem
}
