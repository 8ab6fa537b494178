/*
 * Shows one of five wire-withdrawal status panels, picked by an integer flag, and sets up that
 * panel's click actions. renderView sends the flag to one handler. Each handler hides the other
 * four containers and shows its own, so a matched flag leaves exactly one panel visible. The
 * failed panel can switch to the KYC panel in place when the user's verification level is too low.
 */
package com.dornebex.mark.model_wallet.ui

import android.app.Activity
import com.applanga.android.Applanga
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_wallet.databinding.LayoutWireWithdrawStatusBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.SupportHelper
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * accountBean is read only by the failed panel and reason only by the disabled panel, so callers
 * pass whichever one their flag needs.
 */
class WireWithdrawStatusRendering(
    private val activity: Activity?,
    private val binding: LayoutWireWithdrawStatusBinding,
    private val flag: Int,
    private val accountBean: WireAccountListBean.AccountBean? = null,
    private val reason: String? = ""
) : WireRendering {

    override fun renderView() {
        // Only flags 1, 2, 3, 4 and 6 are handled; any other value, such as 5, changes no
        // visibility and sets no listeners.
        when (flag) {
            3 -> {
                handlerBind()
            }
            1 -> {
                handlerKYC2()
            }
            4 -> {
                handlerReview()
            }
            2 -> {
                handlerDisable()
            }
            6 -> {
                handlerFailed()
            }

        }
    }

    private fun handlerBind() {
        binding.llKyc.gone()
        binding.llBindDisable.gone()
        binding.llUnbind.visible()
        binding.llReview.gone()
        binding.llFailed.gone()

        binding.includeUnbind.btnBind.click {
            val country = AppRouter.getUserInfoProvider().getRegion()
            // A null or empty region, or "TWN" in any letter case, opens the country chooser with
            // request code 3035 instead of going straight to bank binding.
            if (country.isNullOrEmpty() || "TWN".equals(country, true)){
                AppRouter.openChooseCountry(activity, 3035)
            }else{
                BindBankActivity.startActivity(activity!!)
            }
        }
        binding.includeUnbind.tvIntroduce.click {
            SupportHelper.openArticle(activity, "900006856403")
        }
    }

    private fun handlerKYC2() {
        binding.llKyc.visible()
        binding.llBindDisable.gone()
        binding.llUnbind.gone()
        binding.llReview.gone()
        binding.llFailed.gone()

        binding.includeKyc.btnVerify.click {
            KycAppRouterCommon.toKYCActivity()
        }
    }

    private fun handlerFailed() {
        binding.llKyc.gone()
        binding.llBindDisable.gone()
        binding.llUnbind.gone()
        binding.llReview.gone()
        binding.llFailed.visible()
        // failed_msg comes from accountBean, so the reason is null when no bean was passed.
        Applanga.r(binding.includeFailed.tvReason, accountBean?.failed_msg)
        binding.includeFailed.btnBind.click {
            // Below level 2, the tap swaps in the KYC panel without navigating; otherwise it uses
            // the same region check as the unbound panel.
            if (UserPrefs.getUserKycLevel() < 2){
                handlerKYC2()
            }else{
                val country = AppRouter.getUserInfoProvider().getRegion()
                if (country.isNullOrEmpty() || "TWN".equals(country, true)){
                    AppRouter.openChooseCountry(activity, 3035)
                }else{
                    BindBankActivity.startActivity(activity!!)
                }
            }

        }
        binding.includeFailed.tvIntroduce.click {
            SupportHelper.openArticle(activity, "900006856403")
        }
    }

    private fun handlerReview() {
        binding.llKyc.gone()
        binding.llBindDisable.gone()
        binding.llUnbind.gone()
        binding.llReview.visible()
        binding.llFailed.gone()
        binding.includeReview.tvIntroduce.setOnClickListener {
            SupportHelper.openArticle(activity, "900006856403")
        }
    }

    private fun handlerDisable() {
        binding.llKyc.gone()
        binding.llBindDisable.visible()
        binding.llUnbind.gone()
        binding.llReview.gone()
        binding.llFailed.gone()
        // reason defaults to an empty string when the caller omits it.
        Applanga.r(binding.includeDisable.tvReason, reason)
    }
}
