/*
 * Stores the cashier balance data in the view model's cashierBalanceModel, then calls
 * getDcaPlanList, so on this path the DCA plan request starts after the balance is in place.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetCashierBalanceClosure1x1(
    private val viewModel: CurrencyViewModel,
    private val baseModel: BaseModel<CashierDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cashierBalanceModel.value = baseModel.data

        // request the get dca plan list
        viewModel.getDcaPlanList()
    }

}
