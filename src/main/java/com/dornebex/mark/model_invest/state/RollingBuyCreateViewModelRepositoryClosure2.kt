/*
 * Returns a new RollingRepository each time it is invoked; no instance is kept.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.RollingRepository

object RollingBuyCreateViewModelRepositoryClosure2 : () -> RollingRepository {
    override operator fun invoke(): RollingRepository {
        return RollingRepository()
    }
}
