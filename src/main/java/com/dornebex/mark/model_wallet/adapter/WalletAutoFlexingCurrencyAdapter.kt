/*
 * Renders a list of flexing-currency choices, one row per WalletSupportFlexingCurrencyBean, each
 * row showing a currency name and a check icon. Rows are inflated from
 * ItemToFlexingCurrencySelectBinding and filled in onRenderDataView, where the icon depends only
 * on the bean's enable flag.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemToFlexingCurrencySelectBinding
import com.dornebex.mark.model_wallet.model.WalletSupportFlexingCurrencyBean
import app.resource.CurrencyUtil

class WalletAutoFlexingCurrencyAdapter(
    data: List<WalletSupportFlexingCurrencyBean>
) : BaseBindingAdapter<WalletSupportFlexingCurrencyBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemToFlexingCurrencySelectBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: WalletSupportFlexingCurrencyBean?,
        position: Int
    ) {
        binding as ItemToFlexingCurrencySelectBinding
        Applanga.r(binding.tvCureency, CurrencyUtil.getCurrencyName(data?.name))
        // A null bean and a null enable flag both fall through to the unchecked icon, so only an
        // explicit true shows the check.
        if (data?.enable == true) {
            binding.ivCheck.setImageResource(R.drawable.ic_checked_black)
        } else {
            binding.ivCheck.setImageResource(R.drawable.ic_unchecked_black)
        }
    }

}
