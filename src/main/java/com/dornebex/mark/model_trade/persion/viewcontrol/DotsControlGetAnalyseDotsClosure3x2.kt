/*
 * Runs when a dots request fails: clears isLoading and reports model.showMsg to finish with code
 * 2, while the success path reports code 1.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.DotBean
import kotlinx.coroutines.CoroutineScope

class DotsControlGetAnalyseDotsClosure3x2(
    private val dotsControl: DotsControl,
    private val model: BaseModel<DotBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dotsControl.isLoading = false
        dotsControl.finish?.invoke(model.showMsg, 2)
    }
}
