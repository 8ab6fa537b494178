/*
 * Success handler for the trade-pair request: it parses the pairs, copies OKX fields into shared
 * ones, filters them with OKSpotUtil, saves the result and seeds the view model's list once.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.util.OKSpotUtil
import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取交易对信息 成功  BNCommonResponseBean
 */
class OKXSpotOrderListViewModelGetTradePairClosure1x1(
    val baseModel: BaseModel<BNCommonResponseBean>,
    val viewModel: OKXSpotOrderListViewModel,
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pairList =
            JsonUtil.parseToList<OKXContractPairBean>(baseModel.data.body, OKXContractPairBean::class.java)
        // 映射本地属性
        pairList.forEach {
            it.quoteAsset = it.quoteCcy
            it.baseAsset = it.baseCcy
            it.ctVal = it.lotSz
        }
        val filterList = OKSpotUtil.getSpotPairFilter(pairList)
        OKSpotPairDao.savePairData(filterList)
        // Only the first load fills tradePairListModel, so later successes update storage but
        // leave this list unchanged.
        if (viewModel.tradePairListModel.value == null) {
            viewModel.tradePairListModel.value = filterList
        }
        // finish takes no flag, so callers cannot tell this path from the failure ones.
        finish()
    }
}
