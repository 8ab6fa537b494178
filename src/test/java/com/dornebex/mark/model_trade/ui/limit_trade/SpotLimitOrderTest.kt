package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.ui.SwapConfirmDialog
import com.dornebex.mark.model_trade.widget.PercentageView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * A limit order on the app's own spot screen (LimitTradeActivity's first page): the percent slider
 * sizes a buy from the quote balance, the confirm dialog places it and the wallet holds its total;
 * a sell holds its base amount; a zero amount is refused with the screen's hint. The order list
 * screen (MTradeListActivity) lists both open orders, its direction picker lists one side's alone,
 * its cancel frees the buy, and a row opens the order's detail.
 */
@RunWith(RobolectricTestRunner::class)
class SpotLimitOrderTest {

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return this
    }

    private fun Fragment.confirmDialog(): SwapConfirmDialog? =
        childFragmentManager.fragments.filterIsInstance<SwapConfirmDialog>().firstOrNull { it.isAdded }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // The page opened the app's private WebSocket.
        TradeStandIn.closePrivateFeed()
    }

    @Test
    fun limitOrdersPlacedListedCancelledAndShown() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        user.credit(WalletCalls.WALLET, "BTC", BigDecimal("1"))
        UserPrefs.setSelectedTradePair("BTC_USDT")
        UserPrefs.agreeSwapRisk()
        MarkDataStore.setBooleanValue("limit_trade_switch_binance", false)
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(LimitTradeActivity::class.java,
            Intent(app, LimitTradeActivity::class.java).putExtra("origin", 0).putExtra("type", "buy")).setup().get()
        val page = TradeStandIn.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LimitTradeMFragment>().firstOrNull() }!!
        val vm = TradeStandIn.waitFor { page.viewModel?.takeIf { it.currPairBean != null && it.quoteBalanceModel.value != null && it.baseBalanceModel.value != null } }!!
        assertEquals("BTC_USDT", vm.currPairBean!!.pair)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(activity)
        val root = page.requireView()
        val price = root.findViewById<AnimationMarkEditText>(R.id.ametPrice)
        val amount = root.findViewById<AnimationMarkEditText>(R.id.ametAmount)
        val confirm = root.findViewById<View>(R.id.swap_confirm)

        // A zero amount is refused with the screen's hint, and no dialog opens.
        price.getEditText().setText("1000")
        amount.getEditText().setText("0")
        confirm.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ResourceUtil.getString(R.string.please_input_trade_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(null, page.confirmDialog())

        // Buy: the slider at half sizes the amount from the 1000 USDT (500 USDT at 1000 = 0.5 BTC).
        val slider = root.findViewById<PercentageView>(R.id.amount_percent_view)
        amount.getEditText().setText("")
        root.laidOut()
        // A frame (the slider takes its silent reset from the cleared amount), then the drag to half.
        val frame = Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888))
        slider.draw(frame)
        slider.setCurPercentage(0.5f)
        slider.draw(frame)
        // The amount is written with an animation: let its frames run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(0, BigDecimal("0.5").compareTo(BigDecimal(TradeStandIn.waitFor { amount.getContent().ifEmpty { null } })))
        Thread.sleep(600) // the button takes one tap per half second
        confirm.performClick()
        val confirmDialog = TradeStandIn.waitFor { page.confirmDialog() }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(confirmDialog.dialog!!)
        confirmDialog.requireView().findViewById<View>(R.id.tv_swap_confirm).performClick()
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "USDT")[1].signum() > 0 } == true)
        assertEquals(0, BigDecimal("500").compareTo(user.balance(WalletCalls.WALLET, "USDT")[1]))
        TradeStandIn.waitFor { page.confirmDialog() == null }

        // Sell 0.1 BTC at 200000: the base amount is held.
        root.findViewById<View>(R.id.tv_swap_sell).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isBuySide.value)
        price.getEditText().setText("200000")
        amount.getEditText().setText("0.1")
        Thread.sleep(600)
        confirm.performClick()
        TradeStandIn.waitFor { page.confirmDialog() }!!.requireView().findViewById<View>(R.id.tv_swap_confirm).performClick()
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "BTC")[1].signum() > 0 } == true)
        assertEquals(0, BigDecimal("0.1").compareTo(user.balance(WalletCalls.WALLET, "BTC")[1]))

        // The order list's open tab lists both; the buy's cancel frees its 500 USDT.
        val list = Robolectric.buildActivity(MTradeListActivity::class.java, Intent(app, MTradeListActivity::class.java)).setup().get()
        val open = TradeStandIn.waitFor { list.supportFragmentManager.fragments.filterIsInstance<KTradeListFragment>().firstOrNull { it.view != null } }!!
        val recycler = open.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TradeStandIn.waitFor {
            recycler.laidOut()
            (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .filter { row -> row.texts().contains("BTC/USDT") }.takeIf { it.size == 2 }
        }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(list)
        // The direction picker (a list-choice dialog) lists the chosen direction's order alone: "Buy" the buy.
        fun pick(direction: String): View {
            Thread.sleep(600)
            open.requireView().findViewById<View>(R.id.type_tv).performClick()
            ShadowLooper.idleMainLooper()
            TradeStandIn.drawn()
            PhoneWindow.assertReachable(open.childFragmentManager.fragments.filterIsInstance<CommonListDialog>().single { it.isAdded }.dialog!!)
            val choices = open.childFragmentManager.fragments.filterIsInstance<CommonListDialog>().single { it.isAdded }.requireView().findViewById<RecyclerView>(R.id.rlvList)
            // The rows are scrolled through until the direction's row is on screen.
            val choice = (0 until choices.adapter!!.itemCount).firstNotNullOf { position ->
                choices.scrollToPosition(position)
                choices.laidOut()
                (0 until choices.childCount).map { choices.getChildAt(it) }.firstOrNull { it.texts().contains(direction) }
            }
            val now = SystemClock.uptimeMillis()
            choices.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, choice.width / 2f, choice.top + choice.height / 2f, 0))
            choices.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, choice.width / 2f, choice.top + choice.height / 2f, 0))
            ShadowLooper.idleMainLooper()
            return TradeStandIn.waitFor {
                recycler.laidOut()
                // (The list's end row keeps a recycled order's texts, hidden.)
                (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { row -> row.findViewById<View?>(R.id.root_rl)?.isVisible == true && row.texts().contains("BTC/USDT") }
                    .singleOrNull()?.takeIf { row -> row.texts().contains(direction) }
            }!!
        }
        val buyRow = pick(ResourceUtil.getString(R.string.trade_buy))
        UserPrefs.hideLimitTransCancelDialog()
        buyRow.findViewById<View>(R.id.cancel_tv).performClick()
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "USDT")[1].signum() == 0 } == true)
        assertEquals(0, BigDecimal("1000").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))

        // The remaining sell, picked by its direction, opens its detail.
        val sellRow = pick(ResourceUtil.getString(R.string.trade_sell))
        Thread.sleep(600)
        sellRow.performClick()
        val intent = shadowOf(list).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(KTradDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(KTradDetailActivity::class.java, intent).setup().get()
        assertTrue(TradeStandIn.waitFor { detail.window.decorView.texts().any { it.contains("200,000") || it.contains("200000") } } == true)
        TradeStandIn.settle()
    }
}


