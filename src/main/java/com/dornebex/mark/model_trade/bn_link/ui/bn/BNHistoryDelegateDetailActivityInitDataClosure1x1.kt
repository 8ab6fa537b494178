/*
 * Callback that ends the swipe-refresh indicator on the given binding once it is invoked.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnHistoryDelegateOrderDetailBinding

class BNHistoryDelegateDetailActivityInitDataClosure1x1(
    private val binding: ActivityBnHistoryDelegateOrderDetailBinding
) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        // Writes false whatever value refreshing holds.
        binding.SwipeRefreshLayout.isRefreshing = false
    }
}
