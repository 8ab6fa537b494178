/*
 * Shows each supported currency code as an icon and a name, both looked up through CurrencyUtil
 * from the code string. Unlike the other adapters here, it has no load-more module.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.databinding.ItemMatrixSupportCurrencyBinding
import app.resource.CurrencyUtil

class MatrixSupportCurrencyAdapter : BaseBindingQuickAdapter<ItemMatrixSupportCurrencyBinding, String>() {

    override fun convert(holder: VBViewHolder<ItemMatrixSupportCurrencyBinding>, item: String) {
        holder.viewBinding.run {
            CurrencyUtil.loadCurrencyIcon(context, item, ivCurrency)
            Applanga.r(tvCurrency, CurrencyUtil.getCurrencyName(item))
        }
    }
}
