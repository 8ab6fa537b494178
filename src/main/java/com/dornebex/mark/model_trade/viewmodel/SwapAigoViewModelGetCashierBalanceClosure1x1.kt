/*
 * Stores cashier-balance data on the view model and overwrites its currency with the view model's
 * payCurrency. It then signals updateBalance only when a current pair exists, and returns early on
 * missing data.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetCashierBalanceClosure1x1(
    val records: BaseModel<CashierDataBean>,
    val viewModel: SwapAigoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = records.data ?: return
        viewModel.cashierDataBean = data
        viewModel.cashierDataBean?.currency = viewModel.payCurrency
        if (viewModel.currPairBean != null) {
            viewModel.updateBalance.value = ""
        }
    }
}
