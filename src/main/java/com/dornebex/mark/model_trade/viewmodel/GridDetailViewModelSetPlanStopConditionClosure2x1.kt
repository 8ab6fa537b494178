/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.dornebex.mark.model_trade.viewmodel

/**
 * [GridDetailViewModel.setPlanStopCondition] 内使用的空回调。
 */
object GridDetailViewModelSetPlanStopConditionClosure2x1 : () -> Unit {
    override fun invoke() = Unit
}
