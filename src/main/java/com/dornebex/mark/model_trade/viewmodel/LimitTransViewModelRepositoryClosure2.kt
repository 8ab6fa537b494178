/*
 * Factory object that creates and returns a new SwapRepository on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.SwapRepository

internal object LimitTransViewModelRepositoryClosure2 : () -> SwapRepository {
    override fun invoke(): SwapRepository {
        return SwapRepository()
    }
}
