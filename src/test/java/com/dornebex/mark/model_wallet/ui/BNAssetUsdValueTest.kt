package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The linked Binance account's pages of the wallet, valued in USD at the market's prices: the
 * perpetual page (BNAssetActivity) lists the 50 USDT held and totals $50; the spot page
 * (BNSpotAssetActivity) lists the 0.01 BTC held and totals it at BTC's last price.
 */
@RunWith(RobolectricTestRunner::class)
class BNAssetUsdValueTest {
    private val built = mutableListOf<ActivityController<*>>()
    private var eye = true

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // Answers still on their way reach the screens before they go.
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        UserPrefs.setEyeStatus(eye)
        TradeStandIn.settle()
    }

    private fun usd(text: CharSequence) = text.toString().removePrefix("$").replace(",", "").toBigDecimalOrNull()

    @Test
    fun balancesListedAndTotalledInUsd() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        // The totals show while the wallet's eye is open (the app's default); a test before may have closed it.
        eye = UserPrefs.isEyeOpen()
        UserPrefs.setEyeStatus(true)
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        user.credit("bn-futures", "USDT", BigDecimal("50"))
        user.credit("bn-spot", "BTC", BigDecimal("0.01"))
        val app = RuntimeEnvironment.getApplication()

        val perpetual = Robolectric.buildActivity(BNAssetActivity::class.java, Intent(app, BNAssetActivity::class.java)).also { built += it }.setup().get()
        val perpetualList = perpetual.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { perpetualList.visibility == View.VISIBLE && (perpetualList.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, perpetual.findViewById<View>(R.id.llAssetEmpty).visibility)
        assertEquals(0, BigDecimal("50").compareTo(waitUntil { usd(perpetual.findViewById<TextView>(R.id.tvAsset).text) }))
        PhoneWindow.assertReachable(perpetual)

        val spot = Robolectric.buildActivity(BNSpotAssetActivity::class.java, Intent(app, BNSpotAssetActivity::class.java)).also { built += it }.setup().get()
        val spotList = spot.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { spotList.visibility == View.VISIBLE && (spotList.adapter?.itemCount ?: 0) > 0 }
        val value = BigDecimal("0.01").multiply(BinanceCalls.SPOT.ticker("BTCUSDT").last)
        assertEquals(0, value.compareTo(waitUntil { usd(spot.findViewById<TextView>(R.id.tvAsset).text)?.takeIf { it.signum() > 0 } }))
        PhoneWindow.assertReachable(spot)
    }
}
