/*
 * Publishes a fetched inquiry to viewModel.inquiryModel and cancels the view model's timer for
 * certain statuses; the scope argument is not used.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import kotlinx.coroutines.CoroutineScope

class RFQBuyViewModelGetInquiryClosure1x1 constructor(
    private val viewModel: RFQBuyViewModel,
    private val baseModel: BaseModel<InquiryModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the status check, so the latest inquiry is still published on the call that
        // cancels the timer.
        viewModel.inquiryModel.value = baseModel.data
        // status 2 or 3 stops the polling timer
        if (baseModel.data.status == 2
            || baseModel.data.status == 3
        ) {
            viewModel.cancelTimer()
        }
    }
}
