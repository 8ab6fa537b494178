/*
 * Shows a risk notice whose body is Markdown with inline HTML, topped by either a plain confirm
 * button or, when a notice type is given, an agree control. showDialog stores the text, title and
 * type and then shows the dialog, so initView reads values that are already set. Tapping agree on
 * the "STBT" type records the user's consent in UserPrefs before the dialog closes.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogStbtRiskNoticeBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.html.HtmlPlugin
import unnamed.click
import unnamed.gone
import unnamed.visible

class STBTRiskDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogStbtRiskNoticeBinding by FragmentViewBindingDelegate(DialogStbtRiskNoticeBinding::class.java, this)
    /**
     * Markdown source of the notice body; Markwon renders it rather than setting it as plain text.
     */
    private var protocolll = ""
    private var title = ""
    /**
     * Empty means the notice is informational only. Any non-empty value swaps the confirm button
     * for the agree layout, but only "STBT" stores consent.
     */
    private var notifyType = ""

    override fun initView() {
        context?.let {
            val markwon = Markwon.builder(it)
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(object : AbstractMarkwonPlugin() {
                        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                            // Links in the notice open in the in-app web page
                            builder.linkResolver { _, link ->
                                if (link.isNotEmpty()) {
                                    AppRouter.openWeb(link, "", false, true)
                                }
                            }
                        }
                    })
                    .build()
            // Without this movement method the link spans Markwon creates would not react to taps,
            // so the link resolver above would never run.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            Applanga.r(binding.tvTitle, title)
            markwon.setMarkdown(binding.tvContent, protocolll)
        }
        if (!TextUtils.isEmpty(notifyType)) {
            binding.tvConfirm.gone()
            binding.layoutAgree.visible()
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            dismiss()
        }
        binding.layoutAgree.click {
            // Other non-empty types close without recording anything.
            if ("STBT" == notifyType) {
                UserPrefs.agreeStbtSwapRisk()
            }
            dismiss()
        }
    }

    fun showDialog(manager: FragmentManager, content: String, title: String, notifyType:String) {
        protocolll = content
        this.title = title
        this.notifyType = notifyType
        // The fields are assigned before show so they are in place when the view is initialised.
        super.show(manager, tag)
    }

    override fun initData() {

    }

}
