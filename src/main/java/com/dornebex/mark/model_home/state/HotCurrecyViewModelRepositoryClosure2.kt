/*
 * Builds a new HotTradeRepository on each call, as a function object with no arguments.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.mark.model_home.repository.HotTradeRepository

object HotCurrecyViewModelRepositoryClosure2 : () -> HotTradeRepository {
    override fun invoke(): HotTradeRepository = HotTradeRepository()
}
