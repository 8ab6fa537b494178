/*
 * Binds system notification rows with an icon, type name, subject, time and an unread badge, and
 * supports paging through LoadMoreModule. Tapping a row marks it read locally, refreshes that row
 * so the badge hides, and then hands the item to the listener registered through
 * setItemDetailClickListener. If no listener is set, the tap still clears the badge.
 */
package com.dornebex.mark.model_im.adapter

import android.view.View
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import com.dornebex.mark.model_im.databinding.ItemNotificationIndexBinding
import app.resource.ImageLoadUtils
import unnamed.click

/**
 * System notification list.
 */
class NotificationIndexAdapter :
    BaseBindingQuickAdapter<ItemNotificationIndexBinding, NotificationDTOBean>(),
    LoadMoreModule {
    /**
     * Null until setItemDetailClickListener is called; a null value makes taps only mark the item
     * read.
     */
    private var mItemListener: ((item: NotificationDTOBean) -> Unit)? = null

    /**
     * Sets the click listener for a list item's notification content.
     * @param listener receives the clicked [NotificationDTOBean]
     */
    fun setItemDetailClickListener(listener: (item: NotificationDTOBean) -> Unit) {
        mItemListener = listener
    }

    override fun convert(
        holder: VBViewHolder<ItemNotificationIndexBinding>,
        item: NotificationDTOBean
    ) {
        holder.viewBinding.apply {
            ImageLoadUtils.loadSquareImage(ivIcon, item.icon)
            Applanga.r(tvTitle, item.type_name)
            Applanga.r(tvDesc, item.subject)
            // INVISIBLE keeps the badge's layout space, so rows keep the same width whether read
            // or not.
            ivBadge.visibility = if (item.is_unread) View.VISIBLE else View.INVISIBLE
            Applanga.r(tvTime, item.formatterCreatedAt)
            // The listener is replaced on each bind, so it always refers to the item currently in
            // this holder.
            clItem.click {
                // The flag is cleared before the listener runs, so the listener already sees the
                // item as read.
                item.is_unread = false
                // The position is looked up from the item itself rather than from the holder.
                notifyItemChanged(getItemPosition(item))
                // open the notification details
                mItemListener?.invoke(item)
            }
        }
    }
}
