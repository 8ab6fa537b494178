/*
 * Parses the response body into position beans, records the order chosen for editing on the view
 * model, publishes the parsed list for the modify screen, then reports success through the finish
 * callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetOrderPositionForModifyClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel,
    private val positionBean: OKXOpenOrderBean,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = JsonUtil.parseToList(baseModel.data.body, OKPositionBean::class.java)
        viewModel.apply {
            // Stored before the list is posted, so the selected order is already set when the new
            // list arrives.
            mSelectEditOrder = positionBean
            modifyOrderListModel.postValue(data)
        }
        // Reached only after parsing and posting return normally.
        finish(true)
    }
}
