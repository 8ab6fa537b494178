/*
 * Callback that only hides the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNContractFragmentUpdateDataClosure1x1x1(private val fragment: BNContractFragment) : () -> Unit {
  override fun invoke() {
    fragment.dismissLoading()
  }
}
