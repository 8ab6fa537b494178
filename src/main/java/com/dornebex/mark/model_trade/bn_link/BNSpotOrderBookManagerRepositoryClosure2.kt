/*
 * Acts as a no-argument factory function that builds a new BNLinkRepository on every invocation.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository

internal object BNSpotOrderBookManagerRepositoryClosure2 : () -> BNLinkRepository {

    override fun invoke(): BNLinkRepository {
        return BNLinkRepository()
    }
}
