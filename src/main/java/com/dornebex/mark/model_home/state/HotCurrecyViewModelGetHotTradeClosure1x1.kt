/*
 * Stores the data of the BaseModel given at construction into the view model's hotData, as a
 * suspend function of a coroutine scope.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.HotTradeListaBean
import kotlinx.coroutines.CoroutineScope

class HotCurrecyViewModelGetHotTradeClosure1x1(
    private val viewModel: HotCurrecyViewModel,
    private val baseModel: BaseModel<HotTradeListaBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hotData.value = baseModel.data
    }
}
