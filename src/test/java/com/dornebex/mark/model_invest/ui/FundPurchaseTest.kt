package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.hasRows
import com.dornebex.mark.model_invest.texts
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A fund purchase as the fund's page opens it: the amount, the agreement and risk confirmations,
 * the order and its result page; an amount under the fund's minimum is refused on the screen. Then
 * the fund records list the holding, and a record opens the fund's detail.
 */
@RunWith(RobolectricTestRunner::class)
class FundPurchaseTest {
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

    private fun fundOrders() = InvestCalls.orders(user).filter { it.kind == "fund" }

    private fun open(): FundPurchaseActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FundPurchaseActivity.startActivity(from, "1601")
        val screen = Robolectric.buildActivity(FundPurchaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The fund, its quota and the wallet's balance (the cashier) are in.
        waitFor { screen.presenter.product != null && screen.presenter.quota != null && screen.presenter.balance == "10000" }
        return screen
    }

    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): T =
        waitFor { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }!!

    @Test
    fun fundIsBoughtAndListedInRecords() {
        val screen = open()
        PhoneWindow.assertReachable(screen)
        val confirm = screen.findViewById<TextView>(R.id.tv_purchase_confirm)

        // 5 USDT is under the fund's minimum of 10: the screen says so and sends nothing.
        screen.amountInput.setContent("5")
        confirm.performClick()
        InvestTestBackend.idle()
        assertEquals(View.VISIBLE, screen.amountErrorText.visibility)
        assertTrue(screen.amountErrorText.text.toString().contains("10"))
        assertTrue(fundOrders().isEmpty())

        // 100 USDT with the agreement ticked: the agreement, the risk confirmation, the order.
        screen.amountInput.setContent("100")
        screen.findViewById<CheckBox>(R.id.cb_purchase_agreement).isChecked = true
        Thread.sleep(1100) // the confirm button ignores a second tap within a second
        confirm.performClick()
        PhoneWindow.assertReachable(screen.dialog<FundAgreementDialog>().dialog!!)
        screen.dialog<FundAgreementDialog>().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        PhoneWindow.assertReachable(screen.dialog<FundPurchaseConfirmDialog>().dialog!!)
        screen.dialog<FundPurchaseConfirmDialog>().requireView().findViewById<View>(R.id.tv_fund_purchase_confirm).performClick()

        val result = waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(FundPurchaseResultActivity::class.java.name, result.component!!.className)
        assertEquals(0, BigDecimal("9900").compareTo(user.balance("spot", "USDT")[0]))
        assertEquals(1, fundOrders().size)

        // The fund records list the holding; its row opens the fund's detail.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FundRecordListActivity.startActivity(from)
        val records = Robolectric.buildActivity(FundRecordListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = waitFor {
            records.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments + f }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { it.hasRows() }
        }!!
        PhoneWindow.assertReachable(records)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        assertTrue(list.texts().any { it.contains("USDT Money Fund") })
        list.getChildAt(0).findViewById<View>(R.id.layoutItem).performClick()
        val detail = shadowOf(records).nextStartedActivity
        assertEquals(FundStatisticsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1601", detail.getStringExtra("productId"))
    }
}
