/*
 * Parses the response's string data as a JSON array into asset-record beans and sorts them by
 * time, largest first. It stores them in the view model's asset record list and then signals
 * success with finish(true).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNAssetRecordBean
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetAssetRecordListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val viewModel: BNOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataJsonArray: JsonArray = JsonParser.parseString(baseModel.data).asJsonArray
        val list = JsonUtil.jsonToList(dataJsonArray, BNAssetRecordBean::class.java)
        // The sort is stable, so records with equal times keep the order the server returned;
        // times 300, 100 and 200 end up as 300, 200, 100.
        list.sortByDescending { it.time }
        viewModel.assetRecordListData.value = list
        finish(true)
    }
}
