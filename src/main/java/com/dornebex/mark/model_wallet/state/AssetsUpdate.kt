/*
 * Applies a wallet assets response to TransferViewModel: it posts a bus message with code 5, then
 * wraps the response data in a WalletAssetsBean and stores its asset list in both the view model
 * and the cache.
 */
package com.dornebex.mark.model_wallet.state

import android.os.Message
import app.core.RxEventBus
import app.wallet.cache.AssetsCache
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.WalletAssetsBean

class AssetsUpdate(
    private val walletAssets: BaseModel<WalletAssetsBean.DataBean>,
    private val viewModel: TransferViewModel
) {
    fun execute() {
        val msg = Message.obtain()
        msg.what = 5
        RxEventBus.getInstance().post("MESSAGE", msg)
        // When data is null, nothing is updated, but the message above has already been posted.
        walletAssets.data?.apply {
            val result = WalletAssetsBean()
            result.data = this
            viewModel.assetsItemBeans = result.assetsList
            AssetsCache.saveAssets(result.assetsList)
            viewModel.updateCurrAssetsBean(true)
            viewModel.getUncompletedWithdrawal(true)
        }
    }
}
