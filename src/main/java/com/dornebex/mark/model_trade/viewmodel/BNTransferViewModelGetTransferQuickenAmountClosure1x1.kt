/*
 * When the response carries data, calls makeMap on the BrokerAvailableBean and then publishes it
 * through the view model's brokerAvailable; null data leaves brokerAvailable unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BrokerAvailableBean
import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetTransferQuickenAmountClosure1x1(
    private val baseModel: BaseModel<BrokerAvailableBean>, private val viewModel: BNTransferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let {
            it.makeMap()
            viewModel.brokerAvailable.value = it
        }
    }
}
