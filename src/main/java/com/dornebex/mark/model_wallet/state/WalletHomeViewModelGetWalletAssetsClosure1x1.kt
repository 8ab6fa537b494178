package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetWalletAssetsClosure1x1(
    private val walletAssets: BaseModel<WalletAssetsBean.DataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The data is copied into a new bean that is not kept anywhere
        WalletAssetsBean().data = walletAssets.data
    }
}
