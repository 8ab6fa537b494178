/*
 * Holds a chosen channel and symbol; from defaults to "trade", the Trade source, when the caller
 * omits it.
 */
package com.dornebex.mark.model_trade.bn_link.model

data class SelectedPairBean(
    var channel: Int,
    var symbol: String,
    var from: String = SelectPairFrom.Trade.value
)
