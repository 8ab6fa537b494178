package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.applanga.android.Applanga
import com.dornebex.frame.util.QRCodeUtil
import com.dornebex.mark.R
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityWebBinding
import app.WebEnv
import app.bridge.impl.BridgeCallbackImpl
import app.bridge.impl.JSBridgeImpl
import app.bridge.model.BridgeRequest
import app.event.BridgeEvent
import app.home.presenter.WebPageParams
import app.manager.PluginManager
import app.page.WebPage
import app.plugin.SessionPlugin

/**
 * The app's web page (route /app/web): loads the URL of its intent under the native title bar
 * (or without it), and carries the page's bridge calls (messageHandlers.postMessage) to the
 * container's plugins; their results, the back key and the return to the page come back through
 * AlipayJSBridge._invokeJS. The pages opened from one another form one session.
 */
@Route(path = "/app/web")
class WebActivity : BaseVMActivity<BaseViewModel>(), WebPage {

    companion object {
        const val SESSION_TAG = "web"

        private val openPages = ArrayList<WebActivity>()

        @JvmStatic
        fun start(context: Context, url: String?, title: String?, requestCode: Int) {
            startActivity(context, url, title, false, true, requestCode)
        }

        @JvmStatic
        fun startActivity(context: Context, url: String?, title: String?, requestCode: Int) {
            startActivity(context, url, title, false, true, requestCode)
        }

        /**
         * A request code of 0 starts the page without waiting for a result.
         */
        @JvmStatic
        fun startActivity(context: Context, url: String?, title: String?, isNoCacheMode: Boolean,
                          isWithHeader: Boolean, requestCode: Int) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("isNoCacheMode", isNoCacheMode)
            intent.putExtra("isWithHeader", isWithHeader)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else if (requestCode != 0) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun pushToStartActivity(activity: Activity, url: String?, title: String?, isNoCacheMode: Boolean,
                                isWithHeader: Boolean) {
            startActivity(activity, url, title, isNoCacheMode, isWithHeader, 0)
        }

        /** Closes every web page that is open. */
        @JvmStatic
        fun finishActivity() {
            ArrayList(openPages).forEach { it.finish() }
        }
    }

    private val viewBinding by ActivityViewBindingDelegate(ActivityWebBinding::class.java)

    private val presenter = WebPageParams()

    private val bridge = JSBridgeImpl()

    private lateinit var webView: WebView

    private var resumed = false

    override fun provideViewBinding(): ViewBinding = viewBinding

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        presenter.parseIntent(intent)
        if (presenter.isWithHeader) {
            setPageTitle(presenter.title ?: "")
        } else {
            setTitleBarGone()
        }
        if (presenter.isSupportShare) {
            setRightText(Applanga.d(this, R.string.share))
        }
        webView = WebView(this)
        viewBinding.llWebFrame.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = if (presenter.noCacheMode) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (presenter.title.isNullOrEmpty() && !view?.title.isNullOrEmpty()) {
                    setPageTitle(view?.title ?: "")
                }
            }
        }
        webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun postMessage(message: String) {
                onPageCall(message)
            }
        }, "messageHandlers")
        for (api in arrayOf("pushWindow", "popWindow", "closeWebview")) {
            PluginManager.getInstance().registerPlugin(SessionPlugin(api, SESSION_TAG) { request, url, title ->
                startActivity(request.activity, url, title, false, !title.isNullOrEmpty(), 0)
            })
        }
        openPages.add(this)
        WebEnv.getInstance().pageManager.addPage(getUrl(), this)
        WebEnv.getInstance().sessionManager.pushSession(SESSION_TAG, this)
    }

    /**
     * A page call is {"func": name, "param": {...}, "clientId": id, "keepCallback": bool}; the
     * plugin's result goes back under the same clientId.
     */
    fun onPageCall(message: String) {
        val json = JSON.parseObject(message) ?: return
        val request = BridgeRequest()
        request.action = json.getString("func")
        request.param = json.getJSONObject("param")
        request.clientId = json.getString("clientId")
        request.keepCallback = json.getBooleanValue("keepCallback")
        request.target = this
        request.activity = this
        request.setPageTag(getUrl())
        val event = BridgeEvent()
        event.request = request
        event.callback = BridgeCallbackImpl(bridge)
        bridge.executeEvent(event)
    }

    override fun initData() {
        webView.loadUrl(getUrl())
    }

    override fun setListener() {
    }

    override fun setRightTvClick() {
        QRCodeUtil.shareText(this, presenter.shareTitle, presenter.shareContent ?: getUrl())
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the page (not its first showing) tells it, with what the page above
        // handed back when it closed.
        if (resumed) {
            bridge.resume(this, "resume")
            if (presenter.isRefreshOnResume) {
                webView.reload()
            }
        }
        resumed = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bridge.goBack(this)
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        bridge.release()
        openPages.remove(this)
        WebEnv.getInstance().sessionManager.removeSession(SESSION_TAG, this)
        WebEnv.getInstance().pageManager.pages.remove(getUrl(), this)
        super.onDestroy()
    }

    override fun getWebView(): WebView = webView

    override fun getUrl(): String = presenter.url ?: ""

    override fun exit() {
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
