/*
 * Renders a load-more list of trade order records, binding each ExchangeRecordItemBean into an
 * ItemTradeBinding row. A row whose pair is the text "null" becomes a footer that shows only a
 * hint, while other rows show pair, time, price, amounts and side. The caller sets mType before
 * rendering to choose between the open-order layout (cancel button, no total) and the history
 * layout (status and total). Cancel taps go to the listener registered with setCancelListener,
 * which receives the order id stored in the cancel view's tag.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemTradeBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class TradeAdapter(data: ArrayList<ExchangeRecordItemBean>) :
    BaseBindingAdapterLoadMore<ExchangeRecordItemBean>(data) {
    /**
     * Compared with R.string.tab_open_order to pick the open-order layout; any other value,
     * including the default 0, gives the history layout.
     */
    var mType = 0

    /**
     * Stays null until setCancelListener is called, so cancel taps made before that are dropped.
     */
    private var mCancelListener: CancelOrderListner? = null

    interface CancelOrderListner {
        fun cancelOrder(id: String)
    }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemTradeBinding.inflate(
            inflater, parent, false
        )
    }

    fun setCancelListener(listener: CancelOrderListner) {
        mCancelListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(
        binding: ViewBinding?, data: ExchangeRecordItemBean?, position: Int
    ) {
        val viewBinding = binding as ItemTradeBinding
        // A null item renders nothing, so the row keeps whatever the recycled view last showed.
        data?.run {
            // A "null" pair marks the footer row that only shows a hint text
            if ("null" == pair) {
                viewBinding.apply {
                    // A status of "nodata" shows the end-of-list text, and any other status shows
                    // the six-month records hint.
                    if ("nodata" == data.status) {
                        Applanga.q(recordsTimeTv, R.string.brvah_load_end)
                    } else {
                        Applanga.q(recordsTimeTv, R.string.records_6_months)
                    }
                    recordsTimeTv.visible()
                    rootRl.gone()
                }
                return
            }
            // Footer rows hide rootRl, so a recycled view must have it shown again and the hint
            // hidden before normal data is drawn.
            binding?.recordsTimeTv?.gone()
            binding?.rootRl?.visible()
            val pairName = "$base/$quote"
            binding?.apply {
                Applanga.r(pairTv, pairName)
                if (mType == R.string.tab_open_order) {
                    // While a cancel is in progress the tag is cleared as well as the button
                    // hidden, so a click left on a reused view cannot send a cancel.
                    if (is_canceling == 1) {
                        Applanga.q(stateTv, R.string.pending)
                        cancelTv.tag = null
                        cancelTv.gone()
                        stateTv.visible()
                    } else {
                        cancelTv.tag = order_id
                        cancelTv.visible()
                        stateTv.gone()
                    }
                    totalTv.gone()
                    totalValueTv.gone()
                } else {
                    stateTv.visible()
                    totalTv.visible()
                    totalValueTv.visible()
                    cancelTv.gone()
                    Applanga.q(stateTv, getStatus(status))
                }
                // Orders created today show only the time, and older ones show the date.
                val currentTime = data.run {
                    if (TimeUtils.isSameDay(create_time)) {
                        TimeUtils.formatTime(create_time)
                    } else {
                        TimeUtils.formatDate(create_time)
                    }
                }
                Applanga.r(timeTv, currentTime)
                Applanga.r(
                    priceValueTv,
                    AmountFormat.formatEightDigits(data.price) + " " + data.quote
                )
                Applanga.r(
                    amountValueTv,
                    AmountFormat.formatSixDigits(data.qty) + " " + data.base
                )
                Applanga.r(
                    filledValueTv,
                    AmountFormat.formatSixDigits(data.filled_qty) + " " + data.base
                )
                Applanga.r(totalValueTv, "${data.filled_cash} ${data.quote}")
                // Side 0 is shown as a green buy, and every other value as a red sell.
                if (data.side == 0) {
                    Applanga.q(buyTv, R.string.trade_buy)
                    buyTv.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    Applanga.q(buyTv, R.string.trade_sell)
                    buyTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }

                // The handler reads the tag at click time, so it uses the order id from the row's
                // latest binding; a null tag does nothing.
                cancelTv.click {
                    if (cancelTv.tag != null) {
                        mCancelListener?.cancelOrder(cancelTv.tag as String)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Maps a status code string to a text resource, for example "6" gives partial_filled, and
         * any code not listed, including an empty one, falls back to pending.
         */
        @JvmStatic
        fun getStatus(status: String): Int {
            return when (status) {
                "3" -> R.string.completed_filled
                "6" -> R.string.partial_filled
                "2" -> R.string.pending_settlement
                "101" -> R.string.open
                "5" -> R.string.had_canceled
                else -> R.string.pending
            }
        }
    }

}
