package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import kotlinx.coroutines.CoroutineScope

// Publishes the XanPool order result to the view model's order data.
class CreditPurchaseCurrencyViewModelXanPoolOrderClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditOrderBean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Overwrites whatever order was held before; observers of orderData see this response's data,
     * even when it is null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderData.value = baseModel.data
    }
}
