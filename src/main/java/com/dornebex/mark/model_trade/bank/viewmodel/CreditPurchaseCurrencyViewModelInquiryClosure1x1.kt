/*
 * Suspend inquiry success callback: stores a copy of the inquiry list, then triggers the pay-type
 * load.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelInquiryClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<List<CreditInquiryBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.inquiryData.value = baseModel.data?.toMutableList()
        // Runs after the assignment, so inquiryData already holds the new list.
        viewModel.getPayTypeData()
    }
}
