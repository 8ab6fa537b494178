/*
 * Suspend function object that fetches asset info through the given view model's
 * repository.getMAssets and returns the BaseModel wrapper as it comes back.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelGetGuideDataMAssetAsyncClosure1x1(
    private val model: InvestorGuideViewModel
) : suspend (CoroutineScope) -> BaseModel<InvestorAssetsInfoBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<InvestorAssetsInfoBean> =
        model.repository.getMAssets()
}
