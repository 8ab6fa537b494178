package com.dornebex.mark.model_me

import android.os.Looper
import app.core.UserPrefs
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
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

/** What the me screens' tests share: the backend stand-in, a signed-in user, waiting for answers. */
object MeSession {
    /** Points the app at the backend stand-in and ARouter at this test's app. */
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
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
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { if (it != false) return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
