/*
 * Success handler for the transfer-currency config request: it publishes the response's M_TO_EX
 * field to supportTransferModel and then runs the finished callback.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetOKTransferCurrenciesConfigClosure1x1(
    private val viewModel: OKXContractViewModel,
    private val baseModel: BaseModel<BNTransferConfigBean>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.supportTransferModel.value = baseModel.data.M_TO_EX
        // finished runs only after the value is set, so the callback can read it.
        finished()
    }
}
