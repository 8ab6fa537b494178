/*
 * Fills each spot order row with the trading pair, the status, the creation time, the price,
 * amount, filled and total values, and the side. A status code decides which views are shown and
 * which text and colour they get. Only status "1" rows show a cancel view, and clicking it passes
 * the order's biz_order_id to the listener stored by setCancelListener. That listener is read at
 * click time, so it can be set before or after rows are bound.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemBnSpotTradeBinding

import java.util.ArrayList

import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.TimeUtils

import unnamed.click
import unnamed.gone
import unnamed.visible

class BNSpotTradeOrderAdapter(data: ArrayList<BNOrderRecordBean>) :
    BaseBindingQuickAdapter<ItemBnSpotTradeBinding, BNOrderRecordBean>(data), LoadMoreModule {

    var mType = "pending"

    /**
     * When this is null, clicking cancel does nothing, because the click handler calls the
     * listener through a null-safe invoke.
     */
    private var mCancelListener: ((String) -> Unit)? = null

    fun setCancelListener(listener: ((String) -> Unit)) {
        this.mCancelListener = listener
    }

    interface CancelOrderListener{
        fun cancelOrder(id: String)
    }

    companion object {
        @JvmStatic
        fun getStatus(status: String): Int {
            return when (status) {
                "3" -> {
                    R.string.completed_filled
                }
                "4" -> {
                    R.string.bn_limit_trade_canceling
                }
                "5" -> {
                    R.string.had_canceled
                }
                "7" -> {
                    R.string.failed
                }
                else -> R.string.pending
            }
        }
    }

    @SuppressLint("")
    override fun convert(
        holder: VBViewHolder<ItemBnSpotTradeBinding>,
        item: BNOrderRecordBean
    ) {
        holder.viewBinding.run {
            // Rows are recycled, so every bind resets these two views instead of relying on the
            // layout defaults.
            recordsTimeTv.gone()
            rootRl.visible()
            // 交易对，如 BTC/USDT
            val pair = "${item.base_symbol}/${item.quote_symbol}"
            Applanga.r(pairTv, pair)
            // Status "1" hides the state label and the total views and shows cancel, while every
            // other status hides cancel and shows the state label; status "4" also hides the total
            // views, and status "7" colours the label red instead of grey.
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
                Applanga.q(stateTv, getStatus(item.status))
                if (item.status == "7") {
                    stateTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                } else {
                    stateTv.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                }
            }

            // Orders created today show only a time, and older ones show a date; created_at is
            // parsed with toLong, so a non-numeric value throws NumberFormatException.
            val isSameDayString = TimeUtils.isSameDayString(item.created_at)
            if (isSameDayString) {
                Applanga.r(timeTv, TimeUtils.formatTime(item.created_at.toLong()))
            } else {
                Applanga.r(timeTv, TimeUtils.formatDate(item.created_at.toLong()))
            }
            val price = AmountFormat.formatEightDigits(item.price)
            val amount = AmountFormat.formatSixDigits(item.qty)
            val filled = AmountFormat.formatSixDigits(item.filled_qty)
            // Unlike price, amount and filled, the total is not passed through AmountFormat and is
            // shown as received.
            val total = item.filled_quote_qty

            Applanga.r(priceValueTv, "$price ${item.quote_symbol}")
            Applanga.r(amountValueTv, "$amount ${item.base_symbol}")
            Applanga.r(filledValueTv, "$filled ${item.base_symbol}")
            Applanga.r(totalValueTv, "$total ${item.quote_symbol}")

            // Any side other than exactly "BUY", including lowercase or empty values, is labelled
            // and coloured as a sell.
            if (item.side == "BUY") {
                Applanga.q(buyTv, R.string.trade_buy)
                buyTv.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            } else {
                Applanga.q(buyTv, R.string.trade_sell)
                buyTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            }

            // Each bind replaces the click handler, so the id sent to the listener always belongs
            // to the item currently in this row.
            cancelTv.click {
                mCancelListener?.invoke(item.biz_order_id)
            }
        }
    }

}
