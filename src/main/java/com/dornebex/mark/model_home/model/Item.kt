/*
 * Immutable group of symbol strings under one exchange and type, compared by value.
 */
package com.dornebex.mark.model_home.model

data class Item(
    val exchange: String,
    val symbols: List<String>,
    val type: String
)
