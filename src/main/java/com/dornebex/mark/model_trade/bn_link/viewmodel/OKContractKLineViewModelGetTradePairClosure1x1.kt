/*
 * Success handler for a trading-pair request: it parses the response body into pair beans,
 * normalizes spot entries, and stores the result in OKSpotPairDao or OKContractPairDao before
 * calling finish. Spot and contract pairs share one bean type.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.util.OKSpotUtil
import kotlinx.coroutines.CoroutineScope

class OKContractKLineViewModelGetTradePairClosure1x1(private val baseModel: BaseModel<BNCommonResponseBean>,
                        private val isSpot: Boolean,
                        private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        val list = JsonUtil.parseToList(baseModel.data.body, OKXContractPairBean::class.java)
        // Spot pairs carry their assets in quoteCcy/baseCcy and their size in lotSz, so these are
        // copied into quoteAsset, baseAsset and ctVal, the fields the filters and daos read.
        if (isSpot) {
            list.forEach {
                it.quoteAsset = it.quoteCcy
                it.baseAsset = it.baseCcy
                it.ctVal = it.lotSz
            }
        }
        if (isSpot) {
            OKSpotPairDao.savePairData(OKSpotUtil.getSpotPairFilter(list))
        } else {
            // A contract pair is kept only when its state is "live" and it quotes in USDT or USDC
            // or has baseAsset USD; a live pair quoted in BTC is dropped.
            val res = list.filter {
                    it.state == "live" && (it.quoteAsset == "USDT" || it.quoteAsset == "USDC" || it.baseAsset == "USD")
                }
            OKContractPairDao.savePairData(res)
        }
        // finish runs only after the dao list has been replaced, so the caller reads the new
        // pairs.
        this.finish()
    }
}
