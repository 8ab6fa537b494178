/*
 * Callback that turns off refreshing on the fragment's swipe layout, whatever Boolean it receives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OKXTransferOrderFragmentShowChooseTypeDialogClosure1x2(private val fragment: OKXTransferOrderFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
