/*
 * Copies the limit data from a response into the view model's mercuryoLimitData, the same field
 * the matching error callback sets to null.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankMercuryoLimitBeam
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetMercuryoLimitClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<BankMercuryoLimitBeam>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored as it comes, with no checks.
        viewModel.mercuryoLimitData.value = baseModel.data
    }
}
