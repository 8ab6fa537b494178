package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.GridRepository

// Supplies a new repository for GridPlaceScheduleViewModel's lazy repository property
object GridPlaceScheduleViewModelRepositoryClosure2 : () -> GridRepository {
    /**
     * Returns a fresh GridRepository on every call; nothing here caches or reuses it.
     */
    override fun invoke(): GridRepository = GridRepository()
}
