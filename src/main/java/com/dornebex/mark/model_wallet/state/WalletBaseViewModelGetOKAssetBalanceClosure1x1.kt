/*
 * Success handler for the OK asset balance request: it replaces okAssetList with the parsed body,
 * labels every item with its currency name, and gathers the currency codes whose balance is
 * nonzero. Those codes are sent to getPrices; with none, the current asset is refreshed directly.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetOKAssetBalanceClosure1x1(
    val viewModel: WalletBaseViewModel,
    val baseModel: BaseModel<BNCommonResponseBean>,
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.okAssetList = JsonUtil.parseToList(baseModel.data.body, OKAssetBalanceItemBean::class.java)
        val marketList = ArrayList<String>()
        viewModel.okAssetList?.forEach {
            // Zero-balance items stay in okAssetList but are not priced; e.g. balances 0 and 2.5
            // yield one code.
            if (!DecimalUtils.isZero(it.bal)) {
                marketList.add(it.ccy)
            }
            it.showName = CurrencyUtil.getCurrencyName(it.ccy)
        }
        // finished is handed on to getPrices, so completion is signalled after the prices arrive;
        // the other branch calls finished after updating the current asset.
        if (marketList.isNotEmpty()) {
            viewModel.getPrices(false, marketList, finished)
        }else{
            viewModel.updateOKCurAsset()
            finished()
        }
    }
}
