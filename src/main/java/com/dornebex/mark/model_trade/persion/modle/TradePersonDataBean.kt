/*
 * Bundles trader profiles with a count and an updatedAt value, where count is stored apart from
 * the list's size.
 */
package com.dornebex.mark.model_trade.persion.modle

import java.util.ArrayList

data class TradePersonDataBean(
    val list: ArrayList<TradePersonBean>,
    val count: Int,
    val updatedAt: Long
)
