/*
 * Binds order records into trade rows for a paged list with load-more support, choosing which
 * widgets show from the order's status code and colouring the side label. convert hides the
 * record-time header and sets visibility by status. It then fills the time, price, amount, filled
 * and total texts. getStatus maps the status code to the label text, and a cancel tap hands the
 * order's biz_order_id to the callback given to setCancelListener.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemTradeBinding

import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.TimeUtils

import unnamed.click
import unnamed.gone
import unnamed.visible

class BNTradeOrderAdapter(data: ArrayList<BNOrderRecordBean>) :
    BaseBindingQuickAdapter<ItemTradeBinding, BNOrderRecordBean>(data), LoadMoreModule {
    var mType = "pending"
    /**
     * Stays null until setCancelListener is called, so cancel taps do nothing before then.
     */
    private var mCancelListener: ((String) -> Unit)? = null

    fun setCancelListener(listener: ((String) -> Unit)) {
        mCancelListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemTradeBinding>, item: BNOrderRecordBean) {
        holder.viewBinding.apply {
            recordsTimeTv.gone()
            rootRl.visible()
            val pair = "${item.base_symbol}/${item.quote_symbol}"
            Applanga.r(pairTv,pair)

            // Status "1" is the only one with a cancel button, and it hides the state label and
            // totals. Status "4" shows the state but hides totals, and any other status shows
            // both; for example "5" shows had_canceled in grey with totals visible.
            if (item.status == "1") {
                cancelTv.visible()
                stateTv.gone()
                totalTv.gone()
                totalValueTv.gone()
            } else {
                if (item.status == "4") {
                    totalTv.gone()
                    totalValueTv.gone()
                } else {
                    totalTv.visible()
                    totalValueTv.visible()
                }
                stateTv.visible()
                cancelTv.gone()
                Applanga.q(stateTv, getStatus( item.status))
                if (item.status == "7") {
                    stateTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                } else {
                    stateTv.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                }
            }
            // Orders created on the same day show only the time, older ones the date; created_at
            // is parsed with toLong for both formats.
            Applanga.r(timeTv, if (TimeUtils.isSameDayString(item.created_at)) {
                TimeUtils.formatTime(item.created_at.toLong())
            } else {
                TimeUtils.formatDate(item.created_at.toLong())
            })

            Applanga.r(priceValueTv, "${AmountFormat.formatEightDigits(item.price)} ${item.quote_symbol}")
            Applanga.r(amountValueTv, "${AmountFormat.formatSixDigits(item.qty)} ${item.base_symbol}")
            Applanga.r(filledValueTv, "${AmountFormat.formatSixDigits(item.filled_qty)} ${item.base_symbol}")
            // The total is printed as received, without the digit formatting used for price and
            // amounts.
            Applanga.r(totalValueTv, "${(item.filled_quote_qty)} ${item.quote_symbol}")
            // Any side other than exactly "BUY" is shown as a sell.
            if (item.side == "BUY") {
                Applanga.q(buyTv, R.string.trade_buy)
                buyTv.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            } else {
                Applanga.q(buyTv, R.string.trade_sell)
                buyTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            }
            cancelTv.click {
                mCancelListener?.invoke(item.biz_order_id)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getStatus(status:String) =
            when (status) {
                "3" -> R.string.completed_filled
                "7" -> R.string.failed
                "5" -> R.string.had_canceled
                "4" -> R.string.bn_limit_trade_canceling
                else -> R.string.pending
            }
    }

    interface CancelOrderListener {
        fun cancelOrder(id: String)
    }
}
