package com.dornebex.mark.model_trade.contract

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAssetRecordActivity
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSpotAssetRecordActivity
import com.dornebex.mark.model_trade.dialog.ExchangeTransferSelectSideDialog
import com.dornebex.mark.model_trade.ui.BNTransferActivity
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The Binance records: the perpetual page's asset records (its history button on the asset tab) list the transfer
 * that funded the futures account and the profit that closing a long booked; the wallet's Binance spot records,
 * on their spot-to-perpetual type, list a transfer from the spot account to the perpetual one.
 */
@RunWith(RobolectricTestRunner::class)
class BNAssetRecordTest {
    private lateinit var user: State.User
    private val built = mutableListOf<ActivityController<*>>()
    private var btc: BigDecimal? = null
    /** The contract page's shared preferences as the test found them (its order type is the user's own). */
    private val prefs = UserPrefs.getBnContractSelectedTradePair() to UserPrefs.isBnContractNeedConfirm()

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        ReflectionHelpers.setField(BinanceWSSubscribeUtil, "listenKey", "")
    }

    @After
    fun settle() {
        built.reversed().forEach { it.pause().stop().destroy() }
        ContractStandIn.closeHosts()
        btc?.let { BinanceCalls.FUTURES.trade("BTCUSDT", it, BigDecimal.ZERO) }
        TradeStandIn.settle()
        ContractStandIn.forgetLeverageMoves()
        UserPrefs.setBnContractSelectedTradePair(prefs.first)
        UserPrefs.setBnContractNeedConfirm(prefs.second)
    }

    private fun opened(): android.content.Intent = TradeStandIn.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!

    /** A list's rows, laid out in a phone window. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The row of a dialog's list (rlvList) touched. */
    private fun pick(dialog: DialogFragment, row: Int) {
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rlvList)
        val view = rows(list)[row]
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.width / 2f, view.top + view.height / 2f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.width / 2f, view.top + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The transfer screen as the wallet's Binance deposit opens it (wallet to perpetual), its source the spot account if asked, once it shows the source's balance. */
    private fun transfer(amount: String, balance: String, fromSpot: Boolean) {
        TradeARouterCommon.toBNTransferActivity(1, 10)
        val screen = Robolectric.buildActivity(BNTransferActivity::class.java, opened()).also { built += it }.setup().get()
        if (fromSpot) {
            ContractStandIn.tap(screen.viewBinding.fromClick)
            pick(TradeStandIn.waitUntil { screen.supportFragmentManager.fragments.filterIsInstance<ExchangeTransferSelectSideDialog>().firstOrNull { it.view != null } }, 1)
        } else {
            ContractStandIn.tap(screen.viewBinding.cbAgreement)
        }
        TradeStandIn.waitUntil { screen.viewBinding.tvBalance.text.contains(balance) }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen)
        screen.viewBinding.metAmount.getEditText().setText(amount)
        shadowOf(Looper.getMainLooper()).idle()
        ContractStandIn.tap(screen.viewBinding.tvConfirm)
        TradeStandIn.waitUntil { user.balance("bn-futures", "USDT")[0].compareTo(BigDecimal(amount)) == 0 }
    }

    /** Each row's type and amount, once the list shows the given number of rows. */
    private fun shown(page: FragmentActivity, count: Int): List<String> = TradeStandIn.waitUntil {
        rows(page.findViewById(R.id.rlvList)).filter { it.findViewById<View>(R.id.tvType) != null }
            .map { it.findViewById<TextView>(R.id.tvType).text.toString() + " " + it.findViewById<TextView>(R.id.tvAmount).text }.takeIf { it.size == count }
    }

    @Test
    fun futuresRecordsListTheTransferInAndTheClosedLongsProfit() {
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        transfer("1000", "1000", fromSpot = false)

        // A market long of 0.01 BTC, closed by a market sell after the market rose 1 000 USDT: 10 USDT of profit.
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        UserPrefs.setBnContractOrderType("MARKET")
        UserPrefs.setBnContractNeedConfirm(false)
        ContractStandIn.pairMetBefore()
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        page.binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(page.binding.tvConfirm)
        // The placement's answer: the fill has set the last price, and the amount is cleared before the close is typed.
        TradeStandIn.waitUntil { page.mViewModel?.createOrderModel?.value }
        btc = BinanceCalls.FUTURES.ticker("BTCUSDT").last
        BinanceCalls.FUTURES.trade("BTCUSDT", btc!!.add(BigDecimal("1000")), BigDecimal("0.01"))
        ContractStandIn.tap(page.binding.tvSell)
        page.binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(page.binding.tvConfirm)
        TradeStandIn.waitUntil { user.balance("bn-futures", "USDT")[0].compareTo(BigDecimal("1010")) == 0 }

        // The asset tab's history button opens the records: the profit, then the transfer.
        page.binding.viewpager.currentItem = 2
        ContractStandIn.tap(page.binding.ivHistory)
        val records = Robolectric.buildActivity(BNContractAssetRecordActivity::class.java, opened()).also { built += it }.setup().get()
        val type = { id: Int -> ResourceUtil.getString(id) }
        assertEquals(listOf(type(R.string.bn_asset_record_type_profit) + " 10 USDT", type(R.string.bn_asset_record_type_transfer) + " 1,000 USDT"), shown(records, 2))
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(records)
    }

    @Test
    fun spotRecordsListTheTransferToThePerpetual() {
        user.credit("bn-spot", "USDT", BigDecimal("100"))
        transfer("40", "100", fromSpot = true)
        assertEquals(0, BigDecimal("60").compareTo(user.balance("bn-spot", "USDT")[0]))

        // The wallet's Binance spot records, their type picked as spot to perpetual: the transfer, done.
        TradeARouterCommon.toBNSpotAssetRecordActivity()
        val records = Robolectric.buildActivity(BNSpotAssetRecordActivity::class.java, opened()).also { built += it }.setup().get()
        // The first type's list (deposits and withdrawals), loaded to its end before the type is picked, lists the transfer once.
        val first = TradeStandIn.waitUntil { (records.findViewById<RecyclerView>(R.id.rlvList).adapter as? BaseQuickAdapter<*, *>)?.takeIf { it.loadMoreModule.loadMoreStatus == LoadMoreStatus.End } }
        assertEquals(1, first.data.size)
        ContractStandIn.tap(records.findViewById(R.id.llType))
        pick(TradeStandIn.waitUntil { records.supportFragmentManager.fragments.filterIsInstance<CommonListDialog>().firstOrNull { it.view != null } }, 1)
        assertEquals(listOf(ResourceUtil.getString(R.string.bn_asset_record_type_out) + " 40 USDT"), shown(records, 1))
        assertEquals(ResourceUtil.getString(R.string.bn_asset_record_complete), rows(records.findViewById(R.id.rlvList))[0].findViewById<TextView>(R.id.tvStatus).text.toString())
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(records)
    }
}
