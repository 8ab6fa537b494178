package com.dornebex.mark.model_trade.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.market.ws.IndexSubscribeUtil
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_ws.IndexWSLiveData
import com.dornebex.mark.widget.MarkEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.InvestCalls
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * A trading summary mailed as the convert page's history opens it: after a conversion of 100 USDT
 * to BTC, the records' summary shows it, and its detail sends it to the address given; an empty
 * address is refused on the screen, and the sent summary's result shows the file's password.
 */
@RunWith(RobolectricTestRunner::class)
class TradeSummaryMailTest {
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

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user's conversion of 100 USDT to BTC, as the convert page makes it (a quote, then the order at it). */
    private fun convert(user: State.User) {
        val http = OkHttpClient()
        val quote = http.newCall(Request.Builder().url(UrlBuilder.baseUrl + "trader/v2/prices?pair=BTC_USDT&side=0&quote=100")
            .header("jwt-token", user.token).build()).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        val order = JSONObject().put("price_id", quote.getString("price_id")).put("pair", "BTC_USDT").put("side", "0")
        http.newCall(Request.Builder().url(UrlBuilder.baseUrl + "trader/v2/orders/coin/create").header("jwt-token", user.token)
            .post(order.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun summaryIsMailedWithItsPassword() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        convert(user)

        // The convert page's history: the records, whose summary finds the conversion (USDT paid for BTC).
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built += it }.setup().get()
        ExchangeRecordActivity.startActivity(host)
        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup()
        PhoneWindow.assertReachable(records.get())
        tap(records.get().mTvRight)
        val summary = Robolectric.buildActivity(TradeSummaryActivity::class.java, shadowOf(records.get()).nextStartedActivity).also { built += it }.setup()
        PhoneWindow.assertReachable(summary.get())
        summary.get().viewBinding.payValueTV.text = "USDT"
        summary.get().viewBinding.buyValueTV.text = "BTC"
        tap(summary.get().viewBinding.tvContinue)
        val value = Robolectric.buildActivity(TradeSummaryValueActivity::class.java, TradeStandIn.waitFor { shadowOf(summary.get()).nextStartedActivity })
            .also { built += it }.setup()
        PhoneWindow.assertReachable(value.get())

        // Its detail: the address is the account's; emptied, the screen asks for one and sends nothing.
        tap(value.get().viewBinding.detailTV)
        val detail = Robolectric.buildActivity(TradeSummarydetailActivity::class.java, shadowOf(value.get()).nextStartedActivity).also { built += it }.setup().get()
        val mail = detail.findViewById<MarkEditText>(R.id.tvMail)
        assertEquals(user.account, mail.content)
        PhoneWindow.assertReachable(detail)
        mail.content = ""
        ShadowToast.reset()
        tap(detail.findViewById(R.id.tvConfirm))
        assertEquals(ResourceUtil.getString(R.string.confirm_your_email_address), ShadowToast.getTextOfLatestToast())
        assertTrue(InvestCalls.mails(user).isEmpty())

        // Sent to another address: the result shows the file's password, the one the backend mailed with it.
        mail.content = "books@example.com"
        tap(detail.findViewById(R.id.tvConfirm))
        val result = Robolectric.buildActivity(TradeSummaryResultActivity::class.java, TradeStandIn.waitFor { shadowOf(detail).nextStartedActivity })
            .also { built += it }.setup().get()
        val sent = InvestCalls.mails(user).single()
        assertEquals("books@example.com", sent.getString("to"))
        assertEquals("USDT", sent.getString("payment_currency"))
        assertEquals(sent.getString("password"), result.findViewById<TextView>(R.id.PWTV).text.toString())
        PhoneWindow.assertReachable(result)
    }
}
