/*
 * Callback that does nothing when invoked and leaves brokerAvailable as it is.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetTransferQuickenAmountClosure1x2() : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
