/*
 * Success step for placing an order: it parses the body as a list of order results and checks the
 * first entry's order id. A null or empty id shows that entry's message and reports false;
 * otherwise orderSuccess is set and true is reported.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKOrderResultBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelOrderClosure1x1(
	private val baseModel: BaseModel<BNCommonResponseBean>,
	private val viewModel: OKXSpotViewModel,
	private val finish: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		val okOrderResultBean = JsonUtil.jsonToList(baseModel.data.body, OKOrderResultBean::class.java)
		if (okOrderResultBean[0].ordId.isNullOrEmpty()) {
			viewModel.showToast(okOrderResultBean[0].sMsg)
			finish.invoke(false)
		} else {
			viewModel.orderSuccess.value = true
			finish.invoke(true)
		}
	}
}
