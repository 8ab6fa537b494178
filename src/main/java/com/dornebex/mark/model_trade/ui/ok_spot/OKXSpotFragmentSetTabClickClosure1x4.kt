/*
 * Tapping this text view also selects page 1 of the ViewPager; if already there, no page-selected
 * callback fires.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.widget.TextView
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetTabClickClosure1x4 (private val binding: FragmentOkxSpotBinding) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        binding.viewpager.currentItem = 1
    }
}
