package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import app.resource.ResourceUtil
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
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
 * The wallet-to-Binance transfers and their order list: on ExchangeTransferActivity (opened by its
 * route, as the Binance limit page opens it) a transfer of 100 USDT moves it to the sub-account and
 * the order list screen (opened by its route) lists it; an amount over the balance is refused on
 * the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeTransferOrdersTest {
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

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun transferListed() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()
        TradeARouterCommon.toExchangeTransferActivity("USDT", false)
        val screen = Robolectric.buildActivity(ExchangeTransferActivity::class.java, shadowOf(app).nextStartedActivity).also { built += it }.setup()
        val transfer = screen.get()
        val view = transfer.viewBinding
        assertTrue(TradeStandIn.waitFor { transfer.mViewModel!!.currMatrixAsset.value } != null)
        // The currencies' config in (its arrival picks the currency again, which clears the amount).
        TradeStandIn.waitFor { transfer.mViewModel!!.currCurrencyConfig.value }!!
        PhoneWindow.assertReachable(transfer)

        // 100 USDT, the agreement ticked: moved to the Binance spot account.
        view.metAmount.getEditText().setText("100")
        tap(view.cbAgreement)
        assertTrue(view.tvConfirm.isEnabled)
        tap(view.tvConfirm)
        assertTrue(TradeStandIn.waitFor { user.balance("bn-spot", "USDT")[0].signum() > 0 } == true)
        assertEquals(0, BigDecimal("900").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(0, BigDecimal("100").compareTo(user.balance("bn-spot", "USDT")[0]))
        val result = TradeStandIn.waitFor { transfer.supportFragmentManager.fragments.filterIsInstance<ExchangeTransferResultDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(result.dialog!!)
        assertEquals(ResourceUtil.getString(R.string.bn_pending), result.viewBinding.tvStatus.text.toString())
        assertEquals("", view.metAmount.getContent())

        // More than the wallet holds: the screen says so and keeps the button off.
        view.metAmount.getEditText().setText("5000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.tvAmountError.visibility)
        assertEquals(ResourceUtil.getString(R.string.insufficient_balance), view.tvAmountError.text.toString())
        assertFalse(view.tvConfirm.isEnabled)
        screen.pause().stop().destroy()
        built -= screen

        ARouter.getInstance().build("/model_trade/ExchangeTransferOrderListActivity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val list = Robolectric.buildActivity(ExchangeTransferOrderListActivity::class.java, intent).also { built += it }.setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = TradeStandIn.waitFor {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { row -> row.texts().any { it.contains("USDT") } }.ifEmpty { null }
        }!!
        assertEquals(1, rows.size)
        PhoneWindow.assertReachable(list)
        assertTrue(rows[0].texts().any { it.contains("100") })
        TradeStandIn.settle()
    }
}
