/*
 * Function object that sets the bound swipeRefreshLayout's isRefreshing to false on each
 * invocation.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

class OKXSpotCurrentDelegateFragmentRefreshDataClosure1x2(
    private val binding: com.dornebex.mark.model_trade.databinding.FragmentOkxCurrentDelegateBinding,
) : Function1<Boolean, Unit> {

    /**
     * The Boolean passed in is unused.
     */
    override fun invoke(result: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
