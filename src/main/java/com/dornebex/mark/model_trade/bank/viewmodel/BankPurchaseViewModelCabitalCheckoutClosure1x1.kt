/*
 * A suspend callback on a CoroutineScope that passes the url of a BankOrderBean response to the
 * success handler.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalCheckoutClosure1x1(
    private val onSuccess: (String) -> Unit,
    private val baseModel: BaseModel<BankOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null url is sent as an empty string, so onSuccess always receives a non-null String.
        onSuccess(baseModel.data.url ?: "")
    }
}
