package com.dornebex.mark.model_trade.model

/**
 * @description:投资额度
 */
data class Investment(
    val amount: String,
    val currency: String
)
