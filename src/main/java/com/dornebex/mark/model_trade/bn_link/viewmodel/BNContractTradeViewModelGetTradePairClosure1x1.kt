/*
 * Handles the trading-pair response: reads the symbols array from the JSON object and keeps only
 * the pairs that pass the filter. It then groups them by quote, publishes them to
 * tradePairListModel and saves them through BNContractPairDao before calling finish. The view
 * model and the stored copy receive the same filtered list.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetTradePairClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNContractTradeViewModel,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = JsonParser.parseString(baseModel.data)
        val jsonObj = element.asJsonObject
        // Without a symbols key nothing is published or saved, and finish is never called.
        if (jsonObj.has("symbols")) {
            val jsonArray = jsonObj.get("symbols").asJsonArray
            val allList = JsonUtil.jsonToList(
                jsonArray,
                BNFuturePairBean::class.java
            )
            //仅保留交易中的USDT永续合约对
            val list = arrayListOf<BNFuturePairBean>()
            for (bean in allList) {
                if (bean.contractType == "PERPETUAL" && bean.status == "TRADING" && bean.quoteAsset == "USDT")
                    list.add(bean)
            }
            viewModel.groupingByQuote(list)
            viewModel.tradePairListModel.value = list
            BNContractPairDao.savePairData(list)
            finish.invoke()
        }
    }
}
