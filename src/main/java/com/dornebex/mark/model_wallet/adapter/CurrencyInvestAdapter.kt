/*
 * Shows Info items, with each row's tvName set to name and tvFlag set to various_name.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemCurrencyInvestBinding
import com.dornebex.mark.model_wallet.model.Info

class CurrencyInvestAdapter(data: List<Info>) : BaseBindingAdapter<Info>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemCurrencyInvestBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Info?, position: Int) {
        // The cast depends on provideContentViewBinding always inflating
        // ItemCurrencyInvestBinding. A null item leaves both fields as they were.
        val binding = binding as ItemCurrencyInvestBinding
        data?.run {
            Applanga.r(binding.tvName, name)
            Applanga.r(binding.tvFlag, various_name)
        }
    }
}
