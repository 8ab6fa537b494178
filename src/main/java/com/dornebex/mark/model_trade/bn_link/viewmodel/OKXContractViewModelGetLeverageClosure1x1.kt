/*
 * Handles a successful leverage read. It parses the response body with jsonToList into leverage
 * entries, stores the first one in the view model's leverageModel, and then calls finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import kotlinx.coroutines.CoroutineScope

//获取杠杆
class OKXContractViewModelGetLeverageClosure1x1(
    private val body: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val leverages = JsonUtil.jsonToList(body.data.body, OKLeverageBean::class.java)
        // Writes the same field as the adjustment success handler. If the list is empty, this
        // index throws before finish runs.
        viewModel.leverageModel.value = leverages[0]
        finish()
    }
}
