/*
 * Suspend callback that passes the response's showMsg to finish with code 2 and leaves
 * moduleConfigs untouched. Like the success path, it ends by setting isGetModuleConfig back to
 * false.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.ModuleConfigBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetModuleConfigsClosure1x2(
    private val finish: (String, Int) -> Unit,
    private val model: BaseModel<ModuleConfigBean>,
    private val viewModel: TradePersonAnalyseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish(model.showMsg, 2)
        viewModel.isGetModuleConfig = false
    }
}
