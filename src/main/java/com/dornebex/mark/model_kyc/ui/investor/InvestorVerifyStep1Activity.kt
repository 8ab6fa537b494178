/*
 * Opens the investor-verification flow with an introductory web page in a WebView, a help link in
 * the title bar and a Continue button that leads to step two. A loading indicator is shown before
 * the page request and hidden once the WebView reports full progress. The activity uses the plain
 * BaseViewModel, so it shares no verification state with the later steps.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import app.resource.SupportHelper
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorVerifyStep1Binding
import unnamed.click

class InvestorVerifyStep1Activity : BaseVMActivity<BaseViewModel>() {
    private val binding: ActivityInvestorVerifyStep1Binding by ActivityViewBindingDelegate(
        ActivityInvestorVerifyStep1Binding::class.java
    )

    override fun initData() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        showLoading()
        val url = AppConfigHelper.aiNotificationUrl()
        binding.webView.loadUrl(url)
        // The loading indicator is dismissed only at progress 100, so a page that never finishes
        // keeps it on screen.
        binding.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    dismissLoading()
                }
            }
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.investor_verify))
        setRightText(ResourceUtil.getString(R.string.normal_question))

        // When LangUtil.isBigCNLang() is false, the title's top margin is set to the dp_32
        // dimension; otherwise the margin from the layout stays.
        if (!LangUtil.isBigCNLang()) {
            val layoutParam = binding.titleTV.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.topMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp_32)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        binding.tvContinue.click {
            InvestorVerifyStep2Activity.startActivity(this)
        }
    }

    /**
     * The right-hand text in the title bar opens the help article whose id comes from
     * AppConfigHelper.
     */
    override fun setRightTvClick() {
        SupportHelper.openArticle(this, AppConfigHelper.aiFaqZendeskId())
    }

    companion object {
        fun startActivity(activity: Activity) {
            Intent(
                activity,
                InvestorVerifyStep1Activity::class.java
            ).run {
                activity.startActivity(this)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Applanga before the activity uses it, in the same way as the
        // step-two screen.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
