/*
 * Stateless singleton factory whose invoke builds a new OKBrokerRepository on every call.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKXContractViewModelRepositoryClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository = OKBrokerRepository()
}
