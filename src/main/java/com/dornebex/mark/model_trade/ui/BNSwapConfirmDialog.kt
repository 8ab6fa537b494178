/*
 * Bottom-sheet dialog that shows a buy or sell order summary and passes the confirmation on only
 * once the risk checkbox is ticked. showDialog packs side, price, amount and total into a Bundle.
 * resolveBundle reads that Bundle to fill and colour the views, and initView wires the close,
 * checkbox and confirm actions. The UserPrefs flag "isBNSwapRiskAgree" is state shared across
 * these steps: it sets the checkbox's starting state, decides whether checking it opens the risk
 * dialog, and decides whether updateAgreementTxt appends a red dot. Agreeing in the risk dialog
 * stores the flag and rebuilds the agreement text.
 */
package com.dornebex.mark.model_trade.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnSwapConfirmBinding
import unnamed.click

/**
 * operationListener may be null; in that case confirming only dismisses the dialog.
 */
class BNSwapConfirmDialog(val operationListener: OperationListener?) : BaseBottomVMDialog() {
    interface OperationListener {
        fun confirm()
    }

    /**
     * The binding comes through the delegate, so it is usable only once the fragment's view
     * exists; provideViewBinding hands this same instance to the base dialog.
     */
    val viewBinding: DialogBnSwapConfirmBinding by FragmentViewBindingDelegate(DialogBnSwapConfirmBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initWindow() {
        // Pins the window to the bottom edge at full screen width, with the height following the
        // content.
        configWindowFixSize(Gravity.BOTTOM, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun resolveBundle(args: Bundle?) {
        viewBinding.apply {
            // With null args nothing is filled in, and the views keep their layout text.
            args?.apply {
                val side = getString("side")
                // Side is compared with the localized buy string; any other value, including null,
                // gets the red colour and the sell title.
                if (side == ResourceUtil.getString(R.string.buy)) {
                    tvSide.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                    Applanga.r(tvTitle, ResourceUtil.getString(R.string.confirm_buy_order))
                } else {
                    tvSide.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                    Applanga.r(tvTitle, ResourceUtil.getString(R.string.confirm_sell_order))
                }
                Applanga.r(tvSide, side)
                Applanga.r(tvPrice, getString("price"))
                Applanga.r(tvAmount, getString("amount"))
                Applanga.r(tvTotal, getString("total"))
            }

        }
    }

    override fun initView(view: View?) {
        viewBinding.apply {
            ivClose.click {
                dismiss()
            }
            // The checkbox starts ticked only if the risk reminder was agreed to earlier;
            // otherwise the confirm button starts with the grey background.
            val isBNSwapRiskAgree = UserPrefs.getBooleanByKey("isBNSwapRiskAgree", false)
            cbSwapConfirm.isChecked = isBNSwapRiskAgree
            if (!isBNSwapRiskAgree) {
                tvSwapConfirm.setBackgroundResource(R.drawable.bg_dddfdf_24_solid)
            }
            cbSwapConfirm.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    tvSwapConfirm.setBackgroundResource(R.drawable.bg_1c2526_24_solid)
                    // The risk dialog opens with its no-more option only while the flag is unset;
                    // once agreed, checking the box only restyles the button.
                    if (!UserPrefs.getBooleanByKey("isBNSwapRiskAgree", false)) {
                        showRiskDialog(true)
                    }
                } else {
                    tvSwapConfirm.setBackgroundResource(R.drawable.bg_dddfdf_24_solid)
                }
            }
            updateAgreementTxt()
            // Tapping confirm while unchecked does nothing; when checked, the dialog is dismissed
            // before the listener's confirm runs.
            tvSwapConfirm.click {
                if (cbSwapConfirm.isChecked) {
                    dismiss()
                    operationListener?.confirm()
                }
            }
        }
    }

    private fun updateAgreementTxt() {
        // A red dot is appended until the risk reminder has been agreed to
        val isShowRedPoint = !UserPrefs.getBooleanByKey("isBNSwapRiskAgree", false)
        // Builds "<read and agree> <service agreement> <and> <risk reminder>" joined by single
        // spaces; for example, a 10-character prefix puts the agreement phrase at index 11.
        val agreementText = StringBuilder(Applanga.d(resources, R.string.had_read_and_agree))
        val swapServiceAgreementStr = Applanga.d(this, R.string.swap_service_agreement)
        val riskReminderStr = Applanga.d(this, R.string.risk_reminder)
        agreementText.append(" $swapServiceAgreementStr ${Applanga.d(this, R.string.td_and_risk_reminder)} $riskReminderStr")
        if (isShowRedPoint) {
            agreementText.append(" \u2022")
        }
        val spannableStr = SpannableString(agreementText.toString())
        // Only the first occurrence is styled; a result of -1 (not found) or 0 skips the colour,
        // link and underline for this phrase.
        val swapServiceAgreementStrIndex = agreementText.toString().indexOf(swapServiceAgreementStr)
        if (swapServiceAgreementStrIndex > 0) {
            spannableStr.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
                swapServiceAgreementStrIndex,
                swapServiceAgreementStrIndex + swapServiceAgreementStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableStr.setSpan(
                object : ClickableSpan() {
                    // Taps for which ViewUtil.isFastClick() is true are ignored; other taps open
                    // the agreement page titled with the phrase.
                    override fun onClick(widget: View) {
                        if (ViewUtil.isFastClick()) {
                            return
                        }
                        AppRouter.openWeb(AppConfigHelper.bnLimitAgreement(), swapServiceAgreementStr, true, true)
                    }

                    // Overriding without calling super skips the default link colour and
                    // underline, so the colour comes from the ForegroundColorSpan set above.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                swapServiceAgreementStrIndex,
                swapServiceAgreementStrIndex + swapServiceAgreementStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            StringSpanUtil.setUnderLineSpan(spannableStr, swapServiceAgreementStrIndex, swapServiceAgreementStrIndex + swapServiceAgreementStr.length)
        }
        val riskReminderStrIndex = agreementText.toString().indexOf(riskReminderStr)
        // Same rule as above: the risk phrase is styled and made clickable only when found past
        // index 0.
        if (riskReminderStrIndex > 0) {
            spannableStr.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
                riskReminderStrIndex,
                riskReminderStrIndex + riskReminderStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (ViewUtil.isFastClick()) {
                            return
                        }
                        // Opened from the link, the risk dialog is shown without its no-more
                        // option.
                        showRiskDialog(false)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                riskReminderStrIndex,
                riskReminderStrIndex + riskReminderStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            StringSpanUtil.setUnderLineSpan(spannableStr, riskReminderStrIndex, riskReminderStrIndex + riskReminderStr.length)
        }
        if (isShowRedPoint) {
            // indexOf returns the first bullet, which is the appended one unless the translated
            // strings already hold a bullet; the span covers that one character at a size of
            // dpToPx(6).
            val pointIndex = agreementText.indexOf("\u2022")
            StringSpanUtil.setRedPointSpan(spannableStr, pointIndex, pointIndex + 1, ResourceUtil.dpToPx(6))
        }

        Applanga.r(viewBinding.tvSwapAgreement, spannableStr)
        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // hides the pressed-link background.
        viewBinding.tvSwapAgreement.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvSwapAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * agree() is the only path here that stores the flag; rebuilding the text afterwards drops the
     * red dot. The dialog is shown on childFragmentManager, so it is nested under this dialog.
     */
    private fun showRiskDialog(showNoMore: Boolean) {
        val commonAgreementDialog = CommonAgreementDialog(object : CommonAgreementDialog.OperationListener {
            override fun agree() {
                UserPrefs.setBooleanByKey("isBNSwapRiskAgree", true)
                updateAgreementTxt()
            }
        })
        commonAgreementDialog.showDialog(childFragmentManager, AppConfigHelper.bnLimitRiskTips(), showNoMore)
    }

    override fun initData() {

    }

    /**
     * With a null manager nothing is shown; the values go under the keys resolveBundle reads, and
     * the dialog is shown with an empty tag.
     */
    fun showDialog(manager: FragmentManager?, side: String, showPrice: String, showAmount: String, showTotal: String) {
        manager?.let {
            val bundle = Bundle()
            bundle.putString("side", side)
            bundle.putString("price", showPrice)
            bundle.putString("amount", showAmount)
            bundle.putString("total", showTotal)
            super.showDialog(it, bundle, "")
        }
    }
}
