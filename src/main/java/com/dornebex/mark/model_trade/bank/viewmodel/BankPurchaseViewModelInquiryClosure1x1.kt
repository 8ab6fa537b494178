/*
 * Suspend callback that stores inquiry results on the view model and then asks it for pay type
 * data and a default pay type.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelInquiryClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<List<BankInquiryBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.inquiryData = baseModel.data
        viewModel.getPayTypeData()
        // This call receives the same list, possibly null, that was just stored in inquiryData.
        viewModel.getDefaultPayType(baseModel.data)
    }
}
