/*
 * Suspend callback that takes a flex saving limit response and publishes its data payload into the
 * view model's flexSavingLimitModel, replacing the previous value.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.FlexSavingLimitBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingLimitClosure1x1 (private val viewModel: WalletHomeViewModel, private val baseModel: BaseModel<FlexSavingLimitBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.flexSavingLimitModel.value = baseModel.data
    }

}
