package com.dornebex.mark.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.provider.CalendarContract
import app.core.AppConfigHelper
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import com.dornebex.mark.PhoneWindow
import app.websocket.endpoint.WsUrls
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.mark.R
import com.dornebex.mark.common.AppHostManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboCursor
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.math.BigDecimal
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import com.dornebex.mark.model_home.adapter.BannerAdapter
import com.dornebex.mark.model_home.ui.HomeFragment
import com.dornebex.mark.model_invest.ui.ProductListActivity
import com.dornebex.mark.model_wallet.ui.FlexAndStakingActivity
import org.robolectric.android.controller.ActivityController
import standin.backend.HomeCalls
import org.json.JSONObject
import com.dornebex.mark.model_db.AppDatabase
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_invest.ui.InvestFragment
import com.dornebex.mark.model_me.fragment.MeFragment
import com.dornebex.mark.model_trade.dao.OKXPairBeanDaoUtils
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_wallet.ui.WalletFragment
import app.network3.CallbackApiClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import standin.Backend
import standin.backend.State

/**
 * The start as a device makes it: the launcher from the manifest's MAIN/LAUNCHER intent plays the
 * logo, chooses the API host among the app's hosts (all pointed at a server on this machine) and
 * hands on to the main screen's route. The hosts are the backend stand-in. The launcher screen is saved as target/screens/launcher.png,
 * the main screen's tabs as target/screens/<tab>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var local: String

    @Before
    fun backendOnThisMachine() {
        // The backend stand-in answers the config call; every host of the app points at it.
        local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
    }

    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // The home's late answers (its alert activity) reach its page before it ends, not the next test.
        ReflectionHelpers.getField<Retrofit?>(CallbackApiClient.getInstance(), "retrofit")?.let { retrofit ->
            val calls = (retrofit.callFactory() as OkHttpClient).dispatcher
            waitUntil { calls.runningCallsCount() == 0 }
            idle()
        }
        built.reversed().forEach { it.pause().stop().destroy() }
        UserPrefs.setLogin(false)
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun launcherShowsLogoChoosesHostAndHandsOn() {
        // A signed-in user with money starts the app (the main screen's wallet tab is behind the login).
        // The routes start from this test's app (ARouter keeps the first app it was given).
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(app)
        ApiClient.getInstance().init()
        val user = State.register("main-${System.nanoTime()}@example.com", "pw")
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.saveUserId(user.uid)
        UserPrefs.setLogin(true)
        MarkDataStore.setTemporaryGuest(false)
        user.credit("spot", "USDT", BigDecimal("1500"))
        // The product categories, as the app keeps them from its start (the invest tab's sections).
        InvestTestBackend.loadCategories()

        // No OKX spot pairs kept from an earlier start.
        AppDatabase.DB.getOKXPairBeanDao().deleteAll()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch!!.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        val logo = activity.findViewById<LottieAnimationView>(R.id.lottieLogo)

        var saved = false
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (!saved && logo.composition != null) {
                saved = true
                save(activity, File("target/screens/launcher.png"))
            }
            if (activity.isFinishing) break
            Thread.sleep(10)
        }

        assertTrue(saved)
        assertTrue(activity.isFinishing)
        assertEquals(local, AppHostManager.baseURL)
        // The config that the chosen host answered is the one the app keeps.
        assertEquals(local + "pages/privacy", AppConfigHelper.loadConfig().privacy_url)

        // The launcher hands on to the main screen's route, which opens on the home tab; each tab of
        // the bottom bar then shows its page with what the backend holds for the user, saved as
        // target/screens/<tab>.png.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("homeTabType", -1))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        idle()
        assertEquals(0, main.getCurrTabType())
        // The backend's latest build is the app's own: the start offers no upgrade.
        waitUntil { MarkDataStore.isHadShowVersionDialog() }
        assertNull(main.supportFragmentManager.findFragmentByTag("VersionDialog"))

        // The home tab: the function icons, one per product category of the catalogue.
        val home = main.currentFragment as HomeFragment
        assertTrue(home.isVisible)
        waitUntil { ((home.iconsLayout?.getChildAt(0) as? RecyclerView)?.adapter?.itemCount ?: 0) == 6 }
        save(main, File("target/screens/home.png"))
        PhoneWindow.assertReachable(main)
        // Its bottom "see more" opens the about-us page that the config names.
        assertEquals(View.VISIBLE, home.aboutUsLayout.visibility)
        home.requireView().findViewById<View>(R.id.tv_home_bottom_see_more).performClick()
        val about = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, about.component?.className)
        assertTrue(URL(about.getStringExtra("url")).readText().contains("<title>About us</title>"))

        // The trade tab: the trade page with its pages' tabs.
        tap(main, main.bottomNavView.swapTab, 2, TradeBaseFragment::class.java)
        TradeStandIn.tradePagesLoaded(main)
        save(main, File("target/screens/trade.png"))
        PhoneWindow.assertReachable(main)
        // The exchanges' spot pairs that the start fetched are kept for the next start (OKX's in the database).
        waitUntil { OKXPairBeanDaoUtils.getPairBySymbol("BTC-USDT") != null }

        // The invest tab: a section per category on sale, with the dual currency products.
        val invest = tap(main, main.bottomNavView.financeTab, 1, InvestFragment::class.java)
        waitUntil { laidOut(invest.requireView()).texts().any { it.contains("Dual Currency") } }
        save(main, File("target/screens/invest.png"))
        PhoneWindow.assertReachable(main)

        // The wallet tab: the user's total, 1 500 USDT.
        val wallet = tap(main, main.bottomNavView.walletTab, 3, WalletFragment::class.java)
        val total = wallet.requireView().findViewById<TextView>(com.dornebex.mark.model_wallet.R.id.tvTotalValue)
        waitUntil { total.text.toString().replace(",", "").startsWith("\$1500") }
        save(main, File("target/screens/wallet.png"))
        PhoneWindow.assertReachable(main)

        // The me tab: the membership points the backend counts from the balances.
        val me = tap(main, main.bottomNavView.meTab, 4, MeFragment::class.java)
        waitUntil { me.levelPointText.text.toString().contains("1500") }
        save(main, File("target/screens/me.png"))
        PhoneWindow.assertReachable(main)
    }

    /** No host answers the config call (none can be reached): the launcher still hands on to the main screen's route. */
    @Test
    fun launcherHandsOnWhenNoHostAnswers() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(app)
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = "http://127.0.0.1:9/" }
        // A new start: no race run before it.
        AppHostManager.isRaceDone = false
        AppHostManager.lastCheckTime = 0L

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        waitUntil { activity.isFinishing }
        AppHostManager.lastCheckTime = 0L

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The home's banner shows the picture it names and opens the page of its category (the dual currency products). */
    @Test
    fun homeBannerShowsItsPictureAndOpensItsCategory() {
        val home = signedInHome()
        val pager = InvestTestBackend.waitFor { home.bannerPager?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        val banner = (pager.adapter as BannerAdapter).items[0].configuration
        assertNotNull(URL(banner.picUrl).openStream().use { BitmapFactory.decodeStream(it) })
        laidOut(home.requireView())
        val page = InvestTestBackend.waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }!!
        page.findViewById<View>(com.dornebex.mark.model_home.R.id.iv_banner_pic).performClick()
        val opened = InvestTestBackend.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(ProductListActivity::class.java.name, opened?.component?.className)
        assertEquals(banner.jump, opened!!.getStringExtra("productType"))
    }

    /** With two banners kept, the home's banner shows a dot per banner over its pictures. */
    @Test
    fun homeBannersShowADotEach() {
        HomeCalls.BANNERS.add(JSONObject(HomeCalls.BANNERS[0].toString()).apply { getJSONObject("configuration").put("id", "b2") })
        try {
            val home = signedInHome()
            val dots = InvestTestBackend.waitFor { home.bannerLayout?.findViewById<ViewGroup>(com.dornebex.mark.model_home.R.id.indicator_home_banner)?.getChildAt(0) as? ViewGroup }
            assertEquals(2, InvestTestBackend.waitFor { dots?.childCount?.takeIf { it == 2 } })
        } finally {
            HomeCalls.BANNERS.removeIf { it.getJSONObject("configuration").getString("id") == "b2" }
        }
    }

    /** The home's announcement line opens the announcement's page. */
    @Test
    fun homeAnnouncementOpensItsPage() {
        val home = signedInHome()
        val line = InvestTestBackend.waitFor { home.announcementMarquee?.takeIf { it.onItemClickListener != null }?.currentView }!!
        line.performClick()
        val opened = InvestTestBackend.waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(WebActivity::class.java.name, opened.component?.className)
        assertTrue(URL(opened.getStringExtra("url")).readText().contains(HomeCalls.NOTICES[0].getString("content")))
    }

    /** The home's research and market reports: a row opens its report's page, "more" the page of the module's reports. */
    @Test
    fun homeReportsOpenTheirPages() {
        val home = signedInHome()
        val root = home.requireView()
        for ((list, more) in listOf(com.dornebex.mark.model_home.R.id.rlvHomeReport to com.dornebex.mark.model_home.R.id.tv_home_report_more,
                com.dornebex.mark.model_home.R.id.rlvHomeMarket to com.dornebex.mark.model_home.R.id.tv_home_market_more)) {
            val row = InvestTestBackend.waitFor { laidOut(root).findViewById<RecyclerView>(list)?.getChildAt(0) }!!
            val title = row.texts().first { it.startsWith("BTC at ") || it.startsWith("ETH at ") }
            (row.findViewById(com.dornebex.mark.model_home.R.id.rlItem) ?: row).performClick()
            val report = InvestTestBackend.waitFor { shadowOf(app).nextStartedActivity }!!
            assertTrue(URL(report.getStringExtra("url")).readText().contains(title))
            root.findViewById<View>(more).performClick()
            val all = InvestTestBackend.waitFor { shadowOf(app).nextStartedActivity }!!
            assertTrue(URL(all.getStringExtra("url")).readText().contains(title))
        }
    }

    /** The home's flexible savings card opens the flexible savings page. */
    @Test
    fun homeFlexibleSavingsCardOpensFlexibleSavings() {
        val home = signedInHome()
        // The card is in the home once its module is drawn.
        val row = InvestTestBackend.waitFor {
            laidOut(home.requireView()).findViewById<RecyclerView>(com.dornebex.mark.model_home.R.id.recyclerFlexiSaving)?.getChildAt(0)
        }!!
        row.performClick()
        val opened = InvestTestBackend.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(FlexAndStakingActivity::class.java.name, opened?.component?.className)
    }

    /** The main screen started by a plain intent (no extras) opens on the home tab with its data loading, as the route's tab 0 does. */
    @Test
    fun plainStartOpensTheHomeTab() {
        InvestTestBackend.start()
        UserPrefs.saveUserId(InvestTestBackend.signIn().uid)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { built += it }.setup().visible().get()
        idle()
        assertNotNull(main.homeDataManager)
        assertEquals(0, main.getCurrTabType())
        assertTrue(InvestTestBackend.waitFor { main.currentFragment as? HomeFragment }!!.isVisible)
    }

    /** Tapping "sale soon" on a shark product of the home puts its sale in the device calendar. */
    @Test
    fun homeSharkSubscribeAddsItsSaleToTheCalendar() {
        val home = signedInHome()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // The device has a calendar.
        shadowOf(app.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply { setColumnNames(listOf("_id")); setResults(arrayOf(arrayOf<Any>(1L))) })
        val product = InvestTestBackend.waitFor { home.sharkAdapter?.data?.firstOrNull() }!!
        product.start_time = System.currentTimeMillis() + Duration.ofDays(1).toMillis() // its sale starts tomorrow
        home.sharkAdapter.notifyItemChanged(0)
        idle()
        InvestTestBackend.waitFor { home.sharkRecycler.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.tvBuy).performClick()
        val event = shadowOf(app.contentResolver).insertStatements.single { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals(product.name, event.getAsString(CalendarContract.Events.TITLE))
        assertEquals(product.start_time, event.getAsLong(CalendarContract.Events.DTSTART))
    }

    /** The main screen's home tab for a new signed-in user, as the main screen's route opens it. */
    private fun signedInHome(): HomeFragment {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        UserPrefs.saveUserId(user.uid)
        InvestTestBackend.loadCategories()
        AppRouter.openMainTab(0)
        val main = Robolectric.buildActivity(MainActivity::class.java, InvestTestBackend.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().visible().get()
        return InvestTestBackend.waitFor { main.currentFragment as? HomeFragment }!!
    }

    /** Taps a tab of the bottom bar; its page is then the one shown. */
    private fun <T : BaseFragment> tap(main: MainActivity, tab: LinearLayout, index: Int, page: Class<T>): T {
        tab.performClick()
        idle()
        assertEquals(index, main.getCurrTabType())
        assertTrue(tab.isSelected)
        val shown = main.currentFragment
        assertTrue("${shown?.javaClass} on tab $index", page.isInstance(shown))
        assertTrue(shown!!.isVisible)
        return page.cast(shown)!!
    }

    private fun laidOut(root: View): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 20000)
        return root
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper (the backend answers on OkHttp's threads) until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A page measured for reading its texts is laid out again in the window first.
        root.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
