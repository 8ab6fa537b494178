/*
 * Factory object that returns a new RebateHomeRepository on each invoke call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.RebateHomeRepository

object RebateHomeViewModelRepositoryClosure2 : () -> RebateHomeRepository {
    override fun invoke(): RebateHomeRepository {
        return RebateHomeRepository()
    }
}
