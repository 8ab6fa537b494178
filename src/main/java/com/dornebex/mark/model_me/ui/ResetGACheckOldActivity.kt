package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityResetGaCheckOldBinding
import com.dornebex.mark.model_me.status.ResetGACheckOldViewModel
import unnamed.click

/**
 * Resetting Google Authenticator, first step: the current six-digit code is checked, and its token
 * opens the binding of a new key (GABindActivity.startResetGA).
 */
class ResetGACheckOldActivity : BaseVMActivity<ResetGACheckOldViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityResetGaCheckOldBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ResetGACheckOldActivity::class.java))
        }
    }

    override fun providerVMClass(): Class<ResetGACheckOldViewModel> = ResetGACheckOldViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.reset_google_authentication))
        Applanga.r(binding.tvTitle, Applanga.d(this, R.string.please_input_ga_code))
        Applanga.r(binding.tvGAUnavailable, Applanga.d(this, R.string.ga_unavailable))
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.editGA.setOnContentChangeListener { code ->
            if (code.length == 6) checkOldGA(code)
        }
        binding.tvGAUnavailable.click {
            CommonDialog().setTitle(Applanga.d(this, R.string.ga_unavailable))
                .setContent(Applanga.d(this, R.string.ga_unavailable_desc))
                .setButtonContent(Applanga.d(this, R.string.got_it))
                .show(supportFragmentManager)
        }
    }

    private fun checkOldGA(code: String) {
        showLoading()
        mViewModel?.checkOldGA(code) { check, firstToken ->
            dismissLoading()
            if (check) {
                GABindActivity.startResetGA(this, firstToken)
                finish()
            } else {
                binding.editGA.setContent("")
            }
        }
    }
}
