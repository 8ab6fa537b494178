/*
 * Applies a fetched last price to the selected currency's balance. isStop chooses between the stop
 * asset list and the perp account assets. The entry whose asset equals mCurrency gets a USDT
 * value, and that value fills the view model's current bean, assetUSDT and binanceAssetModel
 * before finished("") runs.
 */
package com.dornebex.mark.model_wallet.state

import app.decimal.DecimalUtils
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetPriceClosure1x1(
    private val viewModel: WalletBNCurrencyViewModel,
    private val finished: (String) -> Unit,
    private val baseModel: BaseModel<BnLastPriceBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isStop) {
            viewModel.bnStopAssetsList?.forEach {
                if (it.asset == viewModel.mCurrency) {
                    // Only the first price value is used; for example, a balance of 2 at a price
                    // of 30000 gives 60000.
                    it.balanceUSDT = DecimalUtils.multiplyDown(
                        it.balance,
                        baseModel.data.values[0].value
                    )
                    viewModel.curStopBean = it
                    viewModel.assetUSDT = it.balanceUSDT
                    viewModel.binanceAssetModel.value = (viewModel.curStopBean?.balance)
                }
            }
        } else {
            viewModel.bnPerpAccountBean?.assets?.forEach {
                if (viewModel.mCurrency == it.asset) {
                    it.walletBalanceUsdt = DecimalUtils.multiplyDown(
                        it.walletBalance,
                        baseModel.data.values[0].value
                    )
                    viewModel.curPerpBean = it
                    viewModel.assetUSDT = it.walletBalanceUsdt
                    viewModel.binanceAssetModel.value = (viewModel.curPerpBean?.walletBalance)
                }
            }
        }
        // Also runs when no entry matches mCurrency, and then the view model fields keep their
        // earlier values.
        finished("")
    }
}
