/*
 * Renders each plan summary as one row. The base adapter gets a fresh ItemDcaPlanTotalBinding from
 * provideContentViewBinding, then passes that binding with the item to onRenderDataView, which
 * fills in the title, the accumulated total, the average cost and the active badge.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaPlanTotalBinding
import com.dornebex.mark.model_trade.model.DcaPlanSummaryBean

import app.resource.CurrencyUtil
import app.resource.ResourceUtil

import unnamed.visible
import unnamed.inVisible

class DcaTotalPlanAdapter(data: MutableList<DcaPlanSummaryBean>) : BaseBindingAdapter<DcaPlanSummaryBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaPlanTotalBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: DcaPlanSummaryBean?, position: Int) {
        // The binding is cast without a check, so it must be the one inflated by
        // provideContentViewBinding. The data is asserted non-null, so a null item throws here.
        val viewBinding = binding as ItemDcaPlanTotalBinding
        val label = CurrencyUtil.getCurrencyName(data!!.currency)
        Applanga.r(viewBinding.tvTitle, String.format(ResourceUtil.getString(R.string.dca_currency_plan), label))

        viewBinding.itemTotal.setDes(String.format(ResourceUtil.getString(R.string.dca_total_currency_accumulated), label))
        viewBinding.itemTotal.setValue(NumberUtil.formatNumberAmount(data.total_accumulated))
        // The average cost always gets a dollar prefix, whatever the plan's currency is.
        viewBinding.itemAvg.setValue("$" + NumberUtil.formatNumberAmount(data.average_cost))

        // Inactive plans hide the badge with inVisible rather than gone.
        if (data.is_active) {
            viewBinding.tvStatus.visible()
        } else {
            viewBinding.tvStatus.inVisible()
        }
    }

}
