/*
 * Creates a new SwapRepository on each call; internal, so only this module can use it.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.SwapRepository

internal object TradeListViewModelRepositoryPairClosure2 : () -> SwapRepository {
    override fun invoke(): SwapRepository = SwapRepository()
}
