/*
 * Singleton factory that returns a new PublicRepository on each call instead of a shared instance.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.PublicRepository

object TradePersonAnalyseViewModelRepositoryPublicClosure2 : () -> PublicRepository {
    override fun invoke(): PublicRepository {
        return PublicRepository()
    }
}
