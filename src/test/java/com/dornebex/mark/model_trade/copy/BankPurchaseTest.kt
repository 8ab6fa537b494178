package com.dornebex.mark.model_trade.copy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseRecordActivity
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseRecordFragment
import com.dornebex.mark.model_trade.bank.viewmodel.CreditPurchaseCurrencyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import standin.backend.BankCalls

/**
 * A card purchase as the credit purchase screen sends it: the order gives the provider's checkout
 * address and is then listed, pending, in the purchase records; an order without a token is
 * refused with the code the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class BankPurchaseTest {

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
    fun cardPurchaseIsOrderedAndListed() {
        val user = TradeStandIn.signedInUser()
        val viewModel = CreditPurchaseCurrencyViewModel()

        // 125.50 EUR of BTC through Banxa (the screen sends the amount in hundredths).
        viewModel.banxaOrder(mapOf("amount" to "12550", "fiat_currency" to "EUR", "type" to "2", "pay_method" to "card", "token_name" to "BTC")) { _, _ -> }
        val order = TradeStandIn.waitFor { viewModel.banxaBanxaOrderData.value }!!
        assertTrue(order.checkout_url.contains("/banxa/checkout/" + order.order_id))
        assertEquals(1, BankCalls.orders(user).size)

        // An order without a token: refused, and the code reaches the screen's error callback.
        var refused: Int? = null
        viewModel.banxaOrder(mapOf("amount" to "12550", "fiat_currency" to "EUR", "token_name" to null)) { code, _ -> refused = code }
        assertEquals(400, TradeStandIn.waitFor { refused })
        assertEquals(1, BankCalls.orders(user).size)

        // The purchase records (Banxa tab) list the order.
        val records = Robolectric.buildActivity(BankPurchaseRecordActivity::class.java).setup().get()
        val listed = TradeStandIn.waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<BankPurchaseRecordFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(com.dornebex.mark.model_trade.R.id.recyclerView) }
                .firstOrNull { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 4000)
                    list.texts().any { it.contains("125.5") }
                }
        }
        assertTrue(listed != null)
        TradeStandIn.settle()
    }
}
