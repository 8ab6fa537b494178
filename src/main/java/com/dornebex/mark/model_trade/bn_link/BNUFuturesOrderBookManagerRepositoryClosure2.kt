/*
 * Acts as a no-argument factory that builds a new BNLinkRepository on every invocation.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository

object BNUFuturesOrderBookManagerRepositoryClosure2 : Function0<BNLinkRepository> {
    override fun invoke(): BNLinkRepository {
        return BNLinkRepository()
    }
}
