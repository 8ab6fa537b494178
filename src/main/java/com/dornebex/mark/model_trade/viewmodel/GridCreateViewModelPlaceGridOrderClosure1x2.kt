/*
 * Suspend function object that forwards a grid-order response's code and showMsg to the finished
 * callback and changes no view model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelPlaceGridOrderClosure1x2(
    private val finished:(code:Int,msg:String)->Unit,
    private val baseModel:BaseModel<GridPlanItemBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope:CoroutineScope){
        finished.invoke(baseModel.code,baseModel.showMsg)
    }
}
