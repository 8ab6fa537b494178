/*
 * Keeps the contract screen in step with its tab pager. On each page selection it swaps both
 * history icons, resizes the pager to the selected page and refreshes the fragment's open
 * currency. Scroll and scroll-state callbacks are ignored.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.viewpager.widget.ViewPager
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding

// 切换viewpager回调
class BNContractFragmentSetListenerClosure2x4(
    private val binding: ActivityBnContractBinding,
    private val fragment: BNContractFragment
) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        LogUtils.d("addOnPageChangeListener 当前===", position.toString())
        // Page index 2 uses the asset-history icon on both views; every other page uses the
        // order-history icon.
        if (position == 2) {
            binding.ivHistory.setImageResource(R.drawable.ic_ok_asset_history)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_ok_asset_history)
        } else {
            binding.ivHistory.setImageResource(R.drawable.ic_history_order)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_history_order)
        }
        binding.viewpager.resetHeight(position)
        fragment.setOpenCurrency()
        // Cleared on every selection and never set back to true here, so it stays false after the
        // first page change.
        fragment.isFirstInChangeDefaultTab = false
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
