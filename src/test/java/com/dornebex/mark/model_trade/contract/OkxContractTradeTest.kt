package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractMarkPriceDescDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkXContractFragment
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.widget.AnimationMarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.backend.OkxCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * The OKX contract page as the trade tab holds it, with amounts in contracts: more contracts than
 * the exchange's maximum for the balance are refused by the page, a one-contract limit long goes
 * to the linked sub-account and holds its margin, and a market long fills into a position that the
 * page's position tab lists. The page and its explanation show the swap's mark price.
 */
@RunWith(RobolectricTestRunner::class)
class OkxContractTradeTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        user.credit("okx-trading", "USDT", BigDecimal("1000"))
        var link: BNAccountBean.Link? = null
        OKSubAccountManager.requestAccountInfo()
        OKSubAccountManager.getAccountInfo { link = it }
        TradeStandIn.waitFor { link }
        UserPrefs.setOkContractSelectedTradePair("BTC-USDT-SWAP")
        UserPrefs.setOkContractNeedConfirm(false)
        MarkDataStore.setStringValue("spKeyOrderBookUnit", "cont")
    }

    @After
    fun settle() = ContractStandIn.closeHosts()

    private fun number(text: CharSequence): BigDecimal = BigDecimal(text.toString().replace(",", "").trim())

    @Test
    fun limitLongWithinTheMaximumHoldsItsMarginWhileAnOversizedOneIsRefused() {
        UserPrefs.setOkxContractOrderType("limit")
        val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        assertEquals("BTC-USDT-SWAP", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        val view = page.requireView()
        val price = view.findViewById<AnimationMarkEditText>(R.id.inputPrice)
        val amount = view.findViewById<AnimationMarkEditText>(R.id.inputAmount)
        val confirm = view.findViewById<View>(R.id.tvConfirm)
        price.setContentWithAnimation("59000")

        // 1,000 USDT at 10x carries 16 contracts at 59,000: 50 are refused before anything is sent.
        amount.setContentWithAnimation("50")
        ShadowToast.reset()
        ContractStandIn.tap(confirm)
        val tooMany = RuntimeEnvironment.getApplication().getString(R.string.bn_max_amount_error)
        assertTrue(TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() }!!.startsWith(tooMany))
        assertEquals(0, user.balance("okx-trading", "USDT")[1].signum())

        // One contract (0.01 BTC) at 59,000 holds a tenth of its value.
        price.setContentWithAnimation("59000") // the page may have filled in the last price meanwhile
        amount.setContentWithAnimation("1")
        ContractStandIn.tap(confirm)
        val held = TradeStandIn.waitFor { user.balance("okx-trading", "USDT")[1].takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal("59").compareTo(held!!))
    }

    @Test
    fun limitLongInTheQuoteUnitOpensItsContracts() {
        UserPrefs.setOkxContractOrderType("limit")
        MarkDataStore.setStringValue("spKeyOrderBookUnit", "quoteCurrency")
        try {
            val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
            TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
            page.binding.inputPrice.setContentWithAnimation("59000")
            page.binding.inputAmount.setContentWithAnimation("1180")
            ContractStandIn.tap(page.binding.tvConfirm)
            // 1,180 USDT at 59,000 are 0.02 BTC, 2 contracts, holding a tenth of their value.
            val held = TradeStandIn.waitFor { user.balance("okx-trading", "USDT")[1].takeIf { it.signum() > 0 } }
            assertEquals(0, BigDecimal("118").compareTo(held!!))
        } finally {
            MarkDataStore.setStringValue("spKeyOrderBookUnit", "cont")
        }
    }

    @Test
    fun markPriceIsShownOnThePageAndInItsDialog() {
        UserPrefs.setOkxContractOrderType("limit")
        val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        // Nothing trades: the mark-price channel gives the swap's price again every second, and the
        // divider under the order book shows it.
        val last = OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last
        val mark = page.requireView().findViewById<TextView>(R.id.tvRemarkPrice)
        val shown = TradeStandIn.waitFor { mark.text.toString().takeIf { it != "--" } }
        assertEquals(0, last.compareTo(number(shown!!)))
        // Tapped, it opens the mark price's explanation, which quotes it.
        ContractStandIn.tap(mark)
        val dialog = TradeStandIn.waitFor { page.parentFragmentManager.fragments.filterIsInstance<OKContractMarkPriceDescDialog>().firstOrNull { it.view != null } }!!
        val desc = dialog.requireView().findViewById<TextView>(R.id.tvDesc)
        assertTrue(TradeStandIn.waitFor { desc.text.toString().takeIf { it.contains(mark.text) } } != null)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
    }

    @Test
    fun marketLongIsListedOnThePositionTab() {
        UserPrefs.setOkxContractOrderType("market")
        val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        assertEquals("BTC-USDT-SWAP", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        val last = OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last
        page.binding.inputAmount.setContentWithAnimation("2")
        ContractStandIn.tap(page.binding.tvConfirm)

        // The fill opens a long of 2 contracts (0.02 BTC) at the last price, holding a tenth of its
        // value; the page reloads its positions and the position tab lists it.
        page.binding.viewpager.currentItem = 1
        val positions = TradeStandIn.waitFor {
            page.childFragmentManager.fragments.filterIsInstance<OKXContractPositionFragment>().firstOrNull { it.view != null }
        }!!
        val row = TradeStandIn.waitFor {
            val list = positions.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.takeIf { it.childCount == 1 }?.getChildAt(0)
        }!!
        val app = RuntimeEnvironment.getApplication()
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        assertEquals(app.getString(R.string.ok_buy), row.findViewById<TextView>(R.id.tvSide).text.toString())
        assertEquals(0, BigDecimal("2").compareTo(number(row.findViewById<TextView>(R.id.tvHoldAmount).text)))
        assertEquals(0, last.compareTo(number(row.findViewById<TextView>(R.id.tvOpenPrice).text)))
        val margin = last.multiply(BigDecimal("0.002"))
        assertEquals(0, margin.compareTo(number(row.findViewById<TextView>(R.id.tvMargin).text)))
        assertEquals(0, margin.compareTo(user.balance("okx-trading", "USDT")[1]))
    }

    @Test
    fun settingsOpenWithTheStoredUnit() {
        // The page's settings, as its menu opens them, show the amount unit picked (contracts).
        val screen = Robolectric.buildActivity(OKXSettingActivity::class.java).setup()
        val unit = screen.get().findViewById<TextView>(R.id.tvUnit).text.toString()
        screen.pause().stop().destroy()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ok_quote_unit_zhang), unit)
    }
}
