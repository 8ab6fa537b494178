package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.dialog.PriceAlertTypeDialog
import com.dornebex.mark.model_me.ui.MultiMessageCenterActivity
import com.dornebex.mark.widget.MarkRegularEditText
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.MeCalls
import java.math.BigDecimal

/**
 * A price alert as its screens run it: the create screen keeps Save off until a type, a price and
 * a frequency are given, then saves the alert; the list screen (opened by its route) shows it, and
 * deleting it there (long press, delete, confirm) takes it off the list. An alert goes off once when
 * the market crosses its price: the message centre's price-alert card shows it.
 */
@RunWith(RobolectricTestRunner::class)
class PriceAlertTest {
    private val built = mutableListOf<ActivityController<*>>()
    private var eth: BigDecimal? = null

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        // The market put back for the tests after it.
        eth?.let { BinanceCalls.SPOT.trade("ETHUSDT", it, BigDecimal("0.1")) }
        TradeStandIn.settle()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun alertSavedListedAndDeleted() {
        TradeStandIn.signedInUser()
        val app = RuntimeEnvironment.getApplication()
        val create = Robolectric.buildActivity(PriceAlertCreateActivity::class.java,
            Intent(app, PriceAlertCreateActivity::class.java).putExtra("currency", "BTC").putExtra("isAll", true)).also { built += it }.setup().get()
        val save = create.findViewById<View>(R.id.saveTV)
        PhoneWindow.assertReachable(create)

        // A frequency alone, with no type and no price: Save stays off.
        create.findViewById<View>(R.id.onlyOnceTV).performClick()
        assertFalse(save.isEnabled)

        // The type dialog's first row is "above".
        create.findViewById<View>(R.id.typeClickV).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = create.supportFragmentManager.fragments.filterIsInstance<PriceAlertTypeDialog>().single()
        PhoneWindow.assertReachable(dialog.dialog!!)
        dialog.requireView().findViewById<RecyclerView>(R.id.recycler).laidOut().getChildAt(0).performClick()
        assertEquals(ResourceUtil.getString(R.string.grid_above), create.selectType)
        assertFalse(save.isEnabled)

        create.findViewById<MarkRegularEditText>(R.id.priceValueTV).setContent("80000")
        assertTrue(save.isEnabled)
        save.performClick()
        assertTrue(TradeStandIn.waitFor { create.isFinishing } == true)

        // The list screen, by its route, shows the alert.
        ARouter.getInstance().build("/model_trade/AllPriceAlertActivity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val list = Robolectric.buildActivity(AllPriceAlertActivity::class.java, intent).also { built += it }.setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(TradeStandIn.waitFor { recycler.laidOut().texts().any { it.contains("80,000") || it.contains("80000") } } == true)
        val config = list.mViewModel!!.list!!.single().configs.single()
        PhoneWindow.assertReachable(list)
        assertEquals("BTCUSD", config.pair)

        // A long press on the alert selects it; delete asks first, then the list has no alert.
        (recycler.findViewById<View>(R.id.titleTV).parent as View).performLongClick()
        list.findViewById<View>(R.id.delTV).performClick()
        ShadowLooper.idleMainLooper()
        ShadowToast.reset()
        list.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(TradeStandIn.waitFor { recycler.laidOut().texts().none { it.contains("80,000") || it.contains("80000") } } == true)
        assertEquals(ResourceUtil.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        TradeStandIn.settle()
    }

    @Test
    fun alertGoesOffOnceWhenTheMarketCrossesIt() {
        val user = TradeStandIn.signedInUser()
        val app = RuntimeEnvironment.getApplication()
        val create = Robolectric.buildActivity(PriceAlertCreateActivity::class.java,
            Intent(app, PriceAlertCreateActivity::class.java).putExtra("currency", "ETH").putExtra("isAll", true)).also { built += it }.setup().get()
        // ETH below 2,950.25, once (the type dialog's second row, "below").
        create.findViewById<View>(R.id.typeClickV).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = create.supportFragmentManager.fragments.filterIsInstance<PriceAlertTypeDialog>().single()
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.recycler)
        types.laidOut().getChildAt(1).performClick()
        assertEquals(ResourceUtil.getString(R.string.grid_below), create.selectType)
        create.findViewById<MarkRegularEditText>(R.id.priceValueTV).setContent("2950.25")
        create.findViewById<View>(R.id.onlyOnceTV).performClick()
        create.findViewById<View>(R.id.saveTV).performClick()
        assertTrue(TradeStandIn.waitFor { create.isFinishing } == true)

        // The market falls to 2,931.6: the message centre's price-alert card shows the alert gone off.
        val price = BinanceCalls.SPOT.ticker("ETHUSDT").last.also { eth = it }
        BinanceCalls.SPOT.trade("ETHUSDT", BigDecimal("2931.6"), BigDecimal("0.1"))
        val host = Robolectric.buildActivity(Activity::class.java).also { built += it }.setup().get()
        MultiMessageCenterActivity.startActivity(host)
        val centre = Robolectric.buildActivity(MultiMessageCenterActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        val card = centre.findViewById<View>(com.dornebex.mark.model_me.R.id.layoutPriceAlert)
        assertEquals("ETH 2931.6", TradeStandIn.waitFor {
            card.findViewById<TextView>(com.dornebex.mark.model_me.R.id.tvCurrPrice).text.toString().ifEmpty { null } })

        // Back up and down again: a once alert has gone off, nothing more is sent.
        BinanceCalls.SPOT.trade("ETHUSDT", price, BigDecimal("0.1"))
        BinanceCalls.SPOT.trade("ETHUSDT", BigDecimal("2931.6"), BigDecimal("0.1"))
        BinanceCalls.SPOT.trade("ETHUSDT", price, BigDecimal("0.1"))
        assertEquals(1, MeCalls.profile(user).messages.size)
        TradeStandIn.settle()
    }

    @Test
    fun currencyScreensHeaderOpensAllAlertsOnceItsListLoads() {
        TradeStandIn.signedInUser()
        val app = RuntimeEnvironment.getApplication()
        val create = Robolectric.buildActivity(PriceAlertCreateActivity::class.java,
            Intent(app, PriceAlertCreateActivity::class.java).putExtra("currency", "BTC").putExtra("isAll", true)).also { built += it }.setup().get()
        create.findViewById<View>(R.id.typeClickV).performClick()
        ShadowLooper.idleMainLooper()
        create.supportFragmentManager.fragments.filterIsInstance<PriceAlertTypeDialog>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler).laidOut().getChildAt(0).performClick()
        create.findViewById<MarkRegularEditText>(R.id.priceValueTV).setContent("80000")
        create.findViewById<View>(R.id.onlyOnceTV).performClick()
        create.findViewById<View>(R.id.saveTV).performClick()
        assertTrue(TradeStandIn.waitFor { create.isFinishing } == true)

        // The BTC alerts screen lists the alert; its header still reads "all alerts" and opens them.
        val host = Robolectric.buildActivity(Activity::class.java).also { built += it }.setup().get()
        PriceAlertCurrencyActivity.startActivity(host, "BTC")
        val screen = Robolectric.buildActivity(PriceAlertCurrencyActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        assertTrue(TradeStandIn.waitFor { screen.adapter.data.isNotEmpty() } == true)
        val header = screen.baseBinding.tvCommonHeaderRight
        assertEquals(ResourceUtil.getString(R.string.all_alerts), header.text.toString())
        header.performClick()
        assertEquals(AllPriceAlertActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
