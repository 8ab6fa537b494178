/*
 * Plain record pairing a chain and coin with a token code and name.
 */
package com.dornebex.mark.model_kyc.model

data class Coin(
    val chain: String,
    val coin: String,
    val token_code: Int,
    val token_name: String
)
