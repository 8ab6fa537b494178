/*
 * Error handler for the trade pair request; it discards the throwable and just calls finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetTradePairClosure2(
	private val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
		finish.invoke()
	}
}
