/*
 * Lays out a horizontal strip of fixed-size tool cards from a list of strings, adding one
 * coming-soon footer card while the list holds at most one entry. Data cards and the footer card
 * are both sized to 57.333% of the screen width and 100dp high.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.databinding.ItemTradeToolsComingSoonBinding
import com.dornebex.mark.model_trade.databinding.ItemTradeToolsOldBinding

import app.resource.ResourceUtil

import kotlin.math.roundToInt

class TradeToolsAdapterOld(data: MutableList<String>) :
    BaseBindingAdapter<String>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return ItemTradeToolsOldBinding.inflate(inflater, parent, false)
    }

    override fun footerCount(): Int {
        // Elvis binds tighter than <=, so this reads as (size or 0) <= 1. A null, empty or
        // one-item list shows the footer; two or more items do not.
        return if (data?.size ?: 0 <= 1) 1 else 0
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemTradeToolsComingSoonBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        binding as ItemTradeToolsOldBinding

        // For example, a 1080px screen gives 619.2, which is rounded to 619 below.
        val screenWidth = ResourceUtil.getScreenWidth() * 0.57333

        val targetHeight = ResourceUtil.dpToPx(100)

        val layoutParams = binding.rlItem.layoutParams as RecyclerView.LayoutParams

        layoutParams.height = targetHeight
        layoutParams.width = screenWidth.roundToInt()
        // A null entry throws NullPointerException here.
        data!!
        layoutParams.marginStart = ResourceUtil.dpToPx(15)
        // Only the last adapter position gets a 15dp end margin, so the strip ends with the same
        // gap it starts with; other cards are spaced only by their start margins.
        if (position == itemCount - 1) {
            layoutParams.marginEnd = ResourceUtil.dpToPx(15)
        } else {
            layoutParams.marginEnd = ResourceUtil.dpToPx(0)
        }
        binding.rlItem.layoutParams = layoutParams

    }

    override fun onRenderFooterView(binding: ViewBinding?) {
        binding as ItemTradeToolsComingSoonBinding

        val screenWidth = ResourceUtil.getScreenWidth() * 0.57333

        val targetHeight = ResourceUtil.dpToPx(100)

        val layoutParams =  binding.rlItem.layoutParams as ViewGroup.LayoutParams

        layoutParams.height = targetHeight
        layoutParams.width = screenWidth.roundToInt()

        binding.rlItem.layoutParams = layoutParams

    }
}
