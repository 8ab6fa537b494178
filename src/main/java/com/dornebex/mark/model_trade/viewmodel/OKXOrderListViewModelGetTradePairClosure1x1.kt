/*
 * Keeps only the live contract pairs that are quoted in USDT or USDC or based on USD, saves them
 * through the pair store, fills the view model's pair list only if it is still null, then calls
 * finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetTradePairClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = JsonUtil.parseToList(baseModel.data.body, OKXContractPairBean::class.java)
        val dataList: ArrayList<OKXContractPairBean> = arrayListOf()
        list.forEach {
            // Example: a live pair quoted in USDT is kept, while a live pair with quote BTC and
            // base ETH, or any pair whose state is not "live", is dropped.
            if (it.state == "live" &&
                (it.quoteAsset == "USDT" || it.quoteAsset == "USDC" || it.baseAsset == "USD")
                ) {
                dataList.add(it)
            }
        }

        OKContractPairDao.savePairData(dataList)
        // An existing list is never replaced here, so later calls only update the saved pair data.
        if (viewModel.tradePairListModel.value == null) {
            viewModel.tradePairListModel.value = dataList
        }
        finish()
    }
}
