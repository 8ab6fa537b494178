/*
 * Reacts to page changes in the contract view pager: on selection it logs the index, swaps both
 * history icons, resizes the pager for the new page and redraws the fragment's tabs. Scroll and
 * scroll-state callbacks do nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.viewpager.widget.ViewPager

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetListenerClosure2x4(
    private val binding: ActivityOkxContractBinding,
    private val fragment: OkXContractFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        LogUtils.d("addOnPageChangeListener 当前===", position.toString())
        // Page index 2 gets the asset-history icon on both views; every other index gets the
        // order-history icon.
        if (position == 2) {
            binding.ivHistory.setImageResource(R.drawable.ic_ok_asset_history)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_ok_asset_history)
        } else {
            binding.ivHistory.setImageResource(R.drawable.ic_history_order)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_history_order)
        }
        binding.viewpager.resetHeight(position)
        fragment.setTabDrawable()
        // Set to false after every reported selection, so it stays false from the first page
        // change on.
        fragment.isFirstInChangeDefaultTab = false
    }

    override fun onPageScrollStateChanged(state: Int) { }
}
