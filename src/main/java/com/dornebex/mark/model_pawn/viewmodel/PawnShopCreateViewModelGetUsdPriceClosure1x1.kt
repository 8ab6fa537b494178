/*
 * Suspend callback that, when invoked, publishes the captured BaseModel's list of MatrixIndexBean
 * to the view model's usdPriceModel.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelGetUsdPriceClosure1x1(
    private val viewModel: PawnShopCreateViewModel,
    private val baseModel: BaseModel<List<MatrixIndexBean>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is assigned without checks, so usdPriceModel receives exactly what
        // baseModel.data holds.
        viewModel.usdPriceModel.value = baseModel.data
    }
}
