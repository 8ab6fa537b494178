/*
 * A success handler for the discount-fee request that clears the in-progress flag and then
 * publishes the payload to curDiscountFeeActivity.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTransferDiscountFeeModel
import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOKTransferDiscountFeeClosure1x1(
    private val viewModel: OKTransferViewModel,
    private val baseModel: BaseModel<OKTransferDiscountFeeModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
         viewModel.getOKTransferDiscountFeeIsRequst = false
         // A null data is published as is, replacing any previous value.
         viewModel.curDiscountFeeActivity.value = baseModel.data
    }


}
