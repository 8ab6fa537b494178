/*
 * Coroutine callback that only runs the finish action and writes nothing to the view model.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelGetFlexSavingStatusClosure1x2(private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    finish()
  }
}
