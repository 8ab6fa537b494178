/*
 * Supplies a new RFQRepository on each invoke, so no two calls return the same instance.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.mark.model_trade.rfq.repository.RFQRepository

object RFQBuyViewModelRepositoryClosure2 : () -> RFQRepository {
    override fun invoke(): RFQRepository {
        return RFQRepository()
    }
}
