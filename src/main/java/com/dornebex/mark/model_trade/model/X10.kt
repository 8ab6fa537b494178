/*
 * Has the same two lists as X1, plus a third list whose backtick-quoted name is 1.
 */
package com.dornebex.mark.model_trade.model

data class X10(
    val `1`: List<BNTransferConfigItemBean>,
    val `10`: List<BNTransferConfigItemBean>,
    val `12`: List<BNTransferConfigItemBean>
)
