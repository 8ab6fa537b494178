/*
 * Success callback for placing an order. It sets createOrderModel to true before calling
 * finish(true), so the finish callback already sees the flag, and then shows a localized success
 * toast.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelPutOrderListClosure1x1(
    private val viewModel: BNContractTradeViewModel,
    private val finish: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createOrderModel.value = true
        finish(true)
        viewModel.showToast(ResourceUtil.getString(R.string.success))
    }
}
