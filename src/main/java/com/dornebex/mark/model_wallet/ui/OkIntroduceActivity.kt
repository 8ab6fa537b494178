/*
 * Shows an introduction page whose agreement sentence carries two tappable links. The first link
 * and the agreement row open the broker agreement in a web page. The second link and the risk row
 * open the risk tips in an agreement dialog. initView hides the title bar and builds the spanned
 * sentence once, and setListener wires the close button and the two rows.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.ui.AgreementWebActivity
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityOkIntroduceBinding
import unnamed.click

class OkIntroduceActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OkIntroduceActivity::class.java))
        }
    }

    private val binding: ActivityOkIntroduceBinding by ActivityViewBindingDelegate(ActivityOkIntroduceBinding::class.java)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setTitleBarGone()
        initAgreement()
    }

    private fun initAgreement() {
        // Strip the four '#' markers that delimit the two clickable agreement ranges
        val content = ResourceUtil.getLocalizedString(R.string.ok_register_agreement)
        // Each removal shifts later text left by one, so each index is taken on the
        // already-shortened string and is a final position. For example, "a#bc#d#ef#g" gives
        // indexes 1, 3, 4 and 6, the ranges "bc" and "ef", and the text "abcdefg". The localized
        // string is expected to hold four markers.
        val index = content.indexOf("#")
        val content1 = content.replaceRange(index, index + 1, "")
        val index1 = content1.indexOf("#")
        val content2 = content1.replaceRange(index1, index1 + 1, "")
        val index2 = content2.indexOf("#")
        val content3 = content2.replaceRange(index2, index2 + 1, "")
        val index3 = content3.indexOf("#")
        val content4 = content3.replaceRange(index3, index3 + 1, "")
        var span = SpannableString(content4)

        val colorAgreement = ResourceUtil.getColor(R.color.textColor_1c2526)
        // The colour span and the click span share a range, so the highlighted words are also the
        // tappable ones.
        span.setSpan(ForegroundColorSpan(colorAgreement), index, index1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showAgreement()
            }
            // super is not called, so the default link colour is never applied; the text keeps the
            // ForegroundColorSpan colour and only gains an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, index, index1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        span.setSpan(ForegroundColorSpan(colorAgreement), index2, index3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showRiskAgreement()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, index2, index3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        Applanga.r(binding.tvAgreement, span)
        // Without LinkMovementMethod the ClickableSpans would get no taps, and the transparent
        // highlight hides the tint shown on press.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.ivClose.click {
            finish()
        }
        // The rows reach the same two documents as the inline links, through the shared show
        // methods.
        binding.rlAgreement.click {
            showAgreement()
        }
        binding.rlRiskAgreement.click {
            showRiskAgreement()
        }
    }

    private fun showAgreement() {
        // Opens the broker agreement URL from AppConfigHelper in the web agreement screen, along
        // with the localized custom_known string.
        AgreementWebActivity.startActivity(this,
            AppConfigHelper.brokerAgreementUrl(), Applanga.d(this, R.string.custom_known)
        )
    }

    private fun showRiskAgreement() {
        // The agree callback is empty, so agreeing here starts no further action.
        CommonAgreementDialog(object : CommonAgreementDialog.OperationListener {
            override fun agree() {
            }
        }).setTitle(Applanga.d(this, R.string.ok_investment_consulting_agreement))
            .showDialog(supportFragmentManager, AppConfigHelper.brokerRiskTips(), false)
    }

    override fun pageAnimationIsBottom() = true

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context through Applanga, the same way the currency screen does.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
