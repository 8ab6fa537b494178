/*
 * Publishes a posted inquiry to viewModel.inquiryModel and starts the view model's timeLoop with
 * the inquiry's order_id when the status calls for it.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import kotlinx.coroutines.CoroutineScope

class RFQBuyViewModelPostInquiryClosure1x1 constructor(
    private val viewModel: RFQBuyViewModel,
    private val baseModel: BaseModel<InquiryModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Published for every status, not only the one that starts timeLoop.
        viewModel.inquiryModel.value = baseModel.data
        // status 0 starts polling the order
        if (baseModel.data.status == 0) {
            viewModel.timeLoop(baseModel.data.order_id)
        }
    }
}
