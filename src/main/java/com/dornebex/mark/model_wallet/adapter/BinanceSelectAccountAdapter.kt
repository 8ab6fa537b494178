/*
 * Lists product assets to choose from, showing each one's display name and its USD valuation. The
 * amount is hidden as "****" when UserPrefs.isEyeOpen() is false. Because that preference is read
 * while a row is bound, rows show the new state only after they are bound again.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemWalletBinanceSelectBinding
import com.dornebex.mark.model_wallet.model.ProductAssetBean

class BinanceSelectAccountAdapter(data:List<ProductAssetBean>) : BaseBindingAdapter<ProductAssetBean>(data) {


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {

        return ItemWalletBinanceSelectBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: ProductAssetBean?, position: Int) {
        val itemBinding = binding as ItemWalletBinanceSelectBinding

        data?.run {
            Applanga.r(itemBinding.tvName, product_show_name)
            // With the eye open, usd_value is formatted by NumberUtil with precision 2 and
            // prefixed with "$". A null item skips this block, so a recycled row keeps its old
            // text.
            if (UserPrefs.isEyeOpen()) Applanga.r(
                itemBinding.tvAmount,
                "$" + NumberUtil.formatShowAmount(
                    this.valuation.usd_value,
                    precision = 2
                )
            ) else Applanga.r(itemBinding.tvAmount, "****")
        }
    }
}
