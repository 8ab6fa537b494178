/*
 * Runs when the symbol request fails: clears isLoading and reports model.showMsg to finish with
 * code 2, the same code a failed dots request reports.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.DotSymbolBean
import kotlinx.coroutines.CoroutineScope

class DotsControlGetAnalyseDotsSymbolsClosure1x2(
    private val dotsControl: DotsControl,
    private val model: BaseModel<DotSymbolBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dotsControl.isLoading = false
        dotsControl.finish?.invoke(model.showMsg, 2)
    }
}
