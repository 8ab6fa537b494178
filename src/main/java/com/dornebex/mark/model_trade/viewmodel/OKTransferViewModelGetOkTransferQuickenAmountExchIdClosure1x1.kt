/*
 * Publishes the quick-amount lists for both transfer directions into their two observable holders.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTradeQuickenAmountBean
import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOkTransferQuickenAmountExchIdClosure1x1(
    private val baseModel: BaseModel<OKTradeQuickenAmountBean>,
    private val viewModel: OKTransferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null payload leaves both holders with their previous values; otherwise both are set
        // together.
        baseModel.data?.run {
            viewModel.exToMQuickenAmountList.value = EX_TO_M
            viewModel.mToExQuickenAmountList.value = M_TO_EX
        }
    }


}
