/*
 * Alternate step for an order request that reports false to finish without reading any response.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelOrderClosure1x2(
	private val finish: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		finish.invoke(false)
	}
}
