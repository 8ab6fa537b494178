package com.dornebex.mark.model_wallet

import android.os.Looper
import app.core.UserPrefs
import com.dornebex.mark.common.AppHostManager
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.dornebex.mark.common_base.ApiClient
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.backend.State
import java.util.Random
import java.util.UUID
import app.login.data.LoginApi
import login.session.UserManager
import app.network3.CallbackApiClient
import app.wallet.provider.WalletApi
import wallet.cache.CurrencyTokenCache

/** The wallet tests' side of the backend stand-in: the app pointed at it, a signed-in user, waiting for answers. */
object WalletTestBackend {
    fun start() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        // The host that the start's host choice (splash) would have settled on.
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        // ARouter keeps the first Application it was given, and this JVM runs an app per test: it
        // is bound to this test's (routes without a context start screens on it).
        org.robolectric.util.ReflectionHelpers.setStaticField(com.alibaba.android.arouter.launcher.ARouter::class.java, "hasInit", false)
        com.alibaba.android.arouter.launcher.ARouter.init(org.robolectric.RuntimeEnvironment.getApplication())
        // A fresh start of the app: no click has been made yet (the fast-click guard's last time).
        app.resource.ViewUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * Puts back what a test changed: the screens its app opened and left open (the test's own instrumentation
     * keeps them) end as the program ends them (their feeds, timers and bus subscriptions with them), and the
     * user is signed out.
     */
    fun end() {
        val program = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // The answers still on their way to the screens arrive, and what they queue runs, while the screens are there.
        com.dornebex.mark.model_trade.TradeStandIn.settle()
        val screens = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
        androidx.test.runner.lifecycle.Stage.values().filter { it != androidx.test.runner.lifecycle.Stage.DESTROYED }
            .flatMap { screens.getActivitiesInStage(it) }.forEach {
                runCatching { program.callActivityOnPause(it) }
                runCatching { program.callActivityOnStop(it) }
                runCatching { program.callActivityOnDestroy(it) }
            }
        shadowOf(Looper.getMainLooper()).idle()
        com.dornebex.mark.model_me.MeSession.signOut()
    }

    /**
     * A tap, after the fast-click guards' half second has passed (on the app's clock, and on the
     * wall clock that the dialogs' guard reads through Calendar).
     */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        Thread.sleep(550)
        assert(view.performClick()) { "the view takes no clicks" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A new user of the backend (an e-mail account unless [account] is given), signed in on the app
     * with the user status stored as the login flow stores it (TwoFAPresenter.fetchUserStatus);
     * [before] sets up what the backend knows of the user before that (e.g. a passed KYC).
     */
    fun signIn(account: String? = null, fundPassword: String? = "fund-Pass1", before: (State.User) -> Unit = {}): State.User {
        val user = State.register(account ?: "u${UUID.randomUUID().toString().take(8)}@example.com", "pw")
        user.fundPassword = fundPassword
        before(user)
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.setLogin(true)
        val status = CallbackApiClient.getInstance().createService(LoginApi::class.java)
            .getUserStatus(UrlBuilder.build("app/v1/user/status")).execute()
        UserManager.getInstance().saveUserInfo(status.body()!!.data)
        return user
    }

    /**
     * A bank account of the signed-in user bound for wires as the bind screens send it
     * (wallet/fiat-dw/bind-bank), then approved by the bank's review; the account as wt-accounts lists it.
     */
    fun approvedBankAccount(user: State.User, accountNumber: String): org.json.JSONObject {
        val params = hashMapOf<String, Any>("account_type" to 1, "routing_number" to "021000021", "account_number" to accountNumber,
            "bank_address" to hashMapOf("bank_name" to "Chase", "city" to "New York", "country" to "US"),
            "billing_details" to hashMapOf("name" to "Alex Doe", "city" to "Springfield", "country" to "US", "line1" to "1 Main St", "postal_code" to "10001"))
        CallbackApiClient.getInstance().createService(WalletApi::class.java).postFormData(UrlBuilder.build("wallet/fiat-dw/bind-bank"), params).execute()
        val account = standin.backend.WalletCalls.bankAccountsOf(user).last()
        standin.backend.WalletCalls.approveBankAccount(user, account.getString("id"))
        return account
    }

    /** A phone number not yet registered with the backend. */
    fun newPhone(): String = "555" + (1_000_000 + Random().nextInt(8_999_999))

    /**
     * The supported tokens in the app's cache, as the home screen loads them at start
     * (HomePresenter.loadSupportTokens: getSupportToken into CurrencyTokenCache).
     */
    fun loadSupportTokens() {
        val answer = CallbackApiClient.getInstance().create(WalletApi::class.java)
            .getCurrencyTokenList(UrlBuilder.build("wallet/client/anon/v2/getSupportToken")).execute()
        CurrencyTokenCache.saveTokens(answer.body()!!.data)
    }

    /** Lets the main looper run until the value is there (Retrofit answers on its own thread). */
    fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        var got = value()
        while ((got == null || got == false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
            got = value()
        }
        return got
    }
}

/** The texts a view tree shows. */
fun android.view.View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
