/*
 * Binds a web3 token row with its logo, name, held amount, USD value and chain badge, and ends the
 * list with one no-more-data footer. The amount and value are masked when UserPrefs.isEyeOpen() is
 * false.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.LayoutNoMoreDataBinding
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletWeb3TokenBinding
import com.dornebex.mark.model_wallet.model.Web3TokenBean
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ImageLoadUtils

class WalletWeb3TokenAdapter(data: MutableList<Web3TokenBean>) : BaseBindingAdapter<Web3TokenBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletWeb3TokenBinding.inflate(inflater, parent, false)
    }

    /**
     * Paired with footerCount returning 1, the footer row uses the shared no-more-data layout.
     */
    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutNoMoreDataBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: Web3TokenBean?, position: Int) {
        val dataBinding = binding as ItemWalletWeb3TokenBinding
        // data!! throws NullPointerException if a row is bound without data.
        ImageLoadUtils.loadCurrencyImage(dataBinding.ivIcon, data!!.logo_url)
        Applanga.r(dataBinding.tvCurrency, data.name)
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(dataBinding.tvAmount, NumberUtil.formatShowAmount(data.amount))
            // The value is amount times price. For example, amount 2 and price 1.5 give 3, shown
            // as $ followed by the formatted result.
            val divideDown = DecimalUtils.multiplyDown(data.amount, data.price)
            Applanga.r(dataBinding.tvValue, "$" + NumberUtil.formatShowAmount(divideDown, false, 2))
        } else {
            // The masked value keeps its $ sign, while the masked amount is plain ****.
            Applanga.r(dataBinding.tvAmount, "****")
            Applanga.r(dataBinding.tvValue, "$****")
        }
        // Any chain other than exactly eth gets the bnb badge.
        if (data.chain == "eth") {
            dataBinding.ivChainIcon.setImageResource(R.drawable.ic_chain_eth_small)
        } else {
            dataBinding.ivChainIcon.setImageResource(R.drawable.ic_chain_bnb_small)

        }
    }

    override fun footerCount(): Int {
        return 1
    }
}
