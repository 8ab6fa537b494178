/*
 * Shows DCA schedule choices as a single-choice list, with the choice tracked by row position.
 * setSelect stores the position and redraws every row. The row at that index gets the highlight
 * colours and the tick, and every other row is reset to the plain look.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaSelectBinding
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean

import app.resource.ResourceUtil.getColor

import unnamed.inVisible
import unnamed.visible

class DcaSelectPeriodAdapter(data: List<DcaScheduleBean>) :
    BaseBindingAdapter<DcaScheduleBean>(data) {

    /**
     * -1 means nothing is selected, since no row has a negative position.
     */
    private var mPosition = -1

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaSelectBinding.inflate(inflater, parent, false)
    }

    /**
     * Any position past the last row also leaves every row unselected.
     */
    fun setSelect(pos: Int) {
        this.mPosition = pos
        notifyDataSetChanged()
    }

    override fun onRenderDataView(viewBinding: ViewBinding?, data: DcaScheduleBean?, position: Int) {
        val binding = viewBinding as ItemDcaSelectBinding
        // The label text comes from DcaScheduleBean.getItem. data!! throws if a null schedule is
        // bound.
        Applanga.r(binding.tvContent, DcaScheduleBean.getItem(data!!))
        // Both branches set the text colour, background and tick, so a recycled row never keeps
        // the highlight from its last position.
        if (mPosition == position) {
            binding.tvContent.setTextColor(getColor(R.color.textColorBlueSelect))
            binding.rlItem.setBackgroundColor(getColor(R.color.background))
            binding.ivSelect.visible()
        } else {
            binding.tvContent.setTextColor(getColor(R.color.textColorTitle))
            binding.rlItem.setBackgroundColor(getColor(R.color.white))
            binding.ivSelect.inVisible()
        }
    }
}
