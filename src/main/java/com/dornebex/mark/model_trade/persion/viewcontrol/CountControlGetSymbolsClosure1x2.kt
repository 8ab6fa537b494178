/*
 * Failure handler for the symbol request: it clears the loading flag and passes showMsg to finish
 * with code 2, so no volume request follows.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.CountSymbolsBean
import kotlinx.coroutines.CoroutineScope

class CountControlGetSymbolsClosure1x2(
    private val countControl: CountControl,
    private val model: BaseModel<CountSymbolsBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        countControl.isLoading = false
        countControl.finish?.invoke(model.showMsg, 2)
    }
}
