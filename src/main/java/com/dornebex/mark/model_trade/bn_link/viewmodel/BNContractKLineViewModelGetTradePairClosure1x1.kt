/*
 * Parses the trading-pair response body, keeps the matching contracts and replaces the pair cache
 * in BNContractPairDao with them before running onFinish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import kotlinx.coroutines.CoroutineScope

class BNContractKLineViewModelGetTradePairClosure1x1(
    private val baseModel: BaseModel<String>,
    private val onFinish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Gson throws here if data is malformed JSON or its top level is not an object.
        val parseObj = JsonParser.parseString(baseModel.data).asJsonObject
        // Without a symbols field nothing is saved and onFinish is not called, so the cached list
        // stays as it was.
        if (parseObj.has("symbols")) {
            val symbolJList = parseObj["symbols"].asJsonArray
            val pairList = JsonUtil.jsonToList(symbolJList, BNFuturePairBean::class.java)
            val perpetualList = ArrayList<BNFuturePairBean>()
            // keep only USDT-quoted perpetual contracts that are currently trading
            for (pair in pairList) {
                if (pair.contractType == "PERPETUAL" && pair.status == "TRADING" && pair.quoteAsset == "USDT") {
                    perpetualList.add(pair)
                }
            }
            // The whole cached list is replaced, so an empty filtered result clears every pair.
            BNContractPairDao.savePairData(perpetualList)
            onFinish.invoke()
        }
    }
}
