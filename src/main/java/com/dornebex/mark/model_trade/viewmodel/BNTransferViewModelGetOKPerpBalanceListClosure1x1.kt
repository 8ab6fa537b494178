/*
 * Parses the response body into OKTradeAccountBean entries, stores the first entry's details as
 * okPerpBalanceList, then calls getOKPerpAssetsList with finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetOKPerpBalanceListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finished: () -> Unit, private val viewModel: BNTransferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.body?.let { it ->
            val list = JsonUtil.parseToList<OKTradeAccountBean>(it, OKTradeAccountBean::class.java)
            // An empty parsed list makes list[0] throw.
            viewModel.okPerpBalanceList = list[0].details
            viewModel.getOKPerpAssetsList(finished)
        }
        // Runs even when data or its body is null.
        finished()
    }
}
