/*
 * Reports a failed transfer to the finished callback with false and an empty serial number,
 * whatever the scope it runs in.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelExecuteBNTransferClosure1x2(
    private val finished: (isSuccess: Boolean, serialNo: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(false, "")
    }
}
