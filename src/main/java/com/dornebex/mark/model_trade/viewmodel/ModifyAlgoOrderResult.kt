/*
 * Handles the response to an algo-order modify request by parsing the response body as a JSON list
 * of order results and checking the first entry's status code. When the code is "0", it refreshes
 * positions and the current delegate list with do-nothing callbacks, then reports true. Otherwise
 * it reports false and shows that entry's message.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKOrderResultBean

internal suspend fun modifyAlgoOrderResult(
    baseModel: BaseModel<BNCommonResponseBean>,
    viewModel: OKXOrderListViewModel,
    params: HashMap<String, Any>,
    finish: (Boolean) -> Unit,
) {
    val okResultBeanS =
        JsonUtil.jsonToList(baseModel.data.body, OKOrderResultBean::class.java)
    if (okResultBeanS[0].sCode == "0") {
        viewModel.getPosition(HashMap(), ModifyAlgoOrderNoop)
        val algoParams = HashMap<String, String>()
        // One comma-separated value asks for both conditional and oco order types.
        algoParams["ordType"] = "conditional,oco"
        viewModel.getCurrentDelegateList(HashMap(), algoParams, ModifyAlgoOrderNoopBoolean)
        finish(true)
    } else {
        // The callback runs before the toast, so the caller learns of the failure first.
        finish(false)
        viewModel.showToast(okResultBeanS[0].sMsg)
    }
}
