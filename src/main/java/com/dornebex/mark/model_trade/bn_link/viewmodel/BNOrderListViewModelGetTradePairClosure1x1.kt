/*
 * Suspending success handler that parses the JSON string in baseModel.data and keeps only the
 * matching trading pairs. It publishes their distinct symbols to the view model's
 * tradePairListModel and saves the pair beans through BNContractPairDao. Every path that returns
 * normally runs finish exactly once, whether symbols is missing or the pairs were stored.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetTradePairClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Parsing throws if data is malformed or is not a JSON object, and then finish is not
        // reached here.
        val dataObject = JsonParser.parseString(baseModel.data).asJsonObject
        // With no symbols field this calls finish and returns early.
        if (!dataObject.has("symbols")) {
            finish()
            return
        }
        // Keep only USDT-quoted perpetual contracts that are currently trading
        val model = JsonUtil.jsonToList(dataObject.get("symbols").asJsonArray, BNFuturePairBean::class.java)
            .filter {
                // For example, a USDT perpetual with status SETTLING, or a perpetual quoted in
                // BUSD, is dropped.
                it.contractType == "PERPETUAL" && it.status == "TRADING" && it.quoteAsset == "USDT"
            }
        val symbols = model.map { it.symbol }
        symbols.distinct()
        // Distinct keeps the first occurrence of each symbol in order, so [A, B, A] becomes [A,
        // B].
        viewModel.tradePairListModel.value = symbols.distinct()
        // The whole filtered bean list is saved, not the deduplicated symbol list.
        BNContractPairDao.savePairData(model)
        finish()
    }
}
