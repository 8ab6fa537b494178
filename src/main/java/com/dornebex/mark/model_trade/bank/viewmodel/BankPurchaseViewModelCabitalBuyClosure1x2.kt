/*
 * A suspend callback on a CoroutineScope that hands the code and showMsg of a CabitalBuyBean
 * response to the supplied error handler when invoked.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CabitalBuyBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalBuyClosure1x2(
    private val onError: (Int, String) -> Unit,
    private val baseModel: BaseModel<CabitalBuyBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(baseModel.code, baseModel.showMsg)
    }
}
