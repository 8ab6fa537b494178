package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelGetCashierBalanceClosure1x1(
    private val viewModel: DcaPreviewViewModel,
    private val baseModel: BaseModel<CashierDataBean>,
    private val currency: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is never cleared, but any earlier entry for the same currency is replaced by the
        // new one.
        val data = viewModel.cashierDataModel.value ?: arrayListOf<CashierDataBean>()
        // The currency is taken from the request because the lookup by currency depends on it.
        baseModel.data.currency = currency
        data.removeAll { it.currency == currency }
        data.add(baseModel.data)
        // The same list is assigned back so observers are notified of the change.
        viewModel.cashierDataModel.value = data
    }
}
