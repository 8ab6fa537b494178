/*
 * A no-op success handler that ignores its scope and changes no view-model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOkTransferQuickenAmountExchIdClosure1x2() : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }


}
