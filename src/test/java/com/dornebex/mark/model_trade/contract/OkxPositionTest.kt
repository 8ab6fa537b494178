package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAdjustLeverageDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkContractAdjustMarginDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkXContractFragment
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.widget.MarkEditText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.backend.OkxCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * The OKX contract page's position jobs: its leverage dialog estimates at the leverage entered and
 * sets it; an isolated long's row closes it at the last price, freeing its margin; the row's margin
 * dialog adds margin from the balance and gives some back, and refuses to give back more than the
 * position has.
 */
@RunWith(RobolectricTestRunner::class)
class OkxPositionTest {
    private lateinit var user: State.User
    private lateinit var page: OkXContractFragment

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        user.credit("okx-trading", "USDT", BigDecimal("1000"))
        var link: BNAccountBean.Link? = null
        OKSubAccountManager.requestAccountInfo()
        OKSubAccountManager.getAccountInfo { link = it }
        TradeStandIn.waitFor { link }
        UserPrefs.setOkContractSelectedTradePair("BTC-USDT-SWAP")
        MarkDataStore.setStringValue("spKeyOrderBookUnit", "cont")
    }

    @After
    fun settle() = ContractStandIn.closeHosts()

    private fun number(text: CharSequence): BigDecimal = BigDecimal(text.toString().replace(",", "").trim().substringBefore(" "))

    private fun openPage() {
        page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
    }

    /** A market long of 2 contracts on isolated margin, then the page's position tab with its row. */
    private fun longsRow(): Pair<OKXContractPositionFragment, View> {
        OkxCalls.forward(user, "POST", "/api/v5/trade/order", JSONObject().put("instId", "BTC-USDT-SWAP").put("tdMode", "isolated")
            .put("side", "buy").put("ordType", "market").put("sz", "2"))
        openPage()
        page.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val positions = TradeStandIn.waitFor {
            page.childFragmentManager.fragments.filterIsInstance<OKXContractPositionFragment>().firstOrNull { it.view != null }
        }!!
        val row = TradeStandIn.waitFor {
            val list = positions.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.takeIf { it.childCount == 1 }?.getChildAt(0)
        }!!
        return positions to row
    }

    private fun held(): BigDecimal = user.balance("okx-trading", "USDT")[1]

    @Test
    fun leverageDialogEstimatesAndSetsTheLeverage() {
        openPage()
        val last = OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last
        fun most(lever: Int) = BigDecimal(1000 * lever).divide(last.multiply(BigDecimal("0.01")), 0, java.math.RoundingMode.DOWN)
        ContractStandIn.tap(page.requireView().findViewById(R.id.tvLeverage))
        val dialog = TradeStandIn.waitFor { page.parentFragmentManager.fragments.filterIsInstance<OKXAdjustLeverageDialog>().firstOrNull { it.view != null } }!!
        val estimate = dialog.requireView().findViewById<TextView>(R.id.tvMaxPositionValue)
        // At the 10x it starts from, the 1,000 USDT carry this many contracts at the last price.
        TradeStandIn.waitFor { estimate.text.takeIf { it.isNotEmpty() && number(it).compareTo(most(10)) == 0 } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)

        dialog.requireView().findViewById<MarkEditText>(R.id.etLeverage).setContent("5")
        // The dialog asks for the estimate half a second after the last keystroke.
        TradeStandIn.waitUntil { estimate.text.takeIf { number(it).compareTo(most(5)) == 0 } }
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvConfirm))
        assertEquals("5.00x", TradeStandIn.waitFor { page.requireView().findViewById<TextView>(R.id.tvLeverage).text.toString().takeIf { it == "5.00x" } })
        // A long of one contract (0.01 BTC) now holds a fifth of its value.
        OkxCalls.forward(user, "POST", "/api/v5/trade/order", JSONObject().put("instId", "BTC-USDT-SWAP").put("tdMode", "isolated")
            .put("side", "buy").put("ordType", "market").put("sz", "1"))
        assertEquals(0, last.multiply(BigDecimal("0.002")).compareTo(held()))
    }

    @Test
    fun marketCloseFreesTheMargin() {
        val (positions, row) = longsRow()
        assertEquals(0, OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last.multiply(BigDecimal("0.002")).compareTo(held()))
        ContractStandIn.tap(row.findViewById(R.id.tvMarketClose))
        val confirm = TradeStandIn.waitFor { positions.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(confirm.dialog!!)
        ContractStandIn.tap(confirm.requireView().findViewById(R.id.tvConfirm))
        // Closed at the price it was opened at: nothing held, the balance whole again, and the tab empty.
        TradeStandIn.waitFor { held().signum() == 0 }
        assertEquals(0, BigDecimal("1000").compareTo(user.balance("okx-trading", "USDT")[0]))
        TradeStandIn.waitFor { positions.requireView().findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }!!
    }

    /** The row's margin dialog, with [amount] entered to add (or, [reduce], to give back), confirmed. */
    private fun adjustMargin(positions: OKXContractPositionFragment, row: View, amount: String, reduce: Boolean) {
        ContractStandIn.tap(row.findViewById(R.id.tvMargin))
        val dialog = TradeStandIn.waitFor { positions.childFragmentManager.fragments.filterIsInstance<OkContractAdjustMarginDialog>().firstOrNull { it.view != null } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        val view = dialog.requireView()
        if (reduce) ContractStandIn.tap(view.findViewById(R.id.tvAdjustSide))
        view.findViewById<MarkEditText>(R.id.etAmount).setContent(amount)
        ShadowToast.reset()
        ContractStandIn.tap(view.findViewById(R.id.tvConfirm))
    }

    @Test
    fun marginAddedThenReduced() {
        val (positions, row) = longsRow()
        val margin = held()
        adjustMargin(positions, row, "10", false)
        TradeStandIn.waitFor { held().compareTo(margin.add(BigDecimal.TEN)) == 0 }!!
        TradeStandIn.waitFor { positions.childFragmentManager.fragments.none { it is OkContractAdjustMarginDialog } }!!
        adjustMargin(positions, row, "5", true)
        TradeStandIn.waitFor { held().compareTo(margin.add(BigDecimal("5"))) == 0 }!!
        assertEquals(0, BigDecimal("1000").subtract(margin).subtract(BigDecimal("5")).compareTo(user.balance("okx-trading", "USDT")[0]))
    }

    @Test
    fun givingBackMoreMarginThanThePositionHasIsRefused() {
        val (positions, row) = longsRow()
        val margin = held()
        adjustMargin(positions, row, "500", true)
        assertEquals("Margin adjustment failed for exceeding maximum limit.", TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, margin.compareTo(held()))
    }
}
