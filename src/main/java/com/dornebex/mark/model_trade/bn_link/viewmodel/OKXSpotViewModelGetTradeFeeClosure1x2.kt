/*
 * Alternate step for the trade fee request that publishes nothing and only calls finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetTradeFeeClosure1x2(
	private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		finish.invoke()
	}
}
