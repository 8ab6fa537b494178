/*
 * Binds price strings to the same row layout the date picker uses, hides the description line, and
 * shows each value as a dollar amount grouped by DecimalUtils.formatGrouped. The one row whose
 * string equals selectPrice is highlighted.
 */
package com.dornebex.mark.model_trade.rfq.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.ItemRfqCustomizationSelectBinding
import com.dornebex.mark.model_trade.R

import app.decimal.DecimalUtils
import app.resource.ResourceUtil

import unnamed.gone
import unnamed.visible
import unnamed.inVisible

class SelectPriceAdapter(
    val currency: String, data: List<String>, private val selectPrice: String = ""
) :
    BaseBindingAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemRfqCustomizationSelectBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        val itemBinding: ItemRfqCustomizationSelectBinding =
            binding as ItemRfqCustomizationSelectBinding
        // The description is hidden on every bind because this list has no secondary text.
        itemBinding.tvDesc.gone()

        Applanga.r(itemBinding.tvValue, "$" + DecimalUtils.formatGrouped(data))

        // This is plain string equality, not numeric: with selectPrice "100", a row holding
        // "100.00" stays unselected.
        if (selectPrice == data) {
            itemBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            itemBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            itemBinding.ivSelected.visible()
        } else {
            itemBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            itemBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            // Each branch sets every styled property, so a reused row drops the previous item's
            // highlight.
            itemBinding.ivSelected.inVisible()
        }
    }
}
