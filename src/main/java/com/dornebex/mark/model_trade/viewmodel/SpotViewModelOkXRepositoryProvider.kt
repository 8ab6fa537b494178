/*
 * Supplies a new OKBrokerRepository on every invocation, through a private object callable as a
 * function.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

private object SpotViewModelOkXRepositoryProvider:()->OKBrokerRepository{
    override fun invoke():OKBrokerRepository{
        return OKBrokerRepository()
    }
}
