/*
 * Fetches earnings for one product through a lazily created repository, then resolveResponse
 * chooses between publishing the data to earnModel and calling the caller's error callback.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.FundEarnDataBean
import com.dornebex.mark.model_invest.repository.FundRepository

class FundEarningViewModel : BaseViewModel() {
    var earnModel = MutableLiveData<FundEarnDataBean>()
    private val repository by lazy { FundRepository() }

    fun getEarning(params: Map<String, Any>, productId: String, error: () -> Unit) {
        launch({
            val model = repository.getEarnings(params,productId)
            resolveResponse(model, {
                // Assigning value rather than posting it means this branch must run on the main
                // thread.
                earnModel.value = model.data
            },{
                error()
            })
        })
    }

}
