/*
 * Acts as a no-argument factory function that builds a repository when invoked.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.DualCcyTriggerRepository

object DualCcyTriggerOrderListViewModelRepositoryClosure2 : () -> DualCcyTriggerRepository {
    /**
     * Each call constructs a new instance, so callers never share one.
     */
    override fun invoke(): DualCcyTriggerRepository = DualCcyTriggerRepository()
}
