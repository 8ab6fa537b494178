/*
 * Hands the showMsg text of the BaseModel given at construction to the onError callback, as a
 * suspend function of a coroutine scope.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.HotTradeListaBean
import kotlinx.coroutines.CoroutineScope

class HotCurrecyViewModelGetNewTradeClosure1x2(
    private val onError: (String) -> Unit,
    private val baseModel: BaseModel<HotTradeListaBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(baseModel.showMsg)
    }
}
