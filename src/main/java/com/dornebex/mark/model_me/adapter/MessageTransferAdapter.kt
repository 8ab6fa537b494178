/*
 * Shows transfer-order messages, one row each, in a list that can load more rows. For each order,
 * convert builds the amount label from qty and currency, maps the status and direction codes to
 * strings, and fills the time, title and content views. It also styles the row as read or unread.
 * A row tap calls the host's listener first, then sets the bean's isRead flag and redraws the
 * whole list, which clears the red dot.
 */
package com.dornebex.mark.model_me.adapter

import android.annotation.SuppressLint
import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemMessageBnTransferBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class MessageTransferAdapter(
    val operationListener: OperationListener
) : BaseBindingQuickAdapter<ItemMessageBnTransferBinding, ExchangeTransferOrderItemBean>(),
    LoadMoreModule {

    /**
     * The lint warning is suppressed because a tap on one row calls notifyDataSetChanged, which
     * rebinds every visible row rather than just the tapped one.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: VBViewHolder<ItemMessageBnTransferBinding>,
        item: ExchangeTransferOrderItemBean
    ) {
        holder.viewBinding.apply {
            val amount = CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight(item.qty),
                item.currency
            )
            // Only codes 1 and 2 have text. Any other status becomes an empty string, and that
            // empty string is still substituted into the title and content strings below.
            val status: String = when (item.status) {
                1 -> Applanga.d(context, R.string.message_transfer_status_completed)
                2 -> Applanga.d(context, R.string.message_transfer_status_failed)
                else -> ""
            }
            // Type 1 moves funds from Dornebex to Binance, otherwise the other way round
            val from: String
            val to: String
            if (item.type == 1) {
                from = Applanga.d(context, R.string.exchange_dornebex)
                to = Applanga.d(context, R.string.exchange_binance)
            } else {
                from = Applanga.d(context, R.string.exchange_binance)
                to = Applanga.d(context, R.string.exchange_dornebex)
            }
            // If isToday holds for updated_at, formatTime is used; otherwise formatDateTime is
            // used.
            if (TimeUtils.isToday(item.updated_at)) {
                Applanga.r(tvTime, TimeUtils.formatTime(item.updated_at))
            } else {
                Applanga.r(tvTime, TimeUtils.formatDateTime(item.updated_at))
            }
            Applanga.r(
                tvTitle,
                Applanga.d(context, R.string.message_transfer_item_status_title).format(status)
            )
            // The content resource receives four arguments in the order amount, from, to, status,
            // so its placeholders must follow that order.
            Applanga.r(
                tvContent1,
                Applanga.d(context, R.string.message_transfer_item_content)
                    .format(amount, from, to, status)
            )
            // isRead decides both the red dot and the text colours. Because the tap handler below
            // sets the flag on the bean itself, the next bind of this row takes the read branch.
            if (item.isRead) {
                ivRedPoint.gone()
                tvTitle.setTextColor(context.getColor(R.color.textColor_acb1c8))
                tvContent1.setTextColor(context.getColor(R.color.textColorAAA))
            } else {
                ivRedPoint.visible()
                tvTitle.setTextColor(context.getColor(R.color.textColorLBDark))
                tvContent1.setTextColor(context.getColor(R.color.textColorBody))
            }
            layoutItem.click {
                // The listener runs before isRead is set, so it still sees the item as unread.
                operationListener.onItemClick(item)
                item.isRead = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The host implements this to react to a row tap. It receives the tapped bean.
     */
    interface OperationListener {
        fun onItemClick(itemBean: ExchangeTransferOrderItemBean)
    }

}
