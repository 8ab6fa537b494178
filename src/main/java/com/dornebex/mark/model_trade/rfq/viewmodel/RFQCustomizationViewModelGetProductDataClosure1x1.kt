/*
 * Success step for the product request that refreshes the product limit from the response list.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.RollingLimitBean
import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetProductDataClosure1x1(private val productModel: BaseModel<MutableList<RollingLimitBean>>,
                                                        private val viewModel: RFQCustomizationViewModel,
                                                        private val onError: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 刷新产品额度
        if (productModel.data.isNotEmpty()) {
            viewModel.productLimitModel.value = productModel.data[0]
            onError()
        }
    }
}
