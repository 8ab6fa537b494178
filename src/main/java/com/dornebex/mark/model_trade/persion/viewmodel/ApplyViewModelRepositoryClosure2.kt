package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.ApplyRepository

/**
 * Singleton factory that builds a new ApplyRepository on every invoke.
 */
object ApplyViewModelRepositoryClosure2 : () -> ApplyRepository {
    override fun invoke(): ApplyRepository = ApplyRepository()
}
