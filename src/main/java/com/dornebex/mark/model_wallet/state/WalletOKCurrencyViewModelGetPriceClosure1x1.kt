/*
 * Handles a successful price response by converting the current currency's balance to USDT and
 * publishing it, then signals completion through finished.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

/** Converts the balance of the current currency to USDT with the loaded price. */
class WalletOKCurrencyViewModelGetPriceClosure1x1(
    private val viewModel: WalletOKCurrencyViewModel,
    private val finished: (String) -> Unit,
    private val baseModel: BaseModel<BnLastPriceBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isStop) {
            viewModel.okAssetList?.let { okAssetList ->
                for (okAssetItemBean in okAssetList) {
                    if (okAssetItemBean.ccy == viewModel.mCurrency) {
                        // Only the first price in values is used, so a bal of 2 at price 30 gives
                        // a USDT value of 60.
                        okAssetItemBean.balanceUSDT = DecimalUtils.multiplyStr(
                            okAssetItemBean.bal,
                            baseModel.data.values[0].value
                        )
                        viewModel.curAssetBean = okAssetItemBean
                        viewModel.assetUSDT = okAssetItemBean.balanceUSDT
                        // Each matching entry overwrites these fields, so with duplicate ccy
                        // entries the last one wins.
                        viewModel.assetModel.value = viewModel.curAssetBean?.bal
                    }
                }
            }
        }
        // Runs even when isStop is false or nothing matched, so the caller always hears back.
        finished("")
    }
}
