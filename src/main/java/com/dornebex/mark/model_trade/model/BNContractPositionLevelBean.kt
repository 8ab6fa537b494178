/*
 * Pairs a symbol with one AdlQuantile whose four Int fields use uppercase names.
 */
package com.dornebex.mark.model_trade.model

data class BNContractPositionLevelBean(
    val adlQuantile: AdlQuantile,
    val symbol: String
){
    data class AdlQuantile(
        val HEDGE: Int,
        val LONG: Int,
        val SHORT: Int,
        val BOTH: Int
    )
}
