package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_me.fragment.MeFragment
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_me.ui.MessageTransferListActivity
import com.dornebex.mark.model_me.ui.MultiMessageCenterActivity
import com.dornebex.mark.model_me.ui.ReferrerInfoActivity
import com.dornebex.mark.model_me.ui.SubscribeAlertActivity
import com.dornebex.mark.model_trade.ui.exchange_transfer.ExchangeTransferOrderListActivity
import com.dornebex.mark.model_wallet.WalletTestBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.MeCalls
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The me tab's message centre, with the price alert that the user's price subscription raised,
 * and the referrer's page that the referral entry opens once the user is an approved referrer; a
 * transfer message opens the transfer orders alone.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    class MainHost : AppCompatActivity()

    @Before
    fun backend() = MeSession.backend()

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    private fun meTab(): Pair<MainHost, MeFragment> {
        val host = Robolectric.buildActivity(MainHost::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return host to me
    }

    @Test
    fun priceAlertShowsUnreadUntilItsListIsOpened() {
        val user = MeSession.signIn("alerts@example.com", "Passw0rd!")
        MeCalls.notify(user, "price_alert", JSONObject().put("base", "BTC").put("quoted", "USDT").put("trend", "1")
            .put("current_price", "65000").put("target_price", "64000").put("remarks", "").put("current_price_show", "").put("timeStr", ""))
        val (host, me) = meTab()
        me.messageImage.performClick()
        val centreScreen = Robolectric.buildActivity(MultiMessageCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val centre = centreScreen.get()
        val card = centre.findViewById<View>(R.id.layoutPriceAlert)
        MeSession.waitFor { card.findViewById<android.widget.TextView>(R.id.tvCurrPrice).text.toString().takeIf { it.contains("65000") } }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.ivRedPoint).visibility)
        PhoneWindow.assertReachable(centre)

        card.performClick() // the card is the included item's root, its layoutItem
        val alerts = Robolectric.buildActivity(SubscribeAlertActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val list = alerts.findViewById<RecyclerView>(R.id.recyclerView)
        MeSession.waitFor { list.adapter?.itemCount?.takeIf { it > 0 && alerts.adapter.data.isNotEmpty() } }
        PhoneWindow.assertReachable(alerts)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutItem).performClick()

        centreScreen.pause().resume()
        MeSession.waitFor { card.findViewById<View>(R.id.ivRedPoint).visibility.takeIf { it == View.GONE } }
    }

    @Test
    fun approvedReferrerSeesTheirInviteCode() {
        val user = MeSession.signIn("referrer@example.com", "Passw0rd!")
        MeCalls.profile(user).referrer = true
        val (host, me) = meTab()
        // The user's status in: the me tab shows the referral row.
        MeSession.waitFor { me.uidText.text.toString().takeIf { it == "UID:" + user.uid } }
        assertEquals(View.VISIBLE, me.referralLayout.visibility)
        me.referralLayout.performClick()
        val opened = MeSession.waitFor { shadowOf(host).nextStartedActivity }
        assertEquals(ReferrerInfoActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(ReferrerInfoActivity::class.java, opened).setup().get()
        val code = page.findViewById<android.widget.TextView>(R.id.tvInviteCode)
        MeSession.waitFor { code.text.toString().takeIf { it == "R" + user.uid } }
        PhoneWindow.assertReachable(page)
    }

    @Test
    fun transferMessageOpensTheTransferOrdersAlone() {
        val user = MeSession.signIn(MeSession.unique("transfers"), "Passw0rd!")
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        KycTestBackend.call(user, "exchange/v1/bn/asset/transfer", """{"operation":"deposit","currency":"USDT","qty":"50"}""")
        val messages = Robolectric.buildActivity(MessageTransferListActivity::class.java).setup().get()
        MeSession.waitFor { messages.adapter.data.takeIf { it.isNotEmpty() } }
        val list = messages.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutItem).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(ExchangeTransferOrderListActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertNull(started.nextStartedActivity)
    }
}
