/*
 * Handles a successful product info response and always ends by calling finished exactly once.
 * Non-null data gives true with the bean and null data gives false with null. Only when no order
 * is being created is the bean also published to productData.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import kotlinx.coroutines.CoroutineScope

/** Handles the product info response; only refreshes the screen when not creating an order. */
class PawnInvestBuyViewModelGetProductInfoClosure1x1(
    private val baseModel: BaseModel<PawnInvestProductBean>,
    private val isToCreateOrder: Boolean,
    private val viewModel: PawnInvestBuyViewModel,
    private val finished: (Boolean, PawnInvestProductBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (baseModel.data != null) {
            if (!isToCreateOrder) {
                viewModel.productData.value = baseModel.data
                // getBalance is called here, so a balance refresh is started before finished runs.
                // It is skipped when an order is being created.
                viewModel.getBalance()
            }
            finished.invoke(true, baseModel.data)
        } else {
            finished.invoke(false, null)
        }
    }
}
