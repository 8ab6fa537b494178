/*
 * Shows one wire deposit status panel in the bound layout and wires its buttons, choosing the
 * panel from an integer flag. renderView sends control to one handler, and each handler hides four
 * of the panels llKyc, llBindDisable, llUnbind, llReview and llFailed and shows the fifth. Flags 4
 * and 8 share the review panel; flag 8 also changes its title. The bind buttons open
 * BindBankActivity when the user has a region, and the country chooser otherwise. The failed
 * panel's button can switch the same layout to the KYC panel without leaving the screen.
 */
package com.dornebex.mark.model_wallet.ui

import android.app.Activity
import app.navigation.AppRouter
import check.ParamChecks
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.SupportHelper
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.LayoutWireDepositStatusBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * accountBean is read only by the failed panel and reason only by the disabled panel, so callers
 * can leave out whichever their flag does not use.
 */
class WireDepositStatusRendering(
    private val activity: Activity?,
    private val binding: LayoutWireDepositStatusBinding,
    private val flag: Int,
    private val accountBean: WireAccountListBean.AccountBean? = null,
    private val reason: String? = "",
) : WireRendering {


    // the flag picks which status panel is shown; unknown flags show nothing
    override fun renderView() {
        when (flag) {
            // Example: flag 6 calls handlerFailed, which leaves only llFailed visible.
            1 -> handlerKYC2()
            2 -> handlerDisable()
            6 -> handlerFailed()
            3 -> handlerBind()
            4 -> handlerReview()
            8 -> handlerUnbindReview()
        }
    }

    //not bind
    private fun handlerBind() {
        with(binding) {
            llKyc.gone()
            llBindDisable.gone()
            llUnbind.visible()
            llReview.gone()
            llFailed.gone()
            // Binding opens directly only when the region from the user info provider is
            // non-empty; otherwise the user is sent to the country chooser with request code 3035.
            includeUnbind.btnBind.click {
                val countryCode = AppRouter.getUserInfoProvider().getRegion()
                if (!countryCode.isNullOrEmpty() && !"".equals(countryCode, true)) {
                    BindBankActivity.startActivity(activity!!)
                } else {
                    AppRouter.openChooseCountry(activity, 3035)
                }
            }
            includeUnbind.tvIntroduce.click {
                SupportHelper.openArticle(activity, "")
            }
        }
    }

    //wire disable bind
    private fun handlerDisable() {
        with(binding) {
            llKyc.gone()
            llBindDisable.visible()
            llUnbind.gone()
            llReview.gone()
            llFailed.gone()
            // The text comes from the constructor argument, not from accountBean, and shows blank
            // when the default is used.
            includeDisBind.tvReason.text = reason
        }
    }

    //wire Failed
    private fun handlerFailed() {
        // Reported each time this panel renders, and again on each button tap.
        ParamChecks.report("")
        with(binding) {
            llKyc.gone()
            llBindDisable.gone()
            llUnbind.gone()
            llReview.gone()
            llFailed.visible()
            // A null accountBean leaves this text null.
            includeFailed.tvReason.text = accountBean?.failed_msg

            includeFailed.btnBind.click {
                ParamChecks.report("")
                // Below level 2 the tap redraws this layout as the KYC panel instead of
                // navigating, so a level 1 user sees llFailed hidden and llKyc shown.
                if (UserPrefs.getUserKycLevel() < 2) {
                    //KYC2 not done yet
                    handlerKYC2()
                } else {
                    //KYC2 already
                    val countryCode = AppRouter.getUserInfoProvider().getRegion()
                    if (!countryCode.isNullOrEmpty() && !"".equals(countryCode, true)) {
                        BindBankActivity.startActivity(activity!!)
                    } else {
                        AppRouter.openChooseCountry(activity, 3035)
                    }
                }
            }

            includeFailed.tvIntroduce.click {
                SupportHelper.openArticle(activity, "")
            }
        }
    }


    private fun handlerKYC2() {
        with(binding) {
            llKyc.visible()
            llBindDisable.gone()
            llUnbind.gone()
            llReview.gone()
            llFailed.gone()
            includeKyc.btnVerify.click {
                KycAppRouterCommon.toKYCActivity(true)
            }
        }
    }


    private fun handlerReview() {
        with(binding) {
            ParamChecks.reportParam("", "source", "homepage")
            llKyc.gone()
            llBindDisable.gone()
            llUnbind.gone()
            llReview.visible()
            llFailed.gone()

            includeReview.tvIntroduce.click {
                SupportHelper.openArticle(activity, "")
            }
        }
    }

    private fun handlerUnbindReview() {
        with(binding) {
            ParamChecks.reportParam("", "source", "homepage")
            llKyc.gone()
            llBindDisable.gone()
            llUnbind.gone()
            llReview.visible()
            llFailed.gone()
            // Only this handler sets the review title; handlerReview keeps whatever title the
            // panel already has.
            includeReview.tvTitle.text = ResourceUtil.getString(R.string.bank_unbind_apply_has_submit)
            includeReview.tvIntroduce.click {
                SupportHelper.openArticle(activity, "")
            }
        }
    }

}
