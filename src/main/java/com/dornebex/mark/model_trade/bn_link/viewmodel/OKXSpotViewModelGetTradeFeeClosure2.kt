/*
 * Error handler for the trade fee request: the throwable is ignored and finish is always called.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetTradeFeeClosure2(
	private val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
		finish.invoke()
	}
}
