/*
 * Wraps the list of pair groups, each a Room entity of type BNPariGroupBean.
 */
package com.dornebex.mark.api_trade.model

data class BNPairGroupDataBean(
    val groups: List<BNPariGroupBean>
)
