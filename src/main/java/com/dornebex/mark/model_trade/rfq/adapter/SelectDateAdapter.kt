/*
 * Binds each candidate date, given as epoch milliseconds, to a row that shows the formatted date
 * and, in parentheses, the number of days from now until it. The row equal to selectDate, which is
 * fixed at construction, gets blue text, a shaded background and a visible check mark. All other
 * rows are reset to the default look, which matters because rows are reused.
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
import app.resource.TimeUtils

import unnamed.visible
import unnamed.inVisible

class SelectDateAdapter(data: List<Long>, private val selectDate: Long) :
    BaseBindingAdapter<Long>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemRfqCustomizationSelectBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: Long?, position: Int) {
        val itemBinding: ItemRfqCustomizationSelectBinding =
            binding as ItemRfqCustomizationSelectBinding
        val currentTimeMillis = System.currentTimeMillis()
        // Days are counted from the moment of binding, so the same date can show a different count
        // if the row is bound again later.
        val days = TimeUtils.daysBetween2(currentTimeMillis, data!!)
        // singular label for exactly one day
        if (DecimalUtils.compare(days, "1") == 0) {
            Applanga.r(itemBinding.tvDesc, " ($days " + ResourceUtil.getString(R.string.day) + ")")
        } else {
            Applanga.r(itemBinding.tvDesc, " ($days " + ResourceUtil.getString(R.string.days) + ")")
        }
        Applanga.r(itemBinding.tvValue, TimeUtils.formatDate(data))
        // This is an exact millisecond match: a date that differs from selectDate by even 1 ms is
        // drawn as unselected.
        if (selectDate == data) {
            itemBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            itemBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            itemBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            itemBinding.ivSelected.visible()
        } else {
            itemBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            itemBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorLBLight))
            itemBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            // Invisible rather than gone keeps the check mark's space, so selected and unselected
            // rows line up.
            itemBinding.ivSelected.inVisible()
        }
    }

}
