/*
 * Shows a list of Trade entries, each row with the trade's name and one fixed icon, inflated from
 * ItemWalletTradeBinding.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletTradeBinding
import com.dornebex.mark.model_wallet.model.Trade

class WalletBNTradeAdapter (data: MutableList<Trade>) : BaseBindingAdapter<Trade>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater,parent: ViewGroup):ViewBinding{
         return ItemWalletTradeBinding.inflate(inflater,parent,false)

    }
    override fun onRenderDataView(binding: ViewBinding?, data: Trade?, position: Int) {
        binding as ItemWalletTradeBinding
        // A null Trade leaves the row untouched, so a recycled view keeps whatever name and icon
        // it showed before.
        data?.let {
            Applanga.r(binding.nameTv, data.name)
            binding.iconIv.setImageResource(R.drawable.icon_bnperp)
        }
    }

}
