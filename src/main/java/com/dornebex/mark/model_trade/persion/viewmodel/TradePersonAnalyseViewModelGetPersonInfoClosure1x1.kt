/*
 * Suspend callback that writes the response data into the view model's personInfoModel and then
 * calls finish.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetPersonInfoClosure1x1(
    private val viewModel: TradePersonAnalyseViewModel,
    private val baseModel: BaseModel<PersonInfoBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored before finish runs, so code triggered by finish already sees the new
        // person info.
        viewModel.personInfoModel.value = baseModel.data
        finish()
    }
}
