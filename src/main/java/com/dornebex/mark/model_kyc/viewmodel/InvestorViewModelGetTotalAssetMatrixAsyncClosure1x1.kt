/*
 * Suspending task that calls getMAssets on the view model's repository and returns its BaseModel
 * result unchanged.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetTotalAssetMatrixAsyncClosure1x1(
    private val viewModel: InvestorViewModel
) : suspend (CoroutineScope) -> BaseModel<InvestorAssetsInfoBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<InvestorAssetsInfoBean> {
        // Nothing is caught here, so a failure in getMAssets propagates to the caller.
        return viewModel.repository.getMAssets()
    }
}
