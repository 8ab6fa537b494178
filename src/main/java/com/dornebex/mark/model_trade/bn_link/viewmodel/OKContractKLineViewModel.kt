/*
 * Requests rows of string lists from the repository and publishes the parsed rows to observers
 * through LiveData. Each request runs inside launch, whose second block handles a failed request,
 * while resolveResponse splits a returned response into success and failure branches.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

class OKContractKLineViewModel : BaseViewModel() {

    /**
     * Built on first access by the lazy initializer, so no repository exists until a request is
     * made.
     */
    private val repository: OKBrokerRepository by lazy(OKContractKLineViewModelRepositoryClosure2)
    /**
     * Each success replaces the whole list; rows are not appended.
     */
    var kLineDataModel = MutableLiveData<List<List<String>>>()

    /**
     * Kept separate from kLineDataModel so history results never overwrite the latest rows.
     */
    var historyKLineDataModel = MutableLiveData<List<List<String>>>()

    fun getHistoryKlineData(params: HashMap<String, Any>, error: () -> Unit) {
        launch({
            var model = repository.getHistoryKLineData(params)
            resolveResponse(model, {
                // The response body is a JSON array of arrays, parsed here into one string list
                // per row.
                val kLineList: List<List<String>> = JsonUtil.jsonToList(model.data.body)
                historyKLineDataModel.value = kLineList
            }, {
                // The caller's error callback runs before the server message is shown.
                error.invoke()
                showToast(model.showMsg)
            })
        }, {
            // This path only shows a toast; the caller's error callback is not invoked here.
            showToast("Request failed.")

        })
    }

    fun getKlineData(params: HashMap<String, Any>, error: () -> Unit) {
        launch({
            var model = repository.getKLineData(params)
            resolveResponse(model, {
                val kLineList: List<List<String>> = JsonUtil.jsonToList(model.data.body)
                kLineDataModel.value = kLineList
            }, OKContractKLineViewModelGetKlineDataClosure1x2(error, this@OKContractKLineViewModel, model))
        }, {
            showToast("Request failed.")

        })
    }

    /**
     * The finish callback is passed to the success, failure and request-failure handlers alike.
     */
    fun getTradePair(isSpot: Boolean, finish: () -> Unit) {

        launch({
            val model = repository.getInstruments(isSpot)
            resolveResponse(
                model,
                OKContractKLineViewModelGetTradePairClosure1x1(model, isSpot, finish),
                OKContractKLineViewModelGetTradePairClosure1x2(finish)
            )
        }, OKContractKLineViewModelGetTradePairClosure2(finish))
    }
}
