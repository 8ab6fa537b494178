/*
 * Success step for the trade fee request: it parses the response body as a list of fee beans,
 * publishes the first bean to the view model, then signals completion.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetTradeFeeClosure1x1(
	private val baseModel: BaseModel<BNCommonResponseBean>,
	private val viewModel: OKXSpotViewModel,
	private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		val list = JsonUtil.jsonToList(baseModel.data.body, OKTradeFeeBean::class.java)
		// An empty list makes list[0] throw, so finish is not reached.
		viewModel.tradeFeeModel.value = list[0]
		finish.invoke()
	}
}
