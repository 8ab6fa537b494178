/*
 * Handles a failed open-orders load by showing the exception's message as a toast when it is
 * non-null, then calling finish every time.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import kotlinx.coroutines.CoroutineScope

class BNSpotOpenOrderListFragmentViewModelGetOpenOrdersClosure2(
  private val finish: () -> Unit,
  private val model: BNSpotOpenOrderListFragmentViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
    error.message?.let { model.showToast(it) }
    finish()
  }

}
