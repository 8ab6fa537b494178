/*
 * A no-op failure handler that drops the error, so the existing quick-amount lists stay unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOkTransferQuickenAmountExchIdClosure2 : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Intentionally does nothing.
    }


}
