/*
 * Suspend callback that copies the data payload of a flex saving status response into the view
 * model's autoFlexStatusData, replacing whatever value it held before.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.FlexSavingStatusBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingStatusClosure1x1 (private val viewModel: WalletHomeViewModel, private val baseModel: BaseModel<FlexSavingStatusBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.autoFlexStatusData.value = baseModel.data
    }

}
