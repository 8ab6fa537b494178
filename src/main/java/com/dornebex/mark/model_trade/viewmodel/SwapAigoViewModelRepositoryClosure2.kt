/*
 * Function object that builds a new SwapAigoRepository on every invoke call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.SwapAigoRepository

object SwapAigoViewModelRepositoryClosure2 : () -> SwapAigoRepository {
    override fun invoke(): SwapAigoRepository {
        return SwapAigoRepository()
    }
}
