package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.me.DialogManager
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_me.ui.ReferralCodeManageActivity
import com.dornebex.mark.model_me.ui.ReferralCustomCodeActivity
import com.dornebex.mark.model_me.ui.ReferralFriendDetailActivity
import com.dornebex.mark.model_me.ui.ReferralFriendListActivity
import com.dornebex.mark.model_me.ui.ReferralHistoryActivity
import com.dornebex.mark.model_me.ui.ReferrerInfoActivity
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.MarkEditText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import standin.backend.BinanceCalls
import standin.backend.MeCalls
import standin.backend.State
import java.math.BigDecimal
import java.time.Duration

/**
 * An approved referrer's pages as the me tab opens them (the referral route): a client who signed up
 * with the referrer's code buys on the linked Binance account, and the invite history shows the
 * referrer's share of the fee and the friend; the friends list shows the client with the volume,
 * whose detail gives an alias and makes the client a sub-affiliate (an empty share is refused
 * first, a share in parts of a percent is taken), and pages on past its first ten clients; a new
 * invite code is refused while another link has it, then added and made the default.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun destroyBuilt() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { built += it }.setup()

    /** A tap once the views' half-second guard against double taps has passed. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(550)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list's rows, once the adapter's refresh (the code list's comes 300 ms after its data) has run. */
    private fun RecyclerView.rows(): List<View> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** A signed-in approved referrer, and a client who signed up with the referrer's code and bought 0.01 BTC; the purchase's value. */
    private fun referrerWithTradingClient(): Triple<State.User, State.User, BigDecimal> {
        val referrer = MeSession.signIn("referrer${State.nextId()}@example.com", "Passw0rd1")
        MeCalls.profile(referrer).referrer = true
        val client = State.register("client${State.nextId()}@example.com", "pw")!!
        client.inviteCode = "R" + referrer.uid
        client.credit("bn-spot", "USDT", BigDecimal("10000"))
        val order = BinanceCalls.forward(client, "POST", "/api/v3/order",
            JSONObject().put("symbol", "BTCUSDT").put("side", "BUY").put("type", "MARKET").put("quantity", "0.01"))
        return Triple(referrer, client, BigDecimal(order.getString("price")) * BigDecimal("0.01"))
    }

    /** The referrer's page as the me tab's referral row opens it (its route). */
    private fun referrerPage(referrer: State.User): ReferrerInfoActivity {
        DialogManager.openReferralInfo()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReferrerInfoActivity::class.java.name, started.component!!.className)
        val page = build(ReferrerInfoActivity::class.java, started).get()
        MeSession.waitFor { page.findViewById<TextView>(R.id.tvInviteCode).text.toString() == "R" + referrer.uid }
        PhoneWindow.assertReachable(page)
        return page
    }

    @Test
    fun inviteHistoryShowsTheRebateOfTheClientsTrade() {
        val (referrer, _, value) = referrerWithTradingClient()
        // The fee is 0.1% of the value; the default link gives the referrer 20% of it.
        val rebate = value * BigDecimal("0.001") * BigDecimal("0.2")
        val page = referrerPage(referrer)
        tap(page.findViewById(R.id.tvInviteHistory))
        val history = build(ReferralHistoryActivity::class.java, shadowOf(page).nextStartedActivity).get()

        val total = history.findViewById<TextView>(R.id.tvTotalEarn)
        val expected = NumberUtil.formatShowAmount(rebate.toPlainString(), precision = 2)
        MeSession.waitFor { total.text.toString() == expected }
        PhoneWindow.assertReachable(history)
        // Made today, the rebate is still being settled.
        assertEquals(expected, history.findViewById<TextView>(R.id.tvSetting).text.toString())
        assertEquals(NumberUtil.formatShowAmount("1"), history.findViewById<TextView>(R.id.tvFriends).text.toString())
        assertEquals(NumberUtil.formatShowAmount("1"), history.findViewById<TextView>(R.id.tvValidNum).text.toString())
        assertEquals(NumberUtil.formatShowAmount("0"), history.findViewById<TextView>(R.id.tvChild).text.toString())
    }

    @Test
    fun clientIsListedNamedAndMadeASubAffiliate() {
        val (referrer, client, value) = referrerWithTradingClient()
        val page = referrerPage(referrer)
        tap(page.findViewById(R.id.tvInviteHistory))
        val history = build(ReferralHistoryActivity::class.java, shadowOf(page).nextStartedActivity).get()
        MeSession.waitFor { history.findViewById<TextView>(R.id.tvFriends).text.toString() == NumberUtil.formatShowAmount("1") }
        PhoneWindow.assertReachable(history)
        tap(history.findViewById(R.id.tvFriends))
        val listController = build(ReferralFriendListActivity::class.java, shadowOf(history).nextStartedActivity)
        val list = listController.get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        val spot = NumberUtil.formatShowAmount(value.toPlainString(), precision = 2)
        val row = MeSession.waitFor { recycler.rows().firstOrNull { it.texts().contains(client.account) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        PhoneWindow.assertReachable(list)
        assertTrue(row.texts().toString(), row.texts().contains(spot))

        // The row's detail: the day's volumes, then an alias and the client made a sub-affiliate.
        tap(row.findViewById(R.id.clItem))
        val detail = build(ReferralFriendDetailActivity::class.java, shadowOf(list).nextStartedActivity).get()
        MeSession.waitFor { detail.findViewById<TextView>(R.id.tvSpot).text.toString() == spot }
        PhoneWindow.assertReachable(detail)
        detail.findViewById<MarkEditText>(R.id.etAlias).setContent("Best friend")
        tap(detail.findViewById(R.id.ivSetDefault))
        detail.findViewById<MarkEditText>(R.id.etSelfPercent).setContent("")
        ShadowToast.reset()
        tap(detail.findViewById(R.id.tvConfirm))
        assertEquals(detail.getString(R.string.referral_set_percent_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(detail.isFinishing)

        detail.findViewById<MarkEditText>(R.id.etSelfPercent).setContent("15")
        assertEquals("15%", detail.findViewById<TextView>(R.id.tvFriendPercent).text.toString())
        tap(detail.findViewById(R.id.tvConfirm))
        MeSession.waitFor { detail.isFinishing }

        // Back on the list: no client left, one sub-affiliate, shown by its alias with its share.
        listController.pause().resume()
        MeSession.waitFor {
            list.findViewById<TextView>(R.id.tvChild).text.toString().endsWith("(1)") && list.findViewById<TextView>(R.id.tvFriends).text.toString().endsWith("(0)")
        }
        tap(list.findViewById(R.id.tvChild))
        val sub = MeSession.waitFor { recycler.rows().firstOrNull { it.texts().contains("Best friend") } }
        assertTrue(sub.texts().toString(), sub.texts().contains("15%"))
    }

    /** The referrer's friends list, its clients' tab. */
    private fun friendList(): ReferralFriendListActivity =
        build(ReferralFriendListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReferralFriendListActivity::class.java)).get()

    @Test
    fun clientIsMadeASubAffiliateWithAShareInPartsOfAPercent() {
        val (_, client, _) = referrerWithTradingClient()
        val list = friendList()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        tap(MeSession.waitFor { recycler.rows().firstOrNull { it.texts().contains(client.account) } }.findViewById(R.id.clItem))
        val detail = build(ReferralFriendDetailActivity::class.java, shadowOf(list).nextStartedActivity).get()
        tap(detail.findViewById(R.id.ivSetDefault))
        detail.findViewById<MarkEditText>(R.id.etSelfPercent).setContent("12.5")
        assertEquals("17.5%", detail.findViewById<TextView>(R.id.tvFriendPercent).text.toString())
        tap(detail.findViewById(R.id.tvConfirm))
        MeSession.waitFor { detail.isFinishing }

        tap(list.findViewById(R.id.tvChild))
        // The clients' rows stay until the sub-affiliates' page comes in; a sub-affiliate's row shows its share.
        val sub = MeSession.waitFor { recycler.rows().firstOrNull { row -> row.texts().contains(client.account) && row.texts().any { it.endsWith("%") } } }
        assertTrue(sub.texts().toString(), sub.texts().contains("17.5%"))
    }

    @Test
    fun friendsBeyondTheFirstPageAreLoaded() {
        val referrer = MeSession.signIn("referrer${State.nextId()}@example.com", "Passw0rd1")
        MeCalls.profile(referrer).referrer = true
        // More clients than the list asks for at once (10).
        val clients = (1..11).map { State.register("client${State.nextId()}@example.com", "pw")!!.apply { inviteCode = "R" + referrer.uid } }
        val recycler = friendList().findViewById<RecyclerView>(R.id.recyclerView)
        MeSession.waitFor { recycler.rows().flatMap { it.texts() }.containsAll(clients.map { it.account }) }
    }

    @Test
    fun inviteCodeTakenIsRefusedThenANewOneIsAddedAndMadeDefault() {
        val (referrer, _, _) = referrerWithTradingClient()
        val page = referrerPage(referrer)
        tap(page.findViewById(R.id.tvManageInvite))
        val manageController = build(ReferralCodeManageActivity::class.java, shadowOf(page).nextStartedActivity)
        val manage = manageController.get()
        val recycler = manage.findViewById<RecyclerView>(R.id.recyclerView)
        MeSession.waitFor { recycler.rows().any { it.texts().contains("R" + referrer.uid) } }
        PhoneWindow.assertReachable(manage)

        // Add: a code of another link is refused, a new one is saved with its shares.
        tap(manage.findViewById(R.id.tv_common_header_right))
        val custom = build(ReferralCustomCodeActivity::class.java, shadowOf(manage).nextStartedActivity).get()
        MeSession.waitFor { custom.findViewById<TextView>(R.id.tvPercent).text.toString() == "30%" }
        PhoneWindow.assertReachable(custom)
        custom.findViewById<MarkEditText>(R.id.etMinePercent).setContent("25")
        custom.findViewById<MarkEditText>(R.id.etSetCodeName).setContent("Friends")
        custom.findViewById<MarkEditText>(R.id.etSetCode).setContent("R" + referrer.uid)
        ShadowToast.reset()
        tap(custom.findViewById(R.id.tvConfirm))
        assertEquals("This invite code is already taken", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(custom.isFinishing)

        val code = "FRIENDS" + referrer.uid
        custom.findViewById<MarkEditText>(R.id.etSetCode).setContent(code)
        tap(custom.findViewById(R.id.tvConfirm))
        MeSession.waitFor { custom.isFinishing }

        // Back on the list: the new code with its shares; its switch makes it the default.
        manageController.pause().resume()
        val row = MeSession.waitFor { recycler.rows().firstOrNull { it.texts().contains(code) } }
        assertTrue(row.texts().toString(), row.texts().contains("25% / 5%"))
        tap(row.findViewById(R.id.ivSwitchDefault))
        MeSession.waitFor { recycler.rows().firstOrNull()?.texts()?.contains(code) }
        val info = build(ReferrerInfoActivity::class.java, null).get()
        MeSession.waitFor { info.findViewById<TextView>(R.id.tvInviteCode).text.toString() == code }
        assertEquals("25%", info.findViewById<TextView>(R.id.tvMeReceiveValue).text.toString())
    }
}
