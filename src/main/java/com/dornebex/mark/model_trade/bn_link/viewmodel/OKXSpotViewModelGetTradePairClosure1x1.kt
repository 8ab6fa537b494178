/*
 * Success step for the trade pair request: it parses the body into pair beans and copies currency
 * and lot fields into the asset fields. It then filters the list to spot pairs, groups, saves and
 * publishes the result, and finally signals completion.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.util.OKSpotUtil
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetTradePairClosure1x1(
	private val baseModel: BaseModel<BNCommonResponseBean>,
	private val viewModel: OKXSpotViewModel,
	private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		val list = JsonUtil.parseToList(baseModel.data.body, OKXContractPairBean::class.java)
		// Each bean is changed in place: quoteAsset, baseAsset and ctVal are filled from quoteCcy,
		// baseCcy and lotSz before filtering.
		list.forEach {
			it.quoteAsset = it.quoteCcy
			it.baseAsset = it.baseCcy
			it.ctVal = it.lotSz
		}
		val result = OKSpotUtil.getSpotPairFilter(list)
		viewModel.groupingByQuote(result)
		OKSpotPairDao.savePairData(result)
		// The value is set only after grouping and the save call, so observers get pairs already
		// passed to both.
		viewModel.tradePairListModel.value = result
		finish.invoke()
	}
}
