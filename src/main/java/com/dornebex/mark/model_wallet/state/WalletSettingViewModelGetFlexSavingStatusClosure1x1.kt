/*
 * Coroutine callback for a flexible-savings status response: it stores the status payload in
 * autoFlexStatusData and then runs the supplied finish action.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.FlexSavingStatusBean
import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelGetFlexSavingStatusClosure1x1(private val viewModel: WalletSettingViewModel,
                                                          private val baseModel: BaseModel<FlexSavingStatusBean>,
                                                          private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.autoFlexStatusData.value = baseModel.data
    // finish is called after the assignment, so the new status is already in place when finish
    // runs.
    finish()
  }
}
