/*
 * Success step for the config request: it stores the response data in configMode and then calls
 * getConfigValue.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.RFQConfigModel
import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetConfigClosure1x1(private val viewModel: RFQCustomizationViewModel,
                                                   private val baseModel: BaseModel<RFQConfigModel>,
                                                   private val currency: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.configMode.value = baseModel.data // 保存为配置信息
        // This call comes after configMode is assigned, and it uses the currency captured when
        // this step was built.
        viewModel.getConfigValue(currency)
    }
}
