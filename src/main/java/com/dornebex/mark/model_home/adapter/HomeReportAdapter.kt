/*
 * Binds report cards with a title plus a daily or weekly label, icon and date, and passes clicks
 * to a listener set from outside. Only the last card in the list gets an end margin.
 */
package com.dornebex.mark.model_home.adapter

import android.widget.FrameLayout
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeReportBinding
import com.dornebex.mark.model_home.model.HomeReportDataBean
import unnamed.gone
import unnamed.visible

class HomeReportAdapter :
    BaseBindingQuickAdapter<ItemHomeReportBinding, HomeReportDataBean.HomeReportBean>() {

    private var mListener: ((HomeReportDataBean.HomeReportBean) -> Unit)? = null
    fun setOnItemListener(listener: (HomeReportDataBean.HomeReportBean) -> Unit) {
        mListener = listener
    }

    override fun convert(
        holder: VBViewHolder<ItemHomeReportBinding>,
        item: HomeReportDataBean.HomeReportBean
    ) {
        with(holder.viewBinding) {
            Applanga.r(tvReportTitle, item.title)
            Applanga.r(
                tvReportDesc,
                if (item.report_type == 0) {
                    tvReportDate.visible()
                    Applanga.r(tvReportDate, TimeUtils.formatMonthSlashDay(item.posted_at))
                    ivReportIcon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.report_day))
                    ResourceUtil.getString(R.string.home_report_day_lebal)
                } else {
                    // Weekly reports hide the date view, because only daily ones fill it.
                    tvReportDate.gone()
                    ivReportIcon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.report_week))
                    ResourceUtil.getString(R.string.home_report_week_lebal)
                }
            )
            rlItem.setOnClickListener {
                mListener?.invoke(item)
            }
            // Only the last item gets an end margin
            val margin = rlItem.layoutParams as FrameLayout.LayoutParams
            if (getItemPosition(item) == itemCount - 1) {
                margin.marginEnd = ResourceUtil.dpToPx(15)
            } else {
                margin.marginEnd = 0
            }
            // Assigning the params back makes the view apply the changed margin.
            rlItem.layoutParams = margin
        }
    }
}
