/*
 * Lists the sub-orders of an algorithmic order through BaseQuickAdapter with load-more support.
 * setCurrency has to be called before rows are bound: it stores the receive currency label and
 * sets the pay, receive and quote precisions from the trade pair's stored precisions, and convert
 * reads those fields for every row. Each row shows time, filled amounts, average price, order
 * amount and a localized status, and expands or collapses its detail area from the item's isOpen
 * flag.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.AlgoSubOrderListModel
import com.dornebex.mark.model_trade.ui.AlgoOrderDetailActivity
import app.resource.ResourceUtil
import app.currency.TradePairItemDbUtil
import unnamed.gone
import unnamed.visible

class AlgoSubOrderAdapter(layoutResId: Int) :
    BaseQuickAdapter<AlgoSubOrderListModel?, AlgoSubOrderAdapter.ExchangeRecordHolder>(layoutResId), LoadMoreModule {

    /**
     * Stays null until setCurrency runs; string concatenation then puts the text null after the
     * receive amount.
     */
    private var receiveCurrency: String? = null
    /**
     * The three precisions default to 4 decimal places until setCurrency overwrites them.
     */
    private var payPrecision = 4
    private var quotePrecision = 4
    private var receivePrecision = 4

    /**
     * Null and unmatched codes give an empty label; TERMINATED and FAIL share the failed text.
     */
    private fun getSubStatus(status: Int?): String {
        if (status == null) {
            return ""
        }
        val statusText = when (status) {
            AlgoOrderDetailActivity.AlgoStatus.RUNNING.value -> {
                ResourceUtil.getString(R.string.trade_algo_order_executing)
            }
            AlgoOrderDetailActivity.AlgoStatus.CANCELING.value -> {
                ResourceUtil.getString(R.string.trade_algo_order_canceling)
            }
            AlgoOrderDetailActivity.AlgoStatus.TERMINATED.value,
            AlgoOrderDetailActivity.AlgoStatus.FAIL.value -> {
                ResourceUtil.getString(R.string.trade_algo_sub_order_fail)
            }
            AlgoOrderDetailActivity.AlgoStatus.COMPLETE.value -> {
                ResourceUtil.getString(R.string.trade_algo_sub_order_filled)
            }
            else -> {
                ""
            }
        }
        return statusText
    }

    /**
     * Load More
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ExchangeRecordHolder, item: AlgoSubOrderListModel?) {
        if (item == null) {
            return
        }
        // A missing order time falls back to 0L, the epoch start.
        Applanga.r(holder.mTvTime, DateUtil.formatMdhms(item.order_time ?: 0L))
        val currencyString = receiveCurrency
        // Amounts in the pay currency use payPrecision, the received amount uses receivePrecision,
        // and the average price uses quotePrecision.
        Applanga.r(holder.mTvReceiveAmount, NumberUtil.formatShowAmount(item.filled_recv_amt, false, receivePrecision, false) + " " + currencyString)
        Applanga.r(holder.mTvPaidAmount, NumberUtil.formatShowAmount(item.filled_pay_amt, false, payPrecision, false))
        Applanga.r(holder.mTvAvg, NumberUtil.formatShowAmount(item.avg_price, false, quotePrecision, false))
        Applanga.r(holder.mTvOrderAmount, NumberUtil.formatShowAmount(item.pay_amt, false, payPrecision, false))
        Applanga.r(holder.mTvStatus, getSubStatus(item.status))
        // Both branches set visibility and arrow, so the row always matches the item's current
        // isOpen value.
        if (item.isOpen) {
            holder.mLlContent.visible()
            holder.mIvArrow.setImageResource(R.drawable.algo_icon_arrow_up)
        } else {
            holder.mLlContent.gone()
            holder.mIvArrow.setImageResource(R.drawable.algo_icon_arrow_down)
        }
    }

    /**
     * Resolves each row view by id once, when the holder is created.
     */
    class ExchangeRecordHolder(view: View) : BaseViewHolder(view) {
        var mIvArrow: ImageView = view.findViewById(R.id.iv_arrow)
        var mTvTime: TextView = view.findViewById(R.id.tv_time)
        var mTvStatus: TextView = view.findViewById(R.id.tv_status)
        var mTvReceiveAmount: TextView = view.findViewById(R.id.tv_receive_amount)
        var mTvOrderAmount: TextView = view.findViewById(R.id.tv_order_amount)
        var mTvPaidAmount: TextView = view.findViewById(R.id.tv_paid_amount)
        var mTvAvg: TextView = view.findViewById(R.id.tv_avg)
        var mLlContent: LinearLayout = view.findViewById(R.id.ll_content)
        var lineDot: View = view.findViewById(R.id.lineDot)
    }

    /**
     * Looks up precisions by the pair key baseCcy followed by quoteCcy. Paying in the quote
     * currency means receiving base, so with base precision 6 and quote precision 2, paying in the
     * quote gives pay 2 and receive 6, and any other pay currency gives pay 6 and receive 2. Only
     * the fields change; rows already on screen keep their old formatting until bound again.
     */
    fun setCurrency(baseCcy: String?, quoteCcy: String?, payCurrency: String?, receiveCcy: String?) {
        val basePrecision = TradePairItemDbUtil.getBasePrecision(baseCcy + quoteCcy)
        receiveCurrency = receiveCcy
        quotePrecision = TradePairItemDbUtil.getQuotePrecision(baseCcy + quoteCcy)
        if (payCurrency == quoteCcy) {
            payPrecision = quotePrecision
            receivePrecision = basePrecision
        } else {
            payPrecision = basePrecision
            receivePrecision = quotePrecision
        }
    }

}
