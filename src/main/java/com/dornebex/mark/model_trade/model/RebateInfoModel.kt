/*
 * Wraps a single Order under the info field, with no other data.
 */
package com.dornebex.mark.model_trade.model

data class RebateInfoModel(
    val info: Order,
)
