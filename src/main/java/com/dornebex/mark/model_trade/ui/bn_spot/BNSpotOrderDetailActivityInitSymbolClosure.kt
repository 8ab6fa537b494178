/*
 * Sets a TextView to a readable pair label for a symbol, using the exchange-info DAO. The read
 * happens on the IO dispatcher. The text is then applied through Applanga.r on Main, because view
 * updates must run on the main thread.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.widget.TextView

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BNSpotOrderDetailActivityInitSymbolClosure(
    private val symbol: String,
    private val symbolTextView: TextView
) : suspend (CoroutineScope) -> Unit {
    // Shows "base/quote" when the symbol is known, otherwise the raw symbol.
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val info = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(symbol)
            // For a record with base BTC and quote USDT, the text is "BTC/USDT". A null lookup
            // shows the symbol string unchanged.
            val text = info?.let { "${it.baseAsset}/${it.quoteAsset}" } ?: symbol
            withContext(Dispatchers.Main) {
                Applanga.r(symbolTextView, text)
            }
        }
    }
}
