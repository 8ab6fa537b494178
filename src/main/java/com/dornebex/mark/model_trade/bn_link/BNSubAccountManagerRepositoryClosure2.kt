/*
 * Factory that builds a new BNLinkRepository on each call, with no caching.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository

object BNSubAccountManagerRepositoryClosure2 : () -> BNLinkRepository {

    override fun invoke(): BNLinkRepository {
        return BNLinkRepository()
    }
}
