package com.dornebex.mark.model_me

import android.os.Looper
import android.view.View
import app.login.data.LoginApi
import app.login.data.WalletInfoStore
import app.network3.CallbackApiClient
import app.core.UserPrefs
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import app.resource.ViewUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import standin.backend.State
import login.session.UserManager
import java.time.Duration
import java.util.UUID

/** What the me screens' tests share: the backend stand-in, a signed-in user, waiting for answers. */
object MeSession {
    /** Points the app at the backend stand-in and ARouter at this test's app. */
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        ApiClient.getInstance().init()
        // ARouter keeps the first Application it is given: the routes without a context start from this test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        AppRouter.userInfoProvider = null
        // The app's global fast-click guard keeps the last click's time on SystemClock, which starts
        // again with each test: a click of an earlier test would make this test's first taps "fast".
        ReflectionHelpers.setStaticField(ViewUtil::class.java, "lastClickTime", 0L)
    }

    /** A user of the backend, signed in on the app with the session the backend gave. */
    fun signIn(account: String, password: String): State.User {
        val user = State.user(account) ?: State.register(account, PwdUtil.getEncryptedPwd(password))
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.saveUserId(user.uid)
        UserPrefs.setLogin(true)
        MarkDataStore.setTemporaryGuest(false)
        return user
    }

    /** Runs the main looper while the stand-in answers on OkHttp's threads, until [value] gives something. */
    fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { if (it != false) return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The signed-in user's status and wallet info, fetched from the backend and stored as the
     * sign-in stores them (TwoFAPresenter.fetchUserStatus and syncUserInfo).
     */
    fun syncUser() {
        val api = CallbackApiClient.getInstance().createService(LoginApi::class.java)
        UserManager.getInstance().saveUserInfo(api.getUserStatus(UrlBuilder.build("app/v1/user/status")).execute().body()!!.data)
        WalletInfoStore.saveWalletInfo(api.getUserInfo(UrlBuilder.build("wallet/user/synUserInfo")).execute().body()!!.data)
    }

    /** Forgets the signed-in user as signing out does: the session, the user info, the wallet info. */
    fun signOut() {
        UserPrefs.setLogin(false)
        UserPrefs.setCookie("")
        UserManager.userInfo = null
        WalletInfoStore.clearWalletInfo()
    }

    /** A tap, after the fast-click guards' half second has passed (on the app's clock and on the wall clock). */
    fun tap(view: View) {
        check(view.visibility == View.VISIBLE) { "the view is not shown" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(550)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new account name of this test alone: the stand-in's state lives as long as the JVM. */
    fun unique(prefix: String): String = "$prefix-${UUID.randomUUID().toString().take(8)}@example.com"
}
