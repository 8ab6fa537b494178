/*
 * Shows the broker agreement page in an embedded web view inside a dialog and reports the user's
 * agreement to an optional listener. initData loads the agreement URL. It builds an AgentWeb
 * instance the first time and afterwards only reloads the existing one. setWebViewClient then
 * attaches a client that resizes the web container once a page finishes loading. initView reads
 * order fields from the arguments, setListener wires the close and confirm buttons, and
 * onDestroyView passes the destroy event on to the AgentWeb lifecycle.
 */
package com.dornebex.mark.model_trade.dialog

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkRegisterAgreementBinding
import unnamed.click

class OKRegisterAgreementDialog(
    val operationListener: OperationListener?
) : BaseVmDialog<BaseViewModel>() {

    /**
     * Resolved lazily from the fragment's view by the delegate, so it is usable only while the
     * view exists.
     */
    private val binding: DialogOkRegisterAgreementBinding by FragmentViewBindingDelegate(DialogOkRegisterAgreementBinding::class.java, this)
    private var orderId: String? = ""
    private var productType: String? = ""
    private var linkedPrice: String? = ""
    private var remainAmount = 0F

    private var isFirstClick = true
    /**
     * Null until the first successful initData; this null check decides between creating the
     * instance and reloading it, and setWebViewClient relies on it being set.
     */
    private var agentWeb: AgentWeb? = null


    /**
     * Writes the height only when it differs, so repeated page-finished callbacks do not reassign
     * layout params and trigger another layout; a null view is ignored.
     */
    private fun setViewLayoutParams(view: View?, nHeight: Int) {
        view?.run {
            val layoutParams = this.layoutParams
            if (layoutParams.height != nHeight) {
                layoutParams.height = nHeight
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Must run after agentWeb is assigned, because the !! below throws on null.
     */
    private fun setWebViewClient() {
        val wvClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The container becomes 380dp tall when LangUtil.isBigCNLang() is true and 440dp
                // otherwise, measured after the page has loaded.
                if (LangUtil.isBigCNLang()) {
                    setViewLayoutParams(binding.flWeb, ResourceUtil.dp2px(380))
                } else {
                    setViewLayoutParams(binding.flWeb, ResourceUtil.dp2px(440))
                }
            }
        }
        agentWeb!!.webCreator.webView.webViewClient = wvClient
    }

    override fun initData() {
        // Any Throwable from fetching the URL or building the web view is only printed, leaving
        // the dialog open without a page.
        try {
            val url = AppConfigHelper.brokerAgreementUrl()
            if (agentWeb != null) {
                agentWeb!!.webCreator.webView.loadUrl(url)
                agentWeb!!.webCreator.webView.clearHistory()
            } else {

                // The web view fills flWeb in both directions, shows a white progress indicator
                // and starts loading the URL.
                agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.flWeb, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(ResourceUtil.getColor(R.color.white))
                    .createAgentWeb()
                    .ready()
                    .go(url)
                // JavaScript and DOM storage are on and file access is off; LOAD_NO_CACHE skips
                // the cache, so each load goes to the network.
                agentWeb!!.webCreator.webView.settings.apply {
                    domStorageEnabled = true
                    databaseEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    allowFileAccess = false
                    javaScriptEnabled = true
                }
                // Only the creation path attaches the client, and a reused instance keeps the one
                // set here.
                setWebViewClient()

            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        arguments?.run {
            // Missing string keys become empty strings; getFloat yields 0 when remainAmount is
            // absent.
            orderId = getString("orderId") ?: ""
            productType = getString("productType") ?: ""
            linkedPrice = getString("linkedPrice") ?: ""
            remainAmount = getFloat("remainAmount")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe call, since agentWeb stays null if initData never completed.
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }
            btnConfirm.click {
                // The listener is optional, and the dialog is dismissed even when none was given.
                operationListener?.agree()
                dismiss()
            }
        }
    }

    interface OperationListener {
        fun agree()
    }
}
