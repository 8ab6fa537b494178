/*
 * Publishes a response's protocol list to banxaProtocolModel when run as a suspend block.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import kotlinx.coroutines.CoroutineScope

// 用于更新 banxaProtocolModel 的类
class CreditPurchaseCurrencyViewModelGetBanxaProtocolClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<List<CreditProtocolBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toMutableList hands over a new mutable list rather than the response's own, and null
        // data sets the holder to null.
        viewModel.banxaProtocolModel.value = baseModel.data?.toMutableList()
    }
}
