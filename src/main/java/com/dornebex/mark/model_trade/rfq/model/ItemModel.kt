/*
 * Immutable pair of a value string and its desc text.
 */
package com.dornebex.mark.model_trade.rfq.model

data class ItemModel(
    val value: String,
    val desc: String
)
