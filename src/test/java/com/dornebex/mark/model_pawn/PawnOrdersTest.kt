package com.dornebex.mark.model_pawn

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_invest.hasRows
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.main.TutorialVideoActivity
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.ui.PawnInvestBuyActivity
import com.dornebex.mark.model_pawn.ui.PawnInvestConfirmDialog
import com.dornebex.mark.model_pawn.ui.PawnInvestListActivity
import com.dornebex.mark.model_pawn.ui.PawnInvestRecordDetailActivity
import com.dornebex.mark.model_pawn.ui.PawnInvestRecordListActivity
import com.dornebex.mark.model_pawn.ui.PawnInvestResultActivity
import com.dornebex.mark.model_invest.ui.CommonRiskReminderDialog
import com.dornebex.mark.model_pawn.ui.PawnCreateConfirmDialog
import com.dornebex.mark.model_pawn.ui.PawnLoanOrderDetailActivity
import com.dornebex.mark.model_pawn.ui.PawnNoticeDialog
import com.dornebex.mark.model_pawn.ui.PawnProductActivity
import com.dornebex.mark.model_pawn.ui.PawnRepayActivity
import com.dornebex.mark.model_pawn.ui.PawnRepaySuccessActivity
import com.dornebex.mark.model_pawn.ui.PawnShopCreateActivity
import com.dornebex.mark.model_pawn.ui.PawnShopCreateSecondActivity
import com.dornebex.mark.model_pawn.ui.PawnShopCreateSuccessActivity
import com.dornebex.mark.model_pawn.ui.PawnShopCreateThirdActivity
import com.dornebex.mark.model_pawn.ui.PawnShopOrdersActivity
import com.dornebex.mark.widget.MarkEditText
import com.jaygoo.widget.RangeSeekBar
import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.InvestCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * The pawn orders: an investment under the product's minimum is refused on the buy screen (as the
 * product page opens it), 500 USDT is invested; the investment is in the records, whose row opens
 * its detail with the amount; the user's loan in the loan orders, whose row opens its detail with
 * the pledge and what is owed. A loan is taken on the crypto pawn screens (one whose pledge is over the
 * wallet's BTC is not offered), its review ended and it is repaid, which frees the pledge. A loan's terms
 * for an amount to pledge take Next only with the agreement ticked. The invest list's video button
 * opens the tutorial video.
 */
@RunWith(RobolectricTestRunner::class)
class PawnOrdersTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = InvestTestBackend.end()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /**
     * The first row of the shown page's list that shows the text (an empty list shows a row of its own first); the pages
     * beside it hold lists of their own, which answer in any order and are not the ones tapped.
     */
    private fun AppCompatActivity.row(text: String): View = waitFor {
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filter { it.isResumed }
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            .filter { (it.adapter?.itemCount ?: 0) > 0 }
            .firstNotNullOfOrNull { list -> list.laidOut().getChildAt(0)?.takeIf { row -> row.texts().any { it.contains(text) } } }
    }!!

    @Test
    fun investAndLoanOrdersOpenTheirDetails() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PawnProductActivity.startActivity(from, "3401")
        val product = Robolectric.buildActivity(PawnProductActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { product.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(product)
        PawnInvestBuyActivity.startActivity(product, "3401")
        val buy = Robolectric.buildActivity(PawnInvestBuyActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
        waitFor { buy.findViewById<TextView>(R.id.tvBalance).text.isNotEmpty() }
        PhoneWindow.assertReachable(buy)
        val amount = buy.findViewById<MarkEditText>(R.id.editAmount)
        val error = buy.findViewById<TextView>(R.id.tvAmountError)
        // 50 USDT, under the product's minimum of 100: refused on the screen.
        amount.setContent("50")
        buy.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(buy.getString(R.string.pawn_min_amount, "100.00"), error.text.toString())
        // 500 USDT, confirmed: the result page opens.
        amount.setContent("500")
        Thread.sleep(600)
        buy.findViewById<View>(R.id.tvConfirm).performClick()
        InvestTestBackend.idle()
        PhoneWindow.assertReachable(buy.supportFragmentManager.fragments.filterIsInstance<PawnInvestConfirmDialog>().single().dialog!!)
        buy.supportFragmentManager.fragments.filterIsInstance<PawnInvestConfirmDialog>().single().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(PawnInvestResultActivity::class.java.name, waitFor { shadowOf(buy).nextStartedActivity }!!.component!!.className)

        PawnInvestRecordListActivity.startActivity(from, "", "")
        val records = Robolectric.buildActivity(PawnInvestRecordListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val row = records.row("500")
        PhoneWindow.assertReachable(records)
        row.performClick() // the row is its layoutItem
        val investIntent = shadowOf(records).nextStartedActivity
        assertEquals(PawnInvestRecordDetailActivity::class.java.name, investIntent.component!!.className)
        val investDetail = Robolectric.buildActivity(PawnInvestRecordDetailActivity::class.java, investIntent).setup().get()
        assertTrue(waitFor { investDetail.window.decorView.texts().any { it.contains("500") } } == true)
        PhoneWindow.assertReachable(investDetail)

        InvestCalls.addPawnLoan(user, "0.1", "3000")
        PawnShopOrdersActivity.startActivity(from)
        val loans = Robolectric.buildActivity(PawnShopOrdersActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val loanRow = loans.row("3,000")
        PhoneWindow.assertReachable(loans)
        loanRow.performClick() // the row is its rlItem
        val loanIntent = shadowOf(loans).nextStartedActivity
        assertEquals(PawnLoanOrderDetailActivity::class.java.name, loanIntent.component!!.className)
        val loanDetail = Robolectric.buildActivity(PawnLoanOrderDetailActivity::class.java, loanIntent).setup().get()
        assertTrue(waitFor { loanDetail.window.decorView.texts().any { it.contains("0.1") } } == true)
        PhoneWindow.assertReachable(loanDetail)
    }

    @Test
    fun investListVideoButtonOpensTheTutorial() {
        // The list reads AppRouter's provider field, which the main screen's tabs have filled by then.
        AppRouter.getProductCategoryProvider()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PawnInvestListActivity.startActivity(from, "USDT", "BTC")
        val list = Robolectric.buildActivity(PawnInvestListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { list.findViewById<RecyclerView>(R.id.recyclerView).hasRows() }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(list)
        list.findViewById<View>(R.id.ivVideo).performClick()
        assertEquals(TutorialVideoActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    /** The loan's third screen for an amount to borrow (or to pledge), as the crypto pawn screens open it (pair, days, terms). */
    private fun loanTerms(from: AppCompatActivity, amount: String, pledge: Boolean = false): PawnShopCreateThirdActivity {
        PawnShopCreateActivity.startActivity(from)
        val create = Robolectric.buildActivity(PawnShopCreateActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val next = create.findViewById<View>(R.id.tvNext)
        waitFor { create.findViewById<TextView>(R.id.tvBorrowCurrency).text.toString().takeIf { it == "USDT" } }!!
        PhoneWindow.assertReachable(create)
        if (pledge) create.findViewById<View>(R.id.tvSwitchType).performClick()
        create.findViewById<MarkEditText>(R.id.etAmount).setContent(amount)
        assertTrue(next.isEnabled)
        next.performClick()
        val second = Robolectric.buildActivity(PawnShopCreateSecondActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(second)
        second.findViewById<View>(R.id.tvNext).performClick()
        val third = Robolectric.buildActivity(PawnShopCreateThirdActivity::class.java, waitFor { shadowOf(second).nextStartedActivity }).setup().get()
        waitFor { third.mViewModel?.balanceMode?.value }
        InvestTestBackend.idle()
        PhoneWindow.assertReachable(third)
        return third
    }

    @Test
    fun pledgedLoansTermsTakeNextOnlyWithTheAgreement() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 0.1 BTC to pledge: Next waits for the agreement, then follows it.
        val terms = loanTerms(from, "0.1", pledge = true)
        val next = terms.findViewById<View>(R.id.tvNext)
        assertFalse(next.isEnabled)
        terms.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertTrue(next.isEnabled)
    }

    @Test
    fun loanDaysSliderAtItsEndTakesTheLongestOfManyDurations() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 14 durations: the bar has 13 steps of 7.7 each, and its end is the 14th duration.
        val pair = PawnPairDataBean.Pair(emptyList(), (1..14).map { "${it * 7}" }, "USDT", 2, "100", "0.01", "BTC-USDT", "BTC", "1", 8, "67000")
        PawnShopCreateSecondActivity.startActivity(from, pair, "1000", false)
        val second = Robolectric.buildActivity(PawnShopCreateSecondActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        second.findViewById<RangeSeekBar>(R.id.seekBar).setProgress(100f)
        assertEquals("98", second.findViewById<TextView>(R.id.tvTime).text.toString())
    }

    @Test
    fun anUnofferedCurrencyPairLeavesTheLoansPairAsItWas() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PawnShopCreateActivity.startActivity(from)
        val create = Robolectric.buildActivity(PawnShopCreateActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { create.findViewById<TextView>(R.id.tvBorrowCurrency).text.toString().takeIf { it == "USDT" } }!!
        // USDT lent against ETH: the backend offers no such pair.
        create.mViewModel!!.getCurrentPair("USDT", "ETH")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("BTC", create.mViewModel!!.currentPairModel.value!!.pledge_currency)
        assertEquals("USDT", create.findViewById<TextView>(R.id.tvBorrowCurrency).text.toString())
    }

    @Test
    fun loanIsTakenReviewedAndRepaid() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 100,000 USDT would take more than the wallet's 1 BTC as its pledge: not offered.
        val tooMuch = loanTerms(from, "100000")
        tooMuch.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertEquals(View.VISIBLE, tooMuch.findViewById<View>(R.id.tvBalanceTips).visibility)
        assertFalse(tooMuch.findViewById<View>(R.id.tvNext).isEnabled)

        // 1,000 USDT: the risk reminder the first time, the terms confirmed, the loan taken under review.
        val third = loanTerms(from, "1000")
        third.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        Thread.sleep(600)
        third.findViewById<View>(R.id.tvNext).performClick()
        InvestTestBackend.idle()
        // (the reminder's agree counts half a second after the last tap on the app's clock, ViewUtil.isFastClick)
        waitFor { third.supportFragmentManager.fragments.filterIsInstance<CommonRiskReminderDialog>().firstOrNull { it.view != null } }
            ?.requireView()?.findViewById<View>(R.id.tv_risk_agree)?.let {
                PhoneWindow.assertReachable(it.rootView)
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
                it.performClick()
            }
        PhoneWindow.assertReachable(waitFor { third.supportFragmentManager.fragments.filterIsInstance<PawnCreateConfirmDialog>().firstOrNull { it.view != null } }!!.dialog!!)
        waitFor { third.supportFragmentManager.fragments.filterIsInstance<PawnCreateConfirmDialog>().firstOrNull { it.view != null } }!!
            .requireView().findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(PawnShopCreateSuccessActivity::class.java.name, waitFor { shadowOf(third).nextStartedActivity }!!.component!!.className)
        val pledge = user.balance("spot", "BTC")[1]
        assertTrue(pledge.signum() > 0)

        // In the loan orders: its review ended, then repaid; the pledge is free again.
        PawnShopOrdersActivity.startActivity(from)
        val loans = Robolectric.buildActivity(PawnShopOrdersActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        loans.row("1,000").findViewById<View>(R.id.tvFunction).performClick()
        InvestTestBackend.idle()
        fun notice() = waitFor { loans.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<PawnNoticeDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(notice().dialog!!)
        notice().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(waitFor { user.balance("spot", "USDT")[0].compareTo(BigDecimal("11000")) == 0 } == true)
        val repay = waitFor { loans.row("1,000").findViewById<TextView>(R.id.tvFunction).takeIf { it.text == loans.getString(R.string.pawn_repay) } }!!
        Thread.sleep(600)
        repay.performClick()
        val repayIntent = waitFor { shadowOf(loans).nextStartedActivity }!!
        assertEquals(PawnRepayActivity::class.java.name, repayIntent.component!!.className)
        val repayPage = Robolectric.buildActivity(PawnRepayActivity::class.java, repayIntent).setup().get()
        waitFor { repayPage.mViewModel?.balanceMode?.value }
        PhoneWindow.assertReachable(repayPage)
        repayPage.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(PawnRepaySuccessActivity::class.java.name, waitFor { shadowOf(repayPage).nextStartedActivity }!!.component!!.className)
        assertEquals(0, BigDecimal("1").compareTo(user.balance("spot", "BTC")[0]))
        assertTrue(user.balance("spot", "USDT")[0] < BigDecimal("10000"))
    }
}
