/*
 * Copies the data of an order response into the view model's banxaBanxaOrderData when run as a
 * suspend block taking a coroutine scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import kotlinx.coroutines.CoroutineScope

// 用于更新 banxaBanxaOrderData 的类
class CreditPurchaseCurrencyViewModelBanxaOrderClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditBanxaOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null data is stored as is.
        viewModel.banxaBanxaOrderData.value = baseModel.data
    }
}
