/*
 * Page listener for the fragment's ViewPager; only selection is handled, and both scroll callbacks
 * are empty. On each selection it logs the index and sets the same history icon on ivHistory and
 * ivHistoryCopy. It then has the pager resize to the chosen page and lets the fragment refresh its
 * tab state.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import androidx.viewpager.widget.ViewPager
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetListenerClosure2x5 (
    private val binding: FragmentOkxSpotBinding,
    private val fragment: OKXSpotFragment
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        LogUtils.d("addOnPageChangeListener 当前===", position.toString())
        // Page 1 gets the asset-history icon; every other index, including 0, gets the
        // order-history icon.
        if (position == 1) {
            binding.ivHistory.setImageResource(R.drawable.ic_ok_asset_history)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_ok_asset_history)
        } else {
            binding.ivHistory.setImageResource(R.drawable.ic_history_order)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_history_order)
        }
        binding.viewpager.resetHeight(position)
        // Runs after every page change, whether the user swipes or code sets currentItem.
        fragment.setTabClick()
    }

}
