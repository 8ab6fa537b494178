/*
 * Lists FlexSavingBean rows from ItemWalletCurrencyBinding, each showing only the bean's currency
 * string.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemWalletCurrencyBinding
import com.dornebex.mark.model_wallet.model.FlexSavingBean

class WalletCurrencyAdapter constructor(
    data:MutableList<FlexSavingBean>
) : BaseBindingAdapter<FlexSavingBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemWalletCurrencyBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: FlexSavingBean?, position: Int) {
        binding as ItemWalletCurrencyBinding
        // A null bean or null currency is written as an empty string, so a recycled row never
        // keeps a previous currency.
        Applanga.r(binding.tvCurrency, data?.currency?:"")
    }
}
