/*
 * Stores one cashier balance response in the view model's cashierDataModel. It tags the data with
 * the requested currency and adds it to the existing list, or to a new list when none is loaded.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CashierDataBean

import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelGetCashierBalanceClosure1x1(
    private val viewModel: DcaPlanDetailViewModel,
    private val baseModel: BaseModel<CashierDataBean>,
    private val currency: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is changed in place and then assigned back, so observers are notified.
        val value: ArrayList<CashierDataBean> = viewModel.cashierDataModel.value ?: ArrayList()
        val data = baseModel.data
        data.currency = currency
        // Replaces any earlier entry for this currency, so lookups by currency get the latest.
        value.removeAll { it.currency == currency }
        value.add(data)
        viewModel.cashierDataModel.value = value
    }
}
