/*
 * Coroutine callback that decodes a BaseModel's string payload as a BNContractAccountBean, stores
 * it in the view model's accountModel, and then signals completion.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetAccountClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finished: () -> Unit,
    private val viewModel: BNContractTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let { data ->
            val fromJson = JsonUtil.parseToBean(data, BNContractAccountBean::class.java)
            viewModel.accountModel.value = fromJson
        }
        // This runs outside the let block, so a null payload skips the accountModel update but
        // still runs finished.
        finished.invoke()
    }
}
