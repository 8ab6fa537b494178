/*
 * Click handler for an ImageView that clears focus from the search field and dismisses the pair
 * selection fragment; it ignores the clicked view.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.widget.ImageView

import com.dornebex.mark.model_trade.databinding.FragmentLimitTradeBottomBinding

class SpotPairSelectFragmentSetListenerClosure1x1(
    private val binding: FragmentLimitTradeBottomBinding,
    private val fragment: SpotPairSelectFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.etSearch.clearFocus()
        fragment.dismiss()
    }
}
