/*
 * Handles a successful leverage adjustment. It parses the response body into leverage entries,
 * stores the first one in the view model's leverageModel, and then reports true through finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import kotlinx.coroutines.CoroutineScope

/**
 * 调整杠杆成功
 */
class OKXContractViewModelAdjustLeverageClosure1x1(
    private val model: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finish: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val leverages = JsonUtil.parseToList(model.data.body, OKLeverageBean::class.java)
        // Only the first entry is kept. If the parsed list is empty, this index throws and finish
        // is never reached.
        viewModel.leverageModel.value = leverages[0]
        finish(true)
    }
}
