/*
 * Acts as a zero-argument factory function: each invoke builds a fresh OKBrokerRepository, so
 * callers never share an instance through it.
 */
package com.dornebex.mark.model_trade.test

import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

/**
 * Repository 实例工厂，每次调用创建新的 OKBrokerRepository。
 */
object TestViewModelRepositoryClosure2 : () -> OKBrokerRepository {
    override fun invoke(): OKBrokerRepository = OKBrokerRepository()
}
