package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_me.dialog.FeedbackContentDialog
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.adapter.CurrencyRecordAdapter
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.model_wallet.ui.CurrencyHistoryActivity
import com.dornebex.mark.model_wallet.ui.CurrencyLastActivity
import com.dornebex.mark.model_wallet.ui.FundFlowDetailActivity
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
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * A deposit's rating on its fund-flow detail: "bad" opens the feedback dialog with the options the
 * backend offers for a bad deposit; one chosen and sent, the rating is kept and the buttons lock.
 */
@RunWith(RobolectricTestRunner::class)
class DepositRatingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = WalletTestBackend.start()

    @After
    fun signOut() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        MeSession.signOut()
    }

    private fun <T : android.app.Activity> build(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    @Test
    fun badDepositRatingOffersItsOptions() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        val page = build(CurrencyLastActivity::class.java, Intent(app, CurrencyLastActivity::class.java).putExtra("currency", "USDT"))
        PhoneWindow.assertReachable(page)
        MeSession.tap(page.findViewById(com.dornebex.mark.model_wallet.R.id.tvHistory))
        val history = build(CurrencyHistoryActivity::class.java, shadowOf(page).nextStartedActivity)
        val list = history.findViewById<RecyclerView>(com.dornebex.mark.model_wallet.R.id.recyclerView)
        // The list's one row is its empty view until the records come.
        WalletTestBackend.waitFor { (list.adapter as CurrencyRecordAdapter).data.takeIf { it.isNotEmpty() } }
        PhoneWindow.assertReachable(history)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = build(FundFlowDetailActivity::class.java, shadowOf(history).nextStartedActivity)
        val bad = detail.findViewById<RadioButton>(com.dornebex.mark.model_wallet.R.id.rbBad)
        // The rating asks how the deposit went once its scene has come.
        val asked = detail.getString(com.dornebex.mark.model_wallet.R.string.feedback_deposit_title)
        MeSession.waitFor { detail.findViewById<TextView>(com.dornebex.mark.model_wallet.R.id.tvFeedbackTitle).text.toString() == asked }
        PhoneWindow.assertReachable(detail)

        // "Bad" chosen.
        MeSession.tap(bad)
        val dialog = MeSession.waitFor { detail.supportFragmentManager.fragments.filterIsInstance<FeedbackContentDialog>().firstOrNull { it.view != null } }
        val options = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        MeSession.waitFor { options.adapter?.itemCount == 3 }
        PhoneWindow.assertReachable(dialog.requireDialog())
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        options.layout(0, 0, 1080, 1000)
        assertEquals(listOf("Slow to arrive", "Fee too high", "Hard to follow"), options.texts())
        assertEquals("What went wrong with your deposit?", dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())

        // The first option, tapped, then sent.
        val first = options.getChildAt(0)
        val x = first.left + first.width / 2f
        val y = first.top + first.height / 2f
        options.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        options.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        MeSession.tap(dialog.requireView().findViewById(R.id.tvOk))
        MeSession.waitFor { !bad.isEnabled }
        assertTrue(bad.isChecked)
        assertFalse(detail.findViewById<RadioButton>(com.dornebex.mark.model_wallet.R.id.rbGood).isEnabled)
    }
}
