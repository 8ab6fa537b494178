/*
 * Function object that builds a new GridRepository on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.GridRepository

object GridPreViewModelRepositoryClosure2 : () -> GridRepository {
    override fun invoke() = GridRepository()
}
