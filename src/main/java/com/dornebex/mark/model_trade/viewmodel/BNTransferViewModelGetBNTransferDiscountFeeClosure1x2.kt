/*
 * Alternate discount-fee callback that only resets getBNTransferDiscountFeeIsRequst and leaves
 * curDiscountFeeActivity unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetBNTransferDiscountFeeClosure1x2(
    private val viewModel: BNTransferViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getBNTransferDiscountFeeIsRequst = false
    }
}
