package com.dornebex.mark.model_kyc.ui.investor

import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_kyc.databinding.ActivityAiQuestionBinding
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean

/**
 * The investor questionnaire of step 2: the rule's question page, with the investor type
 * (posType) in its query, shown in the web view; the form filled so far travels along as
 * "requestBean", as to the later steps.
 */
class InvestorQuestionActivity : BaseVMActivity<BaseViewModel>() {
    private val binding: ActivityAiQuestionBinding by ActivityViewBindingDelegate(ActivityAiQuestionBinding::class.java)
    private val url: String? by extraDelegate("url")

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {}

    override fun initData() {
        binding.webView.settings.javaScriptEnabled = true
        showLoading()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) dismissLoading()
            }
        }
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun setListener() {}

    companion object {
        fun startActivity(activity: Activity, url: String, paramBean: InvestorSaveParamBean?) {
            activity.startActivity(Intent(activity, InvestorQuestionActivity::class.java).apply {
                putExtra("url", url)
                putExtra("requestBean", paramBean)
            })
        }
    }
}
