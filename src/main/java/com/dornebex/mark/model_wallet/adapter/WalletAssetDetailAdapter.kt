/*
 * Renders one row per product asset of a token, showing the product name, amount and USD value.
 * Both figures are masked when UserPrefs.isEyeOpen() is false. Row taps report the row position
 * through the listener stored by setDetailClickListener.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemWalletAssetDetailBinding
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import unnamed.click

class WalletAssetDetailAdapter(
    data: List<WalletTokenAssetDataBean.ProductAsset>,
) : BaseBindingAdapter<WalletTokenAssetDataBean.ProductAsset>(data) {

    /**
     * Null until setDetailClickListener is called, so taps before then do nothing.
     */
    private var mDetailListener: ((Int) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletAssetDetailBinding.inflate(inflater, parent, false)
    }

    fun setDetailClickListener(listener: (Int) -> Unit) {
        mDetailListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: WalletTokenAssetDataBean.ProductAsset?, position: Int) {
        binding as ItemWalletAssetDetailBinding
        data?.let {
            binding.tvCurrency?.text = it.product_show_name
            if (UserPrefs.isEyeOpen()) {
                binding.tvValue?.text = NumberUtil.formatShowAmount(it.amount)
                // The USD value is formatted with precision 2, while the amount above uses
                // formatShowAmount's default precision.
                binding.tvDollar?.text = "$"+NumberUtil.formatShowAmount(it.valuation.usd_value, precision = 2)
            }else{
                binding.tvValue?.text = "****"
                binding.tvDollar?.text = "****"
            }

        }

        // Set on every render and outside the null-data check, so even a row with null data
        // reports taps, using the position captured when it was rendered.
        binding.clItem?.click {
            mDetailListener?.invoke(position)
        }
    }
}
