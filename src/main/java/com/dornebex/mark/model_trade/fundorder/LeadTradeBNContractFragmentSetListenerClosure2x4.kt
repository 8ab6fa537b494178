/*
 * Reacts to a page selection in the trade fragment's view pager. It swaps both history icons,
 * resizes the pager to the selected page and clears the fragment's first-entry default-tab flag.
 * The scroll callbacks are left empty.
 */
package com.dornebex.mark.model_trade.fundorder

import androidx.viewpager.widget.ViewPager
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding

class LeadTradeBNContractFragmentSetListenerClosure2x4(
    private val binding: FragmentLeadTradeBnContractBinding,
    private val fragment: LeadTradeBNContractFragment,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        LogUtils.d("addOnPageChangeListener 当前===", position.toString())
        // Page index 2 gets the asset-history icon and every other index gets the order-history
        // icon, on both image views.
        if (position == 2) {
            binding.ivHistory.setImageResource(R.drawable.ic_ok_asset_history)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_ok_asset_history)
        } else {
            binding.ivHistory.setImageResource(R.drawable.ic_history_order)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_history_order)
        }
        binding.viewpager.resetHeight(position)
        // This is set on each selection, so the flag stays false after the first page change.
        fragment.isFirstInChangeDefaultTab = false
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
