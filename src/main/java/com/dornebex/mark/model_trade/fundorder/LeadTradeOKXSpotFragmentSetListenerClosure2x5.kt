/*
 * Handles page changes of the bound view pager. Selecting index 1 sets both history icons to the
 * asset-history drawable, and any other index sets them back to the order-history drawable. The
 * pager is then given the new position through resetHeight. Scroll and scroll-state callbacks do
 * nothing.
 */
package com.dornebex.mark.model_trade.fundorder

import androidx.viewpager.widget.ViewPager

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding

//page[index] change
class LeadTradeOKXSpotFragmentSetListenerClosure2x5(private val binding: FragmentLeadTradeOkxSpotBinding) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        LogUtils.d("addOnPageChangeListener 当前===", position.toString())
        when (position) {
            1 -> {
                binding.ivHistory.setImageResource(R.drawable.ic_ok_asset_history)
                binding.ivHistoryCopy.setImageResource(R.drawable.ic_ok_asset_history)
            }
            else -> {
                binding.ivHistory.setImageResource(R.drawable.ic_history_order)
                binding.ivHistoryCopy.setImageResource(R.drawable.ic_history_order)
            }
        }

        // This runs after the icon swap on every selection, whichever branch was taken.
        binding.viewpager.resetHeight(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
