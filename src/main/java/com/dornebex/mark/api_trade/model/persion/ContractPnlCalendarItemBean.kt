/*
 * Holds a date with its realized_pnl text and a separate float value.
 */
package com.dornebex.mark.api_trade.model.persion

data class ContractPnlCalendarItemBean(
    var date: String,
    var realized_pnl: String,
    var realizedPnlFloat: Float,
)
