/*
 * Dismisses the fragment's loading indicator, ignoring whether the result reported success.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal class DismissLoadingOnResult(
    private val fragment: BNContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        fragment.dismissLoading()
    }
}
