/*
 * Same as the 1x1 variant: the scope is unused and finish is called once per invoke.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelUploadShareUrlClosure1x2(
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
