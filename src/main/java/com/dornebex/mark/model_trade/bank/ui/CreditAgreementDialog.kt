/*
 * Shows a credit agreement dialog. Its title and body come from the first protocol of the "matrix"
 * channel entry, and for the "banxa" channel a line of linked protocol names is built below them.
 * Callers chain setData and setAgreeClick before the dialog's init hooks run; initData dismisses
 * at once if either is missing. Agree runs the listener and then closes the dialog, while the
 * close icon only closes it.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import check.ParamChecks
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.databinding.DialogCreditAgreementBinding
import unnamed.click
import unnamed.gone

/**
 * mChannel picks the layout: only "banxa", the default, builds the protocol links, and any other
 * value, null included, hides tvPrivacy.
 */
class CreditAgreementDialog(private val mChannel: String? = "banxa") :
    BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogCreditAgreementBinding::class.java, this)

    private lateinit var mData: List<CreditProtocolBean>
    private lateinit var mListener: () -> Unit

    override fun initData() {
        // Recreated by the system, the dialog has lost its data and listener, so it closes.
        if (!::mData.isInitialized || !::mListener.isInitialized) return dismiss()
        showMatrixAgreement()
        if (mChannel == "banxa") {
            initAgreementView()
        } else {
            binding.tvPrivacy.gone()
        }
    }

    override fun initView() {
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Returns the dialog itself, so setData and setAgreeClick can be chained before show.
     */
    fun setData(data: List<CreditProtocolBean>) =
        apply {
            mData = data
        }

    fun setAgreeClick(listener: () -> Unit) =
        apply {
            mListener = listener
        }

    override fun setListener() {
        binding.ivClose.click { dismiss() }

        binding.tvAgree.click {
            mListener.invoke()
            dismiss()
        }
    }

    private fun showMatrixAgreement() {
        ParamChecks.report("")
        // At least one "matrix" entry with at least one protocol is required, because list[0] and
        // protocols[0] throw on an empty list; extra entries or protocols are ignored.
        val list = mData.filter { it.channel == "matrix" }
        val data = list[0].protocols[0]

        Applanga.r(binding.tvTitle, data.name)
        Applanga.r(binding.tvAgreement, data.content)
    }

    private fun initAgreementView() {
        // Takes the first "banxa" entry, which must exist, and uses at most its first two
        // protocols; with no protocols only the prefix string is shown.
        val credit = mData.filter { it.channel == "banxa" }[0]
        val agreementText = StringBuilder(ResourceUtil.getString(R.string.before_banxa_service))
        var protocolBean1: CreditProtocolBean.Protocol? = null
        var protocolBean2: CreditProtocolBean.Protocol? = null
        credit.protocols.run {
            if (isNotEmpty()) {
                protocolBean1 = get(0)
                agreementText.apply {
                    // Big-CN languages join the name straight on, while other languages pad it
                    // with spaces, e.g. prefix + " Terms " + and-string + "Privacy".
                    if (LangUtil.isBigCNLang()) {
                        append(protocolBean1!!.name)
                    } else {
                        append(" ")
                        append(protocolBean1!!.name)
                        append(" ")
                    }
                }
            }
            if (size > 1) {
                protocolBean2 = get(1)
                agreementText.apply {
                    append(ResourceUtil.getString(R.string.agreement_and))
                    append(protocolBean2!!.name)
                }
            }
        }

        val spannableStr = SpannableString(agreementText.toString())

        // Each protocol name becomes a blue, clickable link opening its page
        protocolBean1?.run {
            // indexOf finds where the name landed: for a non-CN prefix of length 20 and the name
            // "Terms", the span runs from 21 to 26. If the same text occurs earlier in the string,
            // the first occurrence is styled.
            val startIndex = agreementText.toString().indexOf(name)
            spannableStr.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
                startIndex,
                startIndex + name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Returns early when ViewUtil.isFastClick() is true, so rapid repeat taps
                        // do not each call openWeb.
                        if (ViewUtil.isFastClick()) return
                        AppRouter.openWeb(protocolBean1!!.url, protocolBean1!!.name, true, true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Drops the default link underline, so only the blue colour span marks the
                        // link.
                        ds.isUnderlineText = false
                    }
                },
                startIndex,
                startIndex + name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The second name follows the and-string, and it gets the same colour and click spans.
        protocolBean2?.run {
            val startIndex = agreementText.toString().indexOf(name)
            spannableStr.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
                startIndex,
                startIndex + name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (ViewUtil.isFastClick()) return
                        AppRouter.openWeb(protocolBean2!!.url, protocolBean2!!.name, true, true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                startIndex,
                startIndex + name.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        Applanga.r(binding.tvPrivacy, spannableStr)
        // LinkMovementMethod is what makes the ClickableSpan taps fire, and the transparent
        // highlight hides the pressed background.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT
    }
}
