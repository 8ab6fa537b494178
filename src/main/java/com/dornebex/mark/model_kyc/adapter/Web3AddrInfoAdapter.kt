/*
 * Renders web3 addresses as rows, each with its name and a USD amount formatted by AmountFormat.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.databinding.ItemWeb3AssetsBinding
import com.dornebex.mark.model_kyc.model.AddressesBean

import app.decimal.AmountFormat

class Web3AddrInfoAdapter(data:  MutableList<AddressesBean>): BaseBindingAdapter<AddressesBean>(data){
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWeb3AssetsBinding.inflate(inflater, parent, false)
    }
    override fun onRenderDataView(
        binding: ViewBinding?,
        data: AddressesBean?,
        position: Int
    ) {
        val binding = binding as ItemWeb3AssetsBinding
        // A null item leaves the row's views as they were, with nothing written.
        data?.let {
            Applanga.r(binding.addrTV, it.name)
            // amount_usd goes to the formatter as is; the adapter does no rounding or null check
            // itself.
            Applanga.r(binding.amountTV, AmountFormat.formatUsdWithCents(it.amount_usd))
        }
    }
}
