package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.common_base.dialog.RequestResultDialog
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderDetailActivity
import com.dornebex.mark.widget.MarkEditText
import app.resource.ResourceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.InvestCalls
import standin.backend.State
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * The dual-currency orders as the product list opens them: the records list the user's order, its
 * row opens the order's detail, and the detail's early termination takes part of it back, in whole
 * steps (an amount between steps is adjusted, one above what the order holds or under one step is
 * not offered). A trigger order's detail shows its trigger and cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class DualCcyOrdersTest {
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

    private fun <T : DialogFragment> AppCompatActivity.dialog(type: Class<T>): T =
        waitFor { supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null } }!!

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun orderIsListedShownAndTerminatedEarly() {
        val order = InvestCalls.placeDual(user, "13001", "1000")

        // The records of the USD-paid BTC category, as the product list opens them.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        InvestmentRecordActivity.startActivity(from, "3")
        val records = Robolectric.buildActivity(InvestmentRecordActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<FinanceRecordFragment>()
                .mapNotNull { it.recyclerView }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 && it.laidOut().texts().any { t -> t.contains("62,000") || t.contains("62000") } }
        }!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.texts().any { t -> t.contains("62,000") || t.contains("62000") } }
        // The page's statistics: the one order held and its 1,000 USD.
        assertEquals("1 " + records.getString(R.string.active_investment), waitFor { records.findViewById<TextView>(R.id.tv_finance_record_statistics_num).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("1,000.00 USD\u24c8", records.findViewById<TextView>(R.id.tv_finance_record_statistics_total).text.toString())
        PhoneWindow.assertReachable(records)
        // A plain purchase: no free-trial tag.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_pp_qty_tip).visibility)
        row.performClick()
        val detailIntent = shadowOf(records).nextStartedActivity
        assertEquals(DualCcyRecordDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals(order.id, detailIntent.getStringExtra("orderId"))

        // The order's detail: early termination of part of its 1000 USDT (first time: the guide, then the amount),
        // in steps of 0.005 BTC at the linked price of 62,000: 310 USDT.
        // The header's animated share icon needs the GIF library's native code, which the JVM host
        // lacks: the share has been used before, so the page shows the still icon.
        app.core.UserPrefs.markUsedShare()
        val detail = Robolectric.buildActivity(DualCcyRecordDetailActivity::class.java, detailIntent).setup().get()
        val terminate = detail.findViewById<View>(R.id.tv_early_termination)
        assertTrue(waitFor { terminate.visibility == View.VISIBLE } == true)
        PhoneWindow.assertReachable(detail)
        terminate.performClick()
        InvestTestBackend.idle()
        val guide = detail.dialog(DualCcyEarlyTerminationGuideDialog::class.java)
        PhoneWindow.assertReachable(guide.dialog!!)
        guide.requireView().findViewById<View>(R.id.btnNext).performClick()
        guide.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        InvestTestBackend.idle()
        val dialog = detail.dialog(DualCcyEarlyTerminationDialog::class.java)
        val amount = dialog.requireView().findViewById<MarkEditText>(R.id.etPayAmount)
        val confirm = dialog.requireView().findViewById<TextView>(R.id.btnConfirm)
        PhoneWindow.assertReachable(dialog.dialog!!)

        // More than the order holds, or less than one step: not offered.
        amount.setContent("5000")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(confirm.isEnabled)
        amount.setContent("100")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(confirm.isEnabled)

        // 400 is no whole number of steps: the dialog offers 310 instead, and its quote loses money,
        // so a one-time guide points at the principal-protected way out.
        // The clock moves in small steps while the quote is on its way, so the request's own
        // 10-second time-out on that clock cannot run out before the answer comes.
        amount.setContent("400")
        assertTrue(waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); confirm.isEnabled } == true)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val tip = detail.dialog(GuideTextDialog::class.java)
        PhoneWindow.assertReachable(tip.dialog!!)
        assertEquals(ResourceUtil.getString(R.string.principal_termination_guide_tips), tip.contentText.text.toString())
        confirm.performClick()
        val adjust = detail.dialog(TerminationAmountAdjustDialog::class.java)
        PhoneWindow.assertReachable(adjust.dialog!!)
        assertTrue(adjust.requireView().texts().any { it.contains("310 USDT") })
        adjust.requireView().findViewById<View>(R.id.btnGo).performClick()
        assertEquals(0, BigDecimal("310").compareTo(BigDecimal(amount.getContent())))

        assertTrue(waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); confirm.isEnabled } == true)
        // A second tap half a second after the first (the app's fast-click guard).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        confirm.performClick()
        // The termination is placed: its result shows the 310 USDT taken back; closed, the detail shows what is left.
        val result = detail.dialog(DualCcyEarlyTerminationResultDialog::class.java).requireView()
        PhoneWindow.assertReachable(result.rootView)
        assertEquals("310 USDT", result.findViewById<TextView>(R.id.tv_amount).text.toString())
        result.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitFor { detail.window.decorView.texts().contains("690 USDT") } == true)
    }

    @Test
    fun triggerOrderIsShownAndCancelled() {
        val trigger = InvestCalls.addTrigger(user, "3", "62000", "63000", "300", "USDT")

        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DualCcyTriggerOrderDetailActivity.startActivity(from, trigger.getLong("id").toString())
        val detail = Robolectric.buildActivity(DualCcyTriggerOrderDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(waitFor { detail.window.decorView.texts().any { it.contains("63,000") || it.contains("63000") } } == true)
        PhoneWindow.assertReachable(detail)

        detail.findViewById<View>(R.id.tv_dual_ccy_cancel).performClick()
        InvestTestBackend.idle()
        PhoneWindow.assertReachable(detail.dialog(CommonDialog::class.java).dialog!!)
        detail.dialog(CommonDialog::class.java).requireView().findViewById<View>(com.dornebex.mark.common_base.R.id.tvConfirm).performClick()
        // Cancelled: the page says so and offers no more cancel.
        PhoneWindow.assertReachable(detail.dialog(RequestResultDialog::class.java).dialog!!)
        val done = detail.dialog(RequestResultDialog::class.java).requireView().texts()
        assertTrue(done.toString(), done.contains(ResourceUtil.getString(R.string.model_invest_dualccy_order_canceled_already)))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_dual_ccy_cancel).visibility)
    }

    /** The order's advice shows its pages and takes them with it when closed, each time it is opened: none stays on the detail. */
    @Test
    fun adviceClosedLeavesNoPagesBehind() {
        val order = InvestCalls.placeDual(user, "13001", "1000")
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DualCcyRecordDetailActivity.startActivity(from, order.id, "3")
        app.core.UserPrefs.markUsedShare()
        val detail = Robolectric.buildActivity(DualCcyRecordDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(waitFor { detail.findViewById<View>(R.id.tv_early_termination).visibility == View.VISIBLE } == true)
        repeat(2) {
            // A tap after the app's fast-click guard has passed.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            detail.findViewById<View>(R.id.header_invest_detail_advice).findViewById<View>(R.id.tv_btn).performClick()
            val advice = detail.dialog(InvestDetailAdviceDialog::class.java)
            assertTrue(waitFor { advice.requireView().texts().any { it.isNotEmpty() } } == true)
            advice.requireView().findViewById<View>(R.id.iv_close).performClick()
            InvestTestBackend.idle()
            assertEquals(listOf<Any>(), detail.supportFragmentManager.fragments.filterIsInstance<InvestDetailAdviceFragment>())
        }
    }
}
