/*
 * Error handler for the leverage-info request: it ignores the Throwable and reports failure
 * through finish(false).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetLeverageInfoClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
        it: Throwable
    ) {
        finish(false)
    }
}
