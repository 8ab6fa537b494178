/*
 * Binds a trade row: the trade's name as text and its icon loaded with Glide. ic_default_currency
 * stands in while the icon loads, when loading fails and when the icon is null.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletTradeBinding
import com.dornebex.mark.model_wallet.model.Trade
import com.bumptech.glide.Glide

class WalletTradeAdapter(data: List<Trade>): BaseBindingAdapter<Trade>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val binding=ItemWalletTradeBinding.inflate(inflater,parent, false)
        return binding
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Trade?, position: Int) {
        val dataBinding = binding as ItemWalletTradeBinding
        // A null Trade leaves the row's views unchanged.
        if (data != null) {
            Applanga.r(dataBinding.nameTv, data.name)
            // Glide is given the application rather than a view or activity, so the request
            // follows the application's lifecycle.
            Glide.with(ApplicationUtils.getApp())
            .load(data.icon)
            .error(R.drawable.ic_default_currency)
            .placeholder(R.drawable.ic_default_currency)
            .fallback(R.drawable.ic_default_currency)
            .into(dataBinding.iconIv)
        }
    }
}
