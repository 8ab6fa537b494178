/*
 * Suspend callback that stores the response's module list in the view model's moduleConfigs. It
 * then reports to finish with an empty message and code 1, and clears isGetModuleConfig last.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ModuleConfigBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetModuleConfigsClosure1x1(
    private val viewModel: TradePersonAnalyseViewModel,
    private val model: BaseModel<ModuleConfigBean>,
    private val finish: (String, Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.moduleConfigs.value = model.data.modules
        finish("", 1)
        viewModel.isGetModuleConfig = false
    }
}
