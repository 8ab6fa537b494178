/*
 * Suspend callback that reports success to finished, passing the code and showMsg of the given
 * BaseModel along with true.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean

import kotlinx.coroutines.CoroutineScope

class GridPreViewModelStopPlanClosure1x1(
    private val finished: (Boolean, Int, String) -> Unit,
    private val baseModel: BaseModel<GridPlanItemBean>
) : suspend (CoroutineScope) -> Unit {


    override suspend operator fun `invoke`(scope: CoroutineScope) {
        // Code and showMsg are read when this runs, not when the callback is constructed.
        finished(true, baseModel.code, baseModel.showMsg)
    }
}
