/*
 * Holds a view binding and, when invoked, sets its swipeRefreshLayout's isRefreshing to false.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotCurrentDelegateFragmentRefreshDataClosure1x1(
    private val binding: com.dornebex.mark.model_trade.databinding.FragmentOkxCurrentDelegateBinding,
) : Function1<Boolean, Unit> {

    /**
     * Both Boolean values take the same path.
     */
    override fun invoke(result: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
