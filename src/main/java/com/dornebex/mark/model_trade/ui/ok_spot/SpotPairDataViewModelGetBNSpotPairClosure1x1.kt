/*
 * Suspend-function object that reads the JSON text in bnSpotModel.data as a BNExchangeInfoBean and
 * fills the BN_SPOT entry of viewModel.spotPairMap. The filtered symbols are stored on
 * viewModel.bnSpotPairList. They are then mapped to SpotPairSelectBean rows, and that same
 * filtered list goes to BNExchangeInfoSymbolDaoUtils.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.BNExchangeInfoBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment.SpotIndex
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import kotlinx.coroutines.CoroutineScope

class SpotPairDataViewModelGetBNSpotPairClosure1x1(
    private val bnSpotModel: BaseModel<String>,
    private val viewModel: SpotPairDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bnSpotPairList = arrayListOf<SpotPairSelectBean>()
        // The model carries raw text, so parsing happens here; what happens on malformed text
        // depends on JsonUtil.
        val entity = JsonUtil.parseToBean(bnSpotModel.data, BNExchangeInfoBean::class.java)
        // keep only trading pairs quoted in one of the supported assets
        viewModel.bnSpotPairList = entity.symbols.filter {
            (it.status == "TRADING") && (it.quoteAsset == "USDT" || it.quoteAsset == "BTC" || it.quoteAsset =="ETH" || it.quoteAsset == "FDUSD" || it.quoteAsset == "TUSD")
        }
        // Each kept symbol becomes one row with empty prices. For example, a TRADING symbol quoted
        // in BTC passes, while one quoted in EUR, or with any status other than TRADING, is
        // dropped.
        viewModel.bnSpotPairList?.forEach {
            bnSpotPairList.add(
                SpotPairSelectBean(
                    symbol = it.symbol,
                    baseSymbol = it.baseAsset,
                    quoteSymbol = it.quoteAsset,
                    channel = SpotIndex.BN_SPOT.value,
                    pricePrecision = it.quoteAssetPrecision,
                    lastPrice = "",
                    change24h = ""
                )
            )
        }

        viewModel.spotPairMap[SpotIndex.BN_SPOT.value] = bnSpotPairList

        BNExchangeInfoSymbolDaoUtils.updateBNExchangeInfoSymbols(viewModel.bnSpotPairList)
    }
}
