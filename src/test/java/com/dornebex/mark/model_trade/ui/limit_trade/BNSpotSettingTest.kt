package com.dornebex.mark.model_trade.ui.limit_trade

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSettingActivity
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

/**
 * The Binance spot page's "more" popup opens the Binance settings, which show the order book's
 * unit (the coin, by default) from their list built with the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BNSpotSettingTest {
    private var screen: ActivityController<LimitTradeActivity>? = null
    private var settings: ActivityController<BNSettingActivity>? = null

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        settings?.pause()?.stop()?.destroy()
        screen?.pause()?.stop()?.destroy()
        TradeStandIn.settle()
    }

    @Test
    fun settingsOpenFromTheMorePopup() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        UserPrefs.setBnSelectedTradePair("BTCUSDT")
        MarkDataStore.setBooleanValue("limit_trade_switch_binance", false)
        MarkDataStore.setStringValue("spBNKeyOrderBookUnit", "baseCurrency")
        val app = RuntimeEnvironment.getApplication()
        screen = Robolectric.buildActivity(LimitTradeActivity::class.java,
            Intent(app, LimitTradeActivity::class.java).putExtra("origin", 1).putExtra("type", "buy")).setup()
        val page = TradeStandIn.waitFor { screen!!.get().supportFragmentManager.fragments.filterIsInstance<BNSpotFragment>().firstOrNull { it.view != null } }!!
        TradeStandIn.waitFor { page.viewModel?.currPairBean }!!

        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        page.viewBinding.flMore.performClick()
        TradeStandIn.waitFor { page.morePopupWindow }!!.contentView.findViewById<TextView>(R.id.view_tx_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(screen!!.get()).nextStartedActivity
        assertEquals(BNSettingActivity::class.java.name, opened.component?.className)

        settings = Robolectric.buildActivity(BNSettingActivity::class.java, opened).setup()
        assertEquals(ResourceUtil.getString(R.string.ok_quote_unit_coin),
            settings!!.get().findViewById<TextView>(R.id.tvUnit).text.toString())
    }
}
