package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.FragmentOkxCurrentDelegateBinding

/**
 * Refresh Done Callback Three
 *
 * Third callback for stopping swipe refresh
 */
class OKXCurrentDelegateFragmentRefreshDataClosure1x3(private val binding: FragmentOkxCurrentDelegateBinding) : (Boolean) -> Unit {
    /**
     * The refresh spinner stops on both success and failure.
     */
    override fun invoke(success: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
