/*
 * Coroutine callback that only invokes the given finish action and touches no view model state.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelGetSupportFlexSavingCurrencyClosure1x2(private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    finish()
  }
}
