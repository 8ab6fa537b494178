/*
 * Stores the DcaPlanBean carried by a BaseModel response into the view model's planDetailModel,
 * replacing the plan value held there before.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPlanBean
import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelGetDetailClosure1x1(
    private val viewModel: DcaPlanDetailViewModel,
    private val baseModel: BaseModel<DcaPlanBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.planDetailModel.value = baseModel.data
    }
}
