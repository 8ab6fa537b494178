/*
 * Ignores both the scope and the throwable, so any failure reaches the caller only as a bare
 * onError call.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

/**
 * 数据异常handler
 */
class RollingBuyCreateViewModelGetInstrumentDataClosure2(
    private val onError: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        onError()
    }
}
