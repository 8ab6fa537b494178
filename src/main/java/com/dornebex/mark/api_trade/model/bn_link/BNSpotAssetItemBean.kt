/*
 * Pairs an asset name with its free amount, which can be reassigned after construction.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNSpotAssetItemBean(
        val asset: String,
        var free: String
)
