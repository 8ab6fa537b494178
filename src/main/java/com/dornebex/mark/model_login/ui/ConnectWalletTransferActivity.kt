/*
 * Runs a wallet login through a bundled web page in a WebView, passing data both ways between the
 * page and the view model. Once the page loads, it calls connect(). The page calls back with an
 * address, which passes a captcha and leads to a nonce request. The nonce observer asks the page
 * to sign, and the page's signature is sent for login. A successful login fetches user info and
 * returns RESULT_OK. Any empty value or failed step finishes the screen without a result.
 * setListener registers observers only if viewModel is already set, so initExtendsVM must run
 * before it.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_login.databinding.ActivityConnectWalletTransferBinding
import com.dornebex.mark.model_login.status.WCTransferViewModel

import captcha.CaptchaCallback
import captcha.CaptchaManager

class ConnectWalletTransferActivity : BaseVMActivity<BaseViewModel>() {

    val viewBinding by ActivityViewBindingDelegate(ActivityConnectWalletTransferBinding::class.java)

    /**
     * Set in initExtendsVM; the bridge methods and observers all check it before use, and
     * setAddress finishes the screen if it is null.
     */
    var viewModel: WCTransferViewModel? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, requestCode: Int) {
            val intent = Intent(context, ConnectWalletTransferActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun initData() {
        viewBinding.webView.loadUrl("file:///android_asset/metamask/index.html")
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Fires after every finished load, so each reload or in-page navigation calls
                // connect() again.
                viewBinding.webView.evaluateJavascript("javascript:connect()", null)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A missing request yields the text "null", which is handled by the default path
                val url = request?.url.toString()
                if (TextUtils.isEmpty(url)) {
                    return false
                } else if (url.startsWith("wc:")) {
                    return try {
                        val uri = request!!.url
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
                // Every other URL gets the WebView's default handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                CommonDialog()
                    .setTitle("alert")
                    .setContent(message ?: "null msg")
                    .setButtonContent("OK")
                    .show(supportFragmentManager)
                // The alert is confirmed as soon as the dialog is shown, so the page's script
                // resumes without waiting for the OK tap.
                result?.confirm()
                return true
            }
        }
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(WCTransferViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        setTitleBarGone()
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        viewBinding.webView.settings.domStorageEnabled = true
        viewBinding.webView.settings.databaseEnabled = true
        viewBinding.webView.settings.allowFileAccess = true
        viewBinding.webView.settings.javaScriptEnabled = true
        // The handlers are members of the registered object
        viewBinding.webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun setAddress(address: String) {
                // An empty address or a missing view model ends the flow; otherwise the address is
                // stored on the view model before the captcha starts.
                if (TextUtils.isEmpty(address) || viewModel == null) {
                    finish()
                } else {
                    viewModel!!.walletAddress = address
                    CaptchaManager.getLightInstance()
                        .validate(this@ConnectWalletTransferActivity, object : CaptchaCallback {
                            override fun failed() {
                                finish()
                            }

                            override fun success(validate: String) {
                                viewModel?.let { vm ->
                                    showLoading()
                                    vm.getMetaMaskNonce(validate) {
                                        dismissLoading()
                                    }
                                }
                            }
                        })
                }
            }

            @JavascriptInterface
            fun setSignature(signature: String) {
                // An empty signature ends the flow; the login callback only hides the loader,
                // because the outcome is delivered through loginStatus.
                if (TextUtils.isEmpty(signature)) {
                    finish()
                } else {
                    showLoading()
                    viewModel?.loginByMetaMask(signature) { _, _ ->
                        dismissLoading()
                    }
                }
            }
        }, "messageHandlers")
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun setListener() {
        viewModel?.let { vm ->
            vm.nonceData.observe(this) {
                // A null or empty nonce aborts the login.
                if (it.isNullOrEmpty()) {
                    finish()
                } else {
                    // The nonce is inserted as-is, with no quoting, so it must already be a
                    // JavaScript literal; for the value "abc" with its quotes, the script becomes
                    // javascript:personalSign("abc").
                    val signRes = String.format("javascript:personalSign(%s)", it)
                    viewBinding.webView.evaluateJavascript(signRes, null)
                }
            }
            // A false status closes the screen with no result set.
            vm.loginStatus.observe(this) {
                if (it) {
                    showLoading()
                    vm.getUserInfo {
                        dismissLoading()
                    }
                } else {
                    finish()
                }
            }

            vm.userInfoData.observe(this) {
                // Any emission counts as success here, whatever the user info contains.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context with Applanga before the base class attaches it, so resources resolve
        // through that wrapper.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
