package com.dornebex.mark.model_trade.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.widget.MarkEditText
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration

/**
 * Convert as the program opens it (AppRouter.openConvert: the main screen's trade tab on its convert
 * page), for USDT to ETH (not the page's first pair): the page keeps that pair; paying more USDT than
 * the wallet holds is refused at confirm and nothing moves; 100 USDT is quoted at the market's price
 * and converted, the wallet pays 100 USDT and receives the quoted ETH, and the records screen
 * (ExchangeRecordActivity) lists the conversion.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertTest {
    private val built = mutableListOf<ActivityController<*>>()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    /** A tap after the views' double-tap guard (600 ms on the wall clock) has passed. */
    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun conversionRefusedOverBalanceThenDoneAndListed() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()

        AppRouter.openConvert("USDT", "ETH")
        // The route goes through the interceptors (on their own thread) before the main screen starts.
        val opened = TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(0, opened.getIntExtra("tradeTabType", -1))
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).also { built += it }.setup()
        val page = TradeStandIn.waitFor {
            main.get().supportFragmentManager.all().filterIsInstance<SwapAigoFragment>().firstOrNull { it.isVisible }
        } ?: error(main.get().supportFragmentManager.all().map { "${it.javaClass.simpleName} added=${it.isAdded} visible=${it.isVisible} view=${it.view != null}" }.toString())
        val vm = TradeStandIn.waitFor {
            page.mViewModel?.takeIf { it.currPairBean != null && !it.getCurrencyBalance(0).isNullOrEmpty() }
        }!!
        assertEquals("USDT", vm.payCurrency)
        assertEquals("ETH", vm.toCurrency)
        // (the page settled: its balance line shows)
        TradeStandIn.waitFor { page.requireView().findViewById<TextView>(R.id.tvBalance).text.toString().ifEmpty { null } }
        PhoneWindow.assertReachable(main.get())
        val root = page.requireView()
        assertEquals("USDT", root.findViewById<TextView>(R.id.tvPayCurrency).text.toString())
        assertEquals("ETH", root.findViewById<TextView>(R.id.tvToCurrency).text.toString())
        val pay = root.findViewById<MarkEditText>(R.id.etPayAmount)
        val receive = root.findViewById<MarkEditText>(R.id.etReceiveAmount)
        val confirm = root.findViewById<View>(R.id.btnConfirm)
        root.findViewById<android.widget.CheckBox>(R.id.cb_swap_confirm).isChecked = true

        // 5 000 USDT is quoted, but the wallet holds 1 000: confirm is refused and nothing moves.
        pay.content = "5000"
        TradeStandIn.waitFor { receive.content.ifEmpty { null } }
        ShadowToast.reset()
        tap(confirm)
        assertEquals(ResourceUtil.getString(R.string.trade_err_balance_not_enough), ShadowToast.getTextOfLatestToast())
        assertEquals(0, BigDecimal("1000").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))

        // 100 USDT at the market's last price.
        val price = BinanceCalls.SPOT.ticker("ETHUSDT").last
        val eth = BigDecimal("100").divide(price, 4, RoundingMode.DOWN)
        pay.content = "100"
        assertEquals(0, eth.compareTo(BigDecimal(TradeStandIn.waitFor { receive.content.takeIf { it.isNotEmpty() && BigDecimal(it).compareTo(eth) == 0 } })))
        tap(confirm)
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "ETH")[0].signum() > 0 } == true)
        assertEquals(0, eth.compareTo(user.balance(WalletCalls.WALLET, "ETH")[0]))
        assertEquals(0, BigDecimal("900").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        // The result dialog's poll finds the order done and closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        // The records screen lists the conversion: 100 USDT paid, the ETH received, completed.
        ExchangeRecordActivity.startActivity(main.get(), 0)
        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java, shadowOf(main.get()).nextStartedActivity).also { built += it }.setup()
        val row = TradeStandIn.waitFor {
            val list = records.get().supportFragmentManager.all().filterIsInstance<SwapRecordFragment>().firstOrNull { it.view != null }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recycler_exchange_record) ?: return@waitFor null
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it).texts() }.singleOrNull { it.contains("ETH / USDT") }
        }!!
        PhoneWindow.assertReachable(records.get())
        assertTrue(row.toString(), row.any { it.startsWith("100") && it.endsWith("USDT") })
        assertTrue(row.toString(), row.any { it.endsWith("ETH") && BigDecimal(it.substringBefore(" ").replace(",", "")).compareTo(eth) == 0 })
        assertTrue(row.toString(), row.contains(ResourceUtil.getString(R.string.completed)))
    }
}
