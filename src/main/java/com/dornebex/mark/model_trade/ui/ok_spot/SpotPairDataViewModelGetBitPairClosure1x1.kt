/*
 * Suspend-function object that turns a BaseModel<List<PairGroupBean>> into the BIT entry of
 * viewModel.spotPairMap. It saves the group list on viewModel.bitPairList, maps only the first
 * group's pairs to SpotPairSelectBean rows with empty prices, and passes the whole group list to
 * BitPairBeanDaoUtils.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment.SpotIndex
import com.dornebex.mark.model_trade.dao.BitPairBeanDaoUtils
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import kotlinx.coroutines.CoroutineScope

class SpotPairDataViewModelGetBitPairClosure1x1(
    private val viewModel: SpotPairDataViewModel,
    private val bitModel: BaseModel<List<PairGroupBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitPairList = arrayListOf<SpotPairSelectBean>()
        viewModel.bitPairList = bitModel.data
        // Null data or an empty list gives an empty row list, which still replaces the BIT map
        // entry.
        viewModel.bitPairList?.getOrNull(0)?.pairs?.forEach {
            bitPairList.add(
                SpotPairSelectBean(
                    symbol = it.pair,
                    baseSymbol = it.base_currency,
                    quoteSymbol = it.quote_currency,
                    channel = SpotIndex.BIT.value,
                    pricePrecision = it.quote_precision,
                    lastPrice = "",
                    change24h = ""
                )
            )
        }

        viewModel.spotPairMap[SpotIndex.BIT.value] = bitPairList

        BitPairBeanDaoUtils.updateBitPairList(viewModel.bitPairList)
    }
}
