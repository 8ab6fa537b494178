package com.dornebex.mark.model_coupons

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon
import com.dornebex.mark.model_coupons.dialog.AlertActivityDialog
import com.dornebex.mark.model_coupons.dialog.AlertFreeTrialDialog
import com.dornebex.mark.model_coupons.model.ActivityItemBean
import com.dornebex.mark.model_coupons.ui.CouponListActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.widget.MarkEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.InvestCalls
import standin.backend.State

/**
 * The coupons as the app shows them: the coupon list (its route) lists the user's coupon with its
 * name and condition; a redeem code adds one, a wrong code is refused with the backend's message.
 * The activity and free-trial pop-ups, as the main screen shows them, hand a tap back to their
 * caller. (A coupon's conditions applied at purchase: DualCcyPurchaseTest.)
 */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        InvestCalls.giveRateCoupon(user)
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun couponListRedeemAndPopups() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CouponsRouterCommon.toCouponListActivity()
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(CouponListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(CouponListActivity::class.java, started).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_coupon_list)
        assertTrue(waitFor { (recycler.adapter?.itemCount ?: 0) >= 1 && recycler.laidOut().texts().any { it.contains("+2% APY") } } == true)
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

        // The main screen's pop-ups: an activity image and a free trial; a tap goes back to the caller.
        var opened = false
        AlertActivityDialog().apply { setClickListener { opened = true } }.showDialog(from.supportFragmentManager, "img/activity.png")
        InvestTestBackend.idle()
        val activityDialog = from.supportFragmentManager.fragments.filterIsInstance<AlertActivityDialog>().single()
        activityDialog.requireView().findViewById<View>(R.id.iv_alert_activity).performClick()
        assertTrue(opened)
        activityDialog.dismiss()
        InvestTestBackend.idle()

        val trial = ActivityItemBean().apply { id = "7"; activity_type = "3"; popup_template_url = "img/trial.png" }
        var chosen: ActivityItemBean? = null
        AlertFreeTrialDialog().apply { setTrialListener { chosen = it } }.showTrialDialog(from.supportFragmentManager, trial)
        InvestTestBackend.idle()
        from.supportFragmentManager.fragments.filterIsInstance<AlertFreeTrialDialog>().single()
            .requireView().findViewById<View>(R.id.iv_alert_free_trial).performClick()
        assertSame(trial, chosen)
    }
}
