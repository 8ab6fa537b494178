/*
 * Bottom-sheet dialog that confirms a buy or sell order and gates the confirm button behind a swap
 * risk agreement checkbox. `showDialog` packs side, price, amount and total into a Bundle, which
 * `resolveBundle` reads back to fill and colour the fields. `initView` wires the checkbox and
 * close/confirm buttons, and `updateAgreementTxt` builds a clickable agreement sentence.
 * `showRiskDialog` opens a nested agreement dialog whose `agree` callback stores the agreement in
 * `UserPrefs` and rebuilds the sentence. `UserPrefs.isSwapRiskAgree()` is read again at each of
 * these points rather than cached.
 */
package com.dornebex.mark.model_trade.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogSwapConfirmBinding
import unnamed.click

class SwapConfirmDialog(
    val operationListener: OperationListener?
) : BaseBottomVMDialog() {
    override fun initData() {
    }

    val viewBinding: DialogSwapConfirmBinding by FragmentViewBindingDelegate(
        DialogSwapConfirmBinding::class.java,
        this
    )

    override fun resolveBundle(args: Bundle?) {
        viewBinding.apply {
            args?.let {
                val side = it.getString("side")
                // Side is compared with the localized "buy" string. Any other value, including
                // null, takes the sell branch with red colour and sell title.
                if (side == ResourceUtil.getString(R.string.buy)) {
                    tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                    Applanga.r(tvTitle, ResourceUtil.getString(R.string.confirm_buy_order))
                } else {
                    tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    Applanga.r(tvTitle, ResourceUtil.getString(R.string.confirm_sell_order))
                }
                Applanga.r(tvSide, side)
                Applanga.r(tvPrice, it.getString("price"))
                Applanga.r(tvAmount, it.getString("amount"))
                Applanga.r(tvTotal, it.getString("total"))
            }
        }
    }

    override fun initWindow() {
        configWindowFixSize(Gravity.BOTTOM, ScreenUtil.getScreenWidthPixels(context), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View?) {
        viewBinding.apply {
            ivClose.click { dismiss() }
            // The checkbox starts in the stored agreement state. The grey background is applied
            // only when not yet agreed, otherwise the layout's own background stays.
            val swapRiskAgree = UserPrefs.isSwapRiskAgree()
            cbSwapConfirm.isChecked = swapRiskAgree
            if (!swapRiskAgree) {
                tvSwapConfirm.setBackgroundResource(R.drawable.bg_dddfdf_24_solid)
            }
            // The confirm button looks enabled only while the agreement box is checked
            cbSwapConfirm.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvSwapConfirm.setBackgroundResource(R.drawable.bg_1c2526_24_solid)
                    // Checking the box before any stored agreement also opens the risk dialog with
                    // `showRead` true. The box stays checked whatever the user does there.
                    if (!UserPrefs.isSwapRiskAgree()) {
                        showRiskDialog(true)
                    }
                } else {
                    tvSwapConfirm.setBackgroundResource(R.drawable.bg_dddfdf_24_solid)
                }
            }
            updateAgreementTxt()
            tvSwapConfirm.click {
                // Taps are ignored while the box is unchecked. On a checked tap the dialog
                // dismisses before calling `confirm()`.
                if (cbSwapConfirm.isChecked) {
                    dismiss()
                    operationListener?.confirm()
                }
            }
        }
    }

    private fun updateAgreementTxt() {
        viewBinding.apply {
            val hadReadAndAgree = StringBuilder(Applanga.d(resources, R.string.had_read_and_agree))
            val swapServiceAgreement = Applanga.d(this@SwapConfirmDialog, R.string.swap_service_agreement)
            val riskReminderTxt = Applanga.d(this@SwapConfirmDialog, R.string.risk_reminder)
            // Builds "<read and agree> <service agreement> <and> <risk reminder>", separated by
            // single spaces, with a trailing " •" added below when needed.
            hadReadAndAgree.append(" ")
                .append(swapServiceAgreement)
                .append(" ")
                .append(Applanga.d(this@SwapConfirmDialog, R.string.td_and_risk_reminder))
                .append(" ")
                .append(riskReminderTxt)
            // A red dot is shown until the swap risk notice has been agreed to
            val showRedPoint = !UserPrefs.isSwapRiskAgree()
            if (showRedPoint) {
                hadReadAndAgree.append(" ").append("•")
            }
            val agreementTxt = SpannableString(hadReadAndAgree.toString())
            val str = hadReadAndAgree.toString()
            // `indexOf` returns the first match; -1 (text not found) and 0 both skip styling. For
            // example, a 7-character prefix plus the space puts `index1` at 8, and the span runs
            // from 8 to 8 + length.
            val index1 = str.indexOf(swapServiceAgreement)
            if (index1 > 0) {
                agreementTxt.setSpan(
                    ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
                    index1,
                    index1 + swapServiceAgreement.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The clickable span opens the service agreement and disables `ClickableSpan`'s
                // default underline in `updateDrawState`. `StringSpanUtil.setUnderLineSpan` is
                // then applied over the same range.
                agreementTxt.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (ViewUtil.isFastClick()) {
                            return
                        }
                        AppConfigHelper.openSwapServiceAgreement(swapServiceAgreement)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, index1, index1 + swapServiceAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                StringSpanUtil.setUnderLineSpan(agreementTxt, index1, index1 + swapServiceAgreement.length)
            }
            // If the risk reminder text also appeared earlier in the sentence, the first
            // occurrence would be the one styled and made clickable.
            val index2 = str.indexOf(riskReminderTxt)
            if (index2 > 0) {
                agreementTxt.setSpan(
                    ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
                    index2,
                    index2 + riskReminderTxt.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                agreementTxt.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (ViewUtil.isFastClick()) {
                            return
                        }
                        // Opened from the link, the risk dialog gets `showRead` false, unlike the
                        // checkbox path.
                        showRiskDialog(false)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, index2, index2 + riskReminderTxt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                StringSpanUtil.setUnderLineSpan(agreementTxt, index2, index2 + riskReminderTxt.length)
            }
            if (showRedPoint) {
                // `indexOf` finds the first "•", so a bullet inside any of the translated strings
                // would receive the red-point span instead of the appended one. The span covers
                // one character and passes 6 dp converted to pixels.
                val index3 = hadReadAndAgree.indexOf("•")
                StringSpanUtil.setRedPointSpan(agreementTxt, index3, index3 + 1, ResourceUtil.dp2px(6))
            }
            Applanga.r(tvSwapAgreement, agreementTxt)
            // `LinkMovementMethod` is what lets the `ClickableSpan`s receive taps. The transparent
            // highlight removes the selection colour shown on a tap.
            tvSwapAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvSwapAgreement.highlightColor = Color.TRANSPARENT
        }
    }

    private fun showRiskDialog(showRead: Boolean) {
        val agreementDialog = CommonAgreementDialog(object : CommonAgreementDialog.OperationListener {
            override fun agree() {
                // Storing the agreement and then rebuilding the text drops the red dot, because
                // `showRedPoint` is recomputed from `UserPrefs`. The checkbox state is left
                // unchanged.
                UserPrefs.agreeSwapRisk()
                updateAgreementTxt()
            }
        })
        val appConfig = AppConfigHelper.swapRiskTips()
        // Shown on `childFragmentManager`, so the risk dialog is nested under this dialog.
        agreementDialog.showDialog(childFragmentManager, appConfig, showRead)
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    fun showDialog(
        manager: FragmentManager?, side: String,
        showPrice: String,
        showAmount: String,
        showTotal: String
    ) {
        // A null manager shows nothing. The Bundle keys must match those read in `resolveBundle`,
        // and an empty tag is used.
        manager?.let {
            super.showDialog(
                it,
                Bundle().apply {
                    putString("side", side)
                    putString("price", showPrice)
                    putString("amount", showAmount)
                    putString("total", showTotal)
                },
                ""
            )
        }
    }

    interface OperationListener {
        fun confirm()
    }
}
