/*
 * Failure step for saving info that shows the result's showMsg through ToastUtil, then reports
 * false to the caller's callback.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelSavaInfoClosure1x2(
    private val baseModel: BaseModel<Any>,
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast(baseModel.showMsg)
        callBack.invoke(false)
    }
}
