/*
 * Holds two non-null BNTransferConfigItemBean lists in properties whose backtick-quoted names are
 * 10 and 12.
 */
package com.dornebex.mark.model_trade.model

data class X1(
    val `10`: List<BNTransferConfigItemBean>,
    val `12`: List<BNTransferConfigItemBean>
)
