package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNSpotPrepAssetItemBean
import kotlinx.coroutines.CoroutineScope

/**
 *
 * 记录列表 分页请求
 */
class BNOrderListViewModelGetBNSpotPrepRecordListClosure(
    private val type: String,
    private val isLoadMore: Boolean,
    private val viewModel: BNOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each successful call advances or resets the shared page counter, so a load-more after a fresh load
     * continues from page 2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["type"] = type
        // A new query restarts at page 1; load-more requests the next page, and the counter is
        // only updated once the request succeeds.
        val page = if (isLoadMore) viewModel.currPage + 1 else 1
        paramsMap["current"] = page
        paramsMap["size"] = 20
        val baseModel = viewModel.repository.getBNSpotPrepRecordList(paramsMap)
        viewModel.resolveResponse(baseModel, {
            // The body is a JSON string whose "rows" array holds the records; a missing "rows" key
            // throws here.
            val ele = JsonParser.parseString(baseModel.data.body).asJsonObject.get("rows").asJsonArray
            //构造list
            val list = JsonUtil.jsonToList(ele, BNSpotPrepAssetItemBean::class.java)
            //排序
            if (list.size > 1) {
                list.sortWith(BNOrderListViewModelGetBNSpotPrepRecordListInvokeSuspendInlinedSortByDescendingClosure1x1x1())
            }
            // The list replaces the current value rather than appending, even when loading more.
            viewModel.currPage = page
            viewModel.spotAndPrepRecordListData.value = list
            finish(true)
        }, {
            finish(false)
        })
    }
}
