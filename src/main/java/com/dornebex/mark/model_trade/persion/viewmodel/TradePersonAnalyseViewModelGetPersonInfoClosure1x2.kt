/*
 * Suspend callback that leaves personInfoModel unchanged. It calls finish first and then shows the
 * response's showMsg as a toast through the view model, so the finish step happens even before the
 * message appears.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetPersonInfoClosure1x2(
    private val finish: () -> Unit,
    private val viewModel: TradePersonAnalyseViewModel,
    private val baseModel: BaseModel<PersonInfoBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish()
        viewModel.showToast(baseModel.showMsg)
    }
}
