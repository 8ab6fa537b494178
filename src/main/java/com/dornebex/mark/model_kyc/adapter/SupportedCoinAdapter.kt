/*
 * Renders the supported crypto assets as rows with striped backgrounds. Each row shows the coin
 * name and 100 minus its haircut as a percentage.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemSupportedTokenBinding
import com.dornebex.mark.model_kyc.model.InvestorRuleBean

import app.resource.ResourceUtil

class SupportedCoinAdapter(data: MutableList<InvestorRuleBean.RuleForm.CryptoAsset>): BaseBindingAdapter<InvestorRuleBean.RuleForm.CryptoAsset>(data){
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return  ItemSupportedTokenBinding.inflate(inflater, parent, false)
    }
    override fun onRenderDataView(
        binding: ViewBinding?,
        data: InvestorRuleBean.RuleForm.CryptoAsset?,
        position: Int
    ) {
        val binding = binding as ItemSupportedTokenBinding
        // Even positions get white and odd positions get F6F7FC, so neighbouring rows alternate.
        if (position % 2 == 0) {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        } else {
            binding.clItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_F6F7FC))
        }
        data?.let {
            Applanga.r(binding.coinTV, it.coin)
            // The haircut is cut to an integer, and null counts as 0. For example, a haircut of 15
            // shows "85%", and null shows "100%".
            val haircut = it.haircut?.toInt() ?: 0
            Applanga.r(binding.percentageTV, "${100 - haircut}%")
        }
    }
}
