package com.dornebex.mark.model_trade.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.dialog.AlgoDialog
import com.dornebex.mark.model_trade.dialog.AlgoInterceptIntervalDialog
import com.dornebex.mark.model_trade.dialog.AlgoTipsDialog
import com.dornebex.mark.model_trade.dialog.SwapAlgoDurationDialog
import com.dornebex.mark.model_trade.dialog.SwapAlgoIntervalDialog
import com.dornebex.mark.model_trade.util.AlgoUtil
import com.dornebex.mark.model_trade.util.GridUtil
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.MarkEditText
import com.dornebex.mark.widget.PickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * An algo order from the trade tab's convert page (SwapAigoFragment, as AppRouter.openConvert opens
 * it): the page's algo limits come from the backend's algo config (in USDT at its USD rate), so an
 * amount over the maximum is refused with the page's toast; 100 USDT with the algo dialog's default
 * settings is placed (the wallet holds it) and its detail opens running; the algo records
 * (ExchangeRecordActivity, algo page) list it, and terminating it there frees the amount. The
 * dialog's interval and duration pickers take the times picked on their wheels.
 */
@RunWith(RobolectricTestRunner::class)
class AlgoOrderTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // Answers still on their way reach the screens before they go.
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun algoOrderRefusedOverTheMaximumThenPlacedListedAndTerminated() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openConvert("USDT", "BTC")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().get()
        val page = waitUntil { main.supportFragmentManager.all().filterIsInstance<SwapAigoFragment>().firstOrNull { it.isVisible } }
        // The algo limits: the config's 10 - 100 000 USD, in USDT at its rate of 1.
        val vm = waitUntil { page.mViewModel?.takeIf { it.currPairBean != null && BigDecimal(it.algoPayMaxAmount).signum() > 0 && !it.getCurrencyBalance(0).isNullOrEmpty() } }
        assertEquals(0, BigDecimal("100000").compareTo(BigDecimal(vm.algoPayMaxAmount)))
        assertEquals(0, BigDecimal("10").compareTo(BigDecimal(vm.algoPayMinAmount)))
        // (the page settled: its balance line shows)
        waitUntil { page.requireView().findViewById<TextView>(R.id.tvBalance).text.toString().ifEmpty { null } }
        PhoneWindow.assertReachable(main)
        val root = page.requireView()
        val pay = root.findViewById<MarkEditText>(R.id.etPayAmount)
        root.findViewById<CheckBox>(R.id.cb_swap_confirm).isChecked = true

        // 200 000 USDT: over the algo maximum, the switch stays off with the page's toast.
        pay.content = "200000"
        ShadowToast.reset()
        tap(root.findViewById(R.id.aigoRL))
        assertEquals(String.format(ResourceUtil.getString(R.string.swap_to_aigo_max_amount), vm.algoPayMaxAmount, "USDT"), ShadowToast.getTextOfLatestToast())
        assertTrue(!root.findViewById<SwitchCompat>(R.id.switchAigoSM).isChecked)

        // 100 USDT: the algo dialog's defaults taken, the order placed; the wallet holds it and its detail opens running.
        pay.content = "100"
        tap(root.findViewById(R.id.aigoRL))
        val dialog = waitUntil { page.childFragmentManager.fragments.filterIsInstance<AlgoDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(dialog.dialog!!)
        tap(dialog.requireView().findViewById(R.id.btnConfirm))
        assertTrue(root.findViewById<SwitchCompat>(R.id.switchAigoSM).isChecked)
        tap(root.findViewById(R.id.btnConfirm))
        assertTrue(waitUntil { user.balance(WalletCalls.WALLET, "USDT")[1].signum() > 0 })
        assertEquals(0, BigDecimal("100").compareTo(user.balance(WalletCalls.WALLET, "USDT")[1]))
        val opened = waitUntil { shadowOf(main).nextStartedActivity }
        assertEquals(AlgoOrderDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(AlgoOrderDetailActivity::class.java, opened).also { built += it }.setup().get()
        // The detail is read once its order has loaded (the terminate button shows from the start, before it).
        val pair = waitUntil { detail.findViewById<TextView>(R.id.tv_pair).text.toString().ifEmpty { null } }
        assertTrue(pair.contains("BTC / USDT"))
        PhoneWindow.assertReachable(detail)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_terminate).visibility)

        // The algo records list it; terminating it there (confirmed) frees what it held.
        ExchangeRecordActivity.startActivity(main, 1)
        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java, shadowOf(main).nextStartedActivity).also { built += it }.setup().visible().get()
        val list = waitUntil {
            records.supportFragmentManager.all().filterIsInstance<AlgoRecordFragment>().firstOrNull { it.view != null }
                ?.takeIf { it.adapter?.data?.isNotEmpty() == true }?.requireView()?.findViewById<RecyclerView>(R.id.recycler_exchange_record)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        PhoneWindow.assertReachable(records)
        tap(list.getChildAt(0).findViewById(R.id.tv_terminate))
        val ask = waitUntil { records.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(ask.dialog!!)
        ShadowToast.reset()
        tap(ask.requireView().findViewById(R.id.tvConfirm))
        assertTrue(waitUntil { user.balance(WalletCalls.WALLET, "USDT")[1].signum() == 0 })
        assertEquals(0, BigDecimal("1000").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(ResourceUtil.getString(R.string.trade_algo_order_terminate_success), waitUntil { ShadowToast.getTextOfLatestToast() })
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.texts().contains(ResourceUtil.getString(R.string.trade_algo_order_terminated))
        }
    }

    @Test
    fun algoDialogTakesTheIntervalAndDurationPicked() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openConvert("USDT", "BTC")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().get()
        val page = waitUntil { main.supportFragmentManager.all().filterIsInstance<SwapAigoFragment>().firstOrNull { it.isVisible } }
        waitUntil { page.mViewModel?.takeIf { it.currPairBean != null && BigDecimal(it.algoPayMaxAmount).signum() > 0 && !it.getCurrencyBalance(0).isNullOrEmpty() } }
        val root = page.requireView()
        root.findViewById<MarkEditText>(R.id.etPayAmount).content = "100"
        tap(root.findViewById(R.id.aigoRL))
        val algo = waitUntil { page.childFragmentManager.fragments.filterIsInstance<AlgoDialog>().firstOrNull { it.view != null } }
        val form = algo.requireView()

        // Interval: 1 minute 15 seconds on the wheels, under the 5 minutes' duration.
        tap(form.findViewById(R.id.intervalRL))
        val interval = waitUntil { algo.childFragmentManager.fragments.filterIsInstance<SwapAlgoIntervalDialog>().firstOrNull { it.view != null } }.requireView()
        PhoneWindow.assertReachable(interval.rootView)
        interval.findViewById<PickerView>(R.id.pv1).setSelected(AlgoUtil.getIntervalMinuteData()[1])
        interval.findViewById<PickerView>(R.id.pv2).setSelected(AlgoUtil.getIntervalSecondData()[15])
        ShadowToast.reset()
        tap(interval.findViewById(R.id.btnConfirm))
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(GridUtil.getShowHMSAbbreviation(app, 75_000), form.findViewById<TextView>(R.id.intervalValueTV).text.toString())

        // Duration: 1 hour 5 minutes.
        tap(form.findViewById(R.id.durationRl))
        val duration = waitUntil { algo.childFragmentManager.fragments.filterIsInstance<SwapAlgoDurationDialog>().firstOrNull { it.view != null } }.requireView()
        PhoneWindow.assertReachable(duration.rootView)
        duration.findViewById<PickerView>(R.id.pv1).setSelected(AlgoUtil.getDurationHourData()[1])
        duration.findViewById<PickerView>(R.id.pv2).setSelected(AlgoUtil.getDurationMinuteData()[5])
        tap(duration.findViewById(R.id.btnConfirm))
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(GridUtil.getShowHMSAbbreviation(app, 65 * 60_000L), form.findViewById<TextView>(R.id.durationValueTV).text.toString())
    }

    @Test
    fun interceptTipsTakeTheIntervalPicked() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openConvert("USDT", "BTC")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().get()
        val page = waitUntil { main.supportFragmentManager.all().filterIsInstance<SwapAigoFragment>().firstOrNull { it.isVisible } }
        waitUntil { page.mViewModel?.takeIf { it.currPairBean != null && BigDecimal(it.algoPayMaxAmount).signum() > 0 && !it.getCurrencyBalance(0).isNullOrEmpty() } }
        val root = page.requireView()
        root.findViewById<MarkEditText>(R.id.etPayAmount).content = "50"
        tap(root.findViewById(R.id.aigoRL))
        val algo = waitUntil { page.childFragmentManager.fragments.filterIsInstance<AlgoDialog>().firstOrNull { it.view != null } }
        val form = algo.requireView()

        // 50 USDT over 1 hour at the default 30 seconds is more slices than it holds: confirming shows the tips.
        tap(form.findViewById(R.id.durationRl))
        val duration = waitUntil { algo.childFragmentManager.fragments.filterIsInstance<SwapAlgoDurationDialog>().firstOrNull { it.view != null } }.requireView()
        duration.findViewById<PickerView>(R.id.pv1).setSelected(AlgoUtil.getDurationHourData()[1])
        duration.findViewById<PickerView>(R.id.pv2).setSelected(AlgoUtil.getDurationMinuteData()[0])
        tap(duration.findViewById(R.id.btnConfirm))
        tap(form.findViewById(R.id.btnConfirm))
        val tips = waitUntil { page.childFragmentManager.fragments.filterIsInstance<AlgoTipsDialog>().firstOrNull { it.view != null } }

        // Its interval picker: 2 minutes 15 seconds on the wheels.
        tap(tips.requireView().findViewById(R.id.tv_duration))
        val interval = waitUntil { page.childFragmentManager.fragments.filterIsInstance<AlgoInterceptIntervalDialog>().firstOrNull { it.view != null } }.requireView()
        interval.findViewById<PickerView>(R.id.pv1).setSelected(AlgoUtil.getIntervalMinuteData()[2])
        interval.findViewById<PickerView>(R.id.pv2).setSelected(AlgoUtil.getIntervalSecondData()[15])
        tap(interval.findViewById(R.id.btnConfirm))
        assertEquals(GridUtil.getShowHMSAbbreviation(app, 135_000), form.findViewById<TextView>(R.id.intervalValueTV).text.toString())
    }

    /** A wheel's drag that its dialog takes back (a cancel instead of an up) still settles on the item and reports it. */
    @Test
    fun pickerDragEndedByCancelSettlesAndReportsTheItem() {
        val picker = PickerView(RuntimeEnvironment.getApplication())
        picker.setIsLoop(false)
        picker.setData(arrayListOf("1", "2", "3"))
        var picked: String? = null
        picker.setOnSelectListener { picked = it }
        val t = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 200f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50f, 170f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_CANCEL, 50f, 170f, 0))

        assertEquals("1", waitUntil { picked })
        assertEquals(0f, picker.offset)
    }
}
