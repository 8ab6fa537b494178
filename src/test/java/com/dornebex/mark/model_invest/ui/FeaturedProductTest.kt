package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.presenter2.HomePresenter
import app.navigation.AppRouter
import com.dornebex.mark.api_invest.model.FeaturedProductBean
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_home.model.HomeModuleItemBean
import com.dornebex.mark.model_home.ui.HomeFragment
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_trade.ui.DcaHomeActivity
import home.view.HomeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Backend
import standin.backend.HomeCalls
import standin.backend.InvestCalls
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration

/**
 * A featured product bought as the home tab's featured module opens it: the product's page shows
 * what remains of its volume, the purchase screen refuses an amount over what remains (its message
 * names it), and 1000 USDT with the agreement and the risk reminder is bought; the invest tab's
 * featured holdings then list the order. The home tab's function icons open the pages they name, and its modules are drawn
 * with the kept categories when the category call fails.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedProductTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() = built.reversed().forEach { it.pause().stop().destroy() }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /**
     * The home tab draws the modules that the backend lists, each with what it keeps: the banner, the announcement in the
     * notice bar, the funds, the star products and the market reports.
     */
    @Test
    fun homeDrawsItsModules() {
        InvestTestBackend.start()
        InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openMainTab(0)
        val main = open(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity })
        val home = waitFor { main.currentFragment as? HomeFragment }!!
        val root = home.requireView()
        val texts = waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            root.texts().takeIf { t -> t.contains("USDT Money Fund") && t.any { it.startsWith("BTC at ") } }
        }
        assertEquals(View.VISIBLE, home.bannerLayout?.visibility)
        assertTrue(texts!!.contains(HomeCalls.NOTICES[0].getString("title")))
    }

    /** The home tab's function icons open the pages that their titles name. */
    @Test
    fun homeIconsOpenThePagesTheyName() {
        InvestTestBackend.start()
        InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openMainTab(0)
        val main = open(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity })
        val home = waitFor { main.currentFragment as? HomeFragment }!!
        val icons = waitFor { (home.iconsLayout?.getChildAt(0) as? RecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!.laidOut()
        val pages = mapOf("Fixed Income" to ProductListActivity::class.java, "Auto-Invest" to DcaHomeActivity::class.java,
            "Funds" to FundRecordListActivity::class.java, "Featured" to FeaturedProductActivity::class.java)
        for ((title, page) in pages) {
            val icon = (0 until icons.childCount).map { icons.getChildAt(it) }.first { it.texts().contains(title) }
            icon.findViewById<View>(com.dornebex.mark.model_home.R.id.iv_function_icon).performClick()
            val started = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(title, page.name, started?.component?.className)
            if (page == ProductListActivity::class.java) assertEquals("6", started!!.getStringExtra("productType"))
        }
    }

    /** When the category call fails, the home tab draws its loaded modules with the categories kept from before. */
    @Test
    fun homeDrawsItsModulesWithKeptCategoriesWhenTheCategoryCallFails() {
        InvestTestBackend.start()
        InvestTestBackend.loadCategories()
        val shown = mutableListOf<Any?>()
        val view = Proxy.newProxyInstance(HomeView::class.java.classLoader, arrayOf(HomeView::class.java)) { _, method, args ->
            if (method.name == "showModuleItems") shown += args[0]
            null
        } as HomeView
        val presenter = HomePresenter(view)
        presenter.homeModules = listOf(HomeModuleItemBean())
        presenter.moduleListLoaded = true
        presenter.forceRefresh = true
        // Nothing answers on port 1, so the category call fails.
        AppHostManager.baseURL = "http://127.0.0.1:1/"
        try {
            presenter.loadCategories(false)
            waitFor { shown.isNotEmpty() }
        } finally {
            AppHostManager.baseURL = Backend.start()
        }
        assertEquals(listOf(presenter.homeModules), shown)
    }

    /** Subscribing to a featured product's sale sends the product's calendar event, which the backend then reminds of. */
    @Test
    fun featuredProductSubscriptionSendsItsEvent() {
        InvestTestBackend.start()
        InvestTestBackend.signIn()
        val shown = mutableListOf<String>()
        val view = Proxy.newProxyInstance(HomeView::class.java.classLoader, arrayOf(HomeView::class.java)) { _, method, args ->
            if (method.name == "showMessage") shown += args[0] as String
            null
        } as HomeView
        // The USDT shark fin, its sale tied to one of the backend's calendar events.
        val product = FeaturedProductBean().apply { id = "1401"; calendar_event_id = "e-dual" }
        HomePresenter(view).subscribeFeaturedProduct(product)
        assertEquals("e-dual", waitFor { shown.firstOrNull() })
    }

    @Test
    fun featuredProductIsBoughtWithinWhatRemains() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
        val app = RuntimeEnvironment.getApplication()

        // The home tab's featured module lists the products; the USDT one opens its page.
        AppRouter.openMainTab(0)
        val main = open(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity })
        val home = waitFor { main.currentFragment as? HomeFragment }!!
        val shark = waitFor { home.sharkRecycler?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!.laidOut()
        val row = (0 until shark.childCount).map { shark.getChildAt(it) }.first { it.texts().any { t -> t.contains("USDT Shark Fin") } }
        // Its yield: the product's 0.12 a year.
        assertTrue(row.texts().contains("12%"))
        row.findViewById<View>(R.id.layoutShark).performClick()
        val productIntent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == FeaturedProductActivity::class.java.name } }!!
        assertEquals("1401", productIntent.getStringExtra("productId"))
        val page = open(FeaturedProductActivity::class.java, productIntent)
        val remaining = BigDecimal(InvestCalls.featuredProduct("1401").getString("remaining"))
        waitFor { page.presenter.isOnSale }
        PhoneWindow.assertReachable(page)
        page.buyButton.performClick()
        val buy = open(FeaturedPurchaseActivity::class.java, waitFor { shadowOf(page).nextStartedActivity })
        waitFor { buy.purchasePresenter.remainingQuota != null && buy.purchasePresenter.accountBalance == "10000" }
        PhoneWindow.assertReachable(buy)

        // 100 USDT over what remains of the product: the screen names what remains, and nothing is bought.
        val over = remaining.add(BigDecimal("100")).toPlainString()
        buy.amountEdit.setContent(over)
        assertEquals(View.VISIBLE, buy.amountErrorText.visibility)
        assertTrue(buy.amountErrorText.text.toString(), buy.amountErrorText.text.toString().contains(remaining.toPlainString()))
        buy.confirmText.performClick()
        InvestTestBackend.idle()
        assertTrue(InvestCalls.orders(user).none { it.kind == "featured" })

        // 1000 USDT with the agreement: the risk reminder agreed, the order is placed and its result shown.
        buy.amountEdit.setContent("1000")
        buy.agreementCheckBox.isChecked = true
        // A tap a second later (the app's fast-click guard, on the app's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        buy.confirmText.performClick()
        val risk = waitFor { buy.supportFragmentManager.fragments.filterIsInstance<CommonRiskReminderDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(risk.dialog!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        risk.agreeButton.performClick()
        val result = waitFor { generateSequence { shadowOf(buy).nextStartedActivity }.firstOrNull { it.component?.className == FeaturedResultActivity::class.java.name } }
        assertTrue(result != null)
        val order = InvestCalls.orders(user).single { it.kind == "featured" }
        assertEquals(0, BigDecimal("1000").compareTo(order.amount))
        assertEquals(0, BigDecimal("9000").compareTo(user.balance("spot", "USDT")[0]))
        assertEquals(0, remaining.subtract(BigDecimal("1000")).compareTo(BigDecimal(InvestCalls.featuredProduct("1401").getString("remaining"))))

        // The invest tab's featured holdings list the order.
        val host = open(AppCompatActivity::class.java, null)
        AppRouter.getProductCategoryProvider().openRecordDetail(host, "14")
        val records = open(FeaturedRecordListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertTrue(waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<FeaturedRecordListFragment>()
                .any { f -> f.recyclerView?.laidOut()?.texts()?.any { it.contains("USDT Shark Fin") } == true }
        } == true)
        PhoneWindow.assertReachable(records)
    }
}
