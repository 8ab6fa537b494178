/*
 * Suspend step that takes the first record of a rolling inquiry response and publishes it as the
 * view model's createModel.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.RollingRecordDataBean
import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelRollingInquiryClosure1x1(private val baseModel: BaseModel<RollingRecordDataBean>,
                                  private val viewModel: RollingSellCreateViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty items list leaves createModel untouched; with items [a, b], only a is
        // published.
        if (baseModel.data.items.isNotEmpty()) {
            viewModel.createModel.value = baseModel.data.items[0]
        }
    }

}
