/*
 * A factory that builds a new BNOrderRepository on every call; the object itself keeps no
 * instance.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNOrderRepository

object BNLimitTradeViewModelOrderRepositoryClosure2 : () -> BNOrderRepository {
    override fun invoke(): BNOrderRepository {
        return BNOrderRepository()
    }
}
