/*
 * Groups config items into two non-null lists, M_TO_EX and EX_TO_M.
 */
package com.dornebex.mark.model_trade.model

data class BNTransferConfigBean(
    val M_TO_EX: List<BNTransferConfigItemBean>,
    val EX_TO_M: List<BNTransferConfigItemBean>,
)
