/*
 * Suspend callback that handles an algo order detail response. The body is parsed as a JSON array
 * and mapped to a list of OKXOrderDetailBean, so even a single detail arrives as a list. The list
 * is stored in the view model's algoOrderDetailData before finish(true) is called.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import kotlinx.coroutines.CoroutineScope

/**
 * 策略委托单详情，成功返回时使用。
 * @param baseModel BaseModel<BNCommonResponseBean>
 * @param viewModel OKXOrderListViewModel
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelGetAlgoOrderInfoClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the body is not a JSON array, asJsonArray throws before algoOrderDetailData is
        // updated, and finish(true) never runs.
        val jsonArray = JsonParser.parseString(baseModel.data.body).asJsonArray
        viewModel.algoOrderDetailData.value =
            JsonUtil.jsonToList(jsonArray, OKXOrderDetailBean::class.java)
        finish(true)
    }
}
