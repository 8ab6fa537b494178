/*
 * Routes deep-link URIs to app screens. onCreate and onNewIntent pass the intent to handleIntent,
 * which reads the method query parameter, opens the matching screen and then finishes the
 * activity. Most targets need a login; when none exists the intent is parked in aimIntent and
 * toLoginResult(3060) is called. A subscription on the RxEventBus "messaage" channel replays the
 * parked intent when a message with what 9 arrives, and onDestroy leaves that subscription alive
 * while an intent is still parked. Before opening a target, MainActivity is started if neither
 * main activity is alive.
 */
package com.dornebex.mark.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.R
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.AppConstant
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.intent_helper.AppIntentHelper
import com.dornebex.mark.databinding.ActivitySchemeBinding
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.main.MainLiteActivity
import com.dornebex.mark.model_home.ui.CalendarActivity
import com.dornebex.mark.model_invest.ui.InvestStatisticsActivity
import com.dornebex.mark.model_invest.ui.tuibibao.RollingTradeActivity
import com.dornebex.mark.model_pawn.ui.PawnInvestListActivity
import com.dornebex.mark.model_pawn.ui.PawnShopCreateActivity
import com.dornebex.mark.model_trade.rfq.ui.RFQProductActivity
import com.dornebex.mark.model_trade.ui.DcaSetActivity
import com.dornebex.mark.model_trade.ui.grid.GridCreateActivity
import com.dornebex.mark.model_wallet.ui.CurrencyLastActivity
import com.dornebex.mark.model_wallet.ui.DepositActivity

import java.util.Base64

import app.home.navigation.AppSettings
import app.home.navigation.JumpRouter
import app.home.navigation.StatusBarUtil
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.LoginUtil
import app.prefs.MarkDataStore
import app.tools.ToolsNavigator
import app.ui.widget.AppInitializer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.ui.message.WalletRouter

class SchemeActivity : BaseVMActivity<BaseViewModel>() {
    /**
     * Holds the intent parked while a login is pending; handleIntent sets it, the bus subscriber
     * clears and replays it, and both the subscriber and onDestroy read it to decide whether to
     * dispose.
     */
    var aimIntent: Intent? = null
    /**
     * Handed to the base class through provideViewBinding.
     */
    private val viewBinding: ActivitySchemeBinding by ActivityViewBindingDelegate(
        ActivitySchemeBinding::class.java
    )


    override fun getStatusBarColor(): Int {
        return getColor(R.color.transfer)
    }

    private val messageObserver: Observable<Message> =
        RxEventBus.getInstance().register("messaage")

    /**
     * Disposed only when aimIntent is null, either after a replay that parked nothing new or in
     * onDestroy.
     */
    private var messageDisposable: Disposable? = null

    override fun initData() {
        // Clears aimIntent before replaying, so handleIntent can park the same intent again if
        // login is still missing; the subscription is then kept, and is disposed only when the
        // replay parked nothing. Messages with any other what are ignored.
        messageDisposable = messageObserver.subscribe { message ->
            if (message.what == 9) {
                val target = aimIntent
                aimIntent = null
                handleIntent(target)
                if (aimIntent == null) {
                    messageDisposable?.dispose()
                }
            }
        }
    }

    override fun onDestroy() {
        // While an intent is parked, the subscription is kept beyond destruction so a later bus
        // message can still replay it.
        if (aimIntent == null) {
            messageDisposable?.dispose()
        }
        super.onDestroy()
    }

    override fun initView() {
        //init common
        if (!isMainPageExist()) {
            MarkDataStore.setInvestTabRecordAutoExpandClosed(false)
            MarkDataStore.setHadShowVersionDialog(false)
            UserPrefs.setWsToken("")
            AppSettings.setShowAnonAlertThisLaunch(false)
            AppInitializer.reset()
            // Caches the status bar height in the shared AppConstant field.
            AppConstant.statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
            // Syncs the provider's logged-in flag with the inverse of LoginUtil.needLogin.
            AppRouter.getUserInfoProvider().setLoggedIn(!LoginUtil.needLogin())
        }
    }

    override fun setListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.mCurActivity = this
        handleIntent(intent)
    }

    /**
     * Links delivered to an existing instance are routed the same way, and handleIntent finishes
     * the activity afterwards.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A missing login makes a branch leave the run block through return@run, which skips
     * navigation but still reaches finish(). A null intent, an intent without data, or an unknown
     * method opens nothing. A null or empty method falls back to main_page.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.run {
            data?.let { uri ->
                var method = uri.getQueryParameter("method")
                if (TextUtils.isEmpty(method)) {
                    method = "main_page"
                }
                when (method) {
                    "rfq" -> {
                        // Login is checked before toHomePageIfMainPageNotExist, so a parked link
                        // starts no home page until it is replayed.
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        startActivity(Intent(this@SchemeActivity, RFQProductActivity::class.java))
                    }

                    "pro_currency" -> {
                        // The currency is read before the login check and falls back to "BTC" when
                        // absent.
                        val currency = uri.getQueryParameter("currency")
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        CurrencyLastActivity.startActivity(this@SchemeActivity, currency ?: "BTC")
                    }

                    "lite_currency" -> {
                        val currency = uri.getQueryParameter("currency")
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        WalletRouter.openCurrencyNew(currency ?: "BTC")
                    }

                    "main_page" -> {
                        // Has no login gate and opens MainActivity directly; a missing or
                        // non-numeric index such as "abc" gives 0.
                        val index = uri.getQueryParameter("index")
                        MainActivity.startActivity(
                            this@SchemeActivity,
                            index?.toIntOrNull() ?: 0
                        )
                    }

                    "dca" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        DcaSetActivity.startActivity(this@SchemeActivity)
                    }

                    "web_page" -> {
                        val uriString = uri.toString()
                        val urlIndex = uriString.indexOf("url=")
                        // The target address is everything after "url=", possibly Base64-encoded
                        if (urlIndex > 0 && urlIndex < uriString.length - 4) {
                            val fullUrl =
                                uriString.substring(urlIndex + 4);
                            val isShowHeader = uri.getBooleanQueryParameter("isShowHeader", false)
                            // isNeedLogin defaults to true, so the login gate applies unless the
                            // link sets isNeedLogin=false; isShowHeader defaults to false.
                            val isNeedLogin = uri.getBooleanQueryParameter("isNeedLogin", true)
                            if (isNeedLogin && LoginUtil.needLogin()) {
                                aimIntent = intent
                                toLoginResult(3060)
                                return@run
                            }
                            var url = fullUrl
                            // Decodes with the basic java.util.Base64 decoder only when
                            // CryptoUtil.isValidBase64 accepts fullUrl; if decoding throws, url
                            // keeps the raw text.
                            try {
                                if (CryptoUtil.isValidBase64(fullUrl)) {
                                    url = String(Base64.getDecoder().decode(fullUrl), Charsets.UTF_8)
                                }
                            } catch (e: Exception) {

                            }
                            toHomePageIfMainPageNotExist()
                            // Only the app's official hosts open in its own web page; others go to the browser
                            AppIntentHelper.toH5PageWithFilter(url, "", isShowHeader)
                        }
                    }

                    "create_grid" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        // Missing currencies become empty strings, so the symbol passed on is a
                        // plain concatenation: baseCurrency=BTC with quoteCurrency=USDT gives
                        // "BTCUSDT", and baseCurrency=BTC alone gives "BTC".
                        val baseCurrency = uri.getQueryParameter("baseCurrency") ?: ""
                        val quoteCurrency = uri.getQueryParameter("quoteCurrency") ?: ""
                        val isPositive = uri.getBooleanQueryParameter("isPositive", true)
                        GridCreateActivity.startActivity(
                            this@SchemeActivity, baseCurrency + quoteCurrency, isPositive
                        )
                    }

                    "calendar" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        startActivity(
                            Intent(
                                this@SchemeActivity,
                                CalendarActivity::class.java
                            )
                        )
                    }

                    "triple_bull" -> {
                        // currency may be null here and is passed on unchanged, unlike the "BTC"
                        // fallback used by pro_currency, lite_currency and deposit.
                        val currency = uri.getQueryParameter("currency")
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        ToolsNavigator.openTripleBull(this@SchemeActivity, currency)
                    }

                    "triple_bear" -> {
                        val currency = uri.getQueryParameter("currency")
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        ToolsNavigator.openTripleBear(this@SchemeActivity, currency)
                    }

                    "pawn_invest" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        // Absent currencies are passed on as empty strings.
                        val investCurrency = uri.getQueryParameter("investCurrency") ?: ""
                        val pledgeCurrency = uri.getQueryParameter("pledgeCurrency") ?: ""
                        PawnInvestListActivity.startActivity(
                            this@SchemeActivity,
                            investCurrency,
                            pledgeCurrency
                        )
                    }

                    "pawn_loan" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        PawnShopCreateActivity.startActivity(this@SchemeActivity)
                    }

                    "rolling_buy" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        // rolling_buy and rolling_sell differ only in the integer, 0 or 1, handed
                        // to RollingTradeActivity.
                        RollingTradeActivity.startActivity(this@SchemeActivity, 0)
                    }

                    "rolling_sell" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        RollingTradeActivity.startActivity(this@SchemeActivity, 1)
                    }

                    "dual_ccy_product_list" -> {
                        // Has no login gate; only the home-page check runs before the category tab
                        // opens with a categoryNum that may be null.
                        toHomePageIfMainPageNotExist()
                        JumpRouter.openCategoryTab(
                            this@SchemeActivity,
                            uri.getQueryParameter("categoryNum")
                        )
                    }

                    "deposit" -> {
                        val currency = uri.getQueryParameter("currency")
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        DepositActivity.startActivity(
                            this@SchemeActivity, currency ?: "BTC"
                        )
                    }

                    "invest_statistics" -> {
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        InvestStatisticsActivity.startActivity(this@SchemeActivity)
                    }

                    "fund_product" -> {
                        // productId may be null and is forwarded as is.
                        val productId = uri.getQueryParameter("productId")
                        if (LoginUtil.needLogin()) {
                            aimIntent = intent
                            toLoginResult(3060)
                            return@run
                        }
                        toHomePageIfMainPageNotExist()
                        AppRouter.getProductCategoryProvider().openFundProduct(this@SchemeActivity, productId)
                    }
                    else -> {

                    }
                }
            }
        }

        // Reached on every path, including after a login redirect, so the activity finishes
        // whether or not a screen was opened; a replay from the bus subscriber calls it again.
        finish()
    }

    /**
     * Used both by initView, to skip the resets, and by toHomePageIfMainPageNotExist, to avoid
     * starting another MainActivity.
     */
    private fun isMainPageExist(): Boolean {
        return ActivityCollector.isActivityExist(MainLiteActivity::class.java)
                || ActivityCollector.isActivityExist(MainActivity::class.java)
    }

    private fun toHomePage() {
        MainActivity.startActivity(
            this,
            0
        )
    }

    private fun toHomePageIfMainPageNotExist() {
        if (!isMainPageExist()) {
            toHomePage()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
