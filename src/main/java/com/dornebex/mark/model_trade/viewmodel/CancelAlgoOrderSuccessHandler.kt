/*
 * After a successful cancel, parses the response body into a list of cancel results, publishes it
 * through cancelAlgoOrderData, and reports true.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.google.gson.JsonParser
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean

class CancelAlgoOrderSuccessHandler(private val baseModel: BaseModel<BNCommonResponseBean> , private val viewModel: OKXOrderListViewModel , private val finish:(Boolean)->Unit) {

    /**
     * Gson's asJsonArray throws if the body is not a JSON array, and then finish is not called.
     */
    operator fun invoke() {val json = JsonParser.parseString(baseModel.data.body).asJsonArray
        val list = JsonUtil.jsonToList(json, OKXCancelOrderBean::class.java)
        viewModel.cancelAlgoOrderData.value = list

        finish(true)
    }

}
