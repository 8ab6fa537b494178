/*
 * Function object that builds a new GridRepository on every invoke call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.GridRepository

object GridCreateViewModelRepositoryClosure2 : () -> GridRepository {
    override fun invoke():GridRepository{
        return GridRepository()
    }
}
