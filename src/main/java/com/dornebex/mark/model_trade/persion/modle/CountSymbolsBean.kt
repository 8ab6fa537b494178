/*
 * Carries only a list of symbol names as plain strings.
 */
package com.dornebex.mark.model_trade.persion.modle

data class CountSymbolsBean(
    val symbols: List<String>
)
