/*
 * Passes the code and display message of an order response to an error callback when run as a
 * suspend block.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import kotlinx.coroutines.CoroutineScope

// 用于触发 error 回调的类
class CreditPurchaseCurrencyViewModelBanxaOrderClosure1x2(
    private val error: (code: Int, msg: String) -> Unit,
    private val baseModel: BaseModel<CreditBanxaOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The code goes first and the message second, matching the callback's parameter order.
        error.invoke(baseModel.code, baseModel.showMsg)
    }
}
