/*
 * Callback that dismisses the fragment's loading indicator when invoked.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal class DismissLoadingAction(
    private val fragment: BNContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
