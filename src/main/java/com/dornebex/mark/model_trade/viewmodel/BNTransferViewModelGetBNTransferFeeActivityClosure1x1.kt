/*
 * Suspend callback for the fee-activity request: it stores the returned list in feeActivityModel
 * before calling updateCurFeeActivityModel, so the update runs against the new list.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTransferFeeActivityModel
import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetBNTransferFeeActivityClosure1x1(
    private val viewModel: BNTransferViewModel,
    private val baseModel: BaseModel<List<OKTransferFeeActivityModel>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.feeActivityModel = baseModel.data
        viewModel.updateCurFeeActivityModel()
    }

}
