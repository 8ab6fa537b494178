/*
 * Shows the result screen of the second investor-verification step: a stated total plus separate
 * sums for two asset lists, each shown as a dollar amount. All figures come from the
 * InvestorViewModel owned by the host activity, so that data must already be loaded when initData
 * runs. The Next button packs the rule id into an InvestorSaveParamBean and opens the third step.
 * The back button closes the whole activity.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.FragmentInvestorStep2PassBinding
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import unnamed.click

class InvestorStep2PassFragment : BaseVmFragment<InvestorViewModel>() {
    private val binding: FragmentInvestorStep2PassBinding by FragmentViewBindingDelegate(
        FragmentInvestorStep2PassBinding::class.java, this
    )

    @SuppressLint("")
    override fun initData() {
        // Both sums start empty and grow through DecimalUtils.addStr once per asset; a null model
        // or list skips its loop and leaves the sum as it started.
        var web3Total = ""
        var dornebexTotal = ""
        mViewModel?.mAssetsModel?.value?.assets?.forEach {
            dornebexTotal = DecimalUtils.addStr(dornebexTotal, it.amount_usd)
        }

        mViewModel?.web3AssetsModel?.value?.assets?.forEach {
            web3Total = DecimalUtils.addStr(web3Total, it.amount_usd)
        }
        // The headline total is read from the rule form's verifyBean, not built from the two sums
        // below, so the three figures are never checked against each other.
        val total = mViewModel?.ruleModel?.value?.rule_form?.verifyBean?.asset_usd
        // Each figure gets a dollar-sign prefix and is formatted with scale and minScale both 2.
        Applanga.r(
            binding.tvTotalAssets, "$${
                NumberUtil.formatShowAmount(
                    total, scale = 2,
                    minScale = 2
                )
            }"
        )
        Applanga.r(
            binding.tvDornebexAsset, "$${
                NumberUtil.formatShowAmount(
                    dornebexTotal, scale = 2,
                    minScale = 2
                )
            }"
        )
        Applanga.r(
            binding.tvWeb3Asset, "$${
                NumberUtil.formatShowAmount(
                    web3Total, scale = 2,
                    minScale = 2
                )
            }"
        )
    }

    override fun initExtendsVM() {
        // Taking the activity-scoped instance lets this fragment see the rule and asset data the
        // host activity already holds.
        mViewModel = getActivityViewModel(InvestorViewModel::class.java)
    }

    override fun initView() {
        if (!LangUtil.isBigCNLang()) {
            val layoutParam = binding.titleTV.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.topMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp_32)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvBack.click {
            activity?.finish()
        }
        binding.tvAssetTitle.click {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.investor_verify_total_asset))
                .setContent(ResourceUtil.getString(R.string.investor_verify_total_asset_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(childFragmentManager)
        }

        binding.tvNext.click {
            val context = mViewModel?.ruleModel?.value?.rule_form?.verifyBean?.context
                ?: arrayListOf()
            val investorSaveParamBean = InvestorSaveParamBean()
            investorSaveParamBean.action = 1
            // Uses rule id 1 when no rule is loaded. Action and type are fixed at 1, and a missing
            // verifyBean context is sent as an empty list.
            investorSaveParamBean.rule_id = mViewModel?.ruleModel?.value?.rule_id ?: 1
            investorSaveParamBean.type = 1
            InvestorVerifyStep3Activity.startActivity(mActivity, context, investorSaveParamBean)
        }
    }

    override fun provideVMClass(): Class<InvestorViewModel> {
        return InvestorViewModel::class.java
    }
}
