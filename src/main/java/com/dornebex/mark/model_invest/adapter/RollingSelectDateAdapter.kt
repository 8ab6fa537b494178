/*
 * Builds the rows of a list of dates held as epoch milliseconds, from which one date is picked.
 * The base adapter gets each row view from provideContentViewBinding and then calls
 * onRenderDataView with that row's entry. Each row shows a day count measured from the current
 * time, a recommendation label and a selection style. Both labels are decided by comparing the
 * entry with the values passed to the constructor.
 */
package com.dornebex.mark.model_invest.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.decimal.DateUtils
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.ItemRollingDateSelectBinding
import com.dornebex.mark.model_invest.R
import unnamed.inVisible
import unnamed.visible

/**
 * Each entry is checked for value equality with selectDate and with defaultDate. If an entry
 * matches neither, its row is neither highlighted nor labelled as recommended.
 */
class RollingSelectDateAdapter(
    data: MutableList<Long?>,
    private val selectDate: Long,
    private val defaultDate: Long,
) : BaseBindingAdapter<Long?>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemRollingDateSelectBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(
        binding: ViewBinding?,
        data: Long?,
        position: Int,
    ) {
        val viewBinding = binding as ItemRollingDateSelectBinding

        val currentTime = System.currentTimeMillis()
        // The day count is worked out from the clock at bind time, so a rebind later on can show a
        // different number.
        val days = DateUtils.daysBetweenText(currentTime, data!!)

        // The unit is plural only when the day-count text is above 1. For example, "3" gives days,
        // while "1" or "0" gives day.
        if (DecimalUtils.compare(days, "1") > 0) {
            Applanga.r(viewBinding.tvValue, days + " " + ResourceUtil.getString(R.string.days))
        } else {
            Applanga.r(viewBinding.tvValue, days + " " + ResourceUtil.getString(R.string.day))
        }

        // The recommendation shows only when the list holds at least two entries. The description
        // is cleared in every other case because row views are reused.
        if ((this.data?.size ?: 0) > 1 && defaultDate == data) {
            Applanga.r(viewBinding.tvDesc, ResourceUtil.getString(R.string.rolling_recommend))
        } else {
            Applanga.r(viewBinding.tvDesc, "")
        }

        // Both branches set every styled property, so a reused row never keeps the look of a row
        // it showed before.
        if (selectDate == data) {
            viewBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            viewBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            viewBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background))
            viewBinding.ivSelected.visible()
        } else {
            viewBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            viewBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorDesc))
            viewBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            viewBinding.ivSelected.inVisible()
        }
    }
}
