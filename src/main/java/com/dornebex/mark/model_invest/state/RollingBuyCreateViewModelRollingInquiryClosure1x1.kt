/*
 * Publishes the first record of an inquiry response into createModel, the same LiveData that the
 * create result fills.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.RollingRecordDataBean
import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelRollingInquiryClosure1x1(
    private val baseModel: BaseModel<RollingRecordDataBean>,
    private val viewModel: RollingBuyCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty items list keeps the previous createModel value.
        if (baseModel.data.items.isNotEmpty()) {
            viewModel.createModel.value  = baseModel.data.items[0]
        }

    }
}
