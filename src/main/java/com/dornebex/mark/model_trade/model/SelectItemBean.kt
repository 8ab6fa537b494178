/*
 * Pairs a name string with a type string; both are var, so either can be reassigned.
 */
package com.dornebex.mark.model_trade.model

data class SelectItemBean(
    var name: String,
    var type: String,
)
