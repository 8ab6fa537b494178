/*
 * Shows a centered identity-verification reminder on the shared DialogSafeBinding layout and
 * relabels its views with Applanga-translated strings. initDialog makes the window full width with
 * a transparent background and side margins. initView reveals the two secondary entries.
 * setListener wires four taps: close, open the KYC screen, store setTipKyc(true), or open the
 * support article for the unsupported-region list. Each of these taps dismisses the dialog.
 */
package com.dornebex.mark.model_wallet.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.databinding.DialogSafeBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R

import app.core.AppConfigHelper
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.SupportHelper

import unnamed.click
import unnamed.visible

class KycTipDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogSafeBinding by FragmentViewBindingDelegate(DialogSafeBinding::class.java, this)

    override fun initView() {
        Applanga.r(binding.tvTitle, Applanga.d(this, R.string.identity_verification_reminder))
        Applanga.r(binding.tvDesc, Applanga.d(this, R.string.identity_descr))
        Applanga.r(binding.tvGoogleAuth, Applanga.d(this, R.string.identity_to))
        Applanga.r(binding.tvphone, Applanga.d(this, R.string.identity_known))
        Applanga.r(binding.tvMail, Applanga.d(this, R.string.identity_countries))

        // The reused tvMail view is restyled here with smaller text and a white background.
        binding.tvMail.textSize = 14f
        binding.tvphone.visible()
        binding.tvMail.visible()
        binding.tvMail.setBackgroundResource(R.color.white)
    }

    override fun initDialog() {
        // The dialog can be null, so the window adjustments are skipped when no window exists.
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val p: WindowManager.LayoutParams = window.attributes
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            // horizontalMargin is a fraction of the screen width, so 40dp is divided by it. For
            // example, 120px on a 1080px screen gives about 0.111.
            p.horizontalMargin = ResourceUtil.dpToPx(40).toFloat() / ResourceUtil.getScreenWidth()
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.closeIV.click {
            dismiss()
        }
        binding.tvGoogleAuth.click {
            KycAppRouterCommon.toKYCActivity()
            dismiss()
        }
        binding.tvphone.click {
            UserPrefs.setTipKyc(true)
            dismiss()
        }
        binding.tvMail.click {
            SupportHelper.openArticle(context, AppConfigHelper.nonSupportRegionListUrl())
            dismiss()
        }
    }
}
