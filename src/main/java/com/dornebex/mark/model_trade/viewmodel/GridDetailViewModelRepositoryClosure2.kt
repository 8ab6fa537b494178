/*
 * Singleton factory that returns a new GridRepository every time it is invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.GridRepository

/**
 * 创建 [GridDetailViewModel] 的 `repository`。
 */
object GridDetailViewModelRepositoryClosure2 : () -> GridRepository {
    override fun invoke(): GridRepository = GridRepository()
}
