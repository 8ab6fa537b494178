/*
 * Handles a failed pair-price query by clearing updateTime and blanking the amount opposite the
 * edited field (receive when isFromPay, pay otherwise). It then shows the response's showMsg as a
 * toast.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.QueryPairPriceBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelQueryTradePairPriceClosure1x2(
    private val viewModel: SwapAigoViewModel,
    private val isFromPay: Boolean,
    private val records: BaseModel<QueryPairPriceBean.DataBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateTime.value = ""
        if (isFromPay) {
            viewModel.updateToAmount.value = ""
        } else {
            viewModel.updatePayAmount.value = ""
        }
        ToastUtil.showToast(records.showMsg)
    }
}
