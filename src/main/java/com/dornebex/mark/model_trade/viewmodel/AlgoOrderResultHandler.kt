/*
 * Parses an algo order response body into a list of order results and checks only the first
 * entry's status code. A code of "0" refreshes positions, then refreshes the delegate list
 * filtered to conditional and oco order types, and reports true. Any other code reports false and
 * shows that entry's message as a toast.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKOrderResultBean

class AlgoOrderResultHandler(private val baseModel: BaseModel<BNCommonResponseBean> , private val viewModel: OKXOrderListViewModel , val params:HashMap<String ,Any> , private val finish:(Boolean) -> Unit) {

    operator fun invoke() {
        val okOrderBeanList1 = JsonUtil.jsonToList(baseModel.data.body, OKOrderResultBean::class.java)
        if (okOrderBeanList1[0].sCode == "0") {
            viewModel.getPosition(hashMapOf(), AlgoOrderEmptyCallback)
            val map = HashMap<String, String>()
            map["ordType"] = "conditional,oco"
            viewModel.getCurrentDelegateList(hashMapOf(), map , AlgoOrderFlagCallback)
            finish(true)

        } else {
            finish(false)
            viewModel.showToast(okOrderBeanList1[0].sMsg)
        }
    }

}
