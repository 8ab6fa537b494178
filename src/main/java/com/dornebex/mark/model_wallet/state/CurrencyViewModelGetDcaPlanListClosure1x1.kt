/*
 * Sets the DCA plan list data as the value of the view model's dcaPlanModel, replacing the
 * previous plan data; no other state is touched.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetDcaPlanListClosure1x1(
    private val viewModel: CurrencyViewModel,
    private val baseModel: BaseModel<DcaPlanListJavaBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dcaPlanModel.value = baseModel.data
    }

}
