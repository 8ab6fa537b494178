/*
 * Success closure that copies the Boolean payload of a response into the view model's whiteMode
 * live data, so observers get the new mode.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetWhiteClosure1x1(
    private val viewModel: RFQCustomizationViewModel,
    private val baseModel: BaseModel<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.whiteMode.value = baseModel.data
    }
}
