/*
 * Pairs an Int type with a String waring, both read-only.
 */
package com.dornebex.mark.model_wallet.model

data class WireWithdrawRiskBean(
    val type: Int,
    val waring: String
)
