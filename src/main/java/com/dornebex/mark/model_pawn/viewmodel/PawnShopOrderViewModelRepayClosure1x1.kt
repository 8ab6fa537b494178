/*
 * When invoked, stores the data of the repay response captured at construction in the view model's
 * repayModel; the scope is ignored.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class PawnShopOrderViewModelRepayClosure1x1(
    private val viewModel: PawnShopOrderViewModel,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repayModel.value = baseModel.data
    }
}
