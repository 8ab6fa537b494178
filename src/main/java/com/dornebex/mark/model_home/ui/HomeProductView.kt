/*
 * Shows a product banner as a ViewPager2 with an empty-state image and a row of indicator dots
 * beneath it. The caller supplies the page count through initData, which picks between the empty
 * image and the pager and builds one dot per page through initIndicator. A page-change callback
 * then enables only the dot at the selected position. The pager itself is exposed through
 * viewPager.
 */
package com.dornebex.mark.model_home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.LayoutHomeProductBannerBinding

import app.resource.ResourceUtil

import unnamed.disable
import unnamed.enable
import unnamed.inVisible
import unnamed.visible

class HomeProductView : RelativeLayout {

    /**
     * The layout is inflated with attachToRoot true during construction, so its views become
     * children of this layout before any method runs.
     */
    val binding = LayoutHomeProductBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Builds one 8×2 dp dot per page, all disabled at first, or hides the row when there are fewer
     * than two pages.
     */
    private fun initIndicator(size: Int) {
        if (size < 2) {
            binding.llIndicator.inVisible()
        } else {
            binding.llIndicator.visible()
            // Clears dots from any earlier call so that calling this again does not add to the old
            // ones.
            binding.llIndicator.removeAllViewsInLayout()
            for (index in 1..size) {
                val view = View(context)
                val params = LinearLayout.LayoutParams(ResourceUtil.dp2px(8), ResourceUtil.dp2px(2))
                view.layoutParams = params
                view.setBackgroundResource(R.drawable.ic_home_dot)
                view.disable()
                binding.llIndicator.addView(view, params)
            }
            //第一个tab选中
            val childAt = binding.llIndicator.getChildAt(0)
            childAt.enable()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    val viewPager: ViewPager2
        get() = binding.vpProduct

    /**
     * A size of 0 shows only the empty image; any other size shows the pager and its dots and
     * starts tracking page changes.
     */
    fun initData(size: Int) {
        if (size == 0) {
            binding.ivEmpty.visible()
            binding.llIndicator.inVisible()
            binding.vpProduct.inVisible()
        } else {
            binding.ivEmpty.inVisible()
            binding.vpProduct.visible()
            initIndicator(size)
            // The selected position is used directly as the child index: with size 3 and position
            // 2, dot 2 is enabled and dots 0 and 1 are disabled; the ?. calls skip any index that
            // has no dot.
            binding.vpProduct.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (size <= 1) {
                        binding.llIndicator.inVisible()
                    } else {
                        binding.llIndicator.visible()
                        for (index in 0 until size) {
                            if (index == position) {
                                binding.llIndicator.getChildAt(position)?.enable();
                            } else {
                                binding.llIndicator.getChildAt(index)?.disable();
                            }
                        }
                    }

                }
            })
        }
    }
}
