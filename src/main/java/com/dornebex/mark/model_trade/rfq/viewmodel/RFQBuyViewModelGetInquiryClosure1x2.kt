/*
 * Handles an inquiry result by toasting its message with the application context and cancelling
 * the view model's timer, without touching inquiryModel.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import kotlinx.coroutines.CoroutineScope

class RFQBuyViewModelGetInquiryClosure1x2 constructor(
    private val baseModel: BaseModel<InquiryModel>,
    private val viewModel: RFQBuyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(ApplicationUtils.getApp(), baseModel.message)
        // Cancelled unconditionally here, unlike the status-dependent cancel in the other
        // get-inquiry handler.
        viewModel.cancelTimer()
    }
}
