/*
 * Carries one record of leverage info, with all ten values held as non-null strings.
 */
package com.dornebex.mark.api_trade.model.ok_broker

/**
 * Numeric values stay as text, so callers parse them before doing arithmetic.
 */
data class OkLeverageInfoBean(
    val estAvailQuoteTrans: String,
    val estAvailTrans: String,
    val estLiqPx: String,
    val estMgn: String,
    val estQuoteMgn: String,
    val estMaxAmt: String,
    val estQuoteMaxAmt: String,
    val existOrd: String,
    val maxLever: String,
    val minLever: String
)
