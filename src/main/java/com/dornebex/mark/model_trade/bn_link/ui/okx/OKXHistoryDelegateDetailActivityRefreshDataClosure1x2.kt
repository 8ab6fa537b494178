package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkxHistoryDelegateOrderDetailBinding

/**
 * History Refresh Done Callback Two
 *
 * Second callback for stopping swipe refresh in history screen
 */
class OKXHistoryDelegateDetailActivityRefreshDataClosure1x2(
    private val binding: ActivityOkxHistoryDelegateOrderDetailBinding
) : (Boolean) -> Unit {
    /**
     * The refresh spinner stops regardless of whether the request succeeded.
     */
    override fun invoke(success: Boolean) {
        binding.SwipeRefreshLayout.isRefreshing = false
    }
}
