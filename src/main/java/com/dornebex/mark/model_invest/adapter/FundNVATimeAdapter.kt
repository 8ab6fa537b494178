/*
 * Shows a list of FundNVATimeBean entries as titles and highlights the one whose name equals the
 * current selection. The selection starts as the first item's name and changes only through
 * setSelect, which redraws every row. onRenderDataView compares each row's name with it and hides
 * the divider line on the last row.
 */
package com.dornebex.mark.model_invest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemFundNvaTimeSelectBinding
import com.dornebex.mark.model_invest.model.FundNVATimeBean
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

@Deprecated("")
class FundNVATimeAdapter(data: MutableList<FundNVATimeBean>) :
    BaseBindingAdapter<FundNVATimeBean>(data) {
    /**
     * Taken from data[0], so building the adapter with an empty list throws
     * IndexOutOfBoundsException. The selection is held by name, so two beans with the same name
     * are both highlighted.
     */
    private var mSelect: String = data[0].name

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemFundNvaTimeSelectBinding.inflate(inflater, parent, false)
    }

    fun setSelect(select: String) {
        mSelect = select
        // Every row is redrawn because the previously highlighted row must be recoloured too, and
        // which row that was is not tracked.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: FundNVATimeBean?,
        position: Int
    ) {
        binding as ItemFundNvaTimeSelectBinding
        Applanga.r(binding.tvTitle, data?.name)
        // A null bean never matches the non-null mSelect, so it is drawn in the title colour.
        if (mSelect == data?.name) {
            binding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
        } else {
            binding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
        }
        // Only the last row hides its line, so no separator trails the list; with 3 items only
        // position 2 hides it.
        if (position == itemCount - 1) {
            binding.line.inVisible()
        } else {
            binding.line.visible()
        }
    }
}
