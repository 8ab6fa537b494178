/*
 * Success handler for a last-price request: fills walletBalanceUsdt on perpetual account assets,
 * then refreshes the BN current asset and calls finished.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetPriceClosure1x1(
    val viewModel: WalletBaseViewModel,
    val finished: () -> Unit,
    val baseModel: BaseModel<BnLastPriceBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bnPerpAccountBean?.assets?.forEach {
            if ("BUSD" == it.asset) {
                // BUSD margin is multiplied by the first returned price, e.g. 10 × 0.999 = 9.99;
                // USDT is copied unchanged and other assets are skipped.
                it.walletBalanceUsdt = DecimalUtils.multiplyDown(
                    it.marginBalance,
                    baseModel.data.values[0].value
                )
            } else if ("USDT" == it.asset) {
                it.walletBalanceUsdt = it.marginBalance
            }
        }
        viewModel.updateBNCurAsset()
        finished()
    }
}
