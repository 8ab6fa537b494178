/*
 * A suspending block over a CoroutineScope that passes the response's code and display message,
 * unchanged, to the supplied error callback.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import kotlinx.coroutines.CoroutineScope

// Reports a failed Simplex order through the error callback.
class CreditPurchaseCurrencyViewModelSimplexOrderClosure1x2(
    private val error: (Int, String) -> Unit,
    private val baseModel: BaseModel<CreditSimplexOrderBean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never used; only baseModel's fields feed the callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val showMsg: String = baseModel.showMsg
        error(baseModel.code, showMsg)
    }
}
