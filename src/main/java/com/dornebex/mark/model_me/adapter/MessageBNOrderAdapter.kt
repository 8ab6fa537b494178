package com.dornebex.mark.model_me.adapter

import android.annotation.SuppressLint

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemMessageBnOrderBinding

import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Message list of order records with paging via LoadMoreModule; tapping a row marks it read and
 * redraws it.
 */
class MessageBNOrderAdapter(val operationListener: OperationListener) :
    BaseBindingQuickAdapter<ItemMessageBnOrderBinding, BNOrderRecordBean>(), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: VBViewHolder<ItemMessageBnOrderBinding>,
        item: BNOrderRecordBean
    ) {
        val binding = holder.viewBinding
        val cnt = AmountFormat.formatEight(item.qty)
        val cnt1 = CurrencyUtil.joinCurrencyLabel(cnt, item.base_symbol)
        // Any side other than exactly "BUY" is shown as sell.
        val buysell =if(item.side == "BUY") {
            Applanga.d(context, R.string.buy)
        }else {
            Applanga.d(context, R.string.sell)
        }
        val contentSymbol = item.base_symbol  + "/" + item.quote_symbol
        val status :String
        // Only statuses "3", "5" and "7" set an icon and label. Any other status gets an empty
        // label and keeps the icon the recycled view last had.
        when(item.status){
            "3" ->{
                status = Applanga.d(context, R.string.message_transfer_status_completed)
                binding.ivType.setImageResource(R.drawable.ic_message_bn_order_complete)
            }
            "7" -> {
                status = Applanga.d(context, R.string.message_transfer_status_failed)
                binding.ivType.setImageResource(R.drawable.ic_message_bn_order_failed)
            }
            "5" ->{
                status = Applanga.d(context, R.string.had_canceled)
                binding.ivType.setImageResource(R.drawable.ic_message_bn_order_canceled)
            }
            else ->{
                status = ""
            }
        }
        val price = AmountFormat.formatEight(item.price)
        val filledCnt = AmountFormat.formatEight(item.filled_qty)
        val cnt2 = CurrencyUtil.joinCurrencyLabel(filledCnt,item.base_symbol)

        // The status text is used both in the title and as the fourth argument of the first
        // content line.
        Applanga.r(binding.tvTitle, java.lang.String.format(Applanga.d(context, R.string.message_bn_order_item_status_title),status))
        // A time from today shows only the clock time; any other day shows the localized date.
        if(TimeUtils.isSameDayString(item.updated_at)) {
            Applanga.r(binding.tvTime, TimeUtils.formatTimeString(item.updated_at))
        }else{
            Applanga.r(binding.tvTime, TimeUtils.formatDateLocalizedString(item.updated_at))
        }
        Applanga.r(binding.tvContent1, java.lang.String.format(Applanga.d(context, R.string.message_bn_item_content1),buysell,cnt1,contentSymbol,status))
        Applanga.r(binding.tvContent2, java.lang.String.format(Applanga.d(context, R.string.message_bn_item_content2),price,cnt2))

        // Both branches set every color, so recycled rows don't keep the unread styling.
        if (item.isRead) {
            binding.ivRedPoint.gone()
            binding.tvTitle.setTextColor(context.getColor(R.color.textColor_acb1c8))
            binding.tvContent1.setTextColor(context.getColor(R.color.textColorAAA))
            binding.tvContent2.setTextColor(context.getColor(R.color.textColorAAA))
        } else {
            binding.ivRedPoint.visible()
            binding.tvTitle.setTextColor(context.getColor(R.color.textColorLBDark))
            binding.tvContent1.setTextColor(context.getColor(R.color.textColorBody))
            binding.tvContent2.setTextColor(context.getColor(R.color.textColorBody))
        }

        // The listener is called before the flag is set, so it still sees the item as unread. The
        // whole list then redraws to hide the red dot.
        binding.layoutItem.click {
            operationListener.onItemClick(item)
            item.isRead = true
            notifyDataSetChanged()
        }
    }

    interface OperationListener {
        fun onItemClick(itemBean: BNOrderRecordBean)
    }
}
