/*
 * Callback that clears the refreshing state of the swipe layout in the binding passed to it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.FragmentOkxAssetChangeBinding

class OKXTransferOrderFragmentInitDataClosure1x3(
    private val binding: FragmentOkxAssetChangeBinding // <-- 接收 binding 作为参数
) : (Boolean) -> Unit {
    /**
     * p1 is never read, so any result ends the spinner.
     */
    override fun invoke(p1: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
