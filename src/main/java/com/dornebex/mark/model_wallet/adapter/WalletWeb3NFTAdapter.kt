/*
 * Binds an NFT row: its picture with 8dp rounded corners, contract name, full name, USD price and
 * a chain badge. It also shows a converted amount, made by dividing the USD price by the current
 * index from AppRouter.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletWeb3NftBinding
import com.dornebex.mark.model_wallet.model.Web3NFTBean
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

class WalletWeb3NFTAdapter(data: MutableList<Web3NFTBean>) : BaseBindingAdapter<Web3NFTBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletWeb3NftBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: Web3NFTBean?, position: Int) {
        val dataBinding = binding as ItemWalletWeb3NftBinding
        // data!! throws NullPointerException when a row is bound without data.
        ImageLoadUtils.loadImageWithCornerRadius(dataBinding.ivPic, data!!.content, ResourceUtil.dpToPx(8))
        Applanga.r(dataBinding.tvName, data.contract_name)
        Applanga.r(dataBinding.tvFullName, data.name)
        Applanga.r(dataBinding.tvDollarAmount, "$" + NumberUtil.formatShowAmount(data.usd_price, false, 2))
        val eth2usdExchange = AppRouter.getCurIndexProvider().getCurIndex()
        // usd_price is divided by getCurIndex() at scale 8. For example, 3000 over 2000 gives 1.5,
        // which formatShowAmount then renders.
        val divideDown = DecimalUtils.divideDown(data.usd_price, eth2usdExchange, 8)
        Applanga.r(dataBinding.tvAmount, NumberUtil.formatShowAmount(divideDown))

        // Only the exact string eth gets the eth badge. Every other chain value, including an
        // unknown one, shows the bnb badge.
        if (data.chain == "eth") {
            dataBinding.ivChainCurrency.setImageResource(R.drawable.ic_chain_eth_small)
        } else {
            dataBinding.ivChainCurrency.setImageResource(R.drawable.ic_chain_bnb_small)

        }
    }
}
