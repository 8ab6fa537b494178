/*
 * Shows a row of text tabs and marks one as selected by its index. updateIndex stores a new index
 * and redraws every tab, and each render compares its position with that index. The first and last
 * tabs get a 15dp outer margin.
 */
package com.dornebex.mark.model_home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_home.databinding.ItemHomeSharkTabBinding

import app.resource.ResourceUtil

class HomeSharkTabAdapter(data: List<String>) : BaseBindingAdapter<String>(data) {

    /**
     * Starts at 0, so the first tab is selected until updateIndex is called.
     */
    private var index = 0

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHomeSharkTabBinding.inflate(inflater, parent, false)
    }

    fun updateIndex(position: Int) {
        index = position
        // Every tab is redrawn so the old selection is cleared as well as the new one set.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(itemBinding: ViewBinding?, item: String?, position: Int) {
        // This cast relies on provideContentViewBinding always creating an
        // ItemHomeSharkTabBinding. With a single tab, only the position-0 branch applies, so it
        // gets just a left margin.
        itemBinding as ItemHomeSharkTabBinding
        // only the outer tabs get an edge margin
        if (position == 0) {
            (itemBinding.tabTV.layoutParams as LinearLayout.LayoutParams).leftMargin = ResourceUtil.dp2px(15)
            (itemBinding.tabTV.layoutParams as LinearLayout.LayoutParams).rightMargin = 0
        } else if (position == itemCount - 1) {
            (itemBinding.tabTV.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (itemBinding.tabTV.layoutParams as LinearLayout.LayoutParams).rightMargin = ResourceUtil.dp2px(15)
        } else {
            (itemBinding.tabTV.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (itemBinding.tabTV.layoutParams as LinearLayout.LayoutParams).rightMargin = 0
        }
        Applanga.r(itemBinding.tabTV, item)
        // Exactly one position can match index, so only that tab is drawn as selected.
        itemBinding.tabTV.isSelected = index == position
    }
}
