/*
 * Suspend callback that, when baseModel.data is not null, parses that string into a
 * BNContractAccountBean and posts it to the view model's accountModel.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetAccountClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finished: () -> Unit,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let {
            viewModel.accountModel.value = JsonUtil.parseToBean(it, BNContractAccountBean::class.java)
        }
        // Reached whether or not data was present, so finished also runs after a null result.
        finished()
    }
}
