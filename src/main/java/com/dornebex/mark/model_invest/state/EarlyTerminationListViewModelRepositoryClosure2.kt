/*
 * Each call creates and returns a fresh DualCcyEarlyTerminationRepository, so callers never share
 * an instance through this factory.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.DualCcyEarlyTerminationRepository

object EarlyTerminationListViewModelRepositoryClosure2 : () -> DualCcyEarlyTerminationRepository {

    override fun invoke(): DualCcyEarlyTerminationRepository {
        return DualCcyEarlyTerminationRepository()
    }
}
