/*
 * Copies the fiat list from a response into the view model's fiatData, replacing what it held
 * before.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CreditFiatBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetFiatDataClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val fiatList: BaseModel<List<CreditFiatBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list is stored as it comes, with no filtering, so an empty list stays empty.
        viewModel.fiatData.value = fiatList.data
    }
}
