/*
 * Hosts a WebView page whose URL arrives in the "url" extra, and gives that page a JavaScript
 * bridge named messageHandlers. Through the bridge the page can close the screen and read the user
 * id, the login cookie and the API host. It can also choose the WebView's text-selection actions,
 * open convert or spot-trade screens, and save or share a base64 image. When storage permission is
 * missing, the image data is parked in the WebPageParams presenter and permission is requested
 * with code 3 for share or 4 for save. onRequestPermissionsResult then reads the data back to
 * finish the same action. The back key walks web history before leaving.
 */
package com.dornebex.mark.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.google.gson.JsonParser
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.R
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityReportContentBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.frame.util.QRCodeUtil
import app.home.presenter.WebPageParams
import login.session.UserManager

@Route(path = "/app/ReportContent")
class ReportContentActivity : BaseVMActivity<BaseViewModel>() {

    companion object  {
        @JvmStatic
        fun startActivity(context: Context, url: String) {
            val starter = Intent(context, ReportContentActivity::class.java)
            starter.putExtra("url", url)
            context.startActivity(starter)
        }

    }

    private val viewBinding by ActivityViewBindingDelegate(ActivityReportContentBinding::class.java)
    private var presenter: WebPageParams? = null
    /**
     * The two codes only need to differ; the result handler uses them to tell a pending share from
     * a pending save.
     */
    private val SHARE_TOP_STATISTICS_PERMISSIONS_STORAGE_REQUEST_CODE: Int = 3
    private val SAVE_TOP_STATISTICS_PERMISSIONS_STORAGE_REQUEST_CODE: Int = 4
    /**
     * Both storage permissions are requested, but every grant check looks only at the write
     * permission.
     */
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE")
    @SuppressLint("JavascriptInterface")
    fun addJsInterface() {
        // Page scripts call these method names on the messageHandlers object, so renaming any of
        // them breaks the page's calls.
        viewBinding.webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun backFrom() {
                finish()
            }

            @JavascriptInterface
            fun cookieExpired() {
                UserManager.notifyUserChanged(this@ReportContentActivity, 0)
                finish()
            }

            @JavascriptInterface
            fun getUID(): String? {
                return UserManager.getInstance().getUserInfo().user_id
            }

            @JavascriptInterface
            fun getJWTToken(): String? {
                return if(UserPrefs.isLogin()){ UserPrefs.getCookie()}else{"111"}
            }

            @JavascriptInterface
            fun getHost(): String? {
                return UrlBuilder.getHost()
            }

            @JavascriptInterface
            fun updateCanCopyShare(content: String) {
                LogUtils.d("zys7", content)
                if (TextUtils.isEmpty(content)) {
                    return
                }
                // A true flag adds the share-with-friends action after copy; false leaves copy as
                // the only action.
                val jsonObject = JsonParser.parseString(content).asJsonObject ?: return
                //"{\"canCopyShare\": true/false}"
                if(jsonObject.get("canCopyShare").asBoolean){
                    val list: ArrayList<String> = ArrayList<String>()
                    list.add(Applanga.d(this@ReportContentActivity, R.string.copy))
                    list.add(Applanga.d(this@ReportContentActivity, R.string.report_content_share_friends))
                    viewBinding.webView.setActionList(list)
                }else{
                    val list: ArrayList<String> = ArrayList<String>()
                    list.add(Applanga.d(this@ReportContentActivity, R.string.copy))
                    viewBinding.webView.setActionList(list)
                }
            }
            @JavascriptInterface
            fun toTrade(
                category: String,
                payCurrency: String,
                receiveCurrency: String
            ) {
                // Categories other than 29 and 30 are ignored. For 30 the currencies are joined
                // without a separator, so pay BTC and receive USDT store the pair BTCUSDT. Spot
                // trade then opens on the buy side, even when no pair was stored.
                if (TextUtils.isEmpty(category)) {
                    return
                }
                if (category == "29") {
                    AppRouter.openConvert(payCurrency, receiveCurrency)
                } else if (category == "30") {
                    if (!TextUtils.isEmpty(payCurrency) && !TextUtils.isEmpty(receiveCurrency)) {
                        val symbol: String = payCurrency + receiveCurrency
                        UserPrefs.setSelectedTradePair(symbol)
                    }
                    AppRouter.openSpotTradeWithOrigin(-1, BuyOrSell.BUY.value)
                }
            }

            @JavascriptInterface
            fun toSystemShareImageData(actionType: String, imgData: String?) {
                // Action 0 saves the image and 1 shares it; any other value does nothing. Both
                // paths stash the data in the presenter before requesting permission, so the
                // result callback can finish the same action.
                if (TextUtils.isEmpty(actionType) || TextUtils.isEmpty(imgData)) {
                    return
                }
                if (actionType == "0") {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // 没有读写权限，向用户申请读写权限
                        presenter?.setExtraData(imgData)
                        requestPermissions(
                            PERMISSIONS_STORAGE,
                            SAVE_TOP_STATISTICS_PERMISSIONS_STORAGE_REQUEST_CODE
                        )
                    } else {
                        // A toast appears only when the save reports true; a failed save shows
                        // nothing.
                        if (ImageUtil.saveBase64ToImg(this@ReportContentActivity, imgData)) {
                            ToastUtil.showToast(
                                Applanga.d(
                                    this@ReportContentActivity,
                                    R.string.save_success
                                )
                            )
                        }
                    }
                } else if (actionType == "1") {
                    // 检查该权限是否已经获取
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // 没有读写权限，向用户申请读写权限
                        presenter?.setExtraData(imgData)
                        requestPermissions(
                            PERMISSIONS_STORAGE,
                            SHARE_TOP_STATISTICS_PERMISSIONS_STORAGE_REQUEST_CODE
                        )
                    } else {
                        QRCodeUtil.shareImage(this@ReportContentActivity, imgData)
                    }
                }
            }

        }, "messageHandlers")
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setTitleBarGone()
        viewBinding.apply {
            val list: ArrayList<String> = ArrayList<String>()
            list.add(Applanga.d(this@ReportContentActivity, R.string.copy))
            // Setting any WebViewClient keeps link navigation inside this WebView instead of
            // handing it to another app.
            webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            })
            // Copy is the only selection action until the page calls updateCanCopyShare.
            webView.setActionList(list)
            webView.getSettings().setBuiltInZoomControls(true)
            webView.getSettings().setDisplayZoomControls(false)
            //设置支持javascript脚本
            webView.getSettings().setJavaScriptEnabled(true)
            // DOM storage lets the page use localStorage and sessionStorage.
            webView.getSettings().setDomStorageEnabled(true)
            // Objects added with addJavascriptInterface become visible to page scripts only from
            // the next page load.
            addJsInterface()

            // Any chosen selection action runs the page's selectSubShareContent. Which action was
            // chosen is not passed on, and the script's result is ignored.
            webView.setActionSelectListener {
                webView.evaluateJavascript("javascript:selectSubShareContent()") {

                }
            }

        }
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // A missing url extra yields an empty string, which is still passed to loadUrl.
                val url = extras.getString("url", "")
                viewBinding.webView.loadUrl(url)
            }
        }
        presenter = WebPageParams()
        presenter?.parseIntent(intent)


    }

    override fun setListener() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val binding = viewBinding
        // Back first steps through the WebView's history and closes the activity only when no
        // earlier page is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        super.onPause()
        // Hides the WebView's selection-action menu so it does not stay over the page while the
        // activity is paused.
        viewBinding.webView.dismissAction()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The grant is read at the write permission's own index in permissions. If that permission
        // is absent (indexOf gives -1) or the request was cancelled with empty results, getOrNull
        // returns null and the denial toast shows.
        if (requestCode == SHARE_TOP_STATISTICS_PERMISSIONS_STORAGE_REQUEST_CODE) {
            // 匹配requestPermissions的requestCode
            if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                // 申请成功
                QRCodeUtil.shareImage(this, presenter?.getExtraData())
            } else {
                // 申请失败
                ToastUtil.showToast(this,
                    Applanga.d(this, R.string.read_write_permission_denied))
            }
        } else if (requestCode == SAVE_TOP_STATISTICS_PERMISSIONS_STORAGE_REQUEST_CODE) {
            // 匹配requestPermissions的requestCode
            if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                // 申请成功
                if (ImageUtil.saveBase64ToImg(this, presenter?.getExtraData())) {
                    // This toast is shown only when the restored image data saves successfully; a
                    // null or failed save stays silent.
                    ToastUtil.showToast(Applanga.d(this, R.string.save_success))
                }
            } else {
                // 申请失败
                ToastUtil.showToast(this,
                    Applanga.d(this, R.string.read_write_permission_denied))
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
