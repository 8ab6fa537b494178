/*
 * Stores a binding and switches its swipeRefreshLayout's isRefreshing to false when called.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotCurrentDelegateFragmentRefreshDataClosure1x3(
    private val binding: com.dornebex.mark.model_trade.databinding.FragmentOkxCurrentDelegateBinding,
) : Function1<Boolean, Unit> {

    /**
     * The result value has no effect here.
     */
    override fun invoke(result: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
