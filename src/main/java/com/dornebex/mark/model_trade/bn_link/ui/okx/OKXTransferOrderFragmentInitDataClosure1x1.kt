/*
 * Callback that stops the swipe-to-refresh indicator held in the view binding it was built with.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.FragmentOkxAssetChangeBinding

class OKXTransferOrderFragmentInitDataClosure1x1(
    private val binding: FragmentOkxAssetChangeBinding // <-- 接收 binding 作为参数
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, so true and false both stop refreshing.
     */
    override fun invoke(p1: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
