/*
 * Suspend callback that asks the view model's repository to add or remove one pay-side collected
 * currency, then reports the outcome through finish. On success finish gets an empty message and
 * the currency; otherwise it gets the response's showMsg and an empty currency.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.util.ArrayMap

import com.dornebex.mark.model_trade.model.SwapAddCollectBean

import kotlinx.coroutines.CoroutineScope

class ChooseCurrencyViewModelSetCollectCurrencyClosure(private val collect: Boolean, private val currency: String, private val model: ChooseCurrencyViewModel, private val finish: (String, String) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = ArrayMap<String, Any>()
        if (collect) {
            map["type"] = "add"
        } else {
            map["type"] = "del"
        }
        map["side"] = "pay"
        val details = ArrayList<SwapAddCollectBean>(1)
        // The single detail entry is stamped with the current epoch milliseconds.
        details.add(SwapAddCollectBean(currency, System.currentTimeMillis()))
        map["details"] = details
        val repository = model.repository
        val response = repository.setCollectCurrency(map)
        model.resolveResponse(response, {
            finish("", currency)
        }, {
            finish(response.showMsg, "")
        })
    }

}
