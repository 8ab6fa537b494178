/*
 * Fetches open spot orders through the view's repository, parses the response data into order
 * beans and returns them sorted, or an empty list when the call does not succeed.
 */
package com.dornebex.mark.model_trade.widget

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import kotlinx.coroutines.CoroutineScope

class BNSpotOpenOrderViewRefreshDataLClosure1x1(
    private val view: BNSpotOpenOrderView
) : suspend (CoroutineScope) -> List<BNSpotOpenOrderBean> {

    override suspend fun invoke(scope: CoroutineScope): List<BNSpotOpenOrderBean> {
        try {
            val openOrdersResult = view.bnSpotRepository.getOpenOrders()
            // Any nonzero code skips parsing and falls through to the empty list.
            if (openOrdersResult.code == 0) {
                val originalData: List<BNSpotOpenOrderBean> =
                    JsonUtil.parseToList(openOrdersResult.data, BNSpotOpenOrderBean::class.java)
                // Orders come back in descending order
                val data = originalData.sortedWith(
                    BNSpotOpenOrderViewRefreshDataLInvokeSuspendInlinedSortedByDescendingClosure1x1x1()
                )
                return data
            }
        } catch (e: Exception) {
            // A failure in the request, parsing or sorting is only printed, so callers get an
            // empty list instead of an Exception.
            e.printStackTrace()
        }
        return emptyList()
    }
}
