/*
 * A suspend block that ignores its scope and writes the data of a BaseModel it was given into the
 * view model's web3AssetsModel.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetWeb3AssetClosure1x1(private val viewModel: InvestorViewModel,private val baseModel: BaseModel<InvestorAssetsInfoBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        // Only the data is stored; the BaseModel wrapper is dropped.
        viewModel.web3AssetsModel.value = baseModel.data
    }

}
