/*
 * Loads currency-picker data through a lazily created SearchCurrencyRepository and publishes it in
 * LiveData fields for observers. Each method starts work with the base class launch and checks the
 * reply with resolveResponse. The collect and cashier loaders call the caller's error callback on
 * a rejected reply instead of updating LiveData.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.navigation.AppRouter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.CashierAccountItemBean
import com.dornebex.mark.model_trade.model.SwapAddCollectBean
import com.dornebex.mark.model_trade.repository.SearchCurrencyRepository

class ChooseCurrencyViewModel : BaseViewModel() {

    internal val repository: SearchCurrencyRepository by lazy(ChooseCurrencyViewModelRepositoryClosure2)
    var suggestionModel = MutableLiveData<Array<String>>()
    var cashierAccountList = MutableLiveData<List<CashierAccountItemBean>>()

    var collectListData = MutableLiveData<List<SwapAddCollectBean>>()

    fun getCollectCurrencyList(error: () -> Unit) {
        // The second lambda passed to launch also calls error, so the caller learns of failure by
        // either path.
        launch({
            val model = repository.getCollectCurrencyList()
            resolveResponse(model, {
                // Only the currencies of the first element of data are published.
                collectListData.value = model.data[0].currencies
            }, {
                error.invoke()
            })
        }, { _, _ ->
            error.invoke()
        })

    }

    fun getSuggestionList(error: () -> Unit) {
        launch {
            val model = repository.getSuggestionList()
            resolveResponse(
                model,
                ChooseCurrencyViewModelGetSuggestionListClosure1x1(this@ChooseCurrencyViewModel, model),
                ChooseCurrencyViewModelGetSuggestionListClosure1x2(error)
            )
        }

    }

    fun setCollectCurrency(
        currency: String, collect: Boolean, finish: (String, String) -> Unit
    ) {
        // All work is handed to the closure, which receives collect, currency, this view model and
        // finish.
        launch(ChooseCurrencyViewModelSetCollectCurrencyClosure(collect, currency, this, finish))
    }

    fun getCashierAccountList(error: () -> Unit) {
        val map = ArrayMap<String, String>()
        // The request carries one business entry, whose value comes from the product category
        // provider.
        map["business"] = AppRouter.getProductCategoryProvider().getCashierType("29")
        launch {
            val model = repository.getCashierAccountList(map)
            resolveResponse(model, {
                cashierAccountList.value = model.data.list
            }, {
                error.invoke()
            })
        }


    }
}
