/*
 * Renders one row per AssetBean with icon, short and full currency names, balance, USD value and
 * an optional part label. The two constructor flags decide whether amounts and the part label may
 * appear at all, and the eye-open preference masks amounts. Taps on the row or the label go to
 * host-set listeners, which receive the adapter position.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemWalletBalanceNewBinding
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class WalletBalanceAdapter(
    data:MutableList<AssetBean>,
    val isShowPart:Boolean=true,
    val isShowAsset:Boolean=true
) : BaseBindingAdapter<AssetBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemWalletBalanceNewBinding.inflate(inflater, parent, false)
    }

    /**
     * Receives the row position when the whole item is tapped; while null, taps do nothing.
     */
    private var mItemListener: ((Int) -> Unit)? = null

    private var mPartDetailListener: ((Int) -> Unit)? = null

    fun setItemDetailClickListener(listener: (Int) -> Unit) {
        mItemListener = listener
    }

    fun setPartDetailClickListener(listener: (Int) -> Unit) {
        mPartDetailListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: AssetBean?, position: Int) {
        binding as ItemWalletBalanceNewBinding
        data?.let {
            ImageLoadUtils.loadImage(binding.ivIcon, CurrencyUtil.getCurrencySymbol(data.currency))
            Applanga.r(binding.tvCurrency, CurrencyUtil.getCurrencyName(data.currency))
            Applanga.r(binding.tvCurrencyFullName, CurrencyUtil.getCurrencyFullName(data.currency))
            // When isShowAsset is false the amount views are hidden with inVisible and their text
            // is not updated.
            if(isShowAsset){
                if (UserPrefs.isEyeOpen()) {
                    Applanga.r(binding.tvValue, NumberUtil.formatShowAmount(data.sumBalance,true))
                    val usdValue = DecimalUtils.formatPercentValue(data.sumBalanceUsdValue)
                    // If the formatted USD value is empty, "--" is shown instead of a lone dollar
                    // sign.
                    if (TextUtils.isEmpty(usdValue)) {
                        Applanga.r(binding.tvDollar, "--")
                    } else {
                        Applanga.r(binding.tvDollar, "$$usdValue")
                    }
                } else {
                    Applanga.r(binding.tvValue, "****")
                    Applanga.r(binding.tvDollar, "****")
                }
            }else{
                binding.tvValue.inVisible()
                binding.tvDollar.inVisible()
            }

            // The label shows only if isShowPart is set and inOder or settling is above zero; e.g.
            // inOder "0" with settling "0.5" shows it, while both "0" hides it.
            if (isShowPart&&(DecimalUtils.compare(data.inOder, "0") > 0 ||
                        DecimalUtils.compare(data.settling, "0") > 0)) {
                binding.tvPart.visible()
            } else {
                binding.tvPart.gone()
            }
        }

        // Handlers are attached on every bind, even for a null bean, and pass the position from
        // that bind.
        binding.clItem.click {
            mItemListener?.invoke(position)
        }

        binding.tvPart.click {
            mPartDetailListener?.invoke(position)
        }
    }



}
