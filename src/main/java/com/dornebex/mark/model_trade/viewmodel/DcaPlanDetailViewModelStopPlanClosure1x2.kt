/*
 * Handler for a stop response that first runs the error callback and then shows a toast through
 * the view model. One specific response code gets a fixed localized tip, and every other code
 * shows the message from the response.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelStopPlanClosure1x2(
    private val error: () -> Unit,
    private val baseModel: BaseModel<DcaPlanBean>,
    private val viewModel: DcaPlanDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        error()
        // This response code gets a dedicated localized tip instead of the server message
        if (baseModel.code == 13000022) {
            viewModel.showToast(ResourceUtil.getString(R.string.dca_pause_can_not_tips))
        } else {
            viewModel.showToast(baseModel.message)
        }
    }
}
