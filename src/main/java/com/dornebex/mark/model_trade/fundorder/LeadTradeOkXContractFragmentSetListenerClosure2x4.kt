/*
 * Page-change listener for the fragment's view pager. Only page selection does any work; both
 * scroll callbacks are empty. Each selection swaps both history icons, has the pager reset its
 * height for the new index, refreshes the fragment's tab drawables and clears its first-entry
 * flag.
 */
package com.dornebex.mark.model_trade.fundorder

import androidx.viewpager.widget.ViewPager
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding

class LeadTradeOkXContractFragmentSetListenerClosure2x4(private val binding: FragmentLeadTradeOkxContractBinding,
                               private val fragment: LeadTradeOkXContractFragment)
    : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

        LogUtils.d("addOnPageChangeListener 当前===","$position")
        // Page index 2 uses the asset-history icon and every other index uses the order-history
        // icon. ivHistory and ivHistoryCopy always get the same image.
        if (position == 2){
            binding.ivHistory.setImageResource(R.drawable.ic_ok_asset_history)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_ok_asset_history)
        }else{
            binding.ivHistory.setImageResource(R.drawable.ic_history_order)
            binding.ivHistoryCopy.setImageResource(R.drawable.ic_history_order)
        }
        binding.viewpager.resetHeight(position)
        fragment.setTabDrawable()
        // The flag is cleared after any selection, including the first one.
        fragment.isFirstInChangeDefaultTab =false
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
