/*
 * Supplies a new GridRepository each time it is invoked, serving as a no-argument factory.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.GridRepository

object GridLeaderboardListViewModelRepositoryClosure2 : () -> GridRepository {
    override fun invoke(): GridRepository = GridRepository()
}
