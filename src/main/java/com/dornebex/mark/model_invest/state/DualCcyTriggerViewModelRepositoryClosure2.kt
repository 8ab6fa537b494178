/*
 * Singleton factory function that builds a new RollingRepository on every invoke, so no instance
 * is shared between calls.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.RollingRepository

object DualCcyTriggerViewModelRepositoryClosure2 : () -> RollingRepository {
    override operator fun invoke(): RollingRepository {
        return RollingRepository()
    }
}
