/*
 * Success handler that publishes a summary response's data into the model's summaryModel. It keeps
 * the model and the response until it is invoked with a coroutine scope.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.WalletWeb3SummaryBean
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetSummaryClosure1x1(
    private val model: WalletBaseViewModel,
    private val result: BaseModel<WalletWeb3SummaryBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.summaryModel.value = result.data
    }
}
