/*
 * Builds a new OKBrokerRepository each time it is invoked, so it serves as a factory function.
 */
package com.dornebex.mark.model_trade.ok_broker

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKSubAccountManagerRepositoryClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
