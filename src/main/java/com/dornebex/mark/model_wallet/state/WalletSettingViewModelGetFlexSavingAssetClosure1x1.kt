/*
 * Coroutine callback that copies a flexible-savings response's data payload into the view model's
 * flexSavingData holder when it is invoked with a scope.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelGetFlexSavingAssetClosure1x1(private val viewModel: WalletSettingViewModel,
                                                         private val baseModel: BaseModel<FlexSavingDataBean>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The payload is stored as it is, with no check or transformation.
    viewModel.flexSavingData.value = baseModel.data
  }
}
