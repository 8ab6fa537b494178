/*
 * Singleton no-argument callback whose invoke does nothing and simply returns Unit.
 */
package com.dornebex.mark.model_trade.viewmodel

/**
 * [GridDetailViewModelSetPlanStopConditionClosure1x1] 内传给 [GridDetailViewModel.getPlanInfo] 的空回调。
 */
object PlanStopConditionSuccessNoOp : () -> Unit {
    override fun invoke() = Unit
}
