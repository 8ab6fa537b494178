/*
 * A stateless object that builds and returns a new PublicRepository on each call.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.PublicRepository

object TradePublicViewModelRepositoryClosure2 : () -> PublicRepository {

    override fun invoke(): PublicRepository {
        return PublicRepository()
    }
}
