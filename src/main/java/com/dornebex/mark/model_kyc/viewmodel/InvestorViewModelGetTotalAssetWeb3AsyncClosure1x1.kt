/*
 * A suspend block that ignores its scope and fetches the Web3 assets through the view model's
 * repository.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetTotalAssetWeb3AsyncClosure1x1(private val viewModel: InvestorViewModel) : suspend (CoroutineScope) -> BaseModel<InvestorAssetsInfoBean> {
    override suspend fun invoke(
        p1: CoroutineScope
    ): BaseModel<InvestorAssetsInfoBean> {

        // Returns the repository's BaseModel as it is, without reading its data here.
        return viewModel.repository.getWeb3Assets()
    }
}
