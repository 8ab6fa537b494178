/*
 * Requests the USD price of one currency from the view model's repository, then lets
 * resolveResponse choose between publishing the first result and reporting the response's showMsg,
 * both through finished as a (rate, message) pair.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.collection.ArrayMap

import com.dornebex.mark.api_trade.model.MatrixIndexBean
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetCurrIndexClosure(
    private val currency: String,
    private val viewModel: PriceAlertViewModel,
    private val finished: (String, String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each list holds one entry, so a currency of "BTC" yields bases [BTC] and quotes [USD].
        val bases:ArrayList<String> = ArrayList()
        val quotes:ArrayList<String> = ArrayList()
        bases.add(currency)
        quotes.add("USD")
        val baseModel = viewModel.repository.getPrice(ArrayMap<String, ArrayList<String>>().also {
            it["baseCurrencies"] = bases
            it["quotedCurrencies"] = quotes
        })
        // success: publish the first index and report its rate; failure: report the message
        viewModel.resolveResponse(baseModel, {
            // Null or empty data ends the lambda without updating indexData or calling finished.
            baseModel.data?.let {
                if (it.isEmpty()) return@resolveResponse
                viewModel.indexData.value = it[0]
                finished(it[0].rate,"")
            }
        },{
            finished("",baseModel.showMsg)
        })
    }
}
