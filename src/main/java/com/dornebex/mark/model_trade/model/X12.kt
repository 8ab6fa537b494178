/*
 * Holds only the lists named 1 and 10; unlike X10, it has no list named 12.
 */
package com.dornebex.mark.model_trade.model

data class X12(
    val `1`: List<BNTransferConfigItemBean>,
    val `10`: List<BNTransferConfigItemBean>,
)
