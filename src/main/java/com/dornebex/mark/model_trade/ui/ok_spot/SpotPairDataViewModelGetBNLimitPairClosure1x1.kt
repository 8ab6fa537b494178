/*
 * Suspend-function object that turns a BaseModel<BNPairGroupDataBean> into the BN_LIMIT entry of
 * viewModel.spotPairMap. It first stores the raw data on viewModel.bnLimitPairBean, then maps only
 * the first group's symbols to SpotPairSelectBean rows, and finally hands every group to
 * BNLimitPairBeanDaoUtils.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment.SpotIndex
import com.dornebex.mark.model_trade.dao.BNLimitPairBeanDaoUtils
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import kotlinx.coroutines.CoroutineScope

class SpotPairDataViewModelGetBNLimitPairClosure1x1(
    private val viewModel: SpotPairDataViewModel,
    private val bnLimitModel: BaseModel<BNPairGroupDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bnLimitPairList = arrayListOf<SpotPairSelectBean>()
        viewModel.bnLimitPairBean = bnLimitModel.data
        // Null data, null groups or an empty first group leave the list empty, and groups after
        // index 0 never become rows; a null lastPrice or change24H becomes "".
        viewModel.bnLimitPairBean?.groups?.getOrNull(0)?.symbols?.forEach {
            bnLimitPairList.add(
                SpotPairSelectBean(
                    symbol = it.symbol,
                    baseSymbol = it.base_symbol,
                    quoteSymbol = it.quote_symbol,
                    channel = SpotIndex.BN_LIMIT.value,
                    pricePrecision = it.quote_precision(),
                    lastPrice = it.lastPrice ?: "",
                    change24h = it.change24H ?: ""
                )
            )
        }

        // The entry is replaced even when the list is empty.
        viewModel.spotPairMap[SpotIndex.BN_LIMIT.value] = bnLimitPairList
        viewModel.bnLimitPairBean?.groups?.let { BNLimitPairBeanDaoUtils.updateBNLimitPairList(it) }
    }
}
