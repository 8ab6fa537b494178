/*
 * Unlike the 1x1 variant, it stores no result: it calls finish first and then shows the model's
 * showMsg through the view model's toast.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.PersonVerifySubCodeResultBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelVerifySubCodeClosure1x2(
    val finish: () -> Unit,
    val viewModel: TradePersonAnalyseViewModel,
    val baseModel: BaseModel<PersonVerifySubCodeResultBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
        viewModel.showToast(baseModel.showMsg)
    }
}
