package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.UserPrefs
import app.market.ws.IndexSubscribeUtil
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.dialog.ShareBaseDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_ws.IndexWSLiveData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import standin.Backend
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The trading summary's share picture as the program reaches it: the records screen's summary
 * (TradeSummaryActivity) finds no trade for ETH paid for BTC and says so; for USDT paid for BTC it
 * opens the summary (TradeSummaryValueActivity, subscribing the currencies' price indexes), whose
 * share button builds the picture (ShareSummaryHelper) with the conversion's figures.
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

    /** The signed-in user converts [quote] USDT to BTC at the market's quote (a filled order). */
    private fun convert(quote: String): JSONObject {
        val client = OkHttpClient()
        val base = Backend.start()
        fun call(request: Request.Builder) =
            JSONObject(client.newCall(request.header("jwt-token", UserPrefs.getCookie()).build()).execute().body!!.string()).getJSONObject("data")
        val priced = call(Request.Builder().url("${base}trader/v2/prices?pair=BTC_USDT&side=0&quote=$quote"))
        val body = JSONObject().put("price_id", priced.getString("price_id")).put("pair", "BTC_USDT").put("side", "0")
        return call(Request.Builder().url("${base}trader/v2/orders/coin/create").post(body.toString().toRequestBody("application/json".toMediaType())))
    }

    @Test
    fun summaryOfTheConversionIsSharedWithItsFigures() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val order = convert("100")
        val btc = BigDecimal(order.getString("filled_qty"))
        val app = RuntimeEnvironment.getApplication()

        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java, Intent(app, ExchangeRecordActivity::class.java))
            .also { built += it }.setup()
        tap(records.get().mTvRight)
        val summary = Robolectric.buildActivity(TradeSummaryActivity::class.java, shadowOf(records.get()).nextStartedActivity)
            .also { built += it }.setup()
        val form = summary.get().viewBinding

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

        tap(value.get().viewBinding.shareTV)
        val picture = TradeStandIn.waitFor {
            value.get().supportFragmentManager.fragments.filterIsInstance<ShareBaseDialog>().firstOrNull { it.view != null }
        }!!.contentView!!
        val text = picture.findViewById<TextView>(R.id.tvValue).text.toString()
        val average = BigDecimal("100").divide(btc, 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        assertTrue(text, text.contains("Paid: 100 USDT"))
        assertTrue(text, text.contains("Bought: ${NumberUtil.formatNumberAmount(btc.toPlainString())} BTC"))
        assertTrue(text, text.contains("Average price: $${NumberUtil.formatNumberAmount(average)}"))
    }
}
