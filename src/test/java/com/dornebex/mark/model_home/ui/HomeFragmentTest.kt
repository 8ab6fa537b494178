package com.dornebex.mark.model_home.ui

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.home.router.HomeRouter
import app.resource.UrlBuilder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_home.arouter.HomeAppIprovider
import com.dornebex.mark.api_home.model.BannerItemBean
import com.dornebex.mark.api_home.model.FunctionIconBean
import com.dornebex.mark.api_home.model.LiteHomeBannerBean
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import java.time.Duration

/**
 * The pro home tab as the main screen shows it (a new HomeFragment in the screen's container), with
 * the backend stand-in answering: its module list asks for the function icons, which are shown in
 * one grid, one per product category of the catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /** The main screen's place for its tabs. */
    class MainHost : FragmentActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    /** The main screen's side of the home provider (its current tab: home), while the main screen is not in the build. */
    class HomeTabShowing : HomeAppIprovider {
        override fun init(context: Context?) {}
        override fun openProductDetail(context: Context, productId: String, productType: Int, title: String, type: Int, fromPage: String, isH5: Boolean?, fm: FragmentManager) {}
        override fun openLinkWithTitle(context: Context, link: String, title: String, fromPage: String) {}
        override fun openNativeLink(context: Context, link: String) {}
        override fun showBannerItem(context: Context, itemBean: BannerItemBean, fm: FragmentManager) {}
        override fun openJumpUrl(context: Context, url: String) {}
        override fun getHeaderHeight(activity: Activity) = 0
        override fun openLiteBanner(activity: Activity, bannerBean: LiteHomeBannerBean) {}
        override fun openSettleRecord(activity: Activity, ts: Long) {}
        override fun handleFunctionIcon(context: Context, title: String, iconBean: FunctionIconBean, fm: FragmentManager) {}
        override fun openFuturesTrade(context: Context, currency: String) {}
    }

    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        if (HomeRouter.fetchHomeProvider() == null) {
            ARouter.getInstance().addRouteGroup { routes ->
                routes["/app/HomeIprovider"] = RouteMeta.build(
                    RouteType.PROVIDER, HomeTabShowing::class.java, "/app/HomeIprovider", "app", null, -1, Int.MIN_VALUE
                )
            }
        }
        // The home tab as a guest sees it: an earlier test in this JVM may have left its user signed in.
        UserPrefs.setLogin(false)
    }

    @After
    fun reset() {
        UrlBuilder.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun showsTheFunctionIconsOfTheCatalogue() {
        val host = Robolectric.buildActivity(MainHost::class.java).setup()
        val home = HomeFragment()
        host.get().supportFragmentManager.beginTransaction().add(CONTAINER, home).commitNow()

        // Five icons (no more than eight): one grid, in the catalogue's order, the dual sub-categories left out.
        waitUntil { home.iconsLayout?.getChildAt(0) is RecyclerView }
        val grid = home.iconsLayout.getChildAt(0) as RecyclerView
        waitUntil { grid.adapter?.itemCount == 5 && grid.findViewHolderForAdapterPosition(4) != null }
        val titles = (0 until 5).map {
            grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_function_icon_name).text.toString()
        }
        assertEquals(listOf("Dual Currency", "Crypto Pawn", "Fixed Income", "Funds", "Auto-Invest"), titles)
        host.pause()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
