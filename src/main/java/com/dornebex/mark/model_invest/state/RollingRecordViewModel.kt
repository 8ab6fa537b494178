/*
 * Holds LiveData for a rolling order list, a rolling record inquiry and a stop flag. Each value is
 * filled by its own repository call, run inside launch and checked through resolveResponse.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.RollingRecordDataBean
import com.dornebex.mark.model_invest.model.RollingRecordOrderBean
import com.dornebex.mark.model_invest.repository.RollingRepository

class RollingRecordViewModel: BaseViewModel() {
    /**
     * Created on first use and then shared by all three calls.
     */
    val repository: RollingRepository by lazy { RollingRepository() }
    var recordData: MutableLiveData<RollingRecordDataBean> = MutableLiveData()
    var orderData: MutableLiveData<List<RollingRecordOrderBean>> = MutableLiveData()
    /**
     * Set only to true, after a stop response reaches the success lambda, and never reset in this
     * class.
     */
    var stopModel: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * No failure handler is passed, and orderData is set only in the success lambda.
     */
    fun getOrders(params: Map<String, Any>) {
        launch {
            val t = repository.rollingRecord(params)
            resolveResponse(t, {
                orderData.value = t.data
            })
        }
    }

    fun getRecord(params: Map<String, Any>, error: () -> Unit) {
        // error is given both to resolveResponse's failure branch and as launch's second argument,
        // so either path can call it.
        launch({
            val t = repository.rollingInquiry(params)
            resolveResponse(t, {
                recordData.value = t.data
            }, { error() })
        }, { error() })
    }

    fun rollingStop(params: Map<String, Any>, error: () -> Unit) {
        launch {
            val t = repository.rollingStop(params)
            resolveResponse(t, {
                stopModel.value = true
            }, RollingRecordViewModelRollingStopClosure1x2(error))
        }
    }
}
