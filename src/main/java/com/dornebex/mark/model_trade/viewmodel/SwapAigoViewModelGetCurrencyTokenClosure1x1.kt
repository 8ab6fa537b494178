/*
 * Saves the token list from a currency-token response into CurrencyTokenCache, passing data
 * through unchecked, so saveTokens decides how a null list is handled.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import kotlinx.coroutines.CoroutineScope
import wallet.cache.CurrencyTokenCache

class SwapAigoViewModelGetCurrencyTokenClosure1x1(
    val baseModel: BaseModel<List<CurrencyTokenItemBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CurrencyTokenCache.saveTokens(baseModel.data)
    }
}
