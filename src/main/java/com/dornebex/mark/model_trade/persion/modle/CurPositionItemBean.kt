/*
 * Holds one position record with every value kept as a string. Derived properties choose which
 * currency to show and whether the quote is USD. sideIsBuy gives the position's direction.
 */
package com.dornebex.mark.model_trade.persion.modle

import app.decimal.DecimalUtils

data class CurPositionItemBean(
    val inst_id: String,
    val inst_type: String,
    val close_time: String,
    val exchange: String,
    val lever: String,
    val margin: String,
    val mark_price: String,
    val mgn_mode: String,
    val open_avg_price: String,
    val close_price: String,
    val open_time: String,
    val pnl_ratio: String,
    val upl_ratio: String,
    val upl: String,
    val pnl: String,
    val realized_pnl: String,
    val pos: String,
    val max_pos: String,
    val base_ccy: String,
    val quote_ccy: String,
    val side: String,
    val state: String,
    val fee: String,
    val funding_fee: String,
) {

    /**
     * When quote_ccy is "USD", the base currency is shown, so BTC over USD gives BTC. Otherwise
     * quote_ccy is shown, so ETH over USDT gives USDT.
     */
    val ccy: String
        get() = if ("USD" == quote_ccy) base_ccy else quote_ccy

    val isCurrencyStandard: Boolean
        get() = "USD" == quote_ccy

    // A close_time of "0" means the position is still open: its direction is the sign of pos.
    fun sideIsBuy() = if ("0" == close_time) {
        // The string is compared as a decimal, so a pos of "0" or below is not a buy.
        DecimalUtils.compare(pos, "0") > 0
    } else {
        side == "long"
    }

}
