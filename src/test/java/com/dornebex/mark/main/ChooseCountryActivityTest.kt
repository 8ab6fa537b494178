package com.dornebex.mark.main

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.R
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_wallet.ui.BindBankActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The country choice as the wire deposit opens it (/app/chooseCountry, origin 3035): the countries
 * whose banks take wires come from the backend stand-in, a search narrows the list, a tapped row is
 * marked and the confirm button opens the bank form with that country. Confirm before any choice
 * opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseCountryActivityTest {
    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        // The host that the start's race would have chosen.
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
    }

    @Test
    fun wireCountryIsSearchedChosenAndConfirmed() {
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppRouter.openChooseCountry(wallet, 3035)
        val started = shadowOf(wallet).nextStartedActivityForResult
        assertEquals(3035, started.requestCode)
        assertEquals(ChooseCountryActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        val screen = Robolectric.buildActivity(ChooseCountryActivity::class.java, started.intent).setup().get()
        PhoneWindow.assertReachable(screen)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_country)
        val confirm = screen.findViewById<TextView>(R.id.btnNext)
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(View.VISIBLE, confirm.visibility)

        confirm.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<EditText>(R.id.searchEt).setText("sing")
        assertEquals(1, list.adapter!!.itemCount)
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Singapore", row.findViewById<TextView>(R.id.tv_country_name).text.toString())
        row.findViewById<View>(R.id.rl_country_item).performClick()
        assertEquals(true, confirm.isEnabled)

        confirm.performClick()
        val bank = shadowOf(screen).nextStartedActivity
        assertEquals(BindBankActivity::class.java.name, bank.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("SGP", (bank.getSerializableExtra("data") as CountryItemBean).iso_code)
        assertEquals(3035, bank.getIntExtra("code", 0))
        assertEquals(true, screen.isFinishing)
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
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
