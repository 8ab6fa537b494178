package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import app.ui.message.WalletRouter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.adapter.CurrencyRecordAdapter
import com.dornebex.mark.model_wallet.dialog.CurrencyHistoryTypeDialog
import com.dornebex.mark.model_wallet.texts
import app.core.UserPrefs
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.adapter.OKXDepositWithdrawListAdapter
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAssetOrderListActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXTransferOrderFragment
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * Fund flow: a currency's records from its page's history button, newest first, and a record's
 * detail when tapped. The currency's page shows its DCA plan and its market row.
 */
@RunWith(RobolectricTestRunner::class)
class FundFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private var records: ActivityController<OKXAssetOrderListActivity>? = null

    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    @After
    fun close() {
        records?.pause()?.stop()?.destroy()
        TradeStandIn.settle()
        WalletTestBackend.end()
    }

    @Test
    fun currencyRecordsAndARecordsDetail() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        WalletCalls.deposit(user, "USDT", BigDecimal("5"))
        WalletCalls.deposit(user, "BTC", BigDecimal("1"))

        val page = Robolectric.buildActivity(CurrencyLastActivity::class.java,
            Intent(app, CurrencyLastActivity::class.java).putExtra("currency", "USDT")).setup().get()
        tap(page.findViewById(R.id.tvHistory))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(CurrencyHistoryActivity::class.java.name, started.component!!.className)
        val history = Robolectric.buildActivity(CurrencyHistoryActivity::class.java, started).setup().get()

        // The two USDT deposits, the newest first; the BTC one is not among them.
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // (read once both records' rows are bound, not while the list still shows another row)
        val rows = waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            (0 until 2).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { row -> row.findViewById<TextView>(R.id.tv_currency_record_amount) != null } }
                .takeIf { it.size == 2 }
        }!!
        val amounts = rows.map { it.findViewById<TextView>(R.id.tv_currency_record_amount).text.toString() }
        assertTrue(amounts.toString(), amounts[0].startsWith("+5") && amounts[1].startsWith("+100"))
        assertEquals(history.getString(R.string.deposit), rows[1].findViewById<TextView>(R.id.tv_currency_record_type).text.toString())
        PhoneWindow.assertReachable(history)

        // The older deposit's detail: its amount, date, status and address.
        rows[1].performClick()
        val record = shadowOf(history).nextStartedActivity
        assertEquals(FundFlowDetailActivity::class.java.name, record.component!!.className)
        val detail = Robolectric.buildActivity(FundFlowDetailActivity::class.java, record).setup().get()
        val amount = detail.findViewById<TextView>(R.id.tv_fund_flow_detail_amount)
        assertNotNull(waitFor { amount.text.toString().takeIf { it.startsWith("+100") } })
        PhoneWindow.assertReachable(detail)
        // The row gives the record's date as the record's page does.
        assertEquals(detail.findViewById<TextView>(R.id.tv_fund_flow_detail_time).text.toString(),
            rows[1].findViewById<TextView>(R.id.tv_currency_record_time).text.toString())
        assertEquals(detail.getString(R.string.success), detail.findViewById<TextView>(R.id.tv_fund_flow_detail_status).text.toString())
        val shown = detail.window.decorView.texts()
        assertTrue(shown.toString(), shown.any { it.startsWith("0x") && it.length == 66 })
    }

    /** The history of a currency as its page's history button opens it, once its first page of [records] is in. */
    private fun history(currency: String, records: Int): Pair<CurrencyHistoryActivity, CurrencyRecordAdapter> {
        val page = Robolectric.buildActivity(CurrencyLastActivity::class.java,
            Intent(app, CurrencyLastActivity::class.java).putExtra("currency", currency)).setup().get()
        tap(page.findViewById(R.id.tvHistory))
        val history = Robolectric.buildActivity(CurrencyHistoryActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val adapter = history.findViewById<RecyclerView>(R.id.recyclerView).adapter as CurrencyRecordAdapter
        assertTrue(waitFor { history.mViewModel?.total == records && adapter.data.size == minOf(records, 20) } == true)
        return history to adapter
    }

    @Test
    fun recordTypesInAndOutAndAllOutFilter() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "ETH", BigDecimal("1.2"))
        val (history, adapter) = history("ETH", 1)

        // The type menu: deposits and transfers in are the incoming types.
        tap(history.findViewById(R.id.typeTv))
        val types = waitFor { history.supportFragmentManager.fragments.filterIsInstance<CurrencyHistoryTypeDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(types.dialog!!)
        assertEquals(listOf("Deposit", "Transfer in"), types.inTypes.map { it.name })
        // All outgoing: the deposit is not among them.
        tap(types.requireView().findViewById(R.id.allOutTv))
        tap(types.requireView().findViewById(R.id.ok_tv))
        assertTrue(waitFor { history.mViewModel?.total == 0 } == true)
        assertEquals(0, adapter.data.size)
    }

    @Test
    fun olderRecordsLoadedOnTheNextPage() {
        val user = WalletTestBackend.signIn()
        (1..21).forEach { WalletCalls.deposit(user, "ETH", BigDecimal(it)) }
        val (history, adapter) = history("ETH", 21)

        // Scrolled to the end, the list loads the 21st (oldest) record.
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        waitFor { adapter.data.size > 20 }
        assertEquals(21, adapter.data.map { it.bizSerialNumber }.toSet().size)
        assertEquals(21, adapter.data.size)
    }

    @Test
    fun dcaPlanAndMarketOfTheCurrencyShowOnItsPage() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        WalletCalls.dcaPlan(user, "USDT", "BTC", BigDecimal("25"))
        // The product categories, as the app loads them at start (auto-invest "31" among them).
        com.dornebex.mark.model_invest.InvestTestBackend.loadCategories()

        // The currency's page as the app's links open it.
        WalletRouter.openCurrencyNew("USDT")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CurrencyNewActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(CurrencyNewActivity::class.java, started).setup().get()

        // The next day's DCA buy paid in USDT, with the balance enough for it.
        val plan = screen.findViewById<TextView>(R.id.tvDcaPlan)
        val shown = waitFor { plan.text.toString().takeIf { it.contains("25 USDT") } }
        assertNotNull(plan.text.toString(), shown)
        assertEquals(android.view.View.VISIBLE, plan.visibility)
        // USDT has a market (it is not on the blacklist): its market row shows.
        val market = screen.findViewById<android.view.View>(R.id.currencyMarketLL)
        assertNotNull(waitFor { market.visibility.takeIf { it == android.view.View.VISIBLE } })
        PhoneWindow.assertReachable(screen)
    }

    @Test
    fun okxTransferRecordsStandOneUnderTheOther() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("100"))
        // Two transfers from the wallet to the OKX trading account, as the transfer screen sends them.
        for (qty in listOf("40", "25")) {
            val sent = runBlocking { ExchangeTransferRepository().mpBNTransfer(hashMapOf("currency" to "USDT", "qty" to qty, "from_exch_id" to "1", "to_exch_id" to "12")) }
            assertEquals(0, sent.code)
        }

        // The OKX records' transfer tab, as the OKX asset page's history opens it: in a list 4,000 px
        // high both rows stand one under the other.
        TradeARouterCommon.toOKContractAssetRecordActivity("", 1)
        val opened = TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }!!
        records = Robolectric.buildActivity(OKXAssetOrderListActivity::class.java, opened).setup().visible()
        val tab = TradeStandIn.waitUntil { records!!.get().supportFragmentManager.fragments.filterIsInstance<OKXTransferOrderFragment>().firstOrNull { it.view != null } }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rlvList)
        TradeStandIn.waitUntil { (list.adapter as OKXDepositWithdrawListAdapter).data.size == 2 }
        PhoneWindow.assertReachable(records!!.get())
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertTrue(list.childCount >= 2)
        val (first, second) = list.getChildAt(0) to list.getChildAt(1)
        assertTrue("${first.bottom} ${second.top} ${second.bottom}", second.top >= first.bottom && second.bottom < 4000)
    }

    @Test
    fun aSkippedDailyPlanLeavesTheOtherPlansAmountOnTheCurrencyPage() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        WalletCalls.dcaPlan(user, "USDT", "BTC", BigDecimal("25"))
        WalletCalls.dcaPlan(user, "USDT", "ETH", BigDecimal("10"))
        com.dornebex.mark.model_invest.InvestTestBackend.loadCategories()
        // The ETH plan's next buy skipped, as its detail page's pause sends it.
        val plans = runBlocking { com.dornebex.mark.model_wallet.repository.CurrencyRepository().getDcaPlanList(mapOf("status" to "0,1,2")) }.data.content
        val eth = plans.single { it.purchase_currency == "ETH" }
        assertEquals(0, runBlocking { com.dornebex.mark.model_trade.repository.DcaRepository().pauseDcaPlan(eth.id, mapOf("pause_times" to 1)) }.code)

        WalletRouter.openCurrencyNew("USDT")
        val screen = Robolectric.buildActivity(CurrencyNewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Tomorrow's buys: the BTC plan's 25 USDT; the skipped ETH plan adds nothing and takes nothing off.
        val plan = screen.findViewById<TextView>(R.id.tvDcaPlan)
        val shown = waitFor { plan.text.toString().takeIf { it.contains(" USDT") } }
        assertTrue(shown.toString(), shown.toString().contains("25 USDT"))
    }

    @Test
    fun theCurrencyPagesPriceAlertPairsReportTheirLoad() {
        WalletTestBackend.signIn()
        val page = Robolectric.buildActivity(CurrencyLastActivity::class.java,
            Intent(app, CurrencyLastActivity::class.java).putExtra("currency", "BTC")).setup().get()
        var finished: Boolean? = null
        page.mViewModel!!.getPriceAlertSupportTokens { finished = it }
        assertEquals(true, waitFor { finished })
        assertTrue(page.mViewModel!!.priceAlertSupportTokensModel.value!!.any { it.base == "BTC" })
    }
}
