package com.dornebex.mark.api_trade.model.ok_broker

/**
 * One K-line indicator in the indicator picker, with whether it is shown.
 */
data class KLineSelectBean(
    var name: String,
    var isSelected: Boolean
)
