package com.dornebex.mark.model_trade.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.market.ws.IndexSubscribeUtil
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.dialog.ShareBaseDialog
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_ws.IndexWSLiveData
import com.dornebex.mark.widget.MarkEditText
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration

/**
 * The trading summary's share picture as the program reaches it: after 100 USDT is converted to BTC
 * on the convert page, its history opens the records screen, whose summary (TradeSummaryActivity)
 * finds no trade for ETH paid for BTC and says so; for USDT paid for BTC it opens the summary
 * (TradeSummaryValueActivity, subscribing the currencies' price indexes), whose share button builds
 * the picture (ShareSummaryHelper) with the conversion's figures.
 */
@RunWith(RobolectricTestRunner::class)
class TradeSummaryShareTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        // What opening the summary subscribed, and the index socket it connected.
        IndexSubscribeUtil.subscribeIndexes("unsubscribe", listOf("USDTUSD", "BTCUSD"))
        IndexWSLiveData.getInstance().disconnect()
        TradeStandIn.settle()
    }

    /** A tap after the views' double-tap guard (600 ms on the wall clock) has passed. */
    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun summaryOfTheConversionIsSharedWithItsFigures() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()

        // 100 USDT converted to BTC on the convert page (AppRouter.openConvert: the main screen's trade tab).
        AppRouter.openConvert("USDT", "BTC")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup()
        val page = TradeStandIn.waitFor { main.get().supportFragmentManager.all().filterIsInstance<SwapAigoFragment>().firstOrNull { it.isVisible } }!!
        TradeStandIn.waitFor { page.mViewModel?.takeIf { it.currPairBean != null && !it.getCurrencyBalance(0).isNullOrEmpty() } }!!
        val root = page.requireView()
        root.findViewById<CheckBox>(R.id.cb_swap_confirm).isChecked = true
        root.findViewById<MarkEditText>(R.id.etPayAmount).content = "100"
        TradeStandIn.waitFor { root.findViewById<MarkEditText>(R.id.etReceiveAmount).content.ifEmpty { null } }
        tap(root.findViewById(R.id.btnConfirm))
        val btc = TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "BTC")[0].takeIf { it.signum() > 0 } }!!.stripTrailingZeros()
        // The result dialog's poll finds the order done and closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        // The page's history opens the records screen, whose summary button opens the summary form.
        tap(root.findViewById(R.id.historyTV))
        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java, shadowOf(main.get()).nextStartedActivity)
            .also { built += it }.setup()
        tap(records.get().mTvRight)
        val summary = Robolectric.buildActivity(TradeSummaryActivity::class.java, shadowOf(records.get()).nextStartedActivity)
            .also { built += it }.setup()
        val form = summary.get().viewBinding
        PhoneWindow.assertReachable(summary.get())

        // No trade paid ETH for BTC: the screen says so and opens nothing. (The currencies as the chooser writes them.)
        form.payValueTV.text = "ETH"
        form.buyValueTV.text = "BTC"
        ShadowToast.reset()
        tap(form.tvContinue)
        assertEquals(ResourceUtil.getString(R.string.summary_no_record), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })

        form.payValueTV.text = "USDT"
        tap(form.tvContinue)
        val opened = TradeStandIn.waitFor { shadowOf(summary.get()).nextStartedActivity }!!
        assertEquals(TradeSummaryValueActivity::class.java.name, opened.component!!.className)
        val value = Robolectric.buildActivity(TradeSummaryValueActivity::class.java, opened).also { built += it }.setup()
        PhoneWindow.assertReachable(value.get())

        tap(value.get().viewBinding.shareTV)
        val picture = TradeStandIn.waitFor {
            value.get().supportFragmentManager.fragments.filterIsInstance<ShareBaseDialog>().firstOrNull { it.view != null }
        }!!.contentView!!
        PhoneWindow.assertReachable(picture.rootView)
        val text = picture.findViewById<TextView>(R.id.tvValue).text.toString()
        val average = BigDecimal("100").divide(btc, 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        assertTrue(text, text.contains("Paid: 100 USDT"))
        assertTrue(text, text.contains("Bought: ${NumberUtil.formatNumberAmount(btc.toPlainString())} BTC"))
        assertTrue(text, text.contains("Average price: $${NumberUtil.formatNumberAmount(average)}"))
    }
}
