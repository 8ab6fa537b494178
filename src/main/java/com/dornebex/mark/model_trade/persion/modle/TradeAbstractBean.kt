/*
 * Summarizes account totals as strings, with realized PnL and upl entries sharing the UplItem
 * element type.
 */
package com.dornebex.mark.model_trade.persion.modle

data class TradeAbstractBean(
    val total_assets: String,
    val accumulated_net_deposit: String,
    val holding_position_assets: String,
    val realized_pnl_items: List<UplItem>,
    val upl_items: List<UplItem>
)
