/*
 * Renders a vertical timeline in which each row shows a step label and its formatted time, with an
 * icon node and dotted connectors above and below it. Colors come from each bean's isLight flag,
 * except the top connector, which follows beforeIsLight so that the segment leading into a node
 * matches the previous step's state. The row's position then decides which connectors are hidden
 * and whether the extra bottom margin applies.
 */
package com.dornebex.mark.model_pawn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemPawnDetailTimeLineBinding
import com.dornebex.mark.model_pawn.model.PawnLoanTimeBean

import app.resource.ResourceUtil
import app.resource.TimeUtils

import unnamed.inVisible
import unnamed.visible

class PawnDetailTimeAdapter(data: List<PawnLoanTimeBean>) :
    BaseBindingAdapter<PawnLoanTimeBean>(data = data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemPawnDetailTimeLineBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: PawnLoanTimeBean?, position: Int) {
        val viewBinding = binding as ItemPawnDetailTimeLineBinding
        data?.let {
            Applanga.r(viewBinding.tvKey, it.key)
            // A missing time is formatted as timestamp 0 rather than skipped.
            Applanga.r(viewBinding.tvTime, TimeUtils.formatDateTime(it.value ?: 0))
            if (it.isLight) {
                viewBinding.tvKey.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                viewBinding.tvTime.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                viewBinding.ivTab.setImageResource(R.drawable.ic_circle_blue_tab)
                viewBinding.lineDotTop.setBgColor(ResourceUtil.getColor(R.color.textColorBlue))
                viewBinding.lineDotBottom.setBgColor(ResourceUtil.getColor(R.color.textColorBlue))
            } else {
                viewBinding.tvKey.setTextColor(ResourceUtil.getColor(R.color.textColorDesc))
                viewBinding.tvTime.setTextColor(ResourceUtil.getColor(R.color.textColorDesc))
                viewBinding.ivTab.setImageResource(R.drawable.ic_circle_gray_tab)
                viewBinding.lineDotTop.setBgColor(ResourceUtil.getColor(R.color.dottedLineGray))
                viewBinding.lineDotBottom.setBgColor(ResourceUtil.getColor(R.color.dottedLineGray))
            }
            // Because this runs after the isLight branch, it overrides the top connector color set
            // there.
            if (it.beforeIsLight) {
                viewBinding.lineDotTop.setBgColor(ResourceUtil.getColor(R.color.textColorBlue))
            } else {
                viewBinding.lineDotTop.setBgColor(ResourceUtil.getColor(R.color.dottedLineGray))
            }
        }

        // Connector visibility is reset for every position, even when data is null, because
        // recycled rows keep their earlier state. With 3 items, row 0 hides its top connector, row
        // 2 hides its bottom one, and row 1 shows both.
        if (position == 0) {
            viewBinding.lineDotTop.inVisible()
        } else {
            viewBinding.lineDotTop.visible()
        }
        if (position == itemCount - 1) {
            viewBinding.lineDotBottom.inVisible()
        } else {
            viewBinding.lineDotBottom.visible()
        }
        val params = viewBinding.clItem.layoutParams as RecyclerView.LayoutParams
        // Only the last row gets a 1dp bottom margin; every other row is set back to 0 for the
        // same recycling reason.
        if (position == itemCount - 1) {
            params.bottomMargin = ResourceUtil.dpToPx(1)
        } else {
            params.bottomMargin = 0
        }
        viewBinding.clItem.layoutParams = params
    }

}
