package com.dornebex.mark.model_trade.copy

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseRecordActivity
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseRecordFragment
import com.dornebex.mark.model_trade.bank.ui.BankTransferPurchaseCurrencyActivity
import com.dornebex.mark.model_trade.bank.ui.CreditPurchaseCurrencyFragment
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.BankCalls
import standin.backend.BinanceCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A card purchase on the buy-crypto screen as the home and fund pages open it (its card tab): an
 * amount is quoted in the token at the market price, the order gives the provider's checkout
 * address, which the screen opens, and the screen's records list the order, pending.
 */
@RunWith(RobolectricTestRunner::class)
class BankPurchaseTest {
    private val screens = mutableListOf<ActivityController<*>>()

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

    @After
    fun leaveNothing() {
        screens.forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    @Test
    fun cardPurchaseIsOrderedAndListed() {
        val user = TradeStandIn.signedInUser()
        // The app's services on the stand-in's host (the application built them before it was set).
        ApiClient.getInstance().init()
        TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(BankTransferPurchaseCurrencyActivity::class.java, intent).also { screens += it }.setup().get()
        val card = TradeStandIn.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<CreditPurchaseCurrencyFragment>().firstOrNull { it.view != null }
        }!!.requireView()
        val token = TradeStandIn.waitFor { card.findViewById<TextView>(R.id.tvReceiveCurrency).text.toString().takeIf { it.isNotEmpty() } }!!

        // 125.50 USD: the quote gives the token amount at the market's last price.
        card.findViewById<MarkEditText>(R.id.etPayAmount).setContent("125.5")
        val tokens = BigDecimal("125.5").divide(BinanceCalls.SPOT.ticker(token + "USDT").last, 8, RoundingMode.DOWN)
        val receive = TradeStandIn.waitFor { card.findViewById<TextView>(R.id.tvReceiveAmount).text.toString().takeIf { it.isNotEmpty() } }!!
        assertEquals(0, tokens.compareTo(BigDecimal(receive.replace(",", ""))))

        // Buying: the order is placed and the screen opens the provider's checkout page.
        card.findViewById<View>(R.id.btnConfirm).performClick()
        val checkout = TradeStandIn.waitFor { shadowOf(screen).nextStartedActivity }!!
        val order = BankCalls.orders(user).single()
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        assertTrue(checkout.dataString!!.endsWith("/banxa/checkout/" + order.id))
        assertEquals(token, order.token)

        // The screen's records (Banxa tab) list the order.
        screen.findViewById<View>(R.id.tv_common_header_right).performClick()
        val records = Robolectric.buildActivity(BankPurchaseRecordActivity::class.java, shadowOf(screen).nextStartedActivity).also { screens += it }.setup().get()
        val listed = TradeStandIn.waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<BankPurchaseRecordFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 4000)
                    list.texts().any { it.contains("125.5") }
                }
        }
        assertTrue(listed != null)
    }
}
