package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.dornebex.mark.model_trade.BNContractErrorCode
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAdjustLeverageDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractMarginModeDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractPositionFragment
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.MarkEditText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * The Binance contract page as the trade tab holds it: a limit long on the selected pair goes to the
 * linked sub-account and holds its margin; an order with no amount is refused by the page, one the
 * margin can't carry by the exchange, and neither holds anything. A market long closed by a market
 * sell after the market rose releases its margin and books the profit, which the page's balance shows.
 * An isolated long's row shows the margin it holds. Before any position the pair's flat position entry
 * gives the page its leverage and margin mode, and its leverage and margin mode buttons set others.
 */
@RunWith(RobolectricTestRunner::class)
class BNContractTradeTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        UserPrefs.setBnContractOrderType("LIMIT")
        // The order goes out without the confirm dialog.
        UserPrefs.setBnContractNeedConfirm(false)
        ContractStandIn.pairMetBefore()
        // The app keeps a listen key for 30 minutes; one made by an earlier test in this JVM belongs
        // to that test's user.
        ReflectionHelpers.setField(BinanceWSSubscribeUtil, "listenKey", "")
    }

    private var btc: BigDecimal? = null

    /** The BTC market back where it was, and the pair no longer one the page has met. */
    @After
    fun settle() {
        ContractStandIn.closeHosts()
        btc?.let { BinanceCalls.FUTURES.trade("BTCUSDT", it, BigDecimal.ZERO) }
        TradeStandIn.settle()
        ContractStandIn.forgetLeverageMoves()
    }

    private fun held(): BigDecimal = user.balance("bn-futures", "USDT")[1]

    @Test
    fun limitLongHoldsItsMarginWhileMissingOrOversizedAmountsAreRefused() {
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        // The order book has its first levels (a limit price is checked against the best ask).
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        val binding = page.binding
        binding.inputPrice.setContentWithAnimation("59000")

        // No amount: the page refuses before anything is sent.
        ShadowToast.reset()
        ContractStandIn.tap(binding.tvConfirm)
        val noAmount = RuntimeEnvironment.getApplication().getString(R.string.bn_please_input_amount)
        assertEquals(noAmount, TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast()?.toString() })
        assertEquals(0, held().signum())

        // 10 BTC at 20x needs 29,500 USDT of margin: the exchange refuses it (code -2019) and nothing
        // is held. The app names three exchange codes (BNContractErrorCode) and shows the first one's
        // text for any other.
        ShadowToast.reset()
        binding.inputAmount.setContentWithAnimation("10")
        ContractStandIn.tap(binding.tvConfirm)
        assertEquals(BNContractErrorCode.ERROR_4047.strId, TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast()?.toString() })
        assertEquals(0, held().signum())

        // 0.01 BTC at 59,000 with the default 20x leverage holds 29.5 USDT.
        binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(binding.tvConfirm)
        val margin = TradeStandIn.waitFor { held().takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal("29.5").compareTo(margin!!))
    }

    @Test
    fun aFractionalPercentAmountIsRefused() {
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        val binding = page.binding
        binding.inputPrice.setContentWithAnimation("59000")
        // The slider at a quarter writes "25%" into the amount (its listener runs on a frame); a "."
        // typed after the 2 makes it "2.5%", which the page refuses without sending anything.
        val frame = Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888))
        binding.percentView.draw(frame)
        binding.percentView.setCurPercentage(0.25f)
        binding.percentView.draw(frame)
        assertEquals("25%", binding.inputAmount.content)
        binding.inputAmount.editText.text.insert(1, ".")
        ContractStandIn.tap(binding.tvConfirm)
        assertEquals(0, held().signum())
    }

    @Test
    fun closedLongReleasesItsMarginAndBooksItsProfit() {
        UserPrefs.setBnContractOrderType("MARKET")
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        val binding = page.binding

        // A market long of 0.01 BTC holds its margin.
        binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(binding.tvConfirm)
        TradeStandIn.waitFor { held().takeIf { it.signum() > 0 } }
        // The position tab's row: its cross margin (the notional at the mark price over the 20x leverage) and its margin rate.
        val row = positionRow(page)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        val margin = BinanceCalls.FUTURES.ticker("BTCUSDT").last.multiply(BigDecimal("0.01")).divide(BigDecimal(20), 2, java.math.RoundingMode.HALF_UP)
        assertEquals(0, margin.compareTo(BigDecimal(row.findViewById<TextView>(R.id.tvMargin).text.toString().replace(",", ""))))

        // The market rises 1 000 USDT; a market sell of 0.01 BTC closes the long: nothing stays held and
        // the 10 USDT of profit is booked, as the page's available balance shows.
        btc = BinanceCalls.FUTURES.ticker("BTCUSDT").last
        BinanceCalls.FUTURES.trade("BTCUSDT", btc!!.add(BigDecimal("1000")), BigDecimal("0.01"))
        ContractStandIn.tap(binding.tvSell)
        binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(binding.tvConfirm)
        // (the page polls the account every 3 s)
        runCatching { TradeStandIn.waitUntil { binding.tvBalance.text.toString() == "1,010 USDT" } }
        assertEquals("1,010 USDT", binding.tvBalance.text.toString())
        assertEquals(0, held().signum())
        assertEquals(0, BigDecimal("1010").compareTo(user.balance("bn-futures", "USDT")[0]))
    }

    /** The first row of the page's position tab, once its margin rate is shown. */
    private fun positionRow(page: BNContractFragment): View {
        page.binding.viewpager.currentItem = 1
        val positions = TradeStandIn.waitFor { page.childFragmentManager.fragments.filterIsInstance<BNContractPositionFragment>().firstOrNull { it.view != null } }!!
        return TradeStandIn.waitUntil {
            val list = positions.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.tvMarginRate).text.endsWith("%") }
        }
    }

    @Test
    fun isolatedLongShowsTheMarginItHolds() {
        UserPrefs.setBnContractOrderType("MARKET")
        // Isolated at 15x on the pair before any position.
        BinanceCalls.forward(user, "POST", "/fapi/v1/marginType", JSONObject().put("symbol", "BTCUSDT").put("marginType", "ISOLATED"))
        BinanceCalls.forward(user, "POST", "/fapi/v1/leverage", JSONObject().put("symbol", "BTCUSDT").put("leverage", 15))
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())

        // A market long of 0.006 BTC holds its margin; the position row's margin is what it holds, with its margin rate.
        page.binding.inputAmount.setContentWithAnimation("0.006")
        ContractStandIn.tap(page.binding.tvConfirm)
        val held = TradeStandIn.waitFor { held().takeIf { it.signum() > 0 } }!!
        val row = positionRow(page)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        assertEquals(0, held.setScale(2, java.math.RoundingMode.DOWN).compareTo(BigDecimal(row.findViewById<TextView>(R.id.tvMargin).text.toString().replace(",", ""))))
    }

    @Test
    fun leverageAndMarginModeSetBeforeTheFirstPosition() {
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        val binding = page.binding
        // No position yet: the pair's flat entry gives the page its leverage and margin mode.
        runCatching { TradeStandIn.waitUntil { binding.tvLeverage.text.toString() == "20.00x" } }
        assertEquals("20.00x", binding.tvLeverage.text.toString())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bn_cross), binding.tvMarginMode.text.toString())

        // The leverage button opens the leverage dialog; 10x confirmed there is the pair's leverage.
        ContractStandIn.tap(binding.tvLeverage)
        val dialog = TradeStandIn.waitUntil { page.childFragmentManager.fragments.filterIsInstance<BNContractAdjustLeverageDialog>().firstOrNull { it.view != null } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        dialog.requireView().findViewById<MarkEditText>(R.id.etLeverage).setContent("10")
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvConfirm))
        runCatching { TradeStandIn.waitUntil { binding.tvLeverage.text.toString() == "10.00x" } }
        assertEquals("10.00x", binding.tvLeverage.text.toString())

        // The margin mode button opens its dialog; isolated confirmed there is the pair's margin mode.
        ContractStandIn.tap(binding.tvMarginMode)
        val mode = TradeStandIn.waitUntil { page.childFragmentManager.fragments.filterIsInstance<BNContractMarginModeDialog>().firstOrNull { it.view != null } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(mode.dialog!!)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(app.getString(R.string.bn_cross), app.getString(R.string.bn_isolated), app.getString(R.string.confirm), app.getString(R.string.margin_mode_desc_title)),
            listOf(R.id.tvCross, R.id.tvIsolated, R.id.tvConfirm, R.id.tvMarginDescTitle).map { mode.requireView().findViewById<TextView>(it).text.toString() })
        ContractStandIn.tap(mode.requireView().findViewById(R.id.tvIsolated))
        ContractStandIn.tap(mode.requireView().findViewById(R.id.tvConfirm))
        val isolated = RuntimeEnvironment.getApplication().getString(R.string.bn_isolated)
        runCatching { TradeStandIn.waitUntil { binding.tvMarginMode.text.toString() == isolated } }
        assertEquals(isolated, binding.tvMarginMode.text.toString())
    }
}
