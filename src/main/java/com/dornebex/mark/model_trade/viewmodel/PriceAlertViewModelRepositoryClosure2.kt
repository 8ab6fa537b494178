/*
 * A singleton factory function whose every invoke returns a newly constructed PriceAlertRepository
 * rather than a shared one.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.PriceAlertRepository

object PriceAlertViewModelRepositoryClosure2 : () -> PriceAlertRepository {
    override fun invoke(): PriceAlertRepository = PriceAlertRepository()
}
