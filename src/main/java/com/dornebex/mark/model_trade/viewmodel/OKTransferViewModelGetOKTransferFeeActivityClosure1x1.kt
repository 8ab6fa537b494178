/*
 * Stores the fee-activity list, which may be null, on the view model. Only afterwards does it call
 * updateCurFeeActivityModel, so that call runs with the new list already in place.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTransferFeeActivityModel
import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOKTransferFeeActivityClosure1x1(
    private val viewModel: OKTransferViewModel,
    private val baseModel: BaseModel<List<OKTransferFeeActivityModel>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feeActivityModel = baseModel.data
        viewModel.updateCurFeeActivityModel()

    }
}
