/*
 * Toasts baseModel.message, then still calls finish with the code and showMsg, leaving orderModel
 * unchanged.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.OrderItemBean
import kotlinx.coroutines.CoroutineScope

class RFQBuyViewModelRfqBuyClosure1x2 constructor(
    private val baseModel: BaseModel<OrderItemBean>,
    private val finish: (code: Int, msg: String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(ApplicationUtils.getApp(), baseModel.message)
        // The toast text and the callback text come from different fields, message and showMsg, so
        // they may differ.
        finish.invoke(baseModel.code, baseModel.showMsg)
    }
}
