/*
 * An alternate handler that only resets getOKTransferDiscountFeeIsRequst to false and leaves
 * curDiscountFeeActivity holding its previous value.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOKTransferDiscountFeeClosure1x2(
    private val viewModel: OKTransferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
         viewModel.getOKTransferDiscountFeeIsRequst = false
    }


}
