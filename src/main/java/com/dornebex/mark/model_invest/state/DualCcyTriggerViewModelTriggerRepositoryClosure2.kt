/*
 * Singleton no-argument factory: each invoke constructs and returns a fresh
 * DualCcyTriggerRepository rather than caching one.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.DualCcyTriggerRepository

object DualCcyTriggerViewModelTriggerRepositoryClosure2 : () -> DualCcyTriggerRepository {
    override operator fun invoke(): DualCcyTriggerRepository {
        return DualCcyTriggerRepository()
    }
}
