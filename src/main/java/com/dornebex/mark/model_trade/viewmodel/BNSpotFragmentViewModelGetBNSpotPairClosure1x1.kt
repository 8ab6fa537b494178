/*
 * Suspend callback that turns the first exchange symbol held in the shared AtomicReference into a
 * trade pair and passes it to listener.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.toBNTradePairBean

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicReference

class BNSpotFragmentViewModelGetBNSpotPairClosure1x1(
    private val symbols: AtomicReference<List<BNExchangeInfoSymbol>?>,
    private val listener: (BNTradePairBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the reference holds null or an empty list, listener is never called, so the caller
        // receives no pair at all in that case.
        symbols.get()?.firstOrNull()?.let {
            listener.invoke(it.toBNTradePairBean())
        }
    }
}
