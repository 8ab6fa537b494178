/*
 * Tapping the text view moves the ViewPager to page 1, which fires the page listener's icon and
 * tab updates if the page changes.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.widget.TextView
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetTabClickClosure1x3 (private val binding: FragmentOkxSpotBinding) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        binding.viewpager.currentItem = 1
    }
}
