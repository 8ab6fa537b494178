/*
 * Singleton factory that builds a new OKBrokerRepository on each invoke, so callers do not share
 * one repository instance.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKContractKLineViewModelRepositoryClosure2 : () -> OKBrokerRepository {

    override fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
