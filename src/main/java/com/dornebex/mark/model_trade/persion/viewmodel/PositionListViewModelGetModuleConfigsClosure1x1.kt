/*
 * Suspending success callback that stores the model's module list on the owning view model. It
 * then signals finish with empty text and flag 1.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ModuleConfigBean
import kotlinx.coroutines.CoroutineScope

class PositionListViewModelGetModuleConfigsClosure1x1(
    private val owner: PositionListViewModel,
    private val model: BaseModel<ModuleConfigBean>,
    private val finish: (msg: String, flag: Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This assignment runs before finish, so the listener already sees the new moduleConfigs.
        owner.moduleConfigs = model.data.modules
        finish("", 1)
    }
}
