/*
 * Suspend handler that ignores its scope and only calls finish, ending a trade-pair request
 * without changing any cached pairs.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKContractKLineViewModelGetTradePairClosure1x2(
  private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    this.finish()
  }
}
