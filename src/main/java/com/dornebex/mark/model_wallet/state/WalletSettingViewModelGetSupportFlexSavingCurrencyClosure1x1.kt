/*
 * Coroutine callback that stores a response's list of currency strings in flexSupportCurrencyData
 * and then calls finish, in the same order as the status callback.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelGetSupportFlexSavingCurrencyClosure1x1(private val viewModel: WalletSettingViewModel,
                                                                   private val baseModel: BaseModel<List<String>>,
                                                                   private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.flexSupportCurrencyData.value = baseModel.data
    // finish runs after the list is stored, and an empty list is stored like any other.
    finish()
  }
}
