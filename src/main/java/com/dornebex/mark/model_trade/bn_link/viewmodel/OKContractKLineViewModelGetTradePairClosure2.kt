/*
 * Suspend handler for a failed trade-pair request; it ignores both the scope and the Throwable and
 * only calls finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKContractKLineViewModelGetTradePairClosure2(
  private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
    this.finish()
  }
}
