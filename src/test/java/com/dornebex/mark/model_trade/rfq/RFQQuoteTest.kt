package com.dornebex.mark.model_trade.rfq

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.navigation.AppRouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_common.model.ProductItemBean
import com.google.gson.Gson
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.ui.DualCcyProductActivity
import com.dornebex.mark.model_invest.ui.FinanceResultActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.rfq.ui.RFQBuyActivity
import com.dornebex.mark.model_trade.rfq.ui.RFQCustomizationActivity
import com.dornebex.mark.model_trade.rfq.ui.SelectPayCurrencyDialog
import com.dornebex.mark.widget.MarkEditText
import org.json.JSONObject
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
import standin.backend.InvestCalls
import standin.backend.RfqCalls
import standin.backend.State
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.time.Duration

/**
 * An RFQ as a dual-currency product page opens it (its strike and settlement date chosen, the pickers
 * offering them): the amount entered on the customization screen, the quote asked for on the buy screen and answered by the
 * market makers, the quote left to run out (the screen refuses it), asked again and accepted; the
 * order is the user's, paid from the wallet, and the result page opens with the order's settlement forecast.
 */
@RunWith(RobolectricTestRunner::class)
class RFQQuoteTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }
    private lateinit var user: State.User

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The customization screen that the RFQ entry of the [product]'s page opens. */
    private fun rfqOf(product: JSONObject): RFQCustomizationActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        AppRouter.getProductCategoryProvider().openProductDetail(from, Gson().fromJson(product.toString(), ProductItemBean::class.java), "0", 0)
        val productPage = Robolectric.buildActivity(DualCcyProductActivity::class.java, shadowOf(from).nextStartedActivity).also { built += it }.setup().get()
        waitFor { productPage.mTvResidue.text.isNotEmpty() }
        PhoneWindow.assertReachable(productPage)
        Thread.sleep(1100)
        productPage.findViewById<View>(R.id.tvRfq).performClick()
        val opened = waitFor { app.nextStartedActivity }!!
        assertEquals(RFQCustomizationActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(RFQCustomizationActivity::class.java, opened).also { built += it }.setup().get()
    }

    @Test
    fun quoteIsAskedExpiresAndIsAccepted() {
        // The RFQ entry of a coin-paid (sell high) product's page: BTC at 76,000 in 14 days.
        val product = InvestCalls.dualProductById("11002")
        val customize = rfqOf(product)
        val tips = customize.findViewById<TextView>(R.id.tvStepTips)
        // The instruments come with the configuration: the product's strike at its settlement among them.
        waitFor { tips.text.contains("0.1") && customize.mViewModel?.getInstrument(product.getString("striking_price"), product.getLong("finish_time")) != null }
        PhoneWindow.assertReachable(customize)
        // The price and date pickers offer the product's strike and settlement date.
        for (picker in listOf(R.id.tvPrice, R.id.rlDate)) {
            Thread.sleep(1100)
            customize.findViewById<View>(picker).performClick()
            val dialog = waitFor { customize.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view != null } }
                ?: throw AssertionError("no picker opens")
                PhoneWindow.assertReachable(dialog.dialog!!)
            dialog.dismissNow()
        }
        val amount = customize.findViewById<MarkEditText>(R.id.etAmount)
        val start = customize.findViewById<View>(R.id.btnStart)

        // 0.05 BTC is under the 0.1 minimum: the screen keeps the button off.
        amount.setContent("0.05")
        InvestTestBackend.idle()
        assertFalse(start.isEnabled)

        amount.setContent("0.3")
        waitFor { start.isEnabled }
        Thread.sleep(1100)
        start.performClick()
        InvestTestBackend.idle()
        val buyIntent = shadowOf(customize).nextStartedActivity
        assertEquals(RFQBuyActivity::class.java.name, buyIntent.component?.className)

        // The buy screen asks for the quote and polls it until the market makers have answered.
        val buy = Robolectric.buildActivity(RFQBuyActivity::class.java, buyIntent).also { built += it }.setup().get()
        val rate = buy.findViewById<View>(R.id.clRate)
        waitFor { rate.visibility == View.VISIBLE }
        PhoneWindow.assertReachable(buy)
        val order = buy.findViewById<View>(R.id.btnStart)
        buy.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        assertTrue(order.isEnabled)

        // The quote runs out: the screen shows it expired and takes no order on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(RfqCalls.QUOTE_MS / 1000))
        assertFalse(order.isEnabled)
        assertEquals(View.VISIBLE, buy.findViewById<View>(R.id.llStatus).visibility)
        assertTrue(InvestCalls.orders(user).isEmpty())

        // Asked again and accepted.
        Thread.sleep(1100)
        buy.findViewById<View>(R.id.tvRefresh).performClick()
        waitFor { rate.visibility == View.VISIBLE && order.isEnabled }
        Thread.sleep(1100)
        order.performClick()
        val result = waitFor {
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == FinanceResultActivity::class.java.name }
        }
        assertEquals(FinanceResultActivity::class.java.name, result?.component?.className)
        val placed = InvestCalls.orders(user).single()
        assertEquals("dual", placed.kind)
        assertEquals(0, BigDecimal("0.3").compareTo(placed.amount))
        assertEquals(0, BigDecimal("0.7").compareTo(user.balance("spot", "BTC")[0]))
        assertTrue(buy.isFinishing)

        // The result page forecasts the order's settlement over its term: below the strike the coin with its
        // return, above it the dollars at the strike.
        val page = Robolectric.buildActivity(FinanceResultActivity::class.java, result).also { built += it }.setup().get()
        val term = BigDecimal(placed.product.getString("year_profits")).multiply(BigDecimal(product.getInt("diff_day")))
            .divide(BigDecimal(365), 8, RoundingMode.DOWN).add(BigDecimal.ONE)
        val below = BigDecimal("0.3").multiply(term).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " BTC"
        val above = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
            .format(BigDecimal(product.getString("striking_price")).multiply(BigDecimal("0.3")).multiply(term).setScale(2, RoundingMode.DOWN)) + " USDT"
        assertTrue(waitFor { page.forecastBelowText.text.endsWith(" $below") } == true)
        PhoneWindow.assertReachable(page)
        assertTrue(page.forecastAboveText.text.toString(), page.forecastAboveText.text.endsWith(" $above"))
    }

    /** A USD-paid (buy low) product's RFQ paid in USDT: the buy screen forecasts the quote's settlement of the amount. */
    @Test
    fun usdPaidQuoteForecastsItsSettlement() {
        // BTC at 58,000 in 14 days; 11,600 USDT (two steps of 0.1 BTC at the strike), paid in USDT as chosen on the customization screen.
        user.credit("spot", "USDT", BigDecimal("2500"))
        val customize = rfqOf(InvestCalls.dualProductById("13002"))
        waitFor { customize.findViewById<TextView>(R.id.tvStepTips).text.contains("5800") }
        Thread.sleep(1100)
        customize.findViewById<View>(R.id.tvCurrency).performClick()
        val pay = waitFor { customize.supportFragmentManager.fragments.filterIsInstance<SelectPayCurrencyDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(pay.dialog!!)
        Thread.sleep(1100)
        pay.requireView().findViewById<View>(R.id.layoutUSDT).performClick()
        InvestTestBackend.idle()
        customize.findViewById<MarkEditText>(R.id.etAmount).setContent("11600")
        val start = customize.findViewById<View>(R.id.btnStart)
        waitFor { start.isEnabled }
        Thread.sleep(1100)
        start.performClick()
        InvestTestBackend.idle()
        val buy = Robolectric.buildActivity(RFQBuyActivity::class.java, shadowOf(customize).nextStartedActivity).also { built += it }.setup().get()
        waitFor { buy.findViewById<View>(R.id.clRate).visibility == View.VISIBLE }
        // At or below the strike 0.2 BTC with the quote's return, above it the dollars.
        val term = BigDecimal(buy.mViewModel!!.inquiryModel.value!!.product.real_profits).add(BigDecimal.ONE)
        val below = BigDecimal("0.2").multiply(term).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " BTC"
        val above = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(BigDecimal("11600").multiply(term).setScale(2, RoundingMode.DOWN)) + " USDT"
        assertEquals(below, buy.findViewById<TextView>(R.id.tvBaseValue).text.toString())
        assertEquals(above, buy.findViewById<TextView>(R.id.tvStableValue).text.toString())
    }
}
