/*
 * Callback that stops the pull-to-refresh spinner once loading ends, whether or not the load
 * succeeded.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.FragmentBnCurrentDelegateBinding

class BNCurrentDelegateFragmentInitDataClosure1x1(
    private val binding: FragmentBnCurrentDelegateBinding
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
