/*
 * Invokes finished whenever this (CoroutineScope, Throwable) handler runs, ignoring both the scope
 * and the throwable.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelCancelOrderClosure2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        finished.invoke()
    }
}
