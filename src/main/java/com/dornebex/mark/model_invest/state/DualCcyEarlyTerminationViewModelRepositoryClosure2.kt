/*
 * Singleton factory function: each invocation builds and returns a new
 * DualCcyEarlyTerminationRepository rather than reusing one.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.DualCcyEarlyTerminationRepository

object DualCcyEarlyTerminationViewModelRepositoryClosure2 : () -> DualCcyEarlyTerminationRepository {
    override fun invoke(): DualCcyEarlyTerminationRepository{
        return DualCcyEarlyTerminationRepository()
    }
}
