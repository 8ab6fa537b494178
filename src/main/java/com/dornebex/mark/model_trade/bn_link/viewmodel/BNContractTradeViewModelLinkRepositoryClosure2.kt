/*
 * Singleton factory that returns a fresh BNLinkRepository on each call, so calls never share an
 * instance.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository

object BNContractTradeViewModelLinkRepositoryClosure2 : () -> BNLinkRepository {
    override fun invoke(): BNLinkRepository {
        return BNLinkRepository()
    }
}
