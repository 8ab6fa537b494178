/*
 * Hosts a web page that runs the wallet-connect flow and turns its result into registration,
 * login, wallet binding or an address check. Tapping a wallet row stores that wallet's package id
 * in the activity-scoped view model. If the page has loaded, a captcha token is then passed into
 * the page's connectWallet function, and the page reports back through the JsObject bridge.
 * signatureDone stores the signature and address and branches on connectType, which is read once
 * from the arguments. After login, the observers and onActivityResult choose between opening the
 * main tab and starting fingerprint or gesture setup.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.AppUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.FragmentConnectWalletBinding
import com.dornebex.mark.model_login.status.ConnectWalletViewModel

import java.util.Locale

import app.core.AppConfigHelper
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.security.fingerprint.FingerprintUtil
import app.ui.message.WalletRouter
import captcha.CaptchaCallback
import captcha.CaptchaManager
import login.session.UserManager

import unnamed.click
import unnamed.gone
import unnamed.visible

class ConnectWalletFragment : BaseVmFragment<BaseViewModel>() {

    /**
     * The binding is created by the delegate from the generated binding class and is also handed
     * to the base class through provideViewBinding.
     */
    val viewBinding: FragmentConnectWalletBinding by FragmentViewBindingDelegate(FragmentConnectWalletBinding::class.java, this)
    /**
     * This view model is taken from the activity, so signature, address, chosen wallet and the
     * login LiveData are shared with other screens of that activity. Every use goes through a
     * null-safe call, so while it is null every action is silently skipped.
     */
    var walletViewModel: ConnectWalletViewModel? = null
    /**
     * This stays 0 until initExtendsVM reads the arguments. With 0, connectWallet returns at once
     * and signatureDone matches no branch.
     */
    private var connectType: Int = 0
    /**
     * This flag is true only after a page finish that saw no main-frame error since the last page
     * start. connectWallet reads it to choose between the captcha step and a page reload.
     */
    private var isLoadSuccess: Boolean = false
    /**
     * This flag is set by main-frame errors and cleared on each page start. onPageFinished reads
     * it to derive isLoadSuccess.
     */
    private var isLoadError: Boolean = false
    /**
     * This is the address that a type 4 signature must match. It is compared as-is against the
     * lowercased signing address, so an address stored with capitals never matches.
     */
    var checkAddress: String = ""

    companion object {
        /**
         * Builds a fragment with only the connect type in its arguments. With type 4,
         * initExtendsVM then falls back to the bound address from the wallet provider.
         */
        fun getInstance(connectType: Int): ConnectWalletFragment {
            val fragment = ConnectWalletFragment()
            val bundle = Bundle()
            bundle.putInt("connectWalletType", connectType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds a fragment that also carries the address to check. Only type 4 reads this value.
         */
        fun getInstance(connectType: Int, checkAddress: String): ConnectWalletFragment {
            val fragment = ConnectWalletFragment()
            val bundle = Bundle()
            bundle.putInt("connectWalletType", connectType)
            bundle.putString("address", checkAddress)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initExtendsVM() {
        walletViewModel = getActivityViewModel(ConnectWalletViewModel::class.java)
        arguments?.run {
            // If arguments exist but lack the key, the type defaults to 1 (register with airdrop
            // text). If there are no arguments at all, it stays 0.
            connectType = getInt("connectWalletType", 1)
            if (connectType == 4) {
                // An empty or missing address falls back to the provider's bound address. initData
                // may fill it again after fetching wallet info.
                checkAddress = getString("address", "")
                if (TextUtils.isEmpty(checkAddress)) {
                    checkAddress = WalletRouter.getWalletProvider().getBindAddress()
                }
            }
        }
    }

    override fun initView() {
        viewBinding.run {
            // Remote debugging of the web view is enabled only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            initWebView(this)
            // All five rows follow one pattern. Each records its package id as clickWallet before
            // the install check, so the id is kept even when the not-installed dialog appears.
            // Each also uses its label text as the wallet name in that dialog.
            layoutRainbow.click {
                walletViewModel?.clickWallet = "me.rainbow"
                if (AppUtil.isInstalled(mActivity, "me.rainbow")) {
                    connectWallet()
                } else {
                    showWalletNotInstallDialog(tvRainbow.text.toString())
                }
            }

            layoutTrust.click {
                walletViewModel?.clickWallet = "com.wallet.crypto.trustapp"
                if (AppUtil.isInstalled(mActivity, "com.wallet.crypto.trustapp")) {
                    connectWallet()
                } else {
                    showWalletNotInstallDialog(tvTrust.text.toString())
                }
            }

            layoutMetaMask.click {
                walletViewModel?.clickWallet = "io.metamask"
                if (AppUtil.isInstalled(mActivity, "io.metamask")) {
                    connectWallet()
                } else {
                    showWalletNotInstallDialog(tvMetaMask.text.toString())
                }
            }

            layoutImToken.click {
                walletViewModel?.clickWallet = "im.token.app"
                if (AppUtil.isInstalled(mActivity, "im.token.app")) {
                    connectWallet()
                } else {
                    showWalletNotInstallDialog(tvImToken.text.toString())
                }
            }

            layoutTP.click {
                walletViewModel?.clickWallet = "vip.mytokenpocket"
                if (AppUtil.isInstalled(mActivity, "vip.mytokenpocket")) {
                    connectWallet()
                } else {
                    showWalletNotInstallDialog(tvTP.text.toString())
                }
            }

            // The notice text depends on the type. Type 1 always shows a notice, picking one of
            // two strings by past login history. Type 2 shows a notice only for users who logged
            // in that way before. Types 3 and 4 hide it.
            when (connectType) {
                1 -> {
                    tvRegisterAirdropDesc.visible()
                    if (UserManager.isEverLoginMetaMask()) {
                        Applanga.r(
                            tvRegisterAirdropDesc,
                            Applanga.d(this@ConnectWalletFragment, R.string.ever_login_metamask_register_notice)
                        )
                    } else {
                        Applanga.r(
                            tvRegisterAirdropDesc,
                            Applanga.d(this@ConnectWalletFragment, R.string.metamask_register_airdrop_desc)
                        )
                    }
                }

                2 -> {
                    if (UserManager.isEverLoginMetaMask()) {
                        tvRegisterAirdropDesc.visible()
                        Applanga.r(
                            tvRegisterAirdropDesc,
                            Applanga.d(this@ConnectWalletFragment, R.string.ever_login_metamask_register_notice)
                        )
                    } else {
                        tvRegisterAirdropDesc.gone()
                    }
                }

                3 -> {
                    tvRegisterAirdropDesc.gone()
                }

                4 -> {
                    tvRegisterAirdropDesc.gone()
                }
            }
        }
    }

    override fun initData() {
        // The loading indicator shown here is dismissed by onPageFinished or onReceivedError.
        showLoading()
        // All cookies are asked to be removed before the protocol page loads, and the completion
        // callback is ignored.
        CookieManager.getInstance().removeAllCookies {
        }
        viewBinding.webView.loadUrl(AppConfigHelper.loanAbsProductionProtocol())
        // When the account needs wallet info, it is fetched. If checkAddress is still empty
        // afterwards, it is refilled from the provider, which may have updated the bound address.
        if (UserManager.isWalletInfoRequired()) {
            walletViewModel?.getWalletUserInfo {
                if (TextUtils.isEmpty(checkAddress)) {
                    checkAddress = WalletRouter.getWalletProvider().getBindAddress()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView(binding: FragmentConnectWalletBinding) {
        binding.run {
            // Caching is off, so every load of the protocol page comes from the network. DOM
            // storage, database and JavaScript are turned on for the page script.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true
            webView.settings.allowFileAccess = true
            webView.settings.javaScriptEnabled = true
            // The page script reaches connectDone and signatureDone through a JavaScript object
            // named messageHandlers.
            webView.addJavascriptInterface(JsObject(), "messageHandlers")
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url.toString()
                    if (TextUtils.isEmpty(url)) {
                        return false
                    }
                    // WalletConnect links are handed over to the selected wallet app
                    if (url.startsWith("wc:")) {
                        // For a wc: link, an intent is started and true is returned so the web
                        // view does not load the link itself. If the view model is null, nothing
                        // starts but true is still returned. If starting the activity throws,
                        // false lets the web view handle the link.
                        return try {
                            walletViewModel?.run {
                                // Only when the chosen wallet matches this one package id is that
                                // app's launch intent used, with the link set as its data.
                                // Otherwise, or when the package has no launch intent, a plain
                                // ACTION_VIEW intent lets the system resolve the link.
                                val intent = if (clickWallet == "io.metamask") {
                                    mActivity.packageManager.getLaunchIntentForPackage("io.metamask")
                                } else {
                                    null
                                } ?: Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                // The flags are replaced, not added to, so the intent keeps only
                                // the new-task flag.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(
                                    intent

                                )
                            }
                            true
                        } catch (e: java.lang.Exception) {
                            false
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Clearing the flag at each start keeps an error from an earlier load from
                    // marking a later, clean load as failed.
                    isLoadError = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Example: a subresource error sets isLoadSuccess to false but leaves
                    // isLoadError false, so a later finish sets isLoadSuccess back to true. A
                    // main-frame error keeps it false.
                    isLoadSuccess = !isLoadError
                    dismissLoading()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame failures mark the page as failed for the next finish, but
                    // any error clears isLoadSuccess at once.
                    if (request?.isForMainFrame == true) {
                        isLoadError = true
                    }
                    isLoadSuccess = false
                    dismissLoading()
                }
            }
        }
    }

    inner class JsObject {
        @JavascriptInterface
        fun connectDone(walletName: String) {
            walletViewModel?.walletName = walletName
        }

        @JavascriptInterface
        fun signatureDone(signatureStr: String, address: String, nonce: String, isNewAddr: Boolean) {
            // The bridge method runs off the main thread, so view-model updates, dialogs and
            // navigation are moved to the UI thread.
            mActivity.runOnUiThread {
                walletViewModel?.run {
                    signature = signatureStr
                    walletAddress = address
                    isNewAddress = isNewAddr
                    when (connectType) {
                        1, 2 -> {
                            toRegisterOrLogin()
                        }

                        3 -> {
                            toBindMetaMask()
                        }

                        4 -> {
                            // This address is read only to choose between two dialog branches,
                            // which currently show the same text.
                            val bindAddress = WalletRouter.getWalletProvider().getBindAddress()
                            if (!TextUtils.isEmpty(checkAddress)) {
                                // Example: if checkAddress is "0xab12" and the page reports
                                // "0xAB12", the lowercased form matches. The signature is then
                                // posted to signatureData and also sent on the event bus under the
                                // key "signature", wrapped in a Message. If checkAddress is empty,
                                // nothing happens.
                                if (checkAddress == address.lowercase(Locale.ROOT)) {
                                    signatureData.postValue(signature)
                                    val message = Message.obtain()
                                    message.obj = signature
                                    RxEventBus.getInstance().post("signature", message)
                                } else {
                                    if (!TextUtils.isEmpty(bindAddress) && checkAddress != bindAddress) {
                                        CommonDialog()
                                            .setContent(Applanga.d(this@ConnectWalletFragment, R.string.bind_phone_wallet_address_not_same_desc))
                                            .setButtonContent(Applanga.d(this@ConnectWalletFragment, R.string.got_it))
                                            .show(childFragmentManager)
                                    } else {
                                        CommonDialog()
                                            .setContent(Applanga.d(this@ConnectWalletFragment, R.string.bind_phone_wallet_address_not_same_desc))
                                            .setButtonContent(Applanga.d(this@ConnectWalletFragment, R.string.got_it))
                                            .show(childFragmentManager)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun connectWallet() {
        // A fragment that never read a connect type ignores taps.
        if (connectType == 0) {
            return
        }
        // The captcha step runs only once the page is known to be ready. A failed captcha does
        // nothing, so the user has to tap again.
        if (isLoadSuccess) {
            CaptchaManager.getLightInstance().validate(context, object : CaptchaCallback {
                override fun success(token: String) {
                    mActivity.runOnUiThread {
                        // The token is placed inside single quotes in the script text, so it has
                        // to be free of quote characters to form a valid call.
                        viewBinding.webView.evaluateJavascript("javascript:" + "connectWallet('$token')", null)
                    }
                }

                override fun failed() {
                }
            })
        } else {
            // If the page has not loaded cleanly, the tap only reloads it, clearing cookies as
            // initData does. The user must tap again after the load to start connecting.
            showLoading()
            CookieManager.getInstance().removeAllCookies {
            }
            viewBinding.webView.loadUrl(AppConfigHelper.loanAbsProductionProtocol())
        }
    }

    private fun toBindMetaMask() {
        walletViewModel?.run {
            // Starting the 2FA bind screen is delayed by 500 ms on the main looper. It reads
            // walletAddress, signature and walletName from the view model when it runs, not when
            // it is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                TwoFACheckActivity.bindWalletAddress(
                    mActivity,
                    walletAddress,
                    signature,
                    walletName
                )
            }, 500)
        }
    }

    private fun toRegisterOrLogin() {
        walletViewModel?.run {
            try {
                // A new address first gets the invite-code dialog before registering. A known
                // address logs in directly with the loading indicator shown. Any exception thrown
                // here is swallowed.
                if (isNewAddress) {
                    val inviteCodeDialog = InviteCodeDialog()
                    inviteCodeDialog.operationListener = (
                        ConnectWalletFragmentToRegisterOrLoginClosure1x1(
                            this,
                            this@ConnectWalletFragment,
                            inviteCodeDialog
                        )
                    )
                    inviteCodeDialog.showDialog(childFragmentManager)
                } else {
                    showLoading()
                    loginByMetaMask(
                        ConnectWalletFragmentToRegisterOrLoginClosure1x2(
                            this, this@ConnectWalletFragment
                        )
                    )
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 3019 is used for fingerprint setup and 3020 for gesture setup, both from
        // toSetFingerprintOrGesture. OK from either goes to the main tab, and OK for 3053 runs
        // loginSuccess. Cancelling fingerprint setup (3019) starts gesture setup instead, and
        // cancelling gesture setup (3020) still goes to the main tab.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    3019, 3020 -> {
                        switchToAimResult()
                    }

                    3053 -> {
                        loginSuccess()
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    3019 -> {
                        GestureSettingActivity.startActivity(context, true, 3020)
                        // set gesture code.
                    }

                    3020 -> {
                        switchToAimResult()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    private fun loginSuccess() {
        // The security-check flag is cleared and the first-login flag is consumed. Users with
        // fingerprint or gesture already set go to the main tab, and everyone else is sent to set
        // one up.
        UserManager.getInstance().setNeedSecurityCheck(false)
        if (UserPrefs.isFirstLogin()) {
            UserPrefs.setFirstLogin(false)
            if (UserManager.getInstance().hasFingerprint() || UserManager.getInstance().hasGesture()) {
                switchToAimResult()
            } else {
                toSetFingerprintOrGesture()
            }
        } else {
            if (UserManager.getInstance().hasFingerprint() || UserManager.getInstance().hasGesture()) {
                switchToAimResult()
            } else {
                toSetFingerprintOrGesture()
            }
        }
    }

    override fun setListener() {
        walletViewModel?.run {
            // Only a true login status fetches user and wallet info, showing the indicator only
            // while the fragment is resumed. If that block throws, both fetches are repeated with
            // other callbacks.
            loginStatus.observe(this@ConnectWalletFragment) {
                if (it) {
                    kotlin.runCatching {
                        if (isResumed) {
                            showLoading()
                        }
                        getUserInfo(ConnectWalletFragmentSetListenerClosure1x1x1(this@ConnectWalletFragment))
                        getWalletUserInfo(ConnectWalletFragmentSetListenerClosure1x1x2)
                    }.onFailure {
                        getUserInfo(
                            ConnectWalletFragmentSetListenerClosure1x1x3
                        )
                        getWalletUserInfo(ConnectWalletFragmentSetListenerClosure1x1x4)

                    }
                }
            }

            userInfoData.observe(this@ConnectWalletFragment) { userInfoBean ->
                userInfoBean?.let {
                    UserManager.getInstance().setNeedSecurityCheck(false)
                    if (UserPrefs.isFirstLogin()) {
                        UserPrefs.setFirstLogin(false)
                        // Example: with no fingerprint, no gesture, a bound phone and no bound
                        // email, the inner check is true and its negation is false, so setup
                        // starts. With nothing bound at all, the user goes straight to the main
                        // tab.
                        if (UserManager.getInstance()
                                .hasFingerprint() || UserManager.getInstance().hasGesture()
                            || !(UserManager.getInstance()
                                .isBindPhone() || UserManager.getInstance()
                                .isBindPhone() || UserManager.getInstance().isBindEmail())
                        ) {
                            switchToAimResult()
                        } else {
                            toSetFingerprintOrGesture()
                        }
                    } else {
                        if (UserManager.getInstance()
                                .hasFingerprint() || UserManager.getInstance().hasGesture()
                            || !(UserManager.getInstance()
                                .isBindPhone() || UserManager.getInstance()
                                .isBindPhone() || UserManager.getInstance().isBindEmail())
                        ) {
                            switchToAimResult()
                        } else {
                            toSetFingerprintOrGesture()
                        }
                    }
                }
            }
        }
    }

    private fun showWalletNotInstallDialog(walletName: String) {
        // The wallet name is inserted into the localized notice with String.format, so that string
        // needs a matching format specifier.
        CommonDialog()
            .setTitle(Applanga.d(this@ConnectWalletFragment, R.string.cannot_connect))
            .setContent(
                String.format(
                    Applanga.d(
                        this@ConnectWalletFragment,
                        R.string.wallet_not_install_notice
                    ), walletName
                )
            )
            .setButtonContent(Applanga.d(this@ConnectWalletFragment, R.string.got_it)).show(
                childFragmentManager
            )
    }

    private fun switchToAimResult() {
        // Tab index 0 of the main screen is the destination after every successful path in this
        // fragment.
        AppRouter.openMainTab(0)
    }

    private fun toSetFingerprintOrGesture() {
        // Fingerprint setup is offered when the device is ready for it, and gesture setup
        // otherwise. The request codes let onActivityResult tell the two apart.
        if (FingerprintUtil.isFingerprintLoginReady(context)) {
            val intent = Intent(context, FingerprintSettingActivity::class.java)
            intent.putExtra("isFromLaunch", true)
            startActivityForResult(intent, 3019)
        } else {
            val intent = Intent(context, GestureSettingActivity::class.java)
            intent.putExtra("isFromLaunch", true)
            startActivityForResult(intent, 3020)
        }
    }
}
