/*
 * Factory function object returning a new OKBrokerRepository each time it is invoked.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKXSpotViewModelRepositoryClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
