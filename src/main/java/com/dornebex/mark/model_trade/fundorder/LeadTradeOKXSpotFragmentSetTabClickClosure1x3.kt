/*
 * Handles a tab text click by moving the bound view pager to index 1, whatever its current page
 * is.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.TextView

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding

class LeadTradeOKXSpotFragmentSetTabClickClosure1x3(private val binding: FragmentLeadTradeOkxSpotBinding) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        binding.viewpager.setCurrentItem(1)
    }
}
