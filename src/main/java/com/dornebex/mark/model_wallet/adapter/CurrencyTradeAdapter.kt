/*
 * Lists Trade items, setting each row's tvName from the trade's name.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemCurrencyTradeBinding
import com.dornebex.mark.model_wallet.model.Trade

class CurrencyTradeAdapter(data: List<Trade>) : BaseBindingAdapter<Trade>(data) {


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemCurrencyTradeBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Trade?, position: Int) {
        // The cast holds because provideContentViewBinding inflates only ItemCurrencyTradeBinding.
        val binding = binding as ItemCurrencyTradeBinding
        val trade = data
        Applanga.r(binding.tvName, trade?.name)
    }

}
