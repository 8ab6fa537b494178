package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.viewmodel.ExchangeTransferViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The wallet-to-Binance transfers and their order list: a transfer of 100 USDT moves it to the
 * sub-account and the order list screen (opened by its route) lists it; a transfer over the
 * balance is refused and moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeTransferOrdersTest {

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

    @Test
    fun transferListed() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val transfer = ExchangeTransferViewModel()
        transfer.initData(Bundle().apply { putString("currency", "USDT") })

        var done: Boolean? = null
        transfer.executeBNTransfer("100") { done = it }
        assertEquals(true, TradeStandIn.waitFor { done })
        assertEquals(0, BigDecimal("900").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(0, BigDecimal("100").compareTo(user.balance("bn-spot", "USDT")[0]))

        // More than the wallet holds: refused, nothing moves.
        var refused = false
        transfer.executeBNTransfer("5000") { refused = !it }
        assertTrue(TradeStandIn.waitFor { refused } == true)
        assertEquals(0, BigDecimal("900").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))

        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/model_trade/ExchangeTransferOrderListActivity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val list = Robolectric.buildActivity(ExchangeTransferOrderListActivity::class.java, intent).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = TradeStandIn.waitFor {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { row -> row.texts().any { it.contains("USDT") } }.ifEmpty { null }
        }!!
        assertEquals(1, rows.size)
        assertTrue(rows[0].texts().any { it.contains("100") })
        TradeStandIn.settle()
    }
}
