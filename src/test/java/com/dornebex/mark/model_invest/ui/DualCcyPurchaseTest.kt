package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.navigation.AppRouter
import com.dornebex.mark.api_common.model.ProductItemBean
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.model_coupons.dialog.ChooseCouponDialog
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.google.gson.Gson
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
 * A dual-currency purchase as the invest tab opens a product: the product page, the investor
 * evaluation the first time, the purchase screen with the wallet's balance and the user's coupon,
 * the risk reminder and the confirmation, then the result page. An amount under the product's
 * minimum is refused on the purchase screen. The purchase screen forecasts the settlement of the amount
 * over the product's term.
 */
@RunWith(RobolectricTestRunner::class)
class DualCcyPurchaseTest {
    private lateinit var user: State.User
    private lateinit var coupon: String

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        coupon = InvestCalls.giveRateCoupon(user)
        InvestTestBackend.loadCategories()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = InvestTestBackend.end()

    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): T =
        waitFor { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }!!

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        InvestTestBackend.idle()
    }

    private fun dualOrders() = InvestCalls.orders(user).filter { it.kind == "dual" }

    @Test
    fun dualProductIsBoughtWithCoupon() {
        // The invest tab opens a product of its list (USD-paid BTC, buy low at 62000) through the category provider.
        val product = Gson().fromJson(InvestCalls.dualProductById("13001").toString(), ProductItemBean::class.java)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppRouter.getProductCategoryProvider().openProductDetail(from, product, "0", 0)
        val page = Robolectric.buildActivity(DualCcyProductActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { page.mTvResidue.text.isNotEmpty() }
        PhoneWindow.assertReachable(page)

        // Buy now: the first time, the investor evaluation (a web page) comes first; passing it opens the purchase.
        Thread.sleep(1100)
        page.findViewById<View>(R.id.tv_product_buy_now).performClick()
        InvestTestBackend.idle()
        PhoneWindow.assertReachable(page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.view != null }.dialog!!)
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.view != null }
            .click(com.dornebex.mark.common_base.R.id.tvBottomBt)
        val quiz = waitFor { shadowOf(page).nextStartedActivityForResult }!!
        assertEquals(1003, quiz.requestCode)
        shadowOf(page).receiveResult(quiz.intent, Activity.RESULT_OK, Intent())
        val purchaseIntent = waitFor { shadowOf(page).nextStartedActivityForResult }!!.intent
        assertEquals(USDXCcyPurchaseActivity::class.java.name, purchaseIntent.component!!.className)

        val buy = Robolectric.buildActivity(USDXCcyPurchaseActivity::class.java, purchaseIntent).setup().get()
        waitFor { buy.presenter.balance == "10000" && buy.presenter.couponCount > 0 }
        PhoneWindow.assertReachable(buy)
        val confirm = buy.findViewById<TextView>(R.id.tv_purchase_confirm)

        // 50 USDT is under the product's minimum of 100: refused on the screen.
        buy.metAmount.setContent("50")
        confirm.performClick()
        InvestTestBackend.idle()
        assertEquals(View.VISIBLE, buy.findViewById<View>(R.id.tv_purchase_amount_error).visibility)
        assertTrue(dualOrders().isEmpty())

        // 500 USDT: the coupon (+2% from 100 USDT) is offered and taken, the risk reminder agreed, the order confirmed.
        buy.metAmount.setContent("500")
        buy.mCbAgreement.isChecked = true
        Thread.sleep(1100)
        confirm.performClick()
        PhoneWindow.assertReachable(buy.dialog<ChooseCouponDialog>().dialog!!)
        buy.dialog<ChooseCouponDialog>().click(R.id.tv_choose_coupon_confirm)
        // (its agree counts half a second after the last tap on the app's clock, ViewUtil.isFastClick)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        PhoneWindow.assertReachable(buy.dialog<CommonRiskReminderDialog>().dialog!!)
        buy.dialog<CommonRiskReminderDialog>().click(R.id.tv_risk_agree)
        PhoneWindow.assertReachable(buy.dialog<DualCcyPurchaseConfirmDialog>().dialog!!)
        buy.dialog<DualCcyPurchaseConfirmDialog>().click(R.id.tv_dual_ccy_confirm_confirm)

        // The started-screens queue is the app's: the screens started earlier (for result) are still in it.
        val result = waitFor {
            generateSequence { shadowOf(buy).nextStartedActivity }.firstOrNull { it.component?.className == FinanceResultActivity::class.java.name }
        }!!
        assertEquals(FinanceResultActivity::class.java.name, result.component!!.className)
        val order = dualOrders().single()
        assertEquals(0, BigDecimal("500").compareTo(order.amount))
        assertEquals(coupon, order.couponId)
        assertEquals(0, BigDecimal("9500").compareTo(user.balance("spot", "USDT")[0]))
    }

    @Test
    fun purchaseForecastsTheTermsReturn() {
        // 1,234 USDT into the USD-paid product 13002 (buy BTC low at 58,000, 8.1% a year, 14 days), as its product page opens the purchase.
        val product = Gson().fromJson(InvestCalls.dualProductById("13002").toString(), ProductItemBean::class.java)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppRouter.getProductCategoryProvider().showProductPurchaseDialog(from, "3", "USDT", "", product, ArrayList(), "", "", 0)
        val buy = Robolectric.buildActivity(USDXCcyPurchaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { buy.presenter.balance == "10000" }
        PhoneWindow.assertReachable(buy)
        buy.metAmount.setContent("1234")
        InvestTestBackend.idle()
        // 14 days at 8.1% a year: above the price 1,234 x (1 + 0.081 x 14 / 365) USDT, below it that in BTC at 58,000.
        assertEquals("1,237.83", buy.mTvForecastOver2.text.toString())
        assertEquals("0.02134196 BTC", buy.mTvForecastBelow2.text.toString())
    }

    /** The purchase's coupon chooser lists an expired coupon whose template names no conditions, with no reason under it. */
    @Test
    fun chooserListsAnExpiredCouponWithoutConditions() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val expired = CouponItemBean().apply { status = "1"; template_type = "0"; deadline = System.currentTimeMillis().toString() }
        ChooseCouponDialog().showChooser(from.supportFragmentManager, listOf(expired), null, null, "3", "USDT", false)
        val list = from.dialog<ChooseCouponDialog>().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.tv_coupon_item_condition).text.toString())
    }
}
