/*
 * Suspend callback that forwards the captured model's showMsg to finish with code 2, the same code
 * the failure handlers here use.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalysisSetViewModelPutModuleConfigsClosure1x2(
    private val finish: ((String, Int) -> Unit)?,
    private val model: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        calendarScope: CoroutineScope
    ) {
        // showMsg is read when the callback runs, not when it is built.
        finish?.invoke(model.showMsg, 2)
    }
}
