/*
 * Stateless singleton function object that returns a newly constructed SearchCurrencyRepository on
 * each invocation.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.SearchCurrencyRepository

object ChooseCurrencyViewModelRepositoryClosure2: () -> SearchCurrencyRepository {
    override fun invoke(): SearchCurrencyRepository {
        return SearchCurrencyRepository()
    }

}
