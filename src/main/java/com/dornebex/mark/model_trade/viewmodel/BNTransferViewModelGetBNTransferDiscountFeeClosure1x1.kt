/*
 * Suspend callback for a successful discount-fee request: it resets the view model's
 * getBNTransferDiscountFeeIsRequst flag, then publishes the response's data to
 * curDiscountFeeActivity.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTransferDiscountFeeModel
import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetBNTransferDiscountFeeClosure1x1 (
    private val viewModel: BNTransferViewModel,
    private val baseModel: BaseModel<OKTransferDiscountFeeModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.getBNTransferDiscountFeeIsRequst = false
        viewModel.curDiscountFeeActivity.value = baseModel.data

    }

}
