package com.dornebex.mark.model_wallet

import android.os.Looper
import app.core.UserPrefs
import com.dornebex.mark.common.AppHostManager
import app.resource.UrlBuilder
import com.dornebex.mark.common_base.ApiClient
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.backend.State
import java.util.UUID
import app.network3.ApiClient2
import app.wallet.provider.WalletApi
import wallet.cache.CurrencyTokenCache

/** The wallet tests' side of the backend stand-in: the app pointed at it, a signed-in user, waiting for answers. */
object WalletTestBackend {
    fun start() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        ApiClient.getInstance().init()
    }

    /** A new user of the backend, signed in on the app, with a fund password. */
    fun signIn(): State.User {
        val user = State.register("u${UUID.randomUUID().toString().take(8)}@example.com", "pw")
        user.fundPassword = "fund-Pass1"
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.setLogin(true)
        return user
    }

    /**
     * The supported tokens in the app's cache, as the home screen loads them at start
     * (HomePresenter.loadSupportTokens: getSupportToken into CurrencyTokenCache).
     */
    fun loadSupportTokens() {
        val answer = ApiClient2.getInstance().create(WalletApi::class.java)
            .getCurrencyTokenList(UrlBuilder.build("wallet/client/anon/v2/getSupportToken")).execute()
        CurrencyTokenCache.saveTokens(answer.body()!!.data)
    }

    /** Lets the main looper run until the value is there (Retrofit answers on its own thread). */
    fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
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
