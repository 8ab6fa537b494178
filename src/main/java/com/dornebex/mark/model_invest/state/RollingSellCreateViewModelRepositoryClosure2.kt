/*
 * Singleton factory function that builds a new RollingRepository on every call instead of caching
 * one instance.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.model_invest.repository.RollingRepository

object RollingSellCreateViewModelRepositoryClosure2 : () -> RollingRepository {
    override operator fun invoke(): RollingRepository {
        return RollingRepository()
    }
}
