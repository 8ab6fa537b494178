/*
 * Suspend callback that copies the token list carried by a response model into the view model's
 * tokenData holder.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BankTokenBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetTokenDataClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<List<BankTokenBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Data is assigned even when it is null, so an empty response replaces any earlier token
        // list with null.
        viewModel.tokenData.value = baseModel.data
    }
}
