/*
 * Error handler that takes a scope and a throwable, ignores both, and only calls the finished
 * callback.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetOKTransferCurrenciesConfigClosure2(
	private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
		finished.invoke()
	}
}
