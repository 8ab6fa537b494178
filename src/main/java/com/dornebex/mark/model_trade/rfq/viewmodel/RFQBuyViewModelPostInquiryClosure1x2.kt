/*
 * Toasts a posted-inquiry result's message with the application context; unlike its get-inquiry
 * counterpart it takes no view model and does not cancel the timer.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import kotlinx.coroutines.CoroutineScope

class RFQBuyViewModelPostInquiryClosure1x2 constructor(
    private val baseModel: BaseModel<InquiryModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(ApplicationUtils.getApp(), baseModel.message)
    }
}
