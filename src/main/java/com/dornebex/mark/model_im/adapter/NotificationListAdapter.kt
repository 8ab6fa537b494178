/*
 * Binds notification records into load-more list rows, filling title and description from subject
 * and content. The creation time appears only when show_time is set, and the divider and view link
 * are hidden when no_jump is set. Callers register a row-click callback through
 * setItemDetailClickListener; the click handler is attached on each bind and forwards the item
 * only when no_jump is false.
 */
package com.dornebex.mark.model_im.adapter

import android.view.View
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import com.dornebex.mark.model_im.databinding.ItemNotificationDetailsBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class NotificationListAdapter :
    BaseBindingQuickAdapter<ItemNotificationDetailsBinding, NotificationDTOBean>(),
    LoadMoreModule {
    // 点击监听回调
    private var mPartDetailListener: ((type: Int) -> Unit)? = null
    /**
     * Stays null until setItemDetailClickListener is called; clicks before that are dropped by the
     * safe call.
     */
    private var mItemListener: ((vo: NotificationDTOBean) -> Unit)? = null

    // 外部调用
    fun setItemDetailClickListener(block: (vo: NotificationDTOBean) -> Unit) {
        mItemListener = block
    }

    fun setPartDetailClickListener(block: (type: Int) -> Unit) {
        mPartDetailListener = block
    }

    override fun convert(holder: VBViewHolder<ItemNotificationDetailsBinding>, item: NotificationDTOBean) {
        val binding: ItemNotificationDetailsBinding = holder.viewBinding
        item.apply {
            // Both branches set visibility because a recycled holder keeps the previous item's
            // state, so without the else a reused row could show a stale time.
            if (show_time){
                binding.tvTime.visibility = View.VISIBLE
                Applanga.r(binding.tvTime, formatterCreatedAt)
            }else{
                binding.tvTime.visibility = View.GONE
            }
             Applanga.r(binding.tvTitle, subject)
             Applanga.r(binding.tvDesc, content)

            if (no_jump){
                binding.divider.gone()
                binding.tvView.gone()
            }else{
                binding.divider.visible()
                binding.tvView.visible()
            }
        }
        // Registered again on every bind so the closure captures the current item rather than the
        // one the recycled holder showed before.
        binding.clItem.click {
            if (!item.no_jump){
                mItemListener?.invoke(item)
            }
        }
    }
}
