/*
 * A factory object that builds a new OKBrokerRepository on every invocation instead of sharing
 * one.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKTransferViewModelOkRepositoryClosure2 : (() -> OKBrokerRepository) {
    override fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
