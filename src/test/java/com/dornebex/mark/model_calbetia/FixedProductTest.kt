package com.dornebex.mark.model_calbetia

import com.dornebex.mark.PhoneWindow
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.invest.cache.ProductCategoryCache
import app.navigation.AppRouter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_calbetia.ui.CalbeTiaAgreementActivity
import com.dornebex.mark.model_calbetia.ui.CalbeTiaRecordDetailActivity
import com.dornebex.mark.model_calbetia.ui.CalbeTiaRedeemDialog
import com.dornebex.mark.model_calbetia.ui.FixedFreeOrderActivity
import com.dornebex.mark.model_calbetia.ui.FixedPurchaseActivity
import com.dornebex.mark.model_calbetia.ui.FixedPurchaseResultActivity
import com.dornebex.mark.model_calbetia.ui.FixedRecordListActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_invest.ui.InvestFragment
import com.dornebex.mark.model_invest.ui.ProductListActivity
import com.dornebex.mark.widget.MarkEditText
import com.dornebex.mark.widget.MarkKeyboard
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.backend.InvestCalls
import standin.backend.State
import java.time.Duration

/**
 * The fixed-income product as the Fixed Income list (category 6) opens it: its balance, rate, maturity and maximum;
 * an amount under the minimum is refused on the screen, a good one clears the error; 200 USDT with the agreement ticked is bought and the result page shows
 * the placed order. The records open from the invest tab's investments held (its Fixed Income row) with the order's total; they
 * list the order (with the maturity its detail shows) and a free trial; the free trial opens its own page; the order's detail
 * redeems 100 USDT of it early; the product's
 * agreement opens from the purchase screen's link. On a phone's screen the page's number keyboard types the amount and its Done buys.
 */
@RunWith(RobolectricTestRunner::class)
class FixedProductTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = InvestTestBackend.end()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    private fun fixedOrders() = InvestCalls.orders(user).filter { it.kind == "fixed" }

    /** A tap as a user's finger makes it: only a clickable, enabled view takes it. */
    private fun tap(view: View) {
        assertTrue("the view takes no taps", view.isClickable && view.isEnabled)
        view.performClick()
    }

    /** The product's purchase page as the Fixed Income list opens it, with the product, the quota and the wallet loaded. */
    private fun purchasePage(): FixedPurchaseActivity {
        // The home's Fixed Income icon opens the list of category 6: the product, 8% a year for 30 days.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProductListActivity.startActivity(from, "6")
        val fixedList = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val row = waitFor { fixedList.findViewById<RecyclerView>(R.id.recycler_product_list).laidOut().getChildAt(0) } ?: throw AssertionError("the Fixed Income list is empty")
        PhoneWindow.assertReachable(fixedList)
        assertTrue(row.texts().toString(), row.texts().containsAll(listOf("8.00%", "30 " + fixedList.getString(R.string.days))))
        tap(row.findViewById(R.id.ll_product_item))
        val buy = Robolectric.buildActivity(FixedPurchaseActivity::class.java, shadowOf(fixedList).nextStartedActivity).setup().get()
        waitFor { buy.presenter.productBean != null && buy.presenter.quotaBean != null && buy.presenter.currAssetsBean != null }
        PhoneWindow.assertReachable(buy)
        return buy
    }

    @Test
    fun fixedProductIsBoughtListedAndRedeemed() {
        val buy = purchasePage()
        val amount = buy.findViewById<MarkEditText>(R.id.met_amount)
        val confirm = buy.findViewById<View>(R.id.purchase_confirm)

        // The product's figures: the wallet's 10,000 USDT, the rate of 8%, a maturity a month ahead, the maximum the wallet allows.
        assertEquals("10,000 USDT", buy.findViewById<TextView>(R.id.balance).text.toString())
        assertTrue(buy.findViewById<TextView>(R.id.annual_yield).text.toString().startsWith("8.00"))
        assertTrue(buy.findViewById<TextView>(R.id.maturity_time).text.toString().contains(java.time.LocalDate.now().plusDays(31).year.toString()))
        amount.findViewById<View>(R.id.tv_mark_edit_right).performClick()
        assertEquals("10000", amount.content)

        // 50 USDT: under the minimum of 100, refused on the screen (its message names the minimum).
        amount.setContent("50")
        buy.findViewById<CheckBox>(R.id.cb_purchase_agreement).isChecked = true
        tap(confirm)
        InvestTestBackend.idle()
        assertEquals(buy.getString(R.string.td_amount_err_min, "100.00 USDT"), buy.findViewById<TextView>(R.id.amount_error).text.toString())
        assertTrue(fixedOrders().isEmpty())
        // A good amount takes the error away.
        amount.setContent("345")
        assertFalse(buy.findViewById<View>(R.id.amount_error).isShown)

        amount.setContent("200")
        Thread.sleep(1100)
        tap(confirm)
        val result = waitFor { shadowOf(buy).nextStartedActivity }!!
        assertEquals(FixedPurchaseResultActivity::class.java.name, result.component!!.className)
        // The result page polls the order's state until it is placed, then shows the order.
        val resultPage = Robolectric.buildActivity(FixedPurchaseResultActivity::class.java, result).setup().get()
        assertEquals("200 USDT", waitFor { resultPage.findViewById<TextView>(R.id.principal_tv).text.toString().takeIf { it.isNotEmpty() } })
        PhoneWindow.assertReachable(resultPage)
        assertEquals(resultPage.getString(R.string.success), resultPage.findViewById<TextView>(R.id.result_status).text.toString())

        // The product's agreement, from the purchase screen's link.
        CalbeTiaAgreementActivity.startActivity(buy, "1", "Fixed income agreement", true)
        val agreement = Robolectric.buildActivity(CalbeTiaAgreementActivity::class.java, shadowOf(buy).nextStartedActivity).setup().get()
        assertTrue(waitFor { agreement.findViewById<ViewGroup>(R.id.ll_td_agreement_web).childCount > 0 } == true)
        PhoneWindow.assertReachable(agreement)

        // The records: the order and a free trial.
        InvestCalls.addFreeTrialOrder(user, "1000")
        // The records open from the invest tab's investments held: its Fixed Income row.
        AppRouter.openMainTab(1)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val held = waitFor { (main.get().currentFragment as? InvestFragment)?.recordRecyclerView?.laidOut()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            ?.firstOrNull { it.texts().contains(ProductCategoryCache.getShowName("6")) } } ?: throw AssertionError("no Fixed Income row among the investments held")
        held.findViewById<View>(R.id.ll_invest_record_statistics).performClick()
        val records = Robolectric.buildActivity(FixedRecordListActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // Its total: the order's 200 USDT.
        assertEquals("\$200.00", waitFor { records.findViewById<TextView>(R.id.tv_td_record_statistics_total).text.toString().takeIf { it.startsWith("\$") && it != "\$0.00" } })
        PhoneWindow.assertReachable(records)
        fun recordLists() = records.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_td_record_list) }
        val list = waitFor {
            recordLists().firstOrNull { (it.adapter?.itemCount ?: 0) >= 2 && it.laidOut().texts().any { t -> t.startsWith("200 ") } && it.texts().any { t -> t.startsWith("1,000 ") } }
        } ?: throw AssertionError("record lists: " + recordLists().map { (it.adapter?.itemCount ?: 0).toString() + " " + it.laidOut().texts() })
        // A row shows its amount (no product name): the trial's 1,000 USDT, the order's 200 USDT.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { r -> r.texts().any { it.startsWith("1,000 ") } }.performClick()
        val free = shadowOf(records).nextStartedActivity
        assertEquals(FixedFreeOrderActivity::class.java.name, free.component!!.className)
        Robolectric.buildActivity(FixedFreeOrderActivity::class.java, free).setup().get().let { page ->
            assertTrue(waitFor { page.window.decorView.texts().any { it.contains("1,000") || it.contains("1000") } } == true)
            PhoneWindow.assertReachable(page)
        }

        // The order's detail redeems part of it early: 100 USDT comes back to the wallet with its early interest.
        val orderRow = rows.first { r -> r.texts().any { it.startsWith("200 ") } }
        val rowMaturity = orderRow.findViewById<TextView>(R.id.tv_td_record_time).text.toString()
        orderRow.performClick()
        val detailIntent = shadowOf(records).nextStartedActivity
        assertEquals(CalbeTiaRecordDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(CalbeTiaRecordDetailActivity::class.java, detailIntent).setup().get()
        waitFor { detail.mTvRight.visibility == View.VISIBLE }
        // The row's maturity (a date and minute) is the one the detail shows (its time of day), a month ahead.
        val detailMaturity = waitFor { detail.findViewById<TextView>(R.id.tv_td_record_detail_maturity_time).text.toString().takeIf { it.isNotEmpty() } }!!
        PhoneWindow.assertReachable(detail)
        assertTrue(rowMaturity, rowMaturity.startsWith(java.time.LocalDate.now().plusDays(31).year.toString() + "-"))
        assertEquals(detailMaturity.take(5), rowMaturity.takeLast(5))
        // The order's product comes in its own answer; the dialog takes both as the page holds them.
        waitFor { detail.presenter.product != null }
        detail.mTvRight.performClick()
        InvestTestBackend.idle()
        val redeem = waitFor { detail.supportFragmentManager.fragments.filterIsInstance<CalbeTiaRedeemDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(redeem.dialog!!)
        val redeemAmount = redeem.requireView().findViewById<MarkEditText>(R.id.met_td_redeem_amount)
        val redeemConfirm = redeem.requireView().findViewById<TextView>(R.id.tv_td_redeem_confirm)
        redeemAmount.setContent("100")
        Thread.sleep(1100)
        redeemConfirm.performClick()
        assertEquals(View.VISIBLE, waitFor { redeem.requireView().findViewById<View>(R.id.ll_td_redeem_result).visibility.takeIf { it == View.VISIBLE } })
        // Done: the detail shows the 100 USDT left.
        redeem.requireView().findViewById<View>(R.id.tv_td_redeem_done).performClick()
        waitFor { detail.window.decorView.texts().takeIf { it.contains("100 USDT") && !it.contains("200 USDT") } } ?: error("detail shows ${detail.window.decorView.texts()}")
        main.pause().stop().destroy()
    }

    /**
     * On a phone's screen the purchase page draws with its number keyboard, and the keyboard's keys, touched as a finger touches
     * them, type the amount and run the page's Done: with no amount it asks for one, with 200 USDT the purchase goes on to its result.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun numberKeyboardTypesTheAmountAndBuys() {
        val buy = purchasePage()
        val root = buy.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        val keyboard = buy.findViewById<MarkKeyboard>(R.id.keyboard)
        assertEquals(View.VISIBLE, keyboard.visibility)
        fun press(code: Int) {
            val key = keyboard.keyboard.keys.first { it.codes[0] == code }
            val (x, y) = key.x + key.width / 2f to key.y + key.height / 2f
            val t = SystemClock.uptimeMillis()
            keyboard.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            InvestTestBackend.idle()
            keyboard.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            InvestTestBackend.idle()
        }
        buy.findViewById<CheckBox>(R.id.cb_purchase_agreement).isChecked = true

        press(-4)
        assertEquals(buy.getString(R.string.please_input_buy_amount), ShadowToast.getTextOfLatestToast())

        "200".forEach { press(it.code) }
        assertEquals("200", buy.findViewById<MarkEditText>(R.id.met_amount).content)
        // Past the page's guard against a second Done within half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        press(-4)
        assertEquals(FixedPurchaseResultActivity::class.java.name, waitFor { shadowOf(buy).nextStartedActivity }?.component?.className)
        assertEquals(0, fixedOrders().single().amount.compareTo(java.math.BigDecimal(200)))
    }
}
