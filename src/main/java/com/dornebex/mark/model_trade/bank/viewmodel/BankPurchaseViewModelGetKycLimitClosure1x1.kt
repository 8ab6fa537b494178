/*
 * Copies the KYC limit data from a response into the view model's kycLimitData, replacing the
 * earlier value.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankKycLimitBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetKycLimitClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<BankKycLimitBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored as it comes, with no checks, so whatever the response holds is kept.
        viewModel.kycLimitData.value = baseModel.data
    }
}
