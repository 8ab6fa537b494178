/*
 * Holds two separate lists of symbol entries, one under symbols and one under spot_symbols.
 */
package com.dornebex.mark.model_trade.persion.modle

data class DotSymbolBean(
    val symbols: List<DotSymbolItemBean>,
    val spot_symbols: List<DotSymbolItemBean>
)
