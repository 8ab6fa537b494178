package com.dornebex.mark.model_coupons

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.main.WebActivity
import com.dornebex.mark.model_coupons.ui.CouponListActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.widget.MarkEditText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.backend.AppCalls
import standin.backend.InvestCalls
import standin.backend.MeCalls
import standin.backend.State

/**
 * The coupons as the app shows them: the main screen pops up an activity that the backend holds for
 * the user, and a tap on it opens the coupon list, which lists the user's coupon with its name and
 * condition; a redeem code adds one, a wrong code is refused with the backend's message. A
 * free-trial pop-up opens its page on a tap. (A coupon's conditions applied at purchase:
 * DualCcyPurchaseTest.)
 */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()
    private lateinit var user: State.User
    private val latest = MeCalls.latestVersionCode

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        InvestCalls.giveRateCoupon(user)
        // The backend knows no newer build: the main screen's start goes on to its pop-ups, not the update.
        MeCalls.latestVersionCode = 0
    }

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        MeCalls.latestVersionCode = latest
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /** The main screen (its route, on the home tab) with the backend holding the activity for the user: its pop-up's image tapped, what the tap opens. */
    private fun popupTapOpens(activity: JSONObject, image: Int): Intent {
        AppCalls.ACTIVITIES[user.uid] = listOf(activity.put("notify_list", "1").put("deadline", System.currentTimeMillis() + 86_400_000))
        AppRouter.openMainTab(0)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().get()
        val popup = waitFor { main.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(image) } }
            ?: error("fragments=${main.supportFragmentManager.fragments.map { it.javaClass.simpleName }}")
        PhoneWindow.assertReachable(popup.rootView)
        popup.performClick()
        return waitFor { shadowOf(app).nextStartedActivity }!!
    }

    @Test
    fun couponListRedeemAndPopups() {
        // An activity pop-up (no other type): a tap opens the coupon list.
        val started = popupTapOpens(JSONObject().put("id", "5").put("activity_type", "5").put("popup_template_url", "img/activity.png").put("click_event", "1"), R.id.iv_alert_activity)
        assertEquals(CouponListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(CouponListActivity::class.java, started).also { built += it }.setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_coupon_list)
        assertTrue(waitFor { (recycler.adapter?.itemCount ?: 0) >= 1 && recycler.laidOut().texts().any { it.contains("+2% APY") } } == true)
        PhoneWindow.assertReachable(list)
        val before = recycler.adapter!!.itemCount

        // A wrong code: the backend's message, no coupon.
        val code = list.findViewById<MarkEditText>(R.id.met_coupon_redeem_code)
        code.setContent("NOPE")
        list.findViewById<View>(R.id.tv_coupon_redeem).performClick()
        assertEquals("invalid redeem code", waitFor { ShadowToast.getTextOfLatestToast() })

        // The right code: one more coupon in the list.
        code.setContent("WELCOME2024")
        Thread.sleep(1100)
        list.findViewById<View>(R.id.tv_coupon_redeem).performClick()
        assertTrue(waitFor { recycler.adapter!!.itemCount > before } == true)

        // A free-trial pop-up: a tap opens the trial's page.
        val page = "${UrlBuilder.baseUrl}pages/trial"
        val trial = popupTapOpens(JSONObject().put("id", "7").put("activity_type", "3").put("popup_template_url", "img/trial.png")
            .put("jump_type", 0).put("jump_url_str", page), R.id.iv_alert_free_trial)
        assertEquals(WebActivity::class.java.name, trial.component!!.className)
        assertEquals(page, trial.getStringExtra("url"))
    }
}
