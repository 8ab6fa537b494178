/*
 * Binds research report cards and sizes each card's width from its title length and the current
 * language. The last card gets no end margin. Clicks go to an optional listener supplied by the
 * host.
 */
package com.dornebex.mark.model_home.adapter

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.databinding.ItemHomeResearchReportBinding
import com.dornebex.mark.model_home.model.ResearchReportItemBean

import unnamed.click

class ResearchReportAdapter(val operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemHomeResearchReportBinding, ResearchReportItemBean>() {

    override fun convert(
        holder: VBViewHolder<ItemHomeResearchReportBinding>,
        item: ResearchReportItemBean
    ) {
        item.let { itemBean ->
            val binding = holder.viewBinding
            // Big-CN language titles of up to 13 characters get 215dp and longer ones 295dp; other
            // languages use a 28-character limit, so a 20-character title gets 295dp in one case
            // and 215dp in the other.
            val mWidthDp = if (LangUtil.isBigCNLang()) {
                if (itemBean.title.length <= 13) 215f else 295f
            } else {
                if (itemBean.title.length <= 28) 215f else 295f
            }
            // New layout params replace the root's params on every bind, so width and margin never
            // carry over from a reused row.
            val params =
                ConstraintLayout.LayoutParams(
                    UnitUtil.dip2px(context, mWidthDp),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // The item that is last in data gets no end margin; every other item gets 15dp.
            if (data.indexOf(itemBean) + 1 == data.size) {
                params.marginEnd = 0
            } else {
                params.marginEnd = UnitUtil.dip2px(context, 15f)
            }
            binding.root.layoutParams = params
            Applanga.r(binding.tvTitle, itemBean.title)
            Applanga.r(binding.tvPeriod, itemBean.period)
            binding.layoutReport.click {
                // With a null listener the click does nothing.
                operationListener?.toDetail(itemBean)
            }
        }
    }

    interface OperationListener {
        fun toDetail(itemBean: ResearchReportItemBean)
    }
}
