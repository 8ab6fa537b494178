/*
 * Wraps a call to the activity's initCurrencyList as a suspend function object that takes a
 * CoroutineScope and returns the currency list.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.api_common.model.CurrencyChooseBean
import kotlinx.coroutines.CoroutineScope

class ChooseCurrencyActivityInitViewDataClosure2x1(private val activity: ChooseCurrencyActivity) :
    suspend (CoroutineScope) -> List<CurrencyChooseBean> {
    override suspend fun invoke(scope: CoroutineScope): List<CurrencyChooseBean> = activity.initCurrencyList()
}
