/*
 * Writes a response's limit data into the view model's mercuryoLimitData when run as a suspend
 * block.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditMercuryoLimitBeam
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetMercuryoLimitClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditMercuryoLimitBeam>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null data is stored unchanged, which leaves the holder empty.
        viewModel.mercuryoLimitData.value = baseModel.data
    }
}
