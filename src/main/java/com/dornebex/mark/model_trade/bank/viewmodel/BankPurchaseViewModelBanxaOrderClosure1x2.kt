/*
 * A suspend callback on a CoroutineScope that reports a failed Banxa order response by passing its
 * code and showMsg to the supplied error handler.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelBanxaOrderClosure1x2(
    private val onError: (Int, String) -> Unit,
    private val baseModel: BaseModel<CreditBanxaOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(baseModel.code, baseModel.showMsg)
    }
}
