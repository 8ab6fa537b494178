/*
 * Handles an error thrown during a leverage adjustment. It ignores the scope and the exception and
 * only reports false through finish, without showing any message.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 调整杠杆错误
 */
class OKXContractViewModelAdjustLeverageClosure2(
    private val finish: (success: Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
