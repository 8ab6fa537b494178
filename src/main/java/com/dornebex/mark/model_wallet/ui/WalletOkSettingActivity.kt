/*
 * A wallet settings screen whose only action opens the broker agreement in AgreementWebActivity.
 * attachBaseContext wraps the context through Applanga.u. initView sets the localized page title,
 * and initData does nothing.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.ui.AgreementWebActivity
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityWalletOkSettingBinding
import app.core.AppConfigHelper
import unnamed.click

class WalletOkSettingActivity : BaseVMActivity<BaseViewModel>() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, WalletOkSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityWalletOkSettingBinding::class.java)
    override fun providerVMClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initData() {
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.wallet_settings))
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // Opens the agreement at AppConfigHelper.brokerAgreementUrl(), titled with the localized
        // custom_known string.
        binding.userAgreementRL.click {
            AgreementWebActivity.startActivity(
                this, AppConfigHelper.brokerAgreementUrl(), Applanga.d(this, R.string.custom_known)
            )
        }
    }
}
