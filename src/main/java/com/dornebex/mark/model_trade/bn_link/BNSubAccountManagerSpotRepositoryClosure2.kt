/*
 * Factory closure that builds a new spot repository on every invoke, caching nothing between
 * calls.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository

object BNSubAccountManagerSpotRepositoryClosure2 : () -> BNLinkSpotRepository {
    override fun invoke(): BNLinkSpotRepository {
        return BNLinkSpotRepository()
    }
}
