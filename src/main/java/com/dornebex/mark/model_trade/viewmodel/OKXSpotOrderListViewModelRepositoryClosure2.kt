/*
 * Acts as a no-argument factory that builds a new OKBrokerRepository on every invocation.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKXSpotOrderListViewModelRepositoryClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository = OKBrokerRepository()
}
