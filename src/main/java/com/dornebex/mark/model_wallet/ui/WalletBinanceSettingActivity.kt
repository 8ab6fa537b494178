/*
 * An activity showing wallet settings. It sets its page title and opens the broker agreement in a
 * web page when the agreement row is tapped. Callers launch it through the static startActivity
 * helper, and the base context is handed to Applanga.u before the superclass attaches it.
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
import com.dornebex.mark.model_wallet.databinding.ActivityWalletBinanceSettingBinding
import app.core.AppConfigHelper
import unnamed.click

class WalletBinanceSettingActivity : BaseVMActivity<BaseViewModel>() {

    private val binding: ActivityWalletBinanceSettingBinding by ActivityViewBindingDelegate(ActivityWalletBinanceSettingBinding::class.java)

    companion object {
        // @JvmStatic lets Java callers write WalletBinanceSettingActivity.startActivity without
        // going through Companion.
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, WalletBinanceSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.wallet_settings))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * The superclass receives whatever context Applanga.u returns, not newBase itself.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.run {

            // The agreement URL is read from AppConfigHelper when the row is tapped, not when the
            // screen opens.
            userAgreementRL.click {
                AgreementWebActivity.startActivity(
                    this@WalletBinanceSettingActivity,
                    AppConfigHelper.brokerAgreementUrl(),
                    Applanga.d(this@WalletBinanceSettingActivity, R.string.custom_known)
                )
            }
        }

    }
}
