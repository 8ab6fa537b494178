/*
 * Suspend function object that reports a grid-order response's code and showMsg to the caller's
 * callback, then publishes its data to planItemData.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelPlaceGridOrderClosure1x1(
    private val finished:(code:Int,msg:String)->Unit,
    private val baseModel:BaseModel<GridPlanItemBean>,
    private val viewModel:GridCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope:CoroutineScope){
        // The callback runs first and runs even when data is null.
        finished.invoke(baseModel.code,baseModel.showMsg)
        baseModel.data?.let {
            viewModel.planItemData.value=it
        }
    }
}
