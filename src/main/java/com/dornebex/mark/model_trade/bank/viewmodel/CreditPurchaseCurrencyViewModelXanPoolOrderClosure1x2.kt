/*
 * A suspending block over a CoroutineScope that passes the XanPool response's code and display
 * message straight to the error callback without altering either.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import kotlinx.coroutines.CoroutineScope

// Reports a failed XanPool order through the error callback.
class CreditPurchaseCurrencyViewModelXanPoolOrderClosure1x2(
    private val error: (Int, String) -> Unit,
    private val baseModel: BaseModel<CreditOrderBean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is not used here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val showMsg: String = baseModel.showMsg
        error(baseModel.code, showMsg)
    }
}
