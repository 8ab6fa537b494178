/*
 * Wraps a failed order response as a suspend function object: invoking it with any coroutine scope
 * ignores the scope and passes the response's code and showMsg to the error callback.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelSimplexOrderClosure1x2(
    private val error: (Int, String) -> Unit,
    private val baseModel: BaseModel<CreditSimplexOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = error(baseModel.code, baseModel.showMsg)
}
