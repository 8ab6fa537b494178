/*
 * Counts the open orders in an already typed list and stores that count under the BIT key of the
 * view model's shared orderSizeMap. It then pushes the whole map to openOrderSizeData.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class SpotViewModelGetBitOpenOrderClosure1x1(
    private val baseModel: BaseModel<ArrayList<ExchangeRecordItemBean>>,
    private val spotViewModel: SpotViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val orderCounts = baseModel.data.size
        // Only a single order keeps its pair name. An empty list or several orders store an empty
        // string, so 0 orders give (0, "").
        if (orderCounts == 1) {
            spotViewModel.orderSizeMap[SpotPairSelectFragment.SpotIndex.BIT.value] =
                OtherDelegateOrderBean(orderCounts, baseModel.data[0].pair)
        } else {
            spotViewModel.orderSizeMap[SpotPairSelectFragment.SpotIndex.BIT.value] =
                OtherDelegateOrderBean(orderCounts, "")
        }
        spotViewModel.openOrderSizeData.value = spotViewModel.orderSizeMap
    }
}
