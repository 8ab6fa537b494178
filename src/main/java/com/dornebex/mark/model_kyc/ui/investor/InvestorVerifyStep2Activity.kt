/*
 * Hosts the second verification step in a single frame layout, which holds either the form
 * fragment or the pass fragment, and provides the InvestorViewModel they share. initData always
 * starts with InvestorVerifyStep2Fragment. showPage replaces it with InvestorStep2PassFragment
 * when isSatisfy is true and hides the network-error view.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import app.resource.SupportHelper
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorStep2Binding
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import unnamed.gone
import unnamed.visible

class InvestorVerifyStep2Activity : BaseVMActivity<InvestorViewModel>() {
    private val binding: ActivityInvestorStep2Binding by ActivityViewBindingDelegate(
        ActivityInvestorStep2Binding::class.java
    )

    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace run even after the activity's state is saved,
        // but the change may then be lost if the activity is later restored.
        transaction.replace(R.id.frameLayout, InvestorVerifyStep2Fragment())
        transaction.commitAllowingStateLoss()
    }

    private fun showPage(isSatisfy: Boolean) {
        // The error view is hidden and the frame made visible first, so the new fragment can be
        // seen.
        binding.includeNetworkError.llNoNetwork.gone()
        binding.frameLayout.visible()
        val fragment: BaseVmFragment<*> = if (isSatisfy) {
            InvestorStep2PassFragment()
        } else {
            InvestorVerifyStep2Fragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.investor_verify))
        setRightText(ResourceUtil.getString(R.string.normal_question))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {

    }

    override fun setRightTvClick() {
        SupportHelper.openArticle(this, AppConfigHelper.aiFaqZendeskId())
    }

    /**
     * The pass fragment fetches this same instance through getActivityViewModel, which is how it
     * reads the rule and asset data.
     */
    override fun providerVMClass(): Class<InvestorViewModel> {
        return InvestorViewModel::class.java
    }

    companion object {
        fun startActivity(activity: Activity) {
            Intent(
                activity,
                InvestorVerifyStep2Activity::class.java
            ).run {
                activity.startActivity(this)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
