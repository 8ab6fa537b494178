/*
 * Singleton factory that builds a new OKBrokerRepository on every invoke call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object BNTransferViewModelOkRepositoryClosure2 : () -> OKBrokerRepository {
    override operator fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
