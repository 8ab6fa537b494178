package com.dornebex.mark.model_invest

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.UserPrefs
import app.invest.cache.ProductCategoryCache
import app.invest.purchase.CategoryPresenter
import app.invest.view.ProductCategoryView
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import app.prefs.MarkDataStore
import app.resource.ViewUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_common.model.ProductCategoryBean
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_wallet.WalletTestBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import standin.backend.State
import java.math.BigDecimal
import java.util.UUID

/** The invest tests' side of the backend stand-in: the app pointed at it, a signed-in user with money in the wallet, waiting for answers. */
object InvestTestBackend {
    fun start() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        // The host that the start's host choice (splash) would have settled on.
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        // ARouter keeps the first Application it was given, and this JVM runs an app per test.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The app's global fast-click guard keeps the last click's time on SystemClock, which starts
        // again with each test: a click of an earlier test would make this test's first taps "fast".
        ReflectionHelpers.setStaticField(ViewUtil::class.java, "lastClickTime", 0L)
    }

    /** Puts back what a test changed: its screens end, the user is signed out. */
    fun end() = WalletTestBackend.end()

    /** A new user of the backend, signed in on the app, with 10000 USDT and 1 BTC in the wallet. */
    fun signIn(): State.User {
        val user = State.register("i${UUID.randomUUID().toString().take(8)}@example.com", "pw")
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.setLogin(true)
        // A sign-in ends the guest state, as the app's own sign-ins do (an earlier test's app may have left it on:
        // the app's preferences outlive a test).
        MarkDataStore.setTemporaryGuest(false)
        user.credit("spot", "USDT", BigDecimal("10000"))
        user.credit("spot", "BTC", BigDecimal("1"))
        return user
    }

    /** The product categories, loaded as the app loads them at start (the category call, kept in the category cache). */
    fun loadCategories() {
        CategoryPresenter(object : ProductCategoryView {
            override fun showLoading() {}
            override fun dismissLoading() {}
            override fun showError(message: String?) {}
            override fun paddingViewPager(list: MutableList<ProductCategoryBean>?) {}
        }).loadCategories()
        waitFor { ProductCategoryCache.getCategory("16") }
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/** Whether the list shows records: a quick adapter counts its empty view as a row until the first answer comes. */
fun androidx.recyclerview.widget.RecyclerView.hasRows(): Boolean =
    (adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.isNotEmpty() ?: ((adapter?.itemCount ?: 0) > 0)

/** The texts a view tree shows. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
