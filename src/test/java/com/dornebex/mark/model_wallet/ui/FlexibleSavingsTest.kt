package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.navigation.NavigationHelper
import app.navigation.AppRouter
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.dialog.WalletAllBalanceToFlexDialog
import com.dornebex.mark.model_wallet.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Flexible savings as the wallet tab's service list opens them: the "current" row's manage entry
 * turns the auto-deposit on for every currency offered once its agreement is ticked, so the wallet's 1000
 * USDT goes into the savings, which the row's page then shows; the wallet settings (link code 49)
 * show the auto-deposit on, and turning every currency off brings the savings back to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class FlexibleSavingsTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        WalletTestBackend.end()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    private fun usdt(account: String) = user.balance(account, "USDT")[0]

    private lateinit var user: standin.backend.State.User

    @Test
    fun balanceGoesToFlexibleSavingsAndBack() {
        WalletTestBackend.start()
        user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("1000"))

        AppRouter.openMainTab(3)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
            .also { built += it }.setup().get()
        val wallet = waitFor { main.currentFragment as? WalletFragment }!!
        // The user pulls the page down.
        val refresh = wallet.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val service = waitFor { wallet.childFragmentManager.fragments.filterIsInstance<WalletServiceFragment>().firstOrNull { it.view != null } }!!
        val products = service.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun currentRow() = waitFor {
            products.laidOut()
            (0 until products.childCount).map { products.getChildAt(it) }.firstOrNull { it.texts().contains("Flexible savings") }
        }!!

        // Manage: no auto-deposit yet, so every currency offered is turned on, once the agreement is
        // ticked (the confirm takes no tap before).
        currentRow()
        PhoneWindow.assertReachable(main)
        tap(currentRow().findViewById(R.id.tvNotice))
        val all = waitFor { service.childFragmentManager.fragments.filterIsInstance<WalletAllBalanceToFlexDialog>().firstOrNull { it.view != null } }!!
        // Its loading stays until the currencies that it turns on have come.
        waitFor { all.mViewModel?.flexSupportCurrencyData?.value }
        PhoneWindow.assertReachable(all.dialog!!)
        assertFalse(all.requireView().findViewById<View>(R.id.tvConfirm).isEnabled)
        all.requireView().findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        tap(all.requireView().findViewById(R.id.tvConfirm))
        assertTrue(waitFor { WalletCalls.autoDeposit(user).containsAll(listOf("USDT", "USDC", "BTC", "ETH")) } == true)
        assertEquals(0, BigDecimal.ZERO.compareTo(usdt("spot")))
        assertEquals(0, BigDecimal("1000").compareTo(usdt(WalletCalls.FLEXIBLE)))

        // The row opens the savings' page: 1000 USDT saved, worth $1,000.
        tap(currentRow())
        val flexIntent = waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(FlexAndStakingActivity::class.java.name, flexIntent.component!!.className)
        val flex = Robolectric.buildActivity(FlexAndStakingActivity::class.java, flexIntent).also { built += it }.setup().get()
        assertEquals("\$1,000", waitFor { flex.findViewById<TextView>(R.id.tvFlexValue).text.toString().takeIf { it.startsWith("$") } })
        val grid = flex.findViewById<RecyclerView>(R.id.rlvFlexCurrency).laidOut()
        assertTrue(waitFor { grid.laidOut().texts().contains("USDT") } == true)
        PhoneWindow.assertReachable(flex)

        // The wallet settings show the auto-deposit on; every currency turned off (and the closing
        // confirmed), the savings come back to the wallet.
        NavigationHelper.navigateByCode(main, main.supportFragmentManager, 49, "")
        val settings = Robolectric.buildActivity(WalletSettingActivity::class.java, shadowOf(main).nextStartedActivity).also { built += it }.setup().get()
        val status = settings.findViewById<TextView>(R.id.tvAutoBalanceToFlexStatus)
        val on = settings.getString(R.string.wallet_go_set)
        assertEquals(on, waitFor { status.text.toString().takeIf { it == on } })
        PhoneWindow.assertReachable(settings)
        tap(status)
        val choose = waitFor { settings.supportFragmentManager.fragments.filterIsInstance<WalletSetAutoToFlexingDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(choose.dialog!!)
        tap(choose.requireView().findViewById(R.id.tvCheckAll))
        tap(choose.requireView().findViewById(R.id.tvConfirm))
        val close = waitFor { settings.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(close.dialog!!)
        tap(close.requireView().findViewById(com.dornebex.mark.common_base.R.id.tvCancel))
        assertTrue(waitFor { WalletCalls.autoDeposit(user).isEmpty() } == true)
        assertEquals(0, BigDecimal("1000").compareTo(usdt("spot")))
    }

    @Test
    fun balanceToFlexTipsTextOpensFlexAndItsIconTheAutoNotice() {
        WalletTestBackend.start()
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built += it }.setup().get()
        val tapped = mutableListOf<String>()
        val tips = com.dornebex.mark.model_wallet.adapter.WalletDcaTipAdapter(arrayListOf(com.dornebex.mark.api_trade.model.DcaPlanJavaBean().apply { id = "flex" }))
        tips.setGotClickListener { tapped += "close $it" }
        tips.setContentClickListener { tapped += "content $it" }
        tips.setAutoNoticeClickListener { tapped += "auto notice" }
        val list = RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host); adapter = tips }
        host.setContentView(list)
        val card = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        tap(card.findViewById(R.id.tvContent))
        tap(card.findViewById(R.id.ivAutoBalanceToFlex))
        assertEquals(listOf("content flex", "auto notice"), tapped)
    }

    @Test
    fun settingsNewCurrencyPromptStaysAnsweredThroughASave() {
        WalletTestBackend.start()
        user = WalletTestBackend.signIn()
        WalletCalls.autoDeposit(user).add("USDT")
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).also { built += it }.setup().get()
        // The settings as a link opens them for a currency newly offered in flexible savings.
        NavigationHelper.navigateByCode(host, host.supportFragmentManager, 49, "USDC")
        val settings = Robolectric.buildActivity(WalletSettingActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        fun prompts() = settings.supportFragmentManager.fragments.filterIsInstance<CommonDialog>()
        val prompt = waitFor { prompts().singleOrNull()?.takeIf { it.view != null } }!!
        // Not now.
        tap(prompt.requireView().findViewById(com.dornebex.mark.common_base.R.id.tvCancel))
        assertEquals(0, prompts().size)

        // Every currency turned on, USDC among them; the settings load both statuses again.
        val model = settings.mViewModel!!
        var loaded = 0
        val count = androidx.lifecycle.Observer<Any?> { loaded++ }
        model.flexSupportCurrencyData.observeForever(count)
        model.autoFlexStatusData.observeForever(count)
        tap(settings.findViewById(R.id.tvAutoBalanceToFlexStatus))
        val choose = waitFor { settings.supportFragmentManager.fragments.filterIsInstance<WalletSetAutoToFlexingDialog>().firstOrNull { it.view != null } }!!
        tap(choose.requireView().findViewById(R.id.tvCheckAll))
        tap(choose.requireView().findViewById(R.id.tvConfirm))
        assertTrue(waitFor { WalletCalls.autoDeposit(user).contains("USDC") } == true)
        assertTrue(waitFor { loaded >= 4 } == true)
        model.flexSupportCurrencyData.removeObserver(count)
        model.autoFlexStatusData.removeObserver(count)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, prompts().size)
    }

    @Test
    fun aSaveOnTheServiceTabKeepsOneEyeSubscription() {
        WalletTestBackend.start()
        user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("1000"))
        WalletCalls.autoDeposit(user).add("USDT")
        AppRouter.openMainTab(3)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })
            .also { built += it }.setup().get()
        val wallet = waitFor { main.currentFragment as? WalletFragment }!!
        val refresh = wallet.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val service = waitFor { wallet.childFragmentManager.fragments.filterIsInstance<WalletServiceFragment>().firstOrNull { it.view != null } }!!
        val products = service.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = waitFor { (0 until products.laidOut().childCount).map { products.getChildAt(it) }.firstOrNull { it.texts().contains("Flexible savings") } }!!
        waitFor { service.walletSettingViewModel?.autoFlexStatusData?.value }
        fun eyes() = app.core.RxEventBus.getInstance().subjects["wallet_eye_switch"]?.size ?: 0
        val subscribed = eyes()

        // Manage: with USDT's auto-deposit on, the currencies come to choose; every one turned on and saved.
        tap(row.findViewById(R.id.tvNotice))
        val choose = waitFor { service.childFragmentManager.fragments.filterIsInstance<WalletSetAutoToFlexingDialog>().firstOrNull { it.view != null } }!!
        tap(choose.requireView().findViewById(R.id.tvCheckAll))
        tap(choose.requireView().findViewById(R.id.tvConfirm))
        val saved = main.getString(R.string.wallet_set_success)
        assertEquals(saved, waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == saved } })
        assertEquals(subscribed, eyes())
    }
}
