/*
 * Passes the error text that TradeErrorUtil builds from a failed wallet assets response to the
 * view model's mError.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.common.utils.TradeErrorUtil

class GetAssetError(
    private val viewModel: TransferViewModel,
    private val walletAssets: BaseModel<WalletAssetsBean.DataBean>
) {
    fun execute() {
        viewModel.mError(TradeErrorUtil.getErrorMsg(walletAssets))
    }
}
