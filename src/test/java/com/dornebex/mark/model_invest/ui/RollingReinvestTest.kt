package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.hasRows
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_invest.ui.tuibibao.RollingBuyFragment
import com.dornebex.mark.model_invest.ui.tuibibao.RollingBuyQuestionDialog
import com.dornebex.mark.model_invest.ui.tuibibao.RollingRecordActivity
import com.dornebex.mark.model_invest.ui.tuibibao.RollingRecordDetailActivity
import com.dornebex.mark.model_invest.ui.tuibibao.RollingTradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.InvestCalls
import standin.backend.State

/**
 * Rolling trade as the dual-currency tools open it: the buy page offers the instruments' strike
 * prices; the user's running plan is in the rolling records, whose row opens its detail, where it
 * is stopped. Reinvest: a dual-currency order placed with an auto-reinvest plan is listed in the
 * reinvest records, whose row opens the plan's detail. A plan bought on the buy tab goes through the
 * investor evaluation's questions first.
 */
@RunWith(RobolectricTestRunner::class)
class RollingReinvestTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = InvestTestBackend.end()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    private fun AppCompatActivity.anyList(): RecyclerView = waitFor {
        fun all(v: View): List<View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        all(window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.hasRows() }
    }!!.laidOut()

    @Test
    fun rollingPlanIsStoppedAndReinvestPlanListed() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // The rolling page offers the instruments' strike prices.
        RollingTradeActivity.startActivity(from, 0)
        val trade = Robolectric.buildActivity(RollingTradeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(waitFor { trade.window.decorView.texts().any { it.contains("62,000") || it.contains("64,000") || it.contains("70,000") } } == true)
        PhoneWindow.assertReachable(trade)

        // A running plan of 500 USDT: listed, opened, stopped.
        InvestCalls.addRolling(user, "USDT", "500", "62000")
        RollingRecordActivity.startActivity(from, 0)
        val records = Robolectric.buildActivity(RollingRecordActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The list takes a tap through its item-touch listener (a gesture detector), not the row's click.
        val rollingList = records.anyList()
        PhoneWindow.assertReachable(records)
        val first = rollingList.getChildAt(0)
        val x = (first.left + first.right) / 2f
        val y = (first.top + first.bottom) / 2f
        val now = android.os.SystemClock.uptimeMillis()
        rollingList.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        rollingList.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        val detailIntent = shadowOf(records).nextStartedActivity
        assertEquals(RollingRecordDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(RollingRecordDetailActivity::class.java, detailIntent).setup().get()
        val stop = detail.findViewById<View>(R.id.tvStop)
        waitFor { stop.visibility == View.VISIBLE }
        PhoneWindow.assertReachable(detail)
        stop.performClick()
        InvestTestBackend.idle()
        PhoneWindow.assertReachable(waitFor { detail.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }!!.dialog!!)
        waitFor { detail.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }!!
            .requireView().findViewById<View>(com.dornebex.mark.common_base.R.id.tvConfirm).performClick()
        // Stopped: the page shows the plan again, with no more stop.
        assertEquals(View.GONE, waitFor { stop.visibility.takeIf { it == View.GONE } })

        // A dual-currency order with the auto-reinvest plan r1: in the reinvest records, its detail opens.
        val order = InvestCalls.placeDual(user, "13001", "300", "r1")
        ReinvestRecordListActivity.startActivity(from, "3", 0)
        val reinvests = Robolectric.buildActivity(ReinvestRecordListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(reinvests)
        reinvests.anyList().getChildAt(0).performClick()
        val reinvestIntent = shadowOf(reinvests).nextStartedActivity
        assertEquals(ReinvestRecordDetailActivity::class.java.name, reinvestIntent.component!!.className)
        assertEquals(order.id, reinvestIntent.getStringExtra("recordId"))
        val reinvestDetail = Robolectric.buildActivity(ReinvestRecordDetailActivity::class.java, reinvestIntent).setup().get()
        assertTrue(waitFor { reinvestDetail.window.decorView.texts().any { it.contains("300") } } == true)
        PhoneWindow.assertReachable(reinvestDetail)
    }

    @Test
    fun rollingPlanIsBoughtThroughTheEvaluation() {
        // The page pays in USDC, which its limits prefer.
        user.credit("spot", "USDC", BigDecimal("1000"))
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RollingTradeActivity.startActivity(from, 0)
        val trade = Robolectric.buildActivity(RollingTradeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val buy = waitFor { trade.supportFragmentManager.fragments.filterIsInstance<RollingBuyFragment>().firstOrNull { it.view != null } }!!
        assertTrue(waitFor { trade.window.decorView.texts().any { it.contains("62,000") || it.contains("64,000") || it.contains("70,000") } } == true)
        // The amount once the page has its limits (taking them clears it); the submit once the page takes it.
        waitFor { buy.mViewModel?.productLimitModel?.value }
        PhoneWindow.assertReachable(trade)
        buy.requireView().findViewById<com.dornebex.mark.widget.MarkEditText>(R.id.etPayAmount).setContent("860")
        buy.requireView().findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        val submit = buy.requireView().findViewById<View>(R.id.tvSubmit)
        assertTrue(waitFor { submit.isEnabled } == true)
        submit.performClick()
        InvestTestBackend.idle()
        PhoneWindow.assertReachable(waitFor { buy.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }!!.dialog!!)
        waitFor { buy.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }!!
            .requireView().findViewById<View>(com.dornebex.mark.common_base.R.id.tvConfirm).performClick()
        InvestTestBackend.idle()

        // The evaluation: each of its questions answered right and confirmed (a tap of a view counts after half a second).
        val quiz = waitFor { buy.childFragmentManager.fragments.filterIsInstance<RollingBuyQuestionDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(quiz.dialog!!)
        repeat(4) {
            quiz.requireView().findViewById<View>(R.id.tvRight).performClick()
            quiz.requireView().findViewById<View>(R.id.tvConfirm).performClick()
            InvestTestBackend.idle()
            Thread.sleep(600)
        }
        // The risk reminder, the first time, then the plan is placed (its agree counts half a second after the
        // last tap on the app's clock, ViewUtil.isFastClick).
        waitFor { buy.childFragmentManager.fragments.filterIsInstance<CommonRiskReminderDialog>().firstOrNull { it.view != null } }
            ?.requireView()?.findViewById<View>(R.id.tv_risk_agree)?.let {
                PhoneWindow.assertReachable(it.rootView)
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
                it.performClick()
            }
        val plan = waitFor { InvestCalls.orders(user).firstOrNull { it.kind == "rolling" } }!!
        assertEquals(0, BigDecimal("860").compareTo(plan.amount))
        assertEquals("USDC", plan.currency)
    }
}
