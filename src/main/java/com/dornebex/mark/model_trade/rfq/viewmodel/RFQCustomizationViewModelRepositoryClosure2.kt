/*
 * Singleton factory that returns a new RFQRepository each time it is invoked.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.mark.model_trade.rfq.repository.RFQRepository

object RFQCustomizationViewModelRepositoryClosure2 : () -> RFQRepository {
    override fun invoke(): RFQRepository = RFQRepository()
}
