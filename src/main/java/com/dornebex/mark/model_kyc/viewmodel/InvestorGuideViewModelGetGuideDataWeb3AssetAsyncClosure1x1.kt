/*
 * Suspend function object that fetches Web3 asset info through the view model's
 * repository.getWeb3Assets and passes the BaseModel wrapper back; the scope goes unused.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelGetGuideDataWeb3AssetAsyncClosure1x1(
    private val model: InvestorGuideViewModel
) : suspend (CoroutineScope) -> BaseModel<InvestorAssetsInfoBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseModel<InvestorAssetsInfoBean> =
        model.repository.getWeb3Assets()
}
