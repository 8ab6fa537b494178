/*
 * When invoked, logs a debug message and stores the data of the response captured at construction
 * in the view model's orderListModel.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_pawn.model.PawnLoanOrderDataBean
import kotlinx.coroutines.CoroutineScope

class PawnShopOrderViewModelGetOrderListClosure1x1(
    private val viewModel: PawnShopOrderViewModel,
    private val baseModel: BaseModel<PawnLoanOrderDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        LogUtils.d("数据请求成功 赋值","ViewModel")
        // Only data is copied; the response's code and message are not checked here.
        viewModel.orderListModel.value = baseModel.data
    }
}
