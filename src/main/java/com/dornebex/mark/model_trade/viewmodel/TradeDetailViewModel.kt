/*
 * Loads one trade order's detail and its trade records for a screen and lets the user cancel an
 * order. setData stores the order id from the launching Intent, and both fetch methods read that
 * id, so it must run first. Each request runs through the base launch, hands the repository
 * response to resolveResponse, and either publishes data or reports a message through the caller's
 * error callback. A thrown exception yields the fixed text "Request failed.".
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Intent
import android.os.Message
import androidx.lifecycle.MutableLiveData
import app.core.RxEventBus
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.TradeDetailModel
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel
import com.dornebex.mark.model_trade.repository.TradeRepository

class TradeDetailViewModel : BaseViewModel() {
    // 仓库数据类
    private val repository: TradeRepository by lazy(TradeDetailViewModelRepositoryClosure2)

    var recordData = MutableLiveData<TradeDetailModel>()
    var recordTradeData = MutableLiveData<List<TradeDetailTradeModel>>()
    // 上页面传过来的Id
    var mId = ""

    /**
     * 接收上一页面传来的Bundle，解析Bundle，并保存在viewModel中
     */
    fun setData(bundle: Intent) {
        // Both getDetail and getDetailTrade query with this stored value.
        mId = bundle.getStringExtra("orderId").toString()
    }

    /**
     * 获取详情接口
     */
    fun getDetail(error: (msg: String) -> Unit) {
        launch(
            tryBlock = {
                var model = repository.getDetail(mId)
                resolveResponse(model, {
                    // Only the success branch writes here, so on failure observers keep whatever
                    // value they had before.
                    recordData.value = model.data
                }, {
                    error(TradeErrorUtil.getErrorMsg(model))
                })
            },
            catchBlock = {
                error("Request failed.")
            }
        )
    }

    /**
     * 获取详情记录接口
     */
    fun getDetailTrade(error: (msg: String) -> Unit) {
        launch(
            tryBlock = {
                val model = repository.getDetailTrade(mId)
                resolveResponse(
                    model,
                    TradeDetailViewModelGetDetailTradeClosure1x1(this@TradeDetailViewModel, model),
                    TradeDetailViewModelGetDetailTradeClosure1x2(model, error)
                )
            },
            catchBlock = {
                error("Request failed.")
            }
        )
    }

    /**
     * 撤销订单
     */
    fun cancelOrder(orderId: String, error: (msg: String) -> Unit) {
        launch(
            tryBlock = {
                var paramMap = HashMap<String, Any>()
                paramMap["order_id"] = orderId
                paramMap["cancel_all"] = 0
                val model = repository.cancelOrder(paramMap)

                resolveResponse(model, {

                    // 撤单成功后发送广播
                    val msg = Message.obtain()
                    // Subscribers to the "traderpair" channel get this Message; its id comes from
                    // the response, not the orderId argument.
                    msg.what = 1
                    msg.obj = model.data.order_id
                    RxEventBus.getInstance().post("traderpair", msg)

                }, {

                    // Server-side rejection text, unlike the generic text used when the call
                    // throws.
                    val errorMsg = TradeErrorUtil.getErrorMsg(model)
                    // A rejected cancel reports the server message to the caller.
                    error(errorMsg.toString())
                })
            },
            catchBlock = {
                error("Request failed.")
            }
        )
    }
}
