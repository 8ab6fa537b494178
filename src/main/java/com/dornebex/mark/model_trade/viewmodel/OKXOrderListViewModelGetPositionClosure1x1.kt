/*
 * Parses the response body into a list of position beans and assigns it directly to the view
 * model's position list.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the response and target view model until invoked inside a coroutine scope, and the scope
 * argument goes unused.
 */
class OKXOrderListViewModelGetPositionClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.positionListModel.value = JsonUtil.parseToList(baseModel.data.body, OKPositionBean::class.java)
    }
}
