/*
 * Lists trade entries by name, all with the same icon. A null item leaves the row's views as they
 * were from any earlier bind.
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

class WalletOKTradeAdapter(data: List<Trade>) : BaseBindingAdapter<Trade>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemWalletTradeBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Trade?, position: Int) {
        val itemBinding = binding as ItemWalletTradeBinding
        data?.apply {
            Applanga.r(itemBinding.nameTv, name)
            // The icon does not depend on the Trade, so every row shows the same drawable.
            itemBinding.iconIv.setImageResource(R.drawable.icon_okperp)
        }
    }
}
