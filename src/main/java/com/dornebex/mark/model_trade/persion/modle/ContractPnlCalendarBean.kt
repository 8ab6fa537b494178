/*
 * Holds total realized PnL and trade win rate as strings, plus a mutable list of calendar items.
 */
package com.dornebex.mark.model_trade.persion.modle

import com.dornebex.mark.api_trade.model.persion.ContractPnlCalendarItemBean

data class ContractPnlCalendarBean(
    val total_realized_pnl: String,
    val trade_win_rate: String,
    val futures_calendar: ArrayList<ContractPnlCalendarItemBean>
)
