/*
 * Factory object that builds a fresh DcaRepository on every invocation, with no caching.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.DcaRepository

object DcaPlanDetailViewModelRepositoryClosure2 : () -> DcaRepository {

    override fun invoke(): DcaRepository {
        return DcaRepository()
    }
}
