/*
 * Parses the account response body into a list of trade account beans, publishes the first one as
 * accountModel, and then signals finished.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetAssetsClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXSpotViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = JsonUtil.parseToList(baseModel.data.body, OKTradeAccountBean::class.java)
        // accountModel is updated before finished runs, so anything the callback triggers already
        // sees the new account.
        viewModel.accountModel.value = list[0]
        // Not reached if the list is empty, so finished is skipped then.
        finished.invoke()
    }
}
