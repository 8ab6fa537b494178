/*
 * Suspend callback that saves the received grid pair list through GridPairDbUtil, publishes it in
 * pairListData, then calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.currency.GridPairDbUtil
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.GridPairBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetGridConfigClosure1x1(
    val baseModel: BaseModel<List<GridPairBean>>,
    val finished: () -> Unit,
    val viewModel: GridCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = baseModel.data
        GridPairDbUtil.saveGridPairs(data)
        viewModel.pairListData.value = data
        // If saveGridPairs throws, neither the publish nor this call happens.
        finished()
    }
}
