/*
 * Binds a list of AssetBean items to rows, each showing the coin name, a percentage and a dollar
 * amount. Backgrounds alternate by position, and text is set through Applanga.
 */
package com.dornebex.mark.model_kyc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemAssetsInfoBinding
import com.dornebex.mark.model_kyc.model.AssetBean

import app.resource.ResourceUtil

class AssetsInfoAdapter(data: MutableList<AssetBean>) : BaseBindingAdapter<AssetBean>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemAssetsInfoBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: AssetBean?, position: Int) {
        (binding as ItemAssetsInfoBinding).let {
            // Even positions such as 0 and 2 get the alpha20 background and odd ones the plain
            // colour; both branches set it, so recycled rows never keep a stale colour.
            if (position % 2 == 0) {
                it.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_F6F7FC_alpha20))
            } else {
                it.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_F6F7FC))
            }
            // With null data the background is still set, but the three texts keep whatever the
            // recycled view held.
            data?.let {
                Applanga.r(binding.coinTV, it.coin)
                Applanga.r(binding.percentageTV, "${it.percentage}%")
                // The first $ is a literal dollar sign before the ${} template, so an amount is
                // shown as "$" plus NumberUtil's output with scale and minScale 2.
                Applanga.r(binding.amountTV,
                    "$${NumberUtil.formatShowAmount(it.amount_usd, scale = 2, minScale = 2)}")
            }
        }
    }
}
