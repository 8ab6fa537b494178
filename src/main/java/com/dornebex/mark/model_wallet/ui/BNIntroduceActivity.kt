/*
 * Introductory screen with a close button and two ways to reach two agreements. initView hides the
 * title bar and turns the two #-delimited segments of a string resource into colored, clickable
 * links. setListener binds the close button and the two agreement rows. One agreement action opens
 * the broker agreement URL in AgreementWebActivity, and the other shows the broker risk tips in a
 * CommonAgreementDialog.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.ui.AgreementWebActivity
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityBnIntroduceBinding

import app.core.AppConfigHelper
import app.resource.ResourceUtil

import unnamed.click

class BNIntroduceActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Created by the delegate from ActivityBnIntroduceBinding. provideViewBinding hands it to the
     * base class, and initAgreement and setListener read views from it.
     */
    private val binding: ActivityBnIntroduceBinding by ActivityViewBindingDelegate(ActivityBnIntroduceBinding::class.java)

    override fun initData() {
    }

    override fun initView() {
        setTitleBarGone()
        initAgreement() // 协议文案
    }

    override fun setListener() {
        binding.ivClose.click {
            finish()
        }

        // The rows and the inline links call the same showAgreement and showRiskAgreement, so both
        // paths open the same screens.
        binding.rlAgreement.click { showAgreement() }

        binding.rlRiskAgreement.click { showRiskAgreement() }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context?) {
        // The incoming context is passed through Applanga.u before the superclass attaches it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    private fun initAgreement(){

        // each "#" marks a span boundary and is removed before the next one is searched
        val orgStr = ResourceUtil.getString(R.string.ok_register_agreement)
        // The resource must contain at least four '#'; otherwise indexOf returns -1 and
        // replaceRange throws. Example: "Read #Terms# and #Risk#" gives start1=5 and end1=10
        // ("Terms"), then start2=15 and end2=19 ("Risk").
        val start1 = orgStr.indexOf("#")
        val pro1 = orgStr.replaceRange(start1, start1+1, "")
        val end1 = pro1.indexOf("#")
        val pro2 = pro1.replaceRange(end1, end1+1, "")

        // start2 and end2 are found after the first pair of marks is removed, so all four indices
        // match positions in pro4.
        val start2 = pro2.indexOf("#")
        val pro3 = pro2.replaceRange(start2, start2+1, "")
        val end2 = pro3.indexOf("#")
        val pro4 = pro3.replaceRange(end2, end2+1, "")

        val builder = SpannableString(pro4)
        val cl = R.color.textColor_1c2526

        builder.setSpan(ForegroundColorSpan(ResourceUtil.getColor(cl)), start1, end1, SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                showAgreement()
            }

            // Not calling super skips ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan color stays in effect.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start1, end1, SPAN_INCLUSIVE_EXCLUSIVE)

        StringSpanUtil.setUnderLineSpan(builder, start1, end1)

        builder.setSpan(ForegroundColorSpan(ResourceUtil.getColor(cl)), start2, end2, SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                showRiskAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start2, end2, SPAN_INCLUSIVE_EXCLUSIVE)

        StringSpanUtil.setUnderLineSpan(builder, start2, end2)

        Applanga.r(binding.tvAgreement,builder)
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers. The
        // transparent highlight hides the background drawn behind a tapped link.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun showAgreement() {
        AgreementWebActivity.startActivity(
            this,
            AppConfigHelper.brokerAgreementUrl(),
            Applanga.d(this, R.string.custom_known)
        )
    }

    private fun showRiskAgreement() {
        CommonAgreementDialog(object : CommonAgreementDialog.OperationListener {
            override fun agree() {
            }
        })
            .setTitle(Applanga.d(this, R.string.ok_investment_consulting_agreement))
            .showDialog(
                supportFragmentManager,
                AppConfigHelper.brokerRiskTips(),
                false
            )
    }

    companion object {
        fun startActivity(context: Context) {
            // No extras are passed, and initData reads nothing from the intent.
            context.startActivity(Intent(context, BNIntroduceActivity::class.java))
        }
    }

}
