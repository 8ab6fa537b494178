package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.decimal.AmountFormat
import app.navigation.AppRouter
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.dialog.FundReserveToRedeemConfirmDialog
import com.dornebex.mark.model_invest.hasRows
import com.dornebex.mark.model_invest.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.InvestCalls

/**
 * A fund redeem cancelled, as the invest tab's fund holdings open it: the fund records first ask for
 * the funds' upgraded agreement, which is taken; the fund's page redeems 200 of the 500 shares held,
 * and the redeem's result page cancels it: the shares are held again and the fund's records show the
 * redeem cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class FundOrderCancelTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        InvestTestBackend.end()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    private fun AppCompatActivity.dialogTexts(): List<String> =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.view?.texts() ?: emptyList() }

    @Test
    fun redeemIsPlacedAndCancelled() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
        InvestCalls.addFundPurchase(user, "500")

        // The invest tab's fund holdings label opens the fund records, which ask for the upgraded agreement.
        val host = open(AppCompatActivity::class.java, null)
        AppRouter.getProductCategoryProvider().openRecordDetail(host, "16")
        val records = open(FundRecordListActivity::class.java, shadowOf(host).nextStartedActivity)
        val agreement = waitFor { records.supportFragmentManager.fragments.filterIsInstance<FundUpgradeAgreementDialog>().firstOrNull { it.view != null } }!!
        assertTrue(agreement.requireView().texts().any { it.contains("USDT Money Fund") })
        PhoneWindow.assertReachable(agreement.dialog!!)
        agreement.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        // It closes once the backend has taken it.
        assertTrue(waitFor { !agreement.isAdded } == true)
        PhoneWindow.assertReachable(records)

        // The fund's page (a holding's row opens it) redeems 200 shares.
        FundStatisticsDetailActivity.startActivity(records, "1601", "")
        val detail = open(FundStatisticsDetailActivity::class.java, shadowOf(records).nextStartedActivity)
        waitFor { detail.presenter.statisticsItem }
        PhoneWindow.assertReachable(detail)
        detail.findViewById<View>(R.id.tv_fund_statistics_redeem).performClick()
        val redeem = open(FundRedeemActivity::class.java, shadowOf(detail).nextStartedActivity)
        assertEquals("500", waitFor { redeem.presenter.statisticsItem }!!.can_redeem_shares)
        PhoneWindow.assertReachable(redeem)
        redeem.shareEditText.setContent("200")
        redeem.confirmButton.performClick()
        val result = open(FundRedeemResultActivity::class.java, waitFor { shadowOf(redeem).nextStartedActivity })
        val order = InvestCalls.orders(user).single { it.extra == "redeem" }
        assertEquals("1", order.status)
        assertEquals(View.VISIBLE, result.cancelText.visibility)
        PhoneWindow.assertReachable(result)

        // Cancelled: the page says so, and the order ends (its shares are held again).
        result.cancelText.performClick()
        val cancelled = result.getString(R.string.redemption_cancelled)
        assertTrue(waitFor { result.dialogTexts().contains(cancelled) } == true)
        assertEquals("3", order.status)

        // The fund's records list the redeem as cancelled beside the purchase.
        detail.findViewById<View>(R.id.tvFundRecords).performClick()
        val trans = open(FundProductTransRecordActivity::class.java, shadowOf(detail).nextStartedActivity)
        waitFor { trans.recyclerView.takeIf { it.hasRows() } }
        PhoneWindow.assertReachable(trans)
        trans.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        trans.recyclerView.layout(0, 0, 1080, 3000)
        assertTrue(trans.recyclerView.texts().contains(trans.getString(R.string.fund_cancelled)))
    }

    @Test
    fun reserveToRedeemConfirmShowsSharesAndDates() {
        val host = open(AppCompatActivity::class.java, null)
        FundReserveToRedeemConfirmDialog.Builder(host.supportFragmentManager).setShares("200")
            .setRedemptionValueCalculationDate("Jan 2").setSettlementDate("Jan 3").create().show()
        val tips = waitFor { host.supportFragmentManager.fragments.filterIsInstance<FundReserveToRedeemConfirmDialog>().firstOrNull { it.view != null } }!!
            .requireView().findViewById<TextView>(R.id.tv_tips)
        InvestTestBackend.idle()
        // The shares to redeem and, after them, the dates.
        assertTrue(tips.text.contains(String.format(host.getString(R.string.fund_reserve_to_redeem_confirm_desc), AmountFormat.formatEight("200"))))
        assertTrue(tips.text.contains("Jan 3"))
    }
}
