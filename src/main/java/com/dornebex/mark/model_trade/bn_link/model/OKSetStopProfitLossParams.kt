package com.dornebex.mark.model_trade.bn_link.model

import app.decimal.DecimalUtils

/**
 * Prices and amounts are held as strings and passed to DecimalUtils rather than parsed to floating
 * point. sideIsBuy is true for a buy side and false for sell.
 */
data class OKSetStopProfitLossParams(
    var instId: String,//币种
    var mgnMode: String,//仓位模式
    var sideIsBuy: Boolean,//buy是否买入为true，false为卖出
    var lever: String,//杠杆倍数
    var posAmt: String,//持仓数量
    var avgPx: String,//开仓均价
    var liqPx: String,//预估强平价
    var markPrice: String,//标记价格
    var algoId: String,//策略委托单ID
    var tpTriggerPx: String,//止盈触发价
    var tpOrderPx: String,//止盈委托价
    var tpTriggerPxType: String,//止盈触发价类型
    var slTriggerPx: String,//止损
    var slOrderPx: String,//止损
    var slTriggerPxType: String//止损触发价类型
) {
    /**
     * posAmt may carry a sign; this returns its absolute value as a string for display or order
     * sizing.
     */
    fun posAmtAbs(): String = DecimalUtils.abs(posAmt)
}
