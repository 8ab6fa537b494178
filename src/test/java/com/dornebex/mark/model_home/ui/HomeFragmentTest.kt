package com.dornebex.mark.model_home.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.resource.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.main.MainActivity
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
 * The pro home tab in the main screen, with the backend stand-in answering: without an answer it
 * shows its no-network page, whose reload brings the function icons (one per product category of
 * the catalogue) once the backend answers.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The home tab as a guest sees it: an earlier test in this JVM may have left its user signed in.
        UserPrefs.setLogin(false)
    }

    @After
    fun reset() {
        UrlBuilder.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun withoutAnAnswerShowsNoNetworkUntilReloaded() {
        val local = AppHostManager.baseURL
        AppHostManager.baseURL = "http://127.0.0.1:1/"
        val (host, home) = openHome()
        val noNetwork = home.requireView().findViewById<View>(R.id.ll_no_network)
        waitUntil { noNetwork.visibility == View.VISIBLE }

        // The backend answers again: the reload (a second after the last load) brings the tab.
        AppHostManager.baseURL = local
        Thread.sleep(1_100)
        home.requireView().findViewById<View>(R.id.tv_no_network_reload).performClick()
        assertIcons(home)
        assertEquals(View.GONE, noNetwork.visibility)
        host.pause()
    }

    /** The main screen, which opens on its home tab. */
    private fun openHome(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, HomeFragment> {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        return host to host.get().homeFragment
    }

    private fun assertIcons(home: HomeFragment) {
        // Five icons (no more than eight): one grid, in the catalogue's order, the dual sub-categories left out.
        waitUntil { home.iconsLayout?.getChildAt(0) is RecyclerView }
        val grid = home.iconsLayout.getChildAt(0) as RecyclerView
        waitUntil { grid.adapter?.itemCount == 5 && grid.findViewHolderForAdapterPosition(4) != null }
        val titles = (0 until 5).map {
            grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_function_icon_name).text.toString()
        }
        assertEquals(listOf("Dual Currency", "Crypto Pawn", "Fixed Income", "Funds", "Auto-Invest"), titles)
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
}
