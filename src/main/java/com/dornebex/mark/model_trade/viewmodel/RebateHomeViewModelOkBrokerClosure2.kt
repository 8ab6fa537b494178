/*
 * Factory object that returns a new OKBrokerRepository on each invoke call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object RebateHomeViewModelOkBrokerClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
