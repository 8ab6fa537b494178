/*
 * Carries a single count value for application notices.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ApplyNoticeBean(
    val count: Int,
)
