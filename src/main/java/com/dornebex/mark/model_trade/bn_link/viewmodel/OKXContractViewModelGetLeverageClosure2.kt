/*
 * Coroutine error handler for the leverage request that ignores the Throwable and just runs the
 * finish callback.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetLeverageClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
        it: Throwable
    ) {
        finish()
    }
}
