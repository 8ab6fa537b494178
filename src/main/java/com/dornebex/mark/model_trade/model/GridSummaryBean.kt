/*
 * Carries a summary of amounts, prices and ratios as nullable strings plus a running time, so the
 * whole set can be passed between Android components as a Parcelable.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any field added there is
 * parceled too; running_time is the only non-null field.
 */
@Parcelize
data class GridSummaryBean(
    val base_holding    : String?,//可用币
    val base_limit_number: String?,
    val deal_count      : String?,
    val deal_count_24   : String?,
    val deal_count_day  : String?,
    val holding_cost    : String?,  //持仓成本价
    val init_buy_price  : String?,
    val init_buy_qty    : String?,
    val per_base        : String?,
    val profit          : String?,   //网格收益
    val quote_holding   : String?,  //可用U
    val quote_limit_number: String?,
    val reserved_fee    : String?,
    val reserved_base   : String?,
    val total           : String?,   //投入U
    val total_base      : String?,
    val total_quote     : String?,

    val pnl: String?,
    val current_price: String?,  //最新市价


    val running_time: Long,

    val close_base_qty: String?,//网格成交的买到的币币
    val close_quote_qty: String?,//网格成交卖出的币
    val close_avg_price: String?,
    val float_ratio  : String?,
    val profit_ratio   : String?,
    val float_year_percent  : String?,
    val profit_year_percent   : String?,

    val un_close_number: String?,



) : Parcelable {
    /**
     * The Elvis operator turns a missing ratio into an empty string.
     */
    val floatRatio get() = float_ratio ?: ""
    val profitRatio get() = profit_ratio ?: ""
    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both yield an empty string; any
     * other value passes through unchanged.
     */
    val holdingCost get() = if(TextUtils.isEmpty(holding_cost)) "" else holding_cost


}
