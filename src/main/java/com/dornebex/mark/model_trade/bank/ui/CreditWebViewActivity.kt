/*
 * Shows a payment checkout page inside an AgentWeb-managed WebView, and closes the screen when the
 * page navigates to a result address. initView builds the AgentWeb container with a progress
 * callback. initData then configures the WebView and installs a WebViewClient that watches every
 * navigation. It finally either POSTs form fields built from the order bean or loads the passed
 * URL, depending on the "origin" extra. A loading indicator is shown at start and hidden on full
 * progress, page finish, load error or pause.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.databinding.ActivityCreditWebViewBinding

import app.prefs.MarkDataStore

class CreditWebViewActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Filled only by the bean overload of startActivity and read only by postUrl.
     */
    private val bean: CreditSimplexOrderBean? by extraDelegate("content")

    // 来源
    private val channel: String by extraDelegate("origin", "banxa")

    /**
     * Defaults to an empty string when the activity is started through the bean overload, which
     * sets no "url" extra; read only by goUrl.
     */
    private val url: String by extraDelegate("url", "")

    /**
     * Assigned in initView, so initData must run after initView or this access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agentWeb: AgentWeb
    private val binding: ActivityCreditWebViewBinding by ActivityViewBindingDelegate(ActivityCreditWebViewBinding::class.java)


    override fun initView() {
        showLoading()
        // The web view fills binding.clWebView; the page passed to go here is only a placeholder,
        // and the real page is loaded later by initData through goUrl or postUrl.
        agentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(binding.clWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // Partial progress values leave the loading indicator on screen; only a
                        // completed load hides it.
                        if (newProgress == 100) {
                            dismissLoading()
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go("")
    }

    private fun goUrl() {
        agentWeb.webCreator.webView.loadUrl(url)
    }

    private fun postUrl() {
        // Produces a body such as "version=1&partner=<partner>&...&payment_flow_type=wallet"; the
        // two return_url values are the markers that shouldOverrideUrlLoading watches for to close
        // the screen.
        val postStr = buildString {
            append("version=").append(1).append("&")
            append("partner=").append(bean?.partner).append("&")
            append("return_url_success=").append("credit_purchase_success").append("&")
            append("return_url_fail=").append("credit_purchase_failure").append("&")
            append("payment_id=").append(bean?.payment_id).append("&")
            append("payment_flow_type=").append("wallet")
        }
        // host type 2 selects the sandbox checkout
        val url = if (MarkDataStore.getHostType() == 2) "https://sandbox.test-simplexcc.com/payments/new" else "https://checkout.simplexcc.com/payments/new"
        // Sends the built string as the POST body, so the checkout page receives the order fields
        // directly instead of through the address.
        agentWeb.webCreator.webView.postUrl(url, postStr.toByteArray())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        agentWeb.webCreator.webView.apply {
            with(settings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                setSupportZoom(true)
                builtInZoomControls = true
                databaseEnabled = true
            }
            isHapticFeedbackEnabled = false
            // Replaces the client on the WebView that AgentWeb created, so page-finish and error
            // events also hide the loading indicator.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dismissLoading()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    dismissLoading()
                }

                override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                    return super.shouldOverrideKeyEvent(view, event)
                }

                // Returning true stops the WebView's own handling, so non-result addresses are
                // loaded explicitly with loadUrl and stay inside this view.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val uri = Uri.parse(url)
                    val urlString = uri.toString()

                    LogUtils.d("url===", urlString)
                    // Any address containing one of the three markers closes the activity; for
                    // example, a redirect whose query holds credit_purchase_success finishes the
                    // screen instead of loading.
                    if (urlString.contains("credit_purchase_failure") ||
                        urlString.contains("credit_purchase_success") ||
                        urlString.contains("credit_purchase_canceled")
                    ) {
                        finish()
                    } else {
                        view?.loadUrl(url!!)
                    }
                    return true
                }
            }
        }
        // Only the exact origin "simplex" takes the POST path; every other origin, including the
        // "banxa" default, loads url with a plain request.
        if (channel.equals("simplex")) {
            postUrl()
        } else {
            goUrl()
        }

    }

    override fun setListener() {
    }

    override fun onPause() {
        super.onPause()
        // Keeps the indicator from staying visible when the user leaves while a page is still
        // loading.
        dismissLoading()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    companion object {
        /**
         * Sets "content" and "origin" but no "url", so unless flag is "simplex" the activity loads
         * an empty address.
         */
        fun startActivity(context: Activity, flag: String, bean: CreditSimplexOrderBean?) {
            val intent = Intent(context, CreditWebViewActivity::class.java)
            intent.putExtra("content", bean)
            intent.putExtra("origin", flag)
            context.startActivity(intent)
        }

        /**
         * Sets "url" and "origin" but no "content", so the bean stays null here.
         */
        fun startActivity(context: Activity, flag: String, url: String) {
            val intent = Intent(context, CreditWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("origin", flag)
            context.startActivity(intent)
        }
    }
}
