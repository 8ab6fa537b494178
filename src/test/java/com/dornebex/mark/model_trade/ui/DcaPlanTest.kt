package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.kyc.data.KycUserDataStore
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.dialog.DcaSelectScheduleDialog
import com.dornebex.mark.model_trade.dialog.DcaStopConfirmDialog
import com.dornebex.mark.model_trade.dialog.DcaStopResultDialog
import com.dornebex.mark.widget.MarkEditText
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * A DCA plan as its screens run it: the set-up screen (DcaSetActivity) keeps confirm off for a
 * zero amount and gives the minimum; with 50 USDT its confirm opens the preview, whose confirm
 * starts the plan on the schedule chosen in its dialog; the plan screen lists it under its currency,
 * its row opens the plan's detail, which shows the plan, pauses and resumes it and stops it.
 */
@RunWith(RobolectricTestRunner::class)
class DcaPlanTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.laidOut(): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun planStartedListedAndShown() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        UserPrefs.agreeDcaRisk()
        KycUserDataStore.saveKycLevel(1) // the user's KYC level as the app keeps it: DCA asks for 1
        val app = RuntimeEnvironment.getApplication()

        // The set-up screen on BTC, as the plan screen opens it.
        val set = Robolectric.buildActivity(DcaSetActivity::class.java,
            Intent(app, DcaSetActivity::class.java).putExtra("buy", "BTC").putExtra("pay", "")).also { built += it }.setup().get()
        val amount = set.findViewById<MarkEditText>(R.id.etAmount)
        val confirm = set.findViewById<View>(R.id.btnConfirm)
        assertEquals("USDT", TradeStandIn.waitFor { set.findViewById<TextView>(R.id.tvPayCurrency).text.toString().ifEmpty { null } })
        val schedule = set.findViewById<TextView>(R.id.tvBuySchedule)
        assertEquals(ResourceUtil.getString(R.string.dca_every_day), TradeStandIn.waitFor { schedule.text.toString().ifEmpty { null } })
        PhoneWindow.assertReachable(set)

        // Every week, from the schedule dialog: its notice gives the first run the plan then takes.
        schedule.performClick()
        val dialog = TradeStandIn.waitUntil { set.supportFragmentManager.fragments.filterIsInstance<DcaSelectScheduleDialog>().firstOrNull()?.view }
        PhoneWindow.assertReachable(dialog.rootView)
        val rows = dialog.findViewById<RecyclerView>(R.id.rlvList)
        val weekly = TradeStandIn.waitUntil { // the list scrolled to each row in turn
            (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                rows.scrollToPosition(i)
                rows.laidOut()
                (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.texts().contains(ResourceUtil.getString(R.string.dca_every_week)) }
            }
        }
        val now = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, weekly.width / 2f, weekly.top + weekly.height / 2f, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, weekly.width / 2f, weekly.top + weekly.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val firstRun = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 7 * 86_400_000L + 36_000_000L
        assertTrue(dialog.findViewById<TextView>(R.id.tvNotice).text.contains(TimeUtils.formatDateMinute(firstRun)))
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(ResourceUtil.getString(R.string.dca_every_week), schedule.text.toString())

        // A zero amount is under the pay currency's minimum: confirm is off and the tip gives the minimum.
        amount.setContent("0")
        assertFalse(confirm.isEnabled)
        assertEquals(String.format(ResourceUtil.getString(R.string.dca_min_pay), "10"), set.findViewById<TextView>(R.id.tvPayTips).text.toString())

        // 50 USDT: confirm opens the preview, whose confirm starts the plan.
        amount.setContent("50")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val preview = Robolectric.buildActivity(DcaPlanPreviewActivity::class.java, shadowOf(set).nextStartedActivity).also { built += it }.setup().get()
        PhoneWindow.assertReachable(preview)
        preview.findViewById<View>(R.id.btnConfirm).performClick()
        val plan = TradeStandIn.waitFor { preview.mViewModel!!.planModel.value }!!
        assertEquals("BTC", plan.purchase_currency)
        assertEquals("USDT", plan.payment_currency)
        assertEquals(firstRun.toString(), plan.next_execute_at)

        // The plan screen (opened with no summary, as the detail's back does) lists it; its row opens the detail.
        val plans = Robolectric.buildActivity(DcaPlanActivity::class.java,
            Intent(app, DcaPlanActivity::class.java).putExtra("select", "BTC")).also { built += it }.setup().get()
        val row = TradeStandIn.waitFor {
            plans.window.decorView.laidOut()
            plans.supportFragmentManager.fragments.filterIsInstance<DcaPlanFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> list.laidOut(); (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.findViewById<View>(R.id.clItem) != null }
        }!!
        row.findViewById<View>(R.id.clItem).performClick()
        val intent = shadowOf(plans).nextStartedActivity
        assertEquals(DcaPlanDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(plan.plan_id, intent.getStringExtra("productId"))
        PhoneWindow.assertReachable(plans)

        val detail = Robolectric.buildActivity(DcaPlanDetailActivity::class.java, intent).also { built += it }.setup().get()
        val buying = detail.findViewById<TextView>(R.id.tvBuyCurrency)
        assertTrue(TradeStandIn.waitFor { buying.text.toString().contains("BTC") } == true)
        PhoneWindow.assertReachable(detail)
        assertTrue(detail.findViewById<View>(R.id.itemAmount).texts().any { it.contains("50") })
        assertTrue(detail.findViewById<View>(R.id.itemSchedule).texts().contains(ResourceUtil.getString(R.string.dca_every_week)))

        // Paused (switch, then the dialog's confirm) and resumed: the switch follows the plan's skipped runs.
        val running = detail.findViewById<SwitchMaterial>(R.id.switchBtn)
        assertTrue(running.isChecked)
        running.performClick()
        TradeStandIn.waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()?.view }
            .findViewById<View>(R.id.tvConfirm).performClick()
        TradeStandIn.waitUntil { !running.isChecked }
        Thread.sleep(600) // the switch's fast-click guard
        running.performClick()
        TradeStandIn.waitUntil { running.isChecked }

        // Stopped: the stopped dialog's done opens the stopped plan's page.
        detail.findViewById<View>(R.id.tvStop).performClick()
        val stop = TradeStandIn.waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<DcaStopConfirmDialog>().firstOrNull()?.view }
        PhoneWindow.assertReachable(stop.rootView)
        stop.findViewById<View>(R.id.tvConfirm).performClick()
        val stopped = TradeStandIn.waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<DcaStopResultDialog>().firstOrNull()?.view }
        PhoneWindow.assertReachable(stopped.rootView)
        stopped.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(DcaPlanStopDetailActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        TradeStandIn.settle()
    }

    /** Opened with a pay currency that BTC's plans are not paid in (USDC): the set-up screen pays in the pair's own, USDT. */
    @Test
    fun payCurrencyThePairLacksFallsBackToItsOwn() {
        TradeStandIn.signedInUser()
        val app = RuntimeEnvironment.getApplication()
        val set = Robolectric.buildActivity(DcaSetActivity::class.java,
            Intent(app, DcaSetActivity::class.java).putExtra("buy", "BTC").putExtra("pay", "USDC")).also { built += it }.setup().get()
        assertEquals("USDT", TradeStandIn.waitFor { set.findViewById<TextView>(R.id.tvPayCurrency).text.toString().ifEmpty { null } })
    }
}
