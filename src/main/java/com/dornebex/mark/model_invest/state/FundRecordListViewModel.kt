/*
 * Loads fund records filtered by a holding status that initData reads from a Bundle, so initData
 * should run before getRecordList. Results go to orderData, and finished is called on success, on
 * a failed response and from launch's error handler.
 */
package com.dornebex.mark.model_invest.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean
import com.dornebex.mark.model_invest.repository.FundRepository

class FundRecordListViewModel : BaseViewModel() {
    val repository by lazy { FundRepository() }
    /**
     * Stays empty unless initData finds the key, and is sent as the filter even when empty.
     */
    var statusParams = ""

    val orderData = MutableLiveData<List<FundStatisticsItemBean>?>()

    fun getRecordList(isLoadMore: Boolean, finished: () -> Unit) {
        launch({
            val map = hashMapOf<String, Any?>()
            map["holding_status"] = statusParams

            val model = repository.getFundRecordList(map as Map<String, Any>)
            resolveResponse(model, {
                // A null data field leaves the previously published list unchanged.
                model.data?.let {
                    orderData.value = it
                }
                finished()
            }, {
                finished()
            })
        }, { s, i ->
            finished()
        })
    }

    fun initData(bundle: Bundle?) {
        bundle?.let {
            statusParams = it.getString("investOrderStatus", "")
        }
    }
}
