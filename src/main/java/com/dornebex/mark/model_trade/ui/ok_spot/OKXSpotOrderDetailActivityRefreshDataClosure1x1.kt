/*
 * Callback that ignores its Boolean argument and clears the refreshing flag on the bound layout,
 * so both success and failure end the spinner.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.databinding.ActivityOkxSpotHistoryDelegateOrderDetailBinding

/**
 * Stops the swipe-refresh indicator once loading has finished.
 */
class OKXSpotOrderDetailActivityRefreshDataClosure1x1(private val binding: ActivityOkxSpotHistoryDelegateOrderDetailBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        binding.SwipeRefreshLayout.isRefreshing = false
    }
}
