/*
 * Lists investment products, one row per Info, showing the category, name, description and annual
 * rate. The rate is shown as a single percentage or as a range, depending on whether its bounds
 * match.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemInvestBinding
import com.dornebex.mark.model_wallet.model.Info
import app.decimal.AmountFormat

class WalletInvestAdapter(data: List<Info>) : BaseBindingAdapter<Info>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemInvestBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Info?, position: Int) {
        val itemBinding = binding as ItemInvestBinding
        Applanga.r(itemBinding.categoryTv, data!!.various_name)
        Applanga.r(itemBinding.titleTv, data.name)
        Applanga.r(itemBinding.subtitleTv, data.desc)
        // Equal bounds give one percentage, such as "5%". Different bounds give "bottom - top",
        // such as "3% - 8%".
        if (data.year_bottom == data.year_top) {
            Applanga.r(itemBinding.rateTv, AmountFormat.toPercentString(data.year_bottom))
        } else {
            Applanga.r(
                itemBinding.rateTv,
                "${AmountFormat.toPercentString(data.year_bottom)} - ${
                    AmountFormat.toPercentString(
                        data.year_top
                    )
                }"
            )
        }
    }
}
