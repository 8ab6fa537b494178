/*
 * Fills each row with one fill of an order: its time, amount, price, fee and realized PnL. The
 * symbol is looked up through BNContractPairDao.getPair to get asset names and decimal precisions.
 * If no pair is found, the names are empty and every precision falls back to 8. The isBase flag,
 * set through setIsBase, decides whether the amount column shows qty in the base asset or quoteQty
 * in the quote asset. Rows already bound keep their old column until they are bound again.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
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
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.model.BNDealOrderBean

import app.decimal.DecimalUtils

class BNSubOrderAdapter(layoutResId: Int) :
    BaseQuickAdapter<BNDealOrderBean?, BNSubOrderAdapter.ExchangeRecordHolder>(layoutResId),
    LoadMoreModule {
    /**
     * Holds the views found once when the holder is created, so convert only writes text and does
     * no lookups on each bind.
     */
    class ExchangeRecordHolder(view: View) : BaseViewHolder(view) {
        var mTvTime: TextView
        var mTvPrice: TextView
        var mTvAmountName: TextView
        var mTvReceiveAmount: TextView
        var mTvPriceName: TextView
        var mTvFeeName: TextView
        var mTvPNLName: TextView
        var mTvFee: TextView
        var mTvPNL: TextView
        private var mLlTitle: LinearLayout
        private var mLlContent: LinearLayout

        init {
            mLlTitle = view.findViewById(R.id.ll_title)
            mTvTime = view.findViewById(R.id.tv_time)
            mTvAmountName = view.findViewById(R.id.tvAmountName)
            mTvReceiveAmount = view.findViewById(R.id.tvAmount)
            mLlContent = view.findViewById(R.id.ll_content)
            mTvPriceName = view.findViewById(R.id.tvPriceName)
            mTvPrice = view.findViewById(R.id.tvPrice)
            mTvFee = view.findViewById(R.id.tvFee)
            mTvPNL = view.findViewById(R.id.tvPNL)
            mTvFeeName = view.findViewById(R.id.tvFeeName)
            mTvPNLName = view.findViewById(R.id.tvPNLName)
        }
    }

    /**
     * true: amount in the symbol's base asset
     * false: amount in the symbol's quote asset
     */
    private var isBase = true


    /**
     * This only stores the flag, and the change takes effect the next time a row is bound.
     */
    fun setIsBase(isBase: Boolean) {
        this.isBase = isBase
    }

    /**
     * Supplies the load-more module that the LoadMoreModule interface asks for, built on this
     * adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    @SuppressLint("DefaultLocale")
    override fun convert(holder: ExchangeRecordHolder, item: BNDealOrderBean?) {
        // The item type is nullable, and a null item returns before any view is written.
        if (item == null) {
            return
        }
        Applanga.r(holder.mTvTime, DateUtil.formatMdhms(item.time))
        // sub order
        val symbol = item.symbol
        val pair = BNContractPairDao.getPair(symbol)
        // For an unknown symbol, pair is null, so labels read like "Amount()" and "Price()", and
        // all numbers are formatted with 8 decimals.
        val base = pair?.baseAsset ?: ""
        val quote = pair?.quoteAsset ?: ""
        // For example, with isBase true and a pair whose baseAssetPrecision is 5, qty is formatted
        // to 5 decimals and labelled with the base asset in brackets; with isBase false, quoteQty
        // uses quotePrecision instead.
        if (isBase) {
            Applanga.r(holder.mTvAmountName, Applanga.d(context, R.string.amount) + "($base)")
            Applanga.r(
                holder.mTvReceiveAmount,
                NumberUtil.formatDecimal(
                    item.qty, pair?.baseAssetPrecision ?: 8
                )
            )
        } else {
            Applanga.r(holder.mTvAmountName, Applanga.d(context, R.string.amount) + "($quote)")
            Applanga.r(
                holder.mTvReceiveAmount,
                NumberUtil.formatDecimal(
                    item.quoteQty, pair?.quotePrecision ?: 8
                )
            )
        }

        Applanga.r(holder.mTvPriceName, Applanga.d(context, R.string.price) + "($quote)")
        Applanga.r(holder.mTvPrice, NumberUtil.formatDecimal(item.price, pair?.pricePrecision ?: 8))
        Applanga.r(holder.mTvFeeName, Applanga.d(context, R.string.fee) + "(${item.commissionAsset})")
        // The comparison is numeric, so a commission such as "0.00000000" shows a plain "0" rather
        // than going through formatDecimal.
        if (DecimalUtils.compare(item.commission, "0") == 0) {
            Applanga.r(holder.mTvFee, "0")
        } else {
            Applanga.r(holder.mTvFee, NumberUtil.formatDecimal(item.commission, 8))
        }

        // Unlike the price label, the PnL label drops the bracketed suffix when quote is empty, so
        // it never shows "()".
        if (TextUtils.isEmpty(quote)) {
            Applanga.r(holder.mTvPNLName, Applanga.d(context, R.string.bn_order_detail_sub_pnl))
        } else {
            Applanga.r(holder.mTvPNLName, Applanga.d(context, R.string.bn_order_detail_sub_pnl) + "($quote)")
        }

        // This follows the same numeric zero check as the fee, so any zero-valued realizedPnl
        // string shows "0" and other values are formatted to 8 decimals.
        if (DecimalUtils.compare(item.realizedPnl, "0") != 0) {
            Applanga.r(holder.mTvPNL, NumberUtil.formatDecimal(item.realizedPnl, 8))
        } else {
            Applanga.r(holder.mTvPNL, "0")
        }

        if (item.isOpen) {

        }
    }

}
