package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.dialog.ShareBaseDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractPositionFragment
import com.dornebex.mark.model_me.viewmodel.UserProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import standin.backend.BinanceCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * The position share picture as the Binance contract page builds it: a market long of 0.01 BTC
 * fills at the market's last price, the position tab lists it, and its share button opens the
 * poster (PositionShareHelper) with the pair, the side and leverage, the entry and mark prices and
 * the position's profit.
 */
@RunWith(RobolectricTestRunner::class)
class PositionShareTest {
    private lateinit var user: State.User
    private var host: ActivityController<AppCompatActivity>? = null
    private val front = ActivityCollector.mCurActivity

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun number(text: CharSequence): BigDecimal = BigDecimal(text.toString().replace(",", "").trim().substringBefore(" "))

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        UserPrefs.setBnContractOrderType("MARKET")
        UserPrefs.setBnContractNeedConfirm(false)
        ContractStandIn.pairMetBefore()
        // The signed-in user's wallet profile, as the app syncs it (the poster shows its name and avatar).
        var synced = false
        UserProfileViewModel().getWalletUserInfo { synced = true }
        TradeStandIn.waitFor { synced }
    }

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        ActivityCollector.mCurActivity = front
        TradeStandIn.settle()
        ContractStandIn.forgetLeverageMoves()
    }

    @Test
    fun marketLongsPositionIsSharedWithItsFigures() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The screen in front, as the app's activities record themselves when they resume (the poster inflates from it).
        ActivityCollector.mCurActivity = host!!.get()
        val page = BNContractFragment.newInstance()
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(host!!.get())

        val price = BinanceCalls.FUTURES.ticker("BTCUSDT").last
        page.binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(page.binding.tvConfirm)

        // The fill's push reloads the positions: the position tab lists the long.
        page.binding.viewpager.currentItem = 1
        val positions = TradeStandIn.waitFor {
            page.childFragmentManager.fragments.filterIsInstance<BNContractPositionFragment>().firstOrNull { it.view != null }
        }!!
        val share = TradeStandIn.waitFor {
            val list = positions.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.takeIf { it.childCount == 1 }?.getChildAt(0)?.findViewById<View>(R.id.ivShare)
        }!!
        ContractStandIn.tap(share)

        val poster = TradeStandIn.waitFor {
            page.childFragmentManager.fragments.filterIsInstance<ShareBaseDialog>().firstOrNull { it.view != null }
        }!!.contentView!!
        assertTrue(poster.texts().toString(), poster.findViewById<TextView>(R.id.titleTV).text.contains("BTC"))
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.childFragmentManager.fragments.filterIsInstance<ShareBaseDialog>().first().dialog!!)
        assertTrue(poster.findViewById<TextView>(R.id.sideTV).text.endsWith("20x"))
        assertEquals(0, price.compareTo(number(poster.findViewById<TextView>(R.id.entryPriceValueTV).text)))
        val mark = BinanceCalls.FUTURES.ticker("BTCUSDT").last
        assertEquals(0, mark.compareTo(number(poster.findViewById<TextView>(R.id.lastPriceValueTV).text)))
        val pnl = mark.subtract(price).multiply(BigDecimal("0.01"))
        assertEquals(0, pnl.setScale(2, java.math.RoundingMode.HALF_UP).compareTo(number(poster.findViewById<TextView>(R.id.pnlTV).text.toString().removePrefix("+")).setScale(2, java.math.RoundingMode.HALF_UP)))
    }
}
