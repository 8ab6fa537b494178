/*
 * Suspending callback that forwards the model's showMsg to finish with flag 2.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ModuleConfigBean
import kotlinx.coroutines.CoroutineScope

class PositionListViewModelGetModuleConfigsClosure1x2(
    private val finish: (msg: String, flag: Int) -> Unit,
    private val model: BaseModel<ModuleConfigBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Flag 2 is also what the error handler sends, which sets both apart from the flag-1 path
        // that stores modules.
        finish(model.showMsg, 2)
    }
}
