/*
 * When invoked, publishes the data of the response captured at construction into the view model's
 * orderDetailModel. The coroutine scope argument is unused, so the handler does the same thing in
 * any scope.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * description 请求成功操作
 */
class PawnShopOrderViewModelGetOrderDetailClosure1x1(
    private val viewModel: PawnShopOrderViewModel,
    private val baseModel: BaseModel<PawnShopLoanOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.orderDetailModel.value = baseModel.data
    }
}
