/*
 * Holds a parsed list of futures pairs under symbols.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNFuturePairListBean(
    val symbols: List<BNFuturePairBean>
)
