/*
 * Pages through dual-currency trigger orders and cancels them, publishing results to LiveData
 * observers. getOrderList builds a filter map, moves the shared pageNum, calls the repository
 * inside launch, and runs finished whether the response resolves well or not. cancelTriggerOrder
 * posts the returned order or hands an error message to its caller.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.repository.DualCcyTriggerRepository

class DualCcyTriggerOrderListViewModel : BaseViewModel() {
    /**
     * A load-more call increments this and any other call resets it to 0, so pages run 0, 1, 2.
     */
    var pageNum = 0
    private val repository: DualCcyTriggerRepository by lazy(DualCcyTriggerOrderListViewModelRepositoryClosure2)
    var orderListData: MutableLiveData<List<DualccyTriggerOrderModel>> = MutableLiveData()
    var cancelTrigger: MutableLiveData<DualccyTriggerOrderModel> = MutableLiveData()


    fun getOrderList(
        status: Int? = null,
        categoryNum: String? = null,
        isLoadMore: Boolean = false,
        triggerId: String? = null,
        finished: () -> Unit
    ) {
        launch({
            val params = mutableMapOf<String, Any>()
            // Null or empty filters are left out of the map rather than sent blank.
            status?.let { params["status"] = it }
            (categoryNum?.takeIf { it.isNotEmpty() })?.let { params["category"] = it }
            (triggerId?.takeIf { it.isNotEmpty() })?.let { params["trigger_id"] = it }
            if (isLoadMore) {
                // The page moves before the request, so a failed load-more still leaves it
                // advanced.
                pageNum++
            } else {
                pageNum = 0
            }
            params["page"] = pageNum
            params["limit"] = 20
            val result = repository.getOrderList(params)
            resolveResponse(result, {
                // Each response replaces the LiveData value; pages are not merged here.
                orderListData.value = result.data
                finished()
            }, {
                finished()
            })
        }, DualCcyTriggerOrderListViewModelGetOrderListClosure2(finished))
    }

    fun cancelTriggerOrder(params: Map<String, Any>, error: (String) -> Unit) {
        launch({
            val result = repository.addOrCancelTriggerOrder(params)
            resolveResponse(result, {
                cancelTrigger.value = result.data
            }, {
                error(result.showMsg)
            })
        }, {
            // A resolved failure passes the server's showMsg, while this failure block sends a
            // fixed message.
            error("Request failed.")
        })
    }
}
