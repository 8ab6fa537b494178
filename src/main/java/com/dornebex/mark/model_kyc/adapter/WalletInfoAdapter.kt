/*
 * Renders web3 wallets as striped rows. Each row shows an address, shortened when long, and a USD
 * total formatted to exactly two decimals, or "- -" when the total is missing.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemWalletInfoBinding
import com.dornebex.mark.model_kyc.model.InvestorWeb3WalletBean

import app.resource.ResourceUtil

class WalletInfoAdapter(data:  List<InvestorWeb3WalletBean>): BaseBindingAdapter<InvestorWeb3WalletBean>(data){
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletInfoBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: InvestorWeb3WalletBean?,
        position: Int
    ) {
        val binding = binding as  ItemWalletInfoBinding
        if (position % 2 == 0) {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_F6F7FC_alpha20))
        } else {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_F6F7FC))
        }
        data?.let {
            // Addresses of 20 or more characters are shortened to 20. For example, a 42-character
            // address keeps 6 + 1 + 13 characters. A 20-character address has one character
            // swapped for the ellipsis, so its length stays the same.
            if(it.address.length <20) {
                Applanga.r(binding.addrTV, it.address)
            } else {
                // keep the first 6 and last 13 characters of a long address
                Applanga.r(binding.addrTV, it.address.replaceRange(6,it.address.length-13,"…"))
            }
            // A null or empty total shows the "- -" placeholder instead of being passed to the
            // formatter.
            if(it.total_amount_usd.isNullOrEmpty()) {
                Applanga.r(binding.amountTV, "- -")
            } else {
                Applanga.r(binding.amountTV, NumberUtil.formatShowAmount(it.total_amount_usd, scale = 2, minScale = 2))
            }
        }
    }
}
