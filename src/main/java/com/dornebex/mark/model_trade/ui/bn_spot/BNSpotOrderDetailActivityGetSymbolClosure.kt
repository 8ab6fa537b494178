/*
 * Looks up a trading symbol's base and quote assets through the exchange-info DAO and passes them
 * to a listener. The scope argument is unused. The lookup runs inside IO and nests a Main context,
 * so the listener can touch views.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BNSpotOrderDetailActivityGetSymbolClosure(
    private val symbol: String,
    private val listener: (String?, String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Looks up the symbol's assets on the IO dispatcher and reports them on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val info = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(symbol)
            // If the lookup returns null, both values are null and the listener is still called.
            val baseSymbol = info?.baseAsset
            val quoteSymbol = info?.quoteAsset
            withContext(Dispatchers.Main) {
                listener(baseSymbol, quoteSymbol)
            }
        }
    }
}
