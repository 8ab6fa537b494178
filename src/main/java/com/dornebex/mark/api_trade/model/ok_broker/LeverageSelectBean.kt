package com.dornebex.mark.api_trade.model.ok_broker

/**
 * One preset leverage in the leverage picker, with whether it is the chosen one.
 */
data class LeverageSelectBean(
    val leverage: Float,
    var isSelected: Boolean
)
