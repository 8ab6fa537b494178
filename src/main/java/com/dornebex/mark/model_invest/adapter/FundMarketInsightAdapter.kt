/*
 * Renders market insight rows whose title is the formatted created_at date. A "new" badge shows
 * only on the first row, and only while the mutable isShowNew flag is true.
 */
package com.dornebex.mark.model_invest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_invest.databinding.ItemFundMarketInsightBinding
import com.dornebex.mark.model_invest.model.FundMarketInsightBean
import unnamed.inVisible
import unnamed.visible

class FundMarketInsightAdapter constructor(data: MutableList<FundMarketInsightBean>,var isShowNew: Boolean = false)
    : BaseBindingAdapter<FundMarketInsightBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemFundMarketInsightBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: FundMarketInsightBean?, position: Int) {
        val bind = binding as ItemFundMarketInsightBinding
        // A null item leaves the row exactly as it was last drawn.
        data?.let { item ->
            Applanga.r(bind.tvTitle, TimeUtils.formatDate(item.created_at))
            // Every other row resets the badge, so a reused row never carries it over.
            if(isShowNew && position==0){
                bind.ivFundMarketInsightNew.visible()
            } else {
                bind.ivFundMarketInsightNew.inVisible()
            }
        }
    }
}
