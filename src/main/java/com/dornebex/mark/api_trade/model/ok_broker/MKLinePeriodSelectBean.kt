package com.dornebex.mark.api_trade.model.ok_broker

import com.dornebex.mark.model_trade.annotation.MKlinePeriodType

/**
 * One K-line period in the period picker, with whether it is the chosen one.
 */
data class MKLinePeriodSelectBean(
    val period: MKlinePeriodType,
    var isSelected: Boolean
)
