/*
 * Wraps a non-null list of Coin entries with no default value.
 */
package com.dornebex.mark.model_kyc.model

data class InvestorCoinChainBean(
    val coins: List<Coin>
)
