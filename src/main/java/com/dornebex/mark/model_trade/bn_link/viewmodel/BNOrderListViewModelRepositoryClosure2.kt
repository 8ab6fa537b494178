/*
 * Singleton factory function that builds a new BNLinkRepository on every call.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository

object BNOrderListViewModelRepositoryClosure2 : () -> BNLinkRepository {
    override fun invoke(): BNLinkRepository {
        return BNLinkRepository()
    }
}
