/*
 * Handles a successful asset load. It parses the response body into trading account entries,
 * stores the first one in the view model's accountModel, and then calls finished.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import kotlinx.coroutines.CoroutineScope

//资产
class OKXContractViewModelGetAssetsClosure1x1(
    private val model: BaseModel<BNCommonResponseBean>,
    private val viewModel: OKXContractViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val assets = JsonUtil.parseToList(model.data.body, OKTradeAccountBean::class.java)
        // Only the first account entry is kept. If the list is empty, this index throws and
        // finished is skipped.
        viewModel.accountModel.value = assets[0]
        finished()
    }
}
