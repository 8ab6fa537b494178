/*
 * Function object that builds a new OKBrokerRepository each time it is invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object RepositoryProvider : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository = OKBrokerRepository()
}
