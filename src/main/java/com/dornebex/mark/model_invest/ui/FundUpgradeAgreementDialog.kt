/*
 * Walks the user through a list of fund agreements one at a time, rendering each one's content as
 * Markdown with HTML support in a text view. The shared count field is the index of the next
 * agreement to show, and each tap on confirm advances it. Once every agreement has been shown, the
 * next confirm calls the view model's upgradeAgreement and dismisses the dialog when its callback
 * runs. For example, with two agreements: initData shows index 0 and count becomes 1. Confirm
 * shows index 1 and count becomes 2, so the button label changes. Confirm again then triggers the
 * upgrade.
 */
package com.dornebex.mark.model_invest.ui

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogFundUpgradeAgreementBinding
import com.dornebex.mark.model_invest.model.FundAgreementDataBean
import com.dornebex.mark.model_invest.state.FundViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.html.HtmlPlugin
import unnamed.click

class FundUpgradeAgreementDialog(val data: List<FundAgreementDataBean.Agreement>) : BaseVmDialog<FundViewModel>() {

    private val binding: DialogFundUpgradeAgreementBinding by FragmentViewBindingDelegate(
        DialogFundUpgradeAgreementBinding::class.java,
        this,
    )

    /**
     * Counts how many agreements have been rendered so far. With empty data it stays 0, so the
     * first confirm goes straight to the upgrade.
     */
    var count = 0
    private fun setWebData() {
        if (data.isEmpty()) return
        // The notice is filled in with the name of the fund whose agreement is about to be shown.
        binding.tvNotice.text =
            String.format(
                ResourceUtil.getLocalizedString(R.string.fund_upgrade_agreement_notice),
                data[count].fund_name,
            )
        val webData = data[count].agreement_content

        // With no context nothing is rendered and count does not advance, so a later confirm
        // retries the same agreement.
        context?.run {
            val markwon =
                Markwon.builder(this)
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(
                        object : AbstractMarkwonPlugin() {
                            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                                // Taps on links in the rendered content open them through
                                // AppRouter.openWeb, and empty links are ignored.
                                builder.linkResolver { _, link ->
                                    if (link.isNotEmpty()) {
                                        AppRouter.openWeb(
                                            link,
                                            "",
                                            false,
                                            true,
                                        )
                                    }
                                }
                            }
                        },
                    ).build()
            // Without LinkMovementMethod, the link spans produced by Markwon would not respond to
            // taps in the TextView.
            binding.webView.movementMethod = LinkMovementMethod.getInstance()
            markwon.setMarkdown(binding.webView, webData)
            // Advancing only after rendering keeps count equal to the number shown. Reaching the
            // size switches the button text to the plain confirm label.
            count++
            if (count == data.size) {
                binding.tvConfirm.text = ResourceUtil.getLocalizedString(R.string.confirm)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        setWebData()
    }

    override fun initView() {
        binding.run { }
    }

    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }
            tvConfirm.click {
                // While some agreements are still unseen, confirm only pages forward. The upgrade
                // request is sent only after the last one.
                if (count < data.size) {
                    setWebData()
                } else {
                    // The loading indicator stays up until the view model's callback runs, and
                    // that callback also dismisses the dialog.
                    showLoading()
                    mViewModel?.upgradeAgreement {
                        dismissLoading()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun provideVMClass(): Class<FundViewModel> = FundViewModel::class.java
}
