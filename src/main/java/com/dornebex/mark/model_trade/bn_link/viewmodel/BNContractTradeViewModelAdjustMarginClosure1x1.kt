/*
 * Success callback for a margin adjustment: sets adjustMarginModel to true, reports true through
 * finish, then shows the localized success toast.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelAdjustMarginClosure1x1(
    private val viewModel: BNContractTradeViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.adjustMarginModel.setValue(true)
        finish(true)
        // The toast comes last, after the model and the caller have both been told of success.
        viewModel.showToast(ResourceUtil.getString(R.string.success))
    }
}
