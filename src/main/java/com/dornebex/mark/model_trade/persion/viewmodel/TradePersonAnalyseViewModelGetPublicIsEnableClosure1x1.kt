/*
 * Suspend callback that syncs the response's is_enabled flag into the view model and into the
 * shared OKSubAccountManager.isOpenPublic state, then calls finish.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.persion.modle.PersonPublicEnableBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetPublicIsEnableClosure1x1(
    private val viewModel: TradePersonAnalyseViewModel,
    private val baseModel: BaseModel<PersonPublicEnableBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // -1: 公开状态尚未记录
        if (OKSubAccountManager.isOpenPublic == -1) {
            // The view model is updated only while the shared state is still -1; later responses
            // change only the shared state.
            viewModel.publicIsEnable.value = baseModel.data.is_enabled
        }
        // Stores 1 for enabled and 0 for disabled, so the check above fails from now on. For
        // example, a later response with is_enabled false sets this to 0 but leaves publicIsEnable
        // as it was.
        OKSubAccountManager.isOpenPublic = if (baseModel.data.is_enabled) 1 else 0
        finish()
    }
}
