/*
 * Parses a JSON string of open spot orders into BNSpotOpenOrderBean items and records their count
 * under the BN_SPOT key of the view model's shared orderSizeMap. It then pushes that whole map to
 * openOrderSizeData.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import kotlinx.coroutines.CoroutineScope

class SpotViewModelGetBNSpotOpenOrderClosure1x1(
    private val baseModel: BaseModel<String>,
    private val spotViewModel: SpotViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = JsonUtil.parseToList(baseModel.data, BNSpotOpenOrderBean::class.java)
            val orderCounts = result.size
            // A symbol is kept only when exactly one order exists. Zero or several orders store an
            // empty string, so 3 orders give (3, "").
            if (orderCounts == 1) {
                spotViewModel.orderSizeMap[SpotPairSelectFragment.SpotIndex.BN_SPOT.value] =
                    OtherDelegateOrderBean(orderCounts, result[0].symbol)
            } else {
                spotViewModel.orderSizeMap[SpotPairSelectFragment.SpotIndex.BN_SPOT.value] =
                    OtherDelegateOrderBean(orderCounts, "")
            }
            spotViewModel.openOrderSizeData.value = spotViewModel.orderSizeMap

        } catch (e: Exception) {
            // A parse failure is only printed, and the map and openOrderSizeData are left as they
            // were.
            e.printStackTrace()
        }
    }
}
