/*
 * Renders account balance cards, each item a String amount. Position 0 gets a white dot and the
 * wallet_binance_stop title, while every other position gets a color_ffe008 dot and the
 * wallet_binance_perp title. Amounts are masked when the eye preference is closed, and margins are
 * set per position.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletAccountBinding
import app.core.UserPrefs
import app.resource.ResourceUtil

class WalletBinanceAdapter(data: MutableList<String>?) : BaseBindingAdapter<String>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemWalletAccountBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        binding as ItemWalletAccountBinding
        if(position==0){
            binding.dot.background.setTint(ResourceUtil.getColor(R.color.white))
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.wallet_binance_stop))
        }else{
            binding.dot.background.setTint(ResourceUtil.getColor(R.color.color_ffe008))
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.wallet_binance_perp))
        }
        binding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.white50P))
        // Amounts are formatted with scale 2 and prefixed by "$ "; a closed eye shows "****"
        // instead.
        Applanga.r(binding.tvBalance, if(UserPrefs.isEyeOpen()) "$ ${NumberUtil.formatShowAmount(data, scale = 2)}" else "****")

        // Every item gets a 15dp start margin, and only the last one also gets a 15dp end margin;
        // e.g. with 3 items, position 2 ends with 15dp while positions 0 and 1 end with 0.
        val layoutParams = binding.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart= ResourceUtil.dp(15)
      if(position==(itemCount-1)){
            layoutParams.marginEnd= ResourceUtil.dp(15)
        }else{
            layoutParams.marginEnd= ResourceUtil.dp(0)
        }
        // Reassigning layoutParams makes the view pick up the changed margins.
        binding.itemView.layoutParams=layoutParams

    }


}
