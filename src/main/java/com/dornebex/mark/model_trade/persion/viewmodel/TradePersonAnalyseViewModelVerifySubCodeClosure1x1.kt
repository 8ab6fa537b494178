/*
 * Applies a sub-code verification result to the view model: it stores the result, then either
 * posts true to followSuccessModel or shows a failure toast, and finally calls finish.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.persion.modle.PersonVerifySubCodeResultBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelVerifySubCodeClosure1x1(
    val viewModel: TradePersonAnalyseViewModel,
    val baseModel: BaseModel<PersonVerifySubCodeResultBean>,
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifySubCodeResultModel.value = baseModel.data
        if (baseModel.data.is_verified) {
            viewModel.followSuccessModel.postValue(true)
        } else {
            viewModel.showToast(ResourceUtil.getString(R.string.tradeperson_verify_failed))
        }

        // finish runs on both branches, after the result is stored and any toast is shown.
        finish.invoke()
    }
}
