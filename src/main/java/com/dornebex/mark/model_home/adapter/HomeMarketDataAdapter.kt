/*
 * Binds market-data cards, each showing a type label, a description and a posted date, and passes
 * clicks to a listener set from outside. The date is numeric for big Chinese languages and uses a
 * month name from a resource array otherwise. Only the last card in the list gets an end margin.
 */
package com.dornebex.mark.model_home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeMarketDataBinding
import com.dornebex.mark.model_home.model.HomeReportDataBean
import java.util.Calendar

class HomeMarketDataAdapter :
    BaseBindingQuickAdapter<ItemHomeMarketDataBinding, HomeReportDataBean.HomeReportBean>() {

    /**
     * Stays null until setOnItemListener is called, so clicks before that do nothing.
     */
    private var mListener: ((HomeReportDataBean.HomeReportBean) -> Unit)? = null
    fun setOnItemListener(listener: (HomeReportDataBean.HomeReportBean) -> Unit) {
        mListener = listener
    }

    override fun convert(
        holder: VBViewHolder<ItemHomeMarketDataBinding>,
        item: HomeReportDataBean.HomeReportBean
    ) {
        with(holder.viewBinding) {
            // Type 1 is options trades, and any other value, unknown ones included, falls to order
            // flow.
            if(item.type == 1){
                Applanga.r(tvType, ResourceUtil.getString(R.string.market_data_options_trades))
            } else {
                Applanga.r(tvType, ResourceUtil.getString(R.string.market_data_order_flow))
            }
            Applanga.r(
                tvWeek,
                item.description ?: ""
            )
            // Only multi-line descriptions get 1.5x spacing. A null description shows empty text
            // with normal spacing.
            if (item.description?.contains("\n") == true) {
                tvWeek.setLineSpacing(1f, 1.5f)
            } else {
                tvWeek.setLineSpacing(1f, 1f)
            }
            val calendar = Calendar.getInstance()
            // posted_at is read as epoch milliseconds in the device's default time zone.
            calendar.timeInMillis = item.posted_at

            // Calendar.MONTH is zero-based, hence the +1. For example, a March timestamp gives 2
            // and prints as 3, and neither month nor day is zero-padded.
            if(LangUtil.isBigCNLang()){
                Applanga.r(
                    tvDate,
                    "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                )
            } else {
                // The zero-based month indexes month_string_array directly, so the array needs
                // twelve entries in calendar order.
                Applanga.r(
                    tvDate,
                    Applanga.c(context.resources, com.dornebex.mark.R.array.month_string_array)[calendar.get(Calendar.MONTH)] + " ${calendar.get(Calendar.DAY_OF_MONTH)}, ${calendar.get(Calendar.YEAR)}"
                )
            }
            llRoot.setOnClickListener {
                mListener?.invoke(item)
            }
            // Only the last item gets an end margin
            val margin = llRoot.layoutParams as RecyclerView.LayoutParams
            if (getItemPosition(item) == itemCount - 1) {
                margin.marginEnd = ResourceUtil.dpToPx(15)
            } else {
                // Resetting to 0 matters because holders are reused, and a view once bound as last
                // would otherwise keep its margin.
                margin.marginEnd = 0
            }
            llRoot.layoutParams = margin
        }
    }
}
