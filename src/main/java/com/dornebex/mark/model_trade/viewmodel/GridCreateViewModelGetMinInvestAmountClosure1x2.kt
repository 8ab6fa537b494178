/*
 * Suspend function object that copies the response's showMsg into the view model's
 * estimateErrorData and ignores the coroutine scope it is given.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridInvestAmountBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetMinInvestAmountClosure1x2(
    private val viewModel:GridCreateViewModel,
    private val baseModel:BaseModel<GridInvestAmountBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope:CoroutineScope){
        viewModel.estimateErrorData.value=baseModel.showMsg
    }
}
