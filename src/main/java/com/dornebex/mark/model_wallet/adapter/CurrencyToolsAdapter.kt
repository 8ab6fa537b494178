/*
 * Inflates one ItemCurrencyToolsBinding row per string item. Each row shows the layout as
 * inflated, since the string does not change its content.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemCurrencyToolsBinding

class CurrencyToolsAdapter(data: List<String>) : BaseBindingAdapter<String>(data) {


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemCurrencyToolsBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        val binding = binding as ItemCurrencyToolsBinding
    }

}
