/*
 * Two-argument coroutine callback that takes a scope and a Throwable and runs the error action
 * without passing the throwable on to it.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletSettingViewModelSetAutoToFlexStatusClosure2(private val error: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
    error.invoke()
  }
}
