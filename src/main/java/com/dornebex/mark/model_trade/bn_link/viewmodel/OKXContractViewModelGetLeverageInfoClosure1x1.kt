/*
 * Success handler for the leverage-info request. It parses the response body as a JSON list of
 * OkLeverageInfoBean, publishes the first element to the view model's leverageInfo, and then
 * reports success through finish(true).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OkLeverageInfoBean
import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetLeverageInfoClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val dataList = JsonUtil.parseToList(baseModel.data.body, OkLeverageInfoBean::class.java)
        // An empty list throws here, before finish is ever called.
        viewModel.leverageInfo.value = dataList[0]
        finish(true)
    }
}
