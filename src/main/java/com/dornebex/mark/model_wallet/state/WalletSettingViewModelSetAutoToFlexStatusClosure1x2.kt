/*
 * Coroutine callback that invokes the supplied error action and receives no response data.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelSetAutoToFlexStatusClosure1x2(private val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    error.invoke()
  }
}
