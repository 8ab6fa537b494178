/*
 * Suspend callback that filters the parsed contract pairs and passes the kept list to grouping, to
 * persistence and to the view model, then calls finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetTradePairClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val needList = ArrayList<OKXContractPairBean>()
        JsonUtil.parseToList(
            baseModel.data.body,
            OKXContractPairBean::class.java
        ).forEach {
            // A pair is kept only if it is live and either is quoted in USDT or USDC or has USD as
            // its base asset, so a live pair with any other assets is skipped.
            if (it.state == "live") {
                if (it.quoteAsset == "USDT" || it.quoteAsset == "USDC" || it.baseAsset == "USD") {
                    needList.add(it)
                }
            }

        }

        // 所有可交易合约信息
        viewModel.groupingByQuote(needList)
        OKContractPairDao.savePairData(needList)
        viewModel.tradePairListModel.value = needList

        // finish runs only after the list has been grouped, saved and published.
        finish.invoke()
    }
}
