/*
 * Shows a two-step guide for ending a dual-currency order early, then hands the same order data to
 * DualCcyEarlyTerminationDialog. initView copies the order fields from the arguments into private
 * fields. initData uses productType to build a guide URL and load it into an AgentWeb WebView
 * inside flWeb. The Next button first swaps llFirst for llSecond, and later taps drive the page
 * through its _next() script. Confirm can be revealed by that tap or by the page itself through
 * the messageHandlers bridge, and tapping it forwards the arguments and dismisses.
 */
package com.dornebex.mark.model_invest.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogDualccyEarlyTerminationGuideBinding
import com.dornebex.mark.api_invest.model.OrderItemBean
import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import unnamed.click
import unnamed.gone
import unnamed.visible

class DualCcyEarlyTerminationGuideDialog : BaseVmDialog<BaseViewModel>() {
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // With no arguments, every field keeps its default: empty strings, 0f and a null
        // orderBean.
        arguments?.let { bundle ->
            orderId = bundle.getString("orderId", "")
            productType = bundle.getString("productType", "")
            linkedPrice = bundle.getString("linkedPrice", "")
            remainAmount = bundle.getFloat("remainAmount")
            // A missing "item" becomes a fresh OrderItemBean, but a stored Serializable of another
            // type makes this cast throw.
            orderBean = (bundle.getSerializable("item") ?: OrderItemBean()) as OrderItemBean
        }
    }

    override fun setListener() {
        binding.btnNext.click {
            // The first tap only switches the local panels, and each later tap goes to the web
            // page.
            if (isFirstClick) {
                binding.llFirst.gone()
                binding.llSecond.visible()
                isFirstClick = false
            } else {
                // The safe calls make this do nothing if initData never created the WebView, yet
                // Confirm is still shown below.
                agentWeb?.webCreator?.webView?.evaluateJavascript("javascript:_next()", null)
                binding.btnConfirm.visible()
                binding.btnNext.gone()
            }
        }

        binding.btnConfirm.click {
            // An empty orderId skips the follow-up dialog, but dismiss() still runs.
            if (!TextUtils.isEmpty(orderId)) {
                // These keys match the ones initView reads, so the next dialog receives the same
                // values this one was given.
                val bundle = Bundle().apply {
                    putString("orderId", orderId)
                    putString("productType", productType)
                    putString("linkedPrice", linkedPrice)
                    putFloat("remainAmount", remainAmount)
                    putSerializable("item", orderBean)
                }
                // The dialog is shown on parentFragmentManager before dismiss() runs, not on this
                // dialog's own child manager.
                DualCcyEarlyTerminationDialog().apply {
                    arguments = bundle
                }.show(parentFragmentManager)
            }
            dismiss()
        }

    }

    private val binding: DialogDualccyEarlyTerminationGuideBinding by FragmentViewBindingDelegate(
        DialogDualccyEarlyTerminationGuideBinding::class.java,
        this
    )
    private var agentWeb: AgentWeb? = null
    private var orderBean: OrderItemBean? = null

    private var remainAmount = 0f
    /**
     * This flag is set only on the first Next tap and never set back, so the panel switch happens
     * once per instance.
     */
    private var isFirstClick = true
    private var orderId = ""
    private var productType = ""
    private var linkedPrice = ""

    override fun initData() {
        try {
            // The transform is derived from productType, and both values are resolved to display
            // names by the same provider's getCategoryName.
            val transform =
                AppRouter.getProductCategoryProvider().getTransformType(productType)
            var url = AppConfigHelper.earlyTerminationGuide()
            url = UrlBuilder.appendParam(url, "category", productType)
            url = UrlBuilder.appendParam(url, "transform", transform)
            url = UrlBuilder.appendParam(
                url,
                "categoryName",
                AppRouter.getProductCategoryProvider().getCategoryName(productType)
            )
            url =
                UrlBuilder.appendParam(
                    url,
                    "transformName",
                    AppRouter.getProductCategoryProvider().getCategoryName(transform)
                )
            LogUtils.d("zys4", url)
            // The first call builds AgentWeb. Later calls reuse the WebView, load the rebuilt URL
            // and clear its history.
            if (agentWeb == null) {
                agentWeb =
                    AgentWeb.with(this).setAgentWebParent(
                        binding.flWeb,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                        .useDefaultIndicator(ResourceUtil.getColor(R.color.usdcColor))
                        .setWebChromeClient(object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                            }
                        })
                        .createAgentWeb().ready().go(url)

                // JavaScript must stay enabled for both the _next() call and the messageHandlers
                // bridge to work.
                val settings = agentWeb!!.webCreator.webView.settings
                settings.apply {
                    domStorageEnabled = true
                    databaseEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    allowFileAccess = false
                    javaScriptEnabled = true
                }
                // The client and the bridge are installed only when the WebView is first created,
                // so the reuse branch keeps the ones already set.
                setWebViewClient()
                addJSInterface()
            } else {
                agentWeb!!.webCreator.webView.loadUrl(url)
                agentWeb!!.webCreator.webView.clearHistory()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the AgentWeb WebView when the dialog's view is destroyed.
        agentWeb?.webLifeCycle?.onDestroy()
    }


    @SuppressLint("JavascriptInterface")
    private fun addJSInterface() {
        agentWeb?.webCreator?.webView?.apply {
            // The page calls setDualAdvanceNext as messageHandlers.setDualAdvanceNext(). The call
            // arrives off the UI thread, so the view changes are posted with runOnUiThread.
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun setDualAdvanceNext() {
                    // When the context is not an Activity, for example after detaching, the call
                    // is ignored.
                    if (this@DualCcyEarlyTerminationGuideDialog.context is Activity) {
                        (this@DualCcyEarlyTerminationGuideDialog.context as Activity).runOnUiThread {
                            binding.btnConfirm.visible()
                            binding.btnNext.gone()
                        }
                    }
                }
            }, "messageHandlers")
        }
    }


    /**
     * The height is written only when it differs, which avoids a needless relayout, and a null
     * view is ignored.
     */
    private fun setViewLayoutParams(view: View?, nHeight: Int) {
        if (view != null) {
            val lp = view.layoutParams
            if (lp.height != nHeight) {
                lp.height = nHeight
                view.layoutParams = lp
            }
        }
    }

    private fun setWebViewClient() {
        agentWeb!!.webCreator.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // After every page load, flWeb is fixed at 380dp for isBigCNLang and at 440dp
                // otherwise, converted to pixels by dp2px.
                if (LangUtil.isBigCNLang()) {
                    setViewLayoutParams(binding.flWeb, ResourceUtil.dp2px(380))
                } else {
                    setViewLayoutParams(binding.flWeb, ResourceUtil.dp2px(440))
                }
            }
        }
    }
}
