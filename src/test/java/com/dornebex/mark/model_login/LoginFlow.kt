package com.dornebex.mark.model_login

import android.content.Context
import android.os.Looper
import app.login.data.LoginProviderHelper
import app.resource.UrlBuilder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.api_login.iprovider.LoginAppIprovider
import login.session.UserManager
import org.robolectric.Shadows.shadowOf

/** What the login screens' tests share. */
object LoginFlow {
    /** Runs the main looper while the backend stand-in answers on OkHttp's threads, until [value] gives something. */
    fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Forgets the signed-in user and the backend's address, as a fresh install would have none. */
    fun forget() {
        UrlBuilder.baseUrl = null
        UserManager.userInfo = null
        listOf("mark_data", "mark_user_data").forEach {
            ApplicationUtils.getApp().getSharedPreferences(it, 0).edit().clear().commit()
        }
    }

    /**
     * The app's side of the login module (app.router.AppProvider, route /app/AppIprovider) waits in
     * pending/ with the push set-up that it starts after a sign-in. Until it is in the build, the
     * screens that finish a sign-in are handed one under its route that starts nothing.
     */
    fun appSideOfLogin() {
        if (LoginProviderHelper.getLoginProvider() != null) return
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/app/AppIprovider"] = RouteMeta.build(
                RouteType.PROVIDER, AppSideWaiting::class.java, "/app/AppIprovider", "app", null, -1, Int.MIN_VALUE
            )
        }
    }

    class AppSideWaiting : LoginAppIprovider {
        override fun init(context: Context?) {}
        override fun logoutUser() {}
        override fun openFirstAgreement() {}
        override fun openSecondAgreement() {}
        override fun onLoginSuccess() {}
    }
}
