/*
 * Ignores the Boolean it receives and sets the swipe refresh layout's isRefreshing to false, so
 * the spinner stops whatever value arrives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.FragmentOkxHistoryDelegateBinding

class OKXHistoryDelegateFragmentRefreshDataClosure1x2(private val binding: FragmentOkxHistoryDelegateBinding) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
