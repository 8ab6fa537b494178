/*
 * A factory that returns a fresh LimitTradeBNRepository each time it is invoked and holds no
 * cached instance itself.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.LimitTradeBNRepository

object BNLimitTradeViewModelRepositoryClosure2 : () -> LimitTradeBNRepository {
    override fun invoke(): LimitTradeBNRepository {
        return LimitTradeBNRepository()
    }
}
