/*
 * Suspending callback that publishes the data of an already fetched save info result into the view
 * model's saveInfoModel.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorSaveInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetSavaInfoClosure1x1(
    private val viewModel: InvestorViewModel,
    private val baseModel: BaseModel<InvestorSaveInfoBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the data payload is stored; the rest of the BaseModel is dropped at this step.
        viewModel.saveInfoModel.value = baseModel.data
    }
}
