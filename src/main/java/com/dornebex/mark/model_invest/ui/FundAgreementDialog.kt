/*
 * Shows one or two texts, given as markdown that may contain HTML, in a dialog whose confirm
 * button ends in a callback. When both texts are present, the dialog is two-step: the risk text
 * appears first with a continue label, and tapping switches to the agreement with a confirm label.
 * When only one text is present, only that text is shown, with confirm. The button's current label
 * is the only step state: setListener reads it to decide between switching texts and finishing.
 * Taps on links in either text go to AppRouter.openWeb.
 */
package com.dornebex.mark.model_invest.ui

import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogFundAgreementBinding
import com.dornebex.mark.model_invest.state.FundViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.html.HtmlPlugin
import unnamed.click

/**
 * An instance made with the no-argument constructor has both texts null, so it shows the risk
 * title with empty content and a confirm button.
 */
class FundAgreementDialog() : BaseVmDialog<FundViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogFundAgreementBinding::class.java, this)

    /**
     * Both texts are nullable, and an empty string is treated like null throughout.
     */
    private var agreement: String? = null
    private var riskAgreement: String? = null
    /**
     * This listener is optional and runs only on the confirm step, just before dismiss.
     */
    private var mListener: (() -> Unit)? = null

    constructor(agreement: String?, riskAgreement: String?) : this() {
        this.agreement = agreement
        this.riskAgreement = riskAgreement
    }

    override fun initView() {
        binding.run {
            context?.run {
                // The same Markwon configuration is built again in setListener when the agreement
                // step is shown.
                val markwon = Markwon.builder(this)
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(object : AbstractMarkwonPlugin() {
                        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                            // Links go to AppRouter as external pages without encoding. Empty
                            // links are ignored.
                            builder.linkResolver { view, link ->
                                if (link.isNotEmpty()) AppRouter.openWeb(link, "", false, true)
                            }
                        }
                    })
                    .build()
                // Link spans only respond to taps when LinkMovementMethod is set; without it,
                // links render but the resolver is never reached.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                // Example: agreement "A" and risk "R" show R with the risk-reminder title and
                // continue. The first tap shows A with confirm, and the second tap invokes the
                // listener and dismisses.
                if (!agreement.isNullOrEmpty() && !riskAgreement.isNullOrEmpty()) {
                    markwon.setMarkdown(tvContent, riskAgreement!!)
                    Applanga.r(tvTitle, ResourceUtil.getString(R.string.risk_reminder))
                    Applanga.r(tvConfirm, ResourceUtil.getString(R.string.text_continue))
                } else {
                    // This branch covers exactly one text present, or neither. When neither is
                    // present, the risk branch runs with empty content.
                    if (agreement.isNullOrEmpty()) {
                        Applanga.r(tvTitle, ResourceUtil.getString(R.string.risk_reminder))
                        markwon.setMarkdown(tvContent, riskAgreement ?: "")
                    } else {
                        Applanga.r(tvTitle, ResourceUtil.getString(R.string.finance_agreement))
                        markwon.setMarkdown(tvContent, agreement!!)
                    }
                    Applanga.r(tvConfirm, ResourceUtil.getString(R.string.confirm))
                }
            }
        }
    }

    override fun initData() {
    }

    override fun provideVMClass(): Class<FundViewModel> {
        return FundViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.run {
            ivClose.click { dismiss() }
            tvConfirm.click {
                // The button label is compared with the current confirm string, so any other
                // label, in practice continue, leads to the agreement step.
                val type = tvConfirm.text.toString()
                if (type == ResourceUtil.getString(R.string.confirm)) {
                    mListener?.invoke()
                    dismiss()
                } else {
                    Applanga.r(tvTitle, ResourceUtil.getString(R.string.finance_agreement))
                    Applanga.r(tvConfirm, ResourceUtil.getString(R.string.confirm))
                    context?.run {
                        val markwon = Markwon.builder(this)
                            .usePlugin(HtmlPlugin.create())
                            .usePlugin(object : AbstractMarkwonPlugin() {
                                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                                    builder.linkResolver { view, link ->
                                        if (link.isNotEmpty()) AppRouter.openWeb(link, "", false, true)
                                    }
                                }
                            })
                            .build()
                        // In the two-step path agreement is non-empty, so the fallback to "" only
                        // applies if this branch is reached otherwise.
                        markwon.setMarkdown(tvContent, agreement ?: "")
                    }
                }
            }
        }
    }

    /**
     * Returns the dialog for chaining. A later call replaces the earlier listener, and a listener
     * set after confirm was tapped is never run.
     */
    fun setOnclickListener(listener: () -> Unit): FundAgreementDialog {
        mListener = listener
        return this
    }
}
