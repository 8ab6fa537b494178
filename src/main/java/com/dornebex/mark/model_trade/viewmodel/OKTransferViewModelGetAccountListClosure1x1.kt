/*
 * Success callback that parses the response body into a list of OKAcountMaxBalanceBean, stores it
 * as the view model's account list, refreshes the current asset, then signals completion.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.OKAcountMaxBalanceBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetAccountListClosure1x1(
    private val viewModel: OKTransferViewModel,
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountList = JsonUtil.parseToList(
            baseModel.data.body,
            OKAcountMaxBalanceBean::class.java
        )
        // Runs after the assignment so the refresh sees the new account list.
        viewModel.updateCurrAsset()
        // Called last, so finished fires only after both updates are done.
        finished()
    }
}
