package com.dornebex.mark.model_home.ui

import com.dornebex.mark.PhoneWindow
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.banner.Banner
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.ui.FeaturedProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import standin.backend.BinanceCalls
import standin.backend.InvestCalls
import java.time.Duration

/**
 * The lite home tab as the main screen shows it, with the backend stand-in answering: the banners,
 * the default currency's product cards and the BTC index price; a product card opens its product.
 */
@RunWith(RobolectricTestRunner::class)
class LiteHomeFragmentTest {
    /** The main screen's place for its tabs. */
    class MainHost : AppCompatActivity()

    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        // The calls built on the host (UrlBuilder.joinHostPath: the index price) go to the host the race chose.
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        // ARouter keeps the first Application it is given: the routes without a context start from this test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The home tab as a guest sees it: an earlier test in this JVM may have left its user signed in.
        UserPrefs.setLogin(false)
    }

    @After
    fun reset() {
        com.dornebex.mark.model_wallet.WalletTestBackend.end()
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun showsBannersProductsAndIndexPrice() {
        val (host, root) = openHome()

        // Two banners: the first dual currency product and the fund.
        val banner = root.findViewById<Banner>(R.id.banner)
        waitUntil { banner.adapter?.realCount == 2 }
        assertEquals(View.VISIBLE, banner.visibility)

        // USDT is the default currency: its first row is the fund.
        assertEquals("USDT Money Fund", firstCard(root).findViewById<TextView>(R.id.tvTitle).text.toString())

        val price = AmountFormat.formatUsdWithCents(BinanceCalls.SPOT.ticker("BTCUSDT").last.toPlainString())
        waitUntil { root.findViewById<TextView>(R.id.tvIndexPrice).text.toString() == price }
        PhoneWindow.assertReachable(host.get())
        host.pause()
    }

    @Test
    fun productCardOpensItsProduct() {
        val (host, root) = openHome()

        firstCard(root).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeaturedProductActivity::class.java.name, opened.component?.className)
        assertEquals("1601", opened.getStringExtra("productId"))
        host.pause()
    }

    @Test
    fun signedInUserSeesActiveInvestments() {
        val user = InvestTestBackend.signIn()
        UserPrefs.saveUserId(user.uid)
        InvestCalls.addFundPurchase(user, "500")
        val (host, root) = openHome()

        // The fund held is the user's one active investment.
        val count = root.findViewById<TextView>(R.id.tvInvestCount)
        waitUntil { count.text.toString() == String.format(host.get().getString(R.string.lite_active_investment), 1) }
        host.pause()
    }

    /** The lite home on the main screen's place for its tabs. */
    private fun openHome(): Pair<ActivityController<MainHost>, View> {
        val host = Robolectric.buildActivity(MainHost::class.java).setup()
        val home = LiteHomeFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return host to home.requireView()
    }

    /** The first card of the first product row, once the products have come. */
    private fun firstCard(root: View): View {
        val firstRow = root.findViewById<HomeProductView>(R.id.rlCard1).viewPager.getChildAt(0) as RecyclerView
        waitUntil { firstRow.findViewHolderForAdapterPosition(0) != null }
        return firstRow.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
