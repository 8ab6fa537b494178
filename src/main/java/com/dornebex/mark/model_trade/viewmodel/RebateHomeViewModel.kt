/*
 * Rebate screen data for swap trading is fetched here and published through LiveData fields that
 * the UI observes. Each request runs inside launch, whose second argument handles a failed call,
 * while resolveResponse separates a successful response from an error one. Callers of getOKOrder
 * and getOKRebateSummary pass a finish callback to learn when loading ends.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.Order
import com.dornebex.mark.model_trade.model.RebateConfigModel
import com.dornebex.mark.model_trade.model.RebateHomeModel
import com.dornebex.mark.model_trade.repository.RebateHomeRepository

class RebateHomeViewModel : BaseViewModel() {
    /**
     * Built lazily, so no repository exists until the first request method runs.
     */
    private val repository: RebateHomeRepository by lazy(RebateHomeViewModelRepositoryClosure2)

    internal val okBroker: OKBrokerRepository by lazy(RebateHomeViewModelOkBrokerClosure2)

    //当前返佣汇总数据
    var recordData = MutableLiveData<RebateHomeModel>()

    var configData = MutableLiveData<RebateConfigModel>()

    var orderData = MutableLiveData<List<OKXOrderDetailBean>>()

    var rebateInfoData = MutableLiveData<Order>()

    /**
     * Fetches one order's rebate details by id and stores only its info part in rebateInfoData.
     */
    fun getOKOrder(orderId: String, finish: () -> Unit) {
        val map = arrayMapOf("exchange_id" to "2", "trade_type" to "SWAP", "order_id" to orderId)
        launch({
            val baseModel = repository.getOKRebateOrder(map)
            resolveResponse(baseModel, {
                rebateInfoData.value = baseModel.data.info
                // All three branches (success, error response and failed request) call finish, so
                // a caller waiting on this request is always released.
                finish()
            }, {
                ToastUtil.showToast(baseModel.showMsg)
                finish()
            })
        }, {
            ToastUtil.showToast("Request failed.")
            finish()
        })
    }

    fun getOKRebateConfig() {
        val map = arrayMapOf("exchangeId" to "2", "tradeType" to "SWAP")
        launch({
            val baseModel = repository.getOKRebateConfig(map)
            resolveResponse(baseModel, {
                // Only the success branch updates configData; an error response leaves the
                // previous value in place.
                configData.value = baseModel.data
            }, RebateHomeViewModelGetOKRebateConfigClosure1x2(baseModel))
        }, RebateHomeViewModelGetOKRebateConfigClosure2())
    }

    fun getOKRebateSummary(finish: () -> Unit) {
        launch({
            val baseModel = repository.getOKRebateSummary()
            resolveResponse(
                baseModel,
                RebateHomeViewModelGetOKRebateSummaryClosure1x1(this@RebateHomeViewModel, baseModel, finish),
                RebateHomeViewModelGetOKRebateSummaryClosure1x2(baseModel, finish)
            )
        }, RebateHomeViewModelGetOKRebateSummaryClosure2(finish))
    }

    fun getOrderInfo(instId: String, orderId: String, finish: (Boolean) -> Unit) {
        // Only the failed-request path is shown here, reporting false; the closure receives the
        // ids, this view model and finish.
        launch(RebateHomeViewModelGetOrderInfoClosure(instId, orderId, this, finish), {
            finish(false)
        })
    }

    companion object {
        const val OK_TRADE_TYPE_SPOT = "SPOT"
        const val OK_TRADE_TYPE_SWAP = "SWAP"
    }
}
