/*
 * Reports a failed order transaction-detail request: run as a suspending block, it shows a toast
 * with the error text taken from the response model and then calls the finish callback.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil

import kotlinx.coroutines.CoroutineScope

class BNSpotOrderDetailActivityViewModelGetOrderTxDetailClosure1x2(private val viewModel: BNSpotOrderDetailActivityViewModel, private val baseModel: BaseModel<String>, private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
        finish()
    }
}
