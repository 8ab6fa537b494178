/*
 * Fetches one spot order and its trade fills through a lazily built repository, parses the
 * response JSON into beans and publishes them through LiveData for a screen to observe. In
 * getOrderDetail, each path (a success, an error response or a thrown failure) ends by calling the
 * caller's finish callback once.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.model.BNTradeRecordBean

class BNSpotOrderDetailActivityViewModel : BaseViewModel() {
    private val bnSpotRepository: BNLinkSpotRepository by lazy {
        BNLinkSpotRepository()
    }
    private var mType = "pending"

    var recordDetailModel = MutableLiveData<BNSpotOpenOrderBean>()
    var recordTxDetailModel = MutableLiveData<List<BNTradeRecordBean>>()

    fun getOrderDetail(symbol: String, orderId: String, finish: () -> Unit){
        launch({
            // only the single order matching orderId is requested
            val baseModel = bnSpotRepository.getAllOrders(symbol, orderId = orderId, limit = 1)
            resolveResponse(baseModel, {
                try {

                    val bean: BNSpotOpenOrderBean? =
                        JsonUtil.parseToList(baseModel.data, BNSpotOpenOrderBean::class.java).firstOrNull()

                    // Only the first parsed entry is used; an empty list gives null, and the
                    // LiveData then keeps its previous value instead of being cleared.
                    if (bean != null){
                        recordDetailModel.value = bean
                    }

                }catch (e: Exception){
                    // A malformed payload is only logged, so nothing is posted but finish below
                    // still runs.
                    e.printStackTrace()
                }

                finish.invoke()
            }, {
                showToast(TradeErrorUtil.getErrorMsg(baseModel))
                finish.invoke()
            })
        }, {
            // A failure without a message shows no toast but still calls finish.
            it.message?.let { message -> showToast(message) }
            finish.invoke()
        })
    }

    fun getOrderTxDetail(endTime: String?, symbol: String, orderId: String?, finish: () -> Unit){
        launch({
            val baseModel = bnSpotRepository.getMyTrades(endTime, symbol, orderId)
            resolveResponse(baseModel, {
                try {
                    // Unlike the detail call, the whole list is posted, so an empty array
                    // publishes an empty list.
                    val list: List<BNTradeRecordBean> =
                        JsonUtil.parseToList(baseModel.data, BNTradeRecordBean::class.java)

                    recordTxDetailModel.value = list
                }catch (e: Exception){
                    e.printStackTrace()
                }
                finish.invoke()
            }, BNSpotOrderDetailActivityViewModelGetOrderTxDetailClosure1x2(this@BNSpotOrderDetailActivityViewModel, baseModel, finish))
        }, {
            // The same fixed text is shown whatever the exception says.
            showToast("Request failed.")
            finish.invoke()
        })
    }

    fun setData(bundle: Bundle){
        // Falls back to "pending" when the bundle has no "type" entry.
        mType = bundle.getString("type", "pending")
    }

    fun setIsSubAccount(isSubAccount: Boolean = false) {
        // Only forwards the flag; this view model keeps no copy of it.
        bnSpotRepository.setIsSubAccount(isSubAccount)
    }
}
