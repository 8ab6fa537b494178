/*
 * Singleton factory function that builds a new OKBrokerRepository on each invoke, so callers never
 * share an instance.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

/**
 * 创建 OK 经纪商 repository
 */
object OKXAssetOrderListViewModelRepositoryClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository {
        return OKBrokerRepository()
    }
}
