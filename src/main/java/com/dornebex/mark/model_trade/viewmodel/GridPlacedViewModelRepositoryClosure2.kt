/*
 * Singleton factory that builds a new GridRepository on every invocation.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.GridRepository

object GridPlacedViewModelRepositoryClosure2 : () -> GridRepository {

    override fun invoke(): GridRepository = GridRepository()
}
