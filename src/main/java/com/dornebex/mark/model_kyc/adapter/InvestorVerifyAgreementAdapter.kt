/*
 * Binds InvestorAgreementBean rows into an agreement item: the bean's explain_info is parsed as
 * HTML into styled text for the content view, and the checkbox image follows the isCheck flag.
 */
package com.dornebex.mark.model_kyc.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorVerifyAgreementBinding
import com.dornebex.mark.model_kyc.model.InvestorAgreementBean

class InvestorVerifyAgreementAdapter(data: MutableList<InvestorAgreementBean>) :
    BaseBindingAdapter<InvestorAgreementBean>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemInvestorVerifyAgreementBinding.inflate(inflater , parent , false)
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: InvestorAgreementBean?,
        position: Int
    ) {
        val adaptBinding = binding as ItemInvestorVerifyAgreementBinding
        Applanga.r(adaptBinding.tvContent, Html.fromHtml(data?.explain_info ?: "null"))
        // A null bean or a null or false isCheck all fall to the unselected image; both branches
        // set the image so a recycled row never shows the other state.
        if (data?.isCheck == true) {
            adaptBinding.ivCheck.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_agreement_checkbox_selected_investor))
        } else {
            adaptBinding.ivCheck.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_agreement_checkbox_unselected_investor))
        }
    }
}
