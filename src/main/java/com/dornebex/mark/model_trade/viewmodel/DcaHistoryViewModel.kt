/*
 * View model that loads one DCA plan's history through a repository created on first use and
 * publishes the data in historyModel, calling error when resolveResponse takes its failure branch.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.DcaHistoryListBean
import com.dornebex.mark.model_trade.repository.DcaRepository

class DcaHistoryViewModel : BaseViewModel() {
    private val repository: DcaRepository by lazy { DcaRepository() }
    var historyModel: MutableLiveData<DcaHistoryListBean> = MutableLiveData()

    fun getHistory(planId: String, params: Map<String, String>, error: () -> Unit) {
        launch {
            val model = repository.getDcaHistory(planId, params)
            resolveResponse(model, {
                // Only the success branch writes historyModel, so a failed request leaves the
                // previous value in place.
                historyModel.value = model.data
            }, {
                error.invoke()
            })
        }
    }
}
