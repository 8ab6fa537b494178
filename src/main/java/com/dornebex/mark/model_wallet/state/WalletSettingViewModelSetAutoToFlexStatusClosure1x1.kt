/*
 * Coroutine callback that writes the payload of a setting response, typed Any, into the view
 * model's setAutoToFlexStatusModel holder.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelSetAutoToFlexStatusClosure1x1(private val viewModel: WalletSettingViewModel,
                                                          private val baseModel: BaseModel<Any>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The payload is typed Any, so its shape is not checked here.
    viewModel.setAutoToFlexStatusModel.value = baseModel.data
  }
}
