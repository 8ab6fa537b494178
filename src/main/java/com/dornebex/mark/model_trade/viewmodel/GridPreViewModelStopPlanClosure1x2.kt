/*
 * Failure twin of the success callback: it calls finished with false plus the BaseModel's code and
 * showMsg.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean

import kotlinx.coroutines.CoroutineScope

class GridPreViewModelStopPlanClosure1x2(
    private val finished: (Boolean, Int, String) -> Unit,
    private val baseModel: BaseModel<GridPlanItemBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused, so this callback can run in any coroutine.
     */
    override suspend operator fun `invoke`(scope: CoroutineScope) {
        finished(false, baseModel.code, baseModel.showMsg)
    }
}
