/*
 * Wraps a single server time value, held as a Long.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNServiceTimeBean(
    val serverTime: Long
)
