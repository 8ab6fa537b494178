/*
 * Fetches order records, one order's detail and grouped trade pairs, and cancels orders, all
 * through a lazily created BNOrderRepository. Each request runs inside BaseViewModel's launch, and
 * resolveResponse chooses a success or failure branch, which writes results into the LiveData
 * fields that views observe. Callers pass callbacks that are run on failure. A successful cancel
 * also posts the order id on the "traderpair" RxEventBus topic. The status and direction filter
 * lists are built fresh on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import android.os.Message
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.core.RxEventBus
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.BNOrderRepository

class BNTradeOrderViewModel : BaseViewModel() {

    val repository: BNOrderRepository by lazy(BNTradeOrderViewModelRepositoryClosure2)
    /**
     * Set by setData from the bundle's "type" key, falling back to "pending" when the key is
     * absent or its value is null.
     */
    var mType = "pending"
    var recordData = MutableLiveData<BNOrderRecordListDataBean?>()
    var recordDetailModel = MutableLiveData<BNOrderRecordBean?>()
    var cancelResultModel = MutableLiveData<Boolean?>()
    var pairsModel = MutableLiveData<ArrayList<String?>?>()


    fun setData(bundle: Bundle) {
        mType = bundle.getString("type", "pending")
    }



    /**
     * Sends the id as biz_order_id. Success sets cancelResultModel to true. Failure sets it to
     * false, shows the response's showMsg as a toast and calls error. The error callback is also
     * passed as launch's second handler.
     */
    fun cancelOrder(id: String, error: (() -> Unit)) {
        launch({
            val requestData = arrayMapOf("biz_order_id" to id)
            val model = repository.cancelOrder(requestData)
            resolveResponse(model, {
                cancelResultModel.value = true
                // notify trade-pair listeners about the cancelled order
                val message = Message.obtain()
                message.what = 1
                message.obj = id
                RxEventBus.getInstance().post("traderpair", message)
            }, {
                cancelResultModel.value = false
                ToastUtil.showToast(model.showMsg)
                error()
            })
        }, BNTradeOrderViewModelCancelOrderClosure2(error))
    }

    /**
     * finish goes into both resolveResponse branches and into launch's second handler.
     */
    fun getOrderDetail(id: String, finish:(()->Unit)) {
        launch({
            val model = repository.getOrderDetail(id)
            resolveResponse(model, BNTradeOrderViewModelGetOrderDetailClosure1x1(this@BNTradeOrderViewModel, model, finish), BNTradeOrderViewModelGetOrderDetailClosure1x2(finish))
        }, BNTradeOrderViewModelGetOrderDetailClosure2(finish))
    }

    fun getRecords(params: Map<String, Any?>, error:(()->Unit)) {
        launch({
            // The unchecked cast only changes the static type, so null values in params still
            // reach the repository.
            @Suppress("UNCHECKED_CAST") val model = repository.getOderList(params as Map<String, Any>)
            resolveResponse(model, BNTradeOrderViewModelGetRecordsClosure1x1(this@BNTradeOrderViewModel, model, error), BNTradeOrderViewModelGetRecordsClosure1x2(error, this@BNTradeOrderViewModel, model))
        }, BNTradeOrderViewModelGetRecordsClosure2(error, this))
    }

    /**
     * Unlike the other requests, this one passes no second handler to launch.
     */
    fun getTradePairs(error:(()->Unit)) {
        launch({
            val model = repository.getBNGroupedPairs()
            resolveResponse(model, BNTradeOrderViewModelGetTradePairsClosure1x1(model, this@BNTradeOrderViewModel, error), BNTradeOrderViewModelGetTradePairsClosure1x2(this@BNTradeOrderViewModel, model))
        })
    }


    /**
     * data is always new and empty here, so the branch always runs and each call returns four new
     * entries. The first entry is selected and has an empty code. The others use the codes "3",
     * "5" and "7".
     */
    fun getStatusList(): List<CurrencyChooseBean?> {
        val data = ArrayList<CurrencyChooseBean>(4)
        if (data.isEmpty()) {
            val allStatus = CurrencyChooseBean(ResourceUtil.getString(R.string.all_status))
            allStatus.isSelected = true
            allStatus.code = ""

            val completed = CurrencyChooseBean(ResourceUtil.getString(R.string.completed))
             completed.code = "3"

            val canceled = CurrencyChooseBean(ResourceUtil.getString(R.string.had_canceled))
             canceled.code = "5"

            val failed = CurrencyChooseBean(ResourceUtil.getString(R.string.failed))
             failed.code = "7"

            data.apply {
                add(allStatus); add(completed);add(canceled);add(failed)
            }
        }

        return data
    }

    /**
     * Builds three entries each time in the same way: a selected entry with an empty code, then
     * BUY and SELL.
     */
    fun getTypeList(): List<CurrencyChooseBean?> {
        val data = ArrayList<CurrencyChooseBean>(3)
        if (data.isEmpty()) {
            val allDirections = CurrencyChooseBean(ResourceUtil.getString(R.string.all_direction))
            allDirections.isSelected = true
            allDirections.code = ""

            val buy = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_buy))
            buy.code = "BUY"

            val sell = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_sell))
            sell.code = "SELL"

            data.apply {
                add(allDirections); add(buy);add(sell)
            }
        }

        return data
    }

}
