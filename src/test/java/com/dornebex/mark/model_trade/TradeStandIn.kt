package com.dornebex.mark.model_trade

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.core.UserPrefs
import app.market.ws.ExchangeDataHub
import app.market.ws.MarketDataHub
import com.dornebex.mark.model_ws.BitWSLiveData
import com.dornebex.mark.model_ws.MarkWSLiveData
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import app.websocket.endpoint.WsUrls
import app.resource.ViewUtil
import com.dornebex.mark.StandInHosts
import com.dornebex.mark.api_trade.ws.OKPublicWSLiveData
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateWSLiveData
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkXContractFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import standin.backend.State
import java.time.Duration

/**
 * The trade tests' side of the backend stand-in: the app's host and the exchanges' production
 * lines (host type 5) pointed at it, and a signed-in user.
 */
object TradeStandIn {
    fun signedInUser(): State.User {
        okxPublicFeedHandsOn()
        UrlBuilder.baseUrl = Backend.start()
        // The host that the start's host choice (splash) would have settled on.
        AppHostManager.baseURL = UrlBuilder.baseUrl
        WsUrls.baseUrl = Backend.wsUrl()
        // The Retrofit that the app built at its start, on the default host, rebuilt on it.
        ApiClient.getInstance().init()
        MarkDataStore.setHostType(5)
        StandInHosts.exchanges()
        // The app's spot feed stays open for the whole run: one opened (or opening) on another host while an
        // earlier test left WsUrls unset is opened again on the stand-in (the screens' subscriptions go to it).
        val feed = BitWSLiveData.socket
        if (feed != null && !feed.request().url.toString().startsWith(UrlBuilder.baseUrl!!)) {
            MarketDataHub.getInstance().wsLiveData.run { disconnect(); connect() }
        }
        val user = State.register("trader${State.nextId()}@example.com", "secret1")!!
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.setLogin(true)
        // A sign-in ends the guest state, as the app's own sign-ins do (an earlier test's app may have left it on:
        // the app's preferences outlive a test).
        MarkDataStore.setTemporaryGuest(false)
        // The app's global fast-click guard keeps the last click's time from an earlier test.
        ReflectionHelpers.setStaticField(ViewUtil::class.java, "lastClickTime", 0L)
        // So does the Binance spot book, which skips its pair asked for again within a second of an earlier screen.
        ReflectionHelpers.setField(BNSpotOrderBookManager, "lastUpdateTime", 0L)
        return user
    }

    /**
     * The OKX public feed stays open from test to test (its manager observes it for good), and the mark prices and
     * indexes that it is subscribed to come again every second: one that came as an earlier test's looper was reset
     * is still held, with nothing queued to hand it on, and the feed takes no later one. Held over an idle and a
     * pause (no post of a frame since), it is handed on, as its post would have; so are the private feed's frames
     * and its manager's positions, orders and account. The public manager's own feeds (its tickers, indexes,
     * books) are posted on the main looper as it handles a frame: one held after an idle is held for good, and is
     * handed on too.
     */
    private fun okxPublicFeedHandsOn() {
        val notSet = ReflectionHelpers.getStaticField<Any>(LiveData::class.java, "NOT_SET")
        val pending = { data: LiveData<*> -> ReflectionHelpers.getField<Any>(data, "mPendingData") }
        val handOn = { data: LiveData<*> -> Handler(Looper.getMainLooper()).post(ReflectionHelpers.getField<Runnable>(data, "mPostValueRunnable")) }
        val feeds = { owner: Any ->
            owner.javaClass.declaredFields.filter { LiveData::class.java.isAssignableFrom(it.type) }.map { it.isAccessible = true; it.get(owner) as LiveData<*> }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val held = (listOf(OKPublicWSLiveData, OKPrivateWSLiveData) + feeds(OKPrivateWSManager)).associateWith { pending(it) }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        held.filter { (data, value) -> value !== notSet && pending(data) === value }.keys.forEach { handOn(it) }
        feeds(OKPublicWSManager).filter { pending(it) !== notSet }.forEach { handOn(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the sockets' last answers (to an unsubscribe, say) reach the main looper before the test
     * ends: the feeds' LiveData outlive a test, and a value still queued when the looper is reset
     * would leave them waiting for it.
     */
    fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A frame's time passed (100 ms on the main looper's clock): the screens lay out what their data changed. */
    fun drawn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The trade pager's pages in the window have their pairs: OKX's spot page, and the contract page (OKX's unless
     * another was chosen) that the pager keeps beside the spot page, with the pair's limits.
     */
    fun tradePagesLoaded(activity: FragmentActivity) {
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val pages = activity.supportFragmentManager.all()
        pages.filterIsInstance<OKXSpotFragment>().forEach { okx -> waitUntil<Any> { okx.mViewModel?.currentPairModel?.value } }
        pages.filterIsInstance<OkXContractFragment>().forEach { okx -> waitUntil<Any> { okx.mViewModel?.limitModel?.value } }
    }

    /** Idles the main looper until the value is there (answers arrive on OkHttp's threads). */
    fun <T> waitFor(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        var got = value()
        while ((got == null || got == false) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            got = value()
        }
        return got
    }

    /** Runs the main looper (its clock and frames too) until the value is there; fails the test after 30 s. */
    fun <T> waitUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            val got = value()
            if (got != null && got != false) return got
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * Closes the app's private WebSocket as the app does (MarkWSLiveData.disconnect) and leaves its
     * feed as a test found it: not connected, holding no event (the feeds outlive a test).
     */
    fun closePrivateFeed() {
        val hub = ExchangeDataHub.getInstance()
        settle()
        MarkWSLiveData.getInstance().disconnect()
        settle()
        // Each back to holding no value, as before its first (a screen that observes it then gets nothing).
        for (data in listOf(hub.connected, hub.limitOrderUpdated, hub.gridOrderbookUpdated, hub.tickerList, hub.okxTransfer, hub.indexPriceList, hub.gridPlanId)) {
            ReflectionHelpers.setField(data, "mData", ReflectionHelpers.getStaticField<Any>(LiveData::class.java, "NOT_SET"))
            ReflectionHelpers.setField(data, "mVersion", -1)
        }
    }
}
