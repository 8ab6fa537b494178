/*
 * Callback that stops the bound screen's swipe-refresh spinner whenever it is invoked.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnHistoryDelegateOrderDetailBinding

class BNHistoryDelegateDetailActivityGetForceOrderClosure1x1(
    private val binding: ActivityBnHistoryDelegateOrderDetailBinding
) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        // The refreshing argument is ignored, so the spinner is cleared either way.
        binding.SwipeRefreshLayout.isRefreshing = false
    }
}
