/*
 * Reloads the fragment's data via getData after a successful leverage change.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal class SuccessRefreshCallback(
    private val fragment: BNContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getData()
    }
}
