package com.dornebex.mark.model_trade.copy

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseCurrencyFragment
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseRecordActivity
import com.dornebex.mark.model_trade.bank.ui.BankPurchaseRecordFragment
import com.dornebex.mark.model_trade.bank.ui.BankSelectChannelDialog
import com.dornebex.mark.model_trade.bank.ui.BankSelectPaymentDialog
import com.dornebex.mark.model_trade.bank.ui.BankSelectTokenDialog
import com.dornebex.mark.model_trade.bank.ui.BankTransferPurchaseCurrencyActivity
import com.dornebex.mark.model_trade.bank.ui.BitginStepDialog
import com.dornebex.mark.model_trade.bank.ui.CreditAgreementDialog
import com.dornebex.mark.model_trade.bank.ui.CreditPurchaseCurrencyFragment
import com.dornebex.mark.model_trade.bank.ui.CreditSelectChannelDialog
import com.dornebex.mark.model_trade.bank.ui.CreditSelectFiatDialog
import com.dornebex.mark.model_trade.bank.ui.CreditSelectTokenDialog
import com.dornebex.mark.widget.MarkEditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.kyc.data.KycUserDataStore
import app.prefs.MarkDataStore
import com.dornebex.frame.util.SPUtil
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_wallet.ui.WalletChooseCurrencyDialog
import com.dornebex.mark.model_wallet.ui.WalletFragment
import app.navigation.AppRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.backend.BankCalls
import standin.backend.BinanceCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A purchase on the buy-crypto screen as the home and fund pages open it. Its card tab: an amount
 * is quoted in the token at the market price, the provider's terms are agreed to, the order gives
 * the provider's checkout address, which the screen opens, and the screen's records list the order,
 * pending, with the tokens quoted. Its bank tab, as the wallet tab's Deposit offers Buy crypto: an
 * amount below the least is refused, one within the limits is quoted, the order reaches the
 * provider's checkout and its records list it. The provider's terms and the card tab's channel
 * choice, recreated by the system, close, and so do both tabs' fiat, token, channel and pay type
 * choosers.
 */
@RunWith(RobolectricTestRunner::class)
class BankPurchaseTest {
    private val screens = mutableListOf<ActivityController<*>>()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun leaveNothing() {
        TradeStandIn.settle()
        screens.forEach { it.pause().stop().destroy() }
        SPUtil.remove(RuntimeEnvironment.getApplication(), MarkDataStore.MARK_DATA_PREF_NAME, "credit_banxa_agreement")
        SPUtil.remove(RuntimeEnvironment.getApplication(), "mark_user_data", "userKycLevel")
        TradeStandIn.settle()
    }

    @Test
    fun cardPurchaseIsOrderedAndListed() {
        val user = TradeStandIn.signedInUser()
        // The app's services on the stand-in's host (the application built them before it was set).
        ApiClient.getInstance().init()
        TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(BankTransferPurchaseCurrencyActivity::class.java, intent).also { screens += it }.setup().get()
        val fragment = TradeStandIn.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<CreditPurchaseCurrencyFragment>().firstOrNull { it.view != null }
        }!!
        val card = fragment.requireView()
        val token = TradeStandIn.waitFor { card.findViewById<TextView>(R.id.tvReceiveCurrency).text.toString().takeIf { it.isNotEmpty() } }!!
        TradeStandIn.waitFor { fragment.mViewModel?.limitData?.value }
        PhoneWindow.assertReachable(screen)

        // 125.50 USD: the quote gives the token amount at the market's last price.
        card.findViewById<MarkEditText>(R.id.etPayAmount).setContent("125.5")
        val tokens = BigDecimal("125.5").divide(BinanceCalls.SPOT.ticker(token + "USDT").last, 8, RoundingMode.DOWN)
        val receive = TradeStandIn.waitFor { card.findViewById<TextView>(R.id.tvReceiveAmount).text.toString().takeIf { it.isNotEmpty() } }!!
        assertEquals(0, tokens.compareTo(BigDecimal(receive.replace(",", ""))))

        // Buying: the provider's terms are agreed to, the order is placed and the screen opens the provider's checkout page.
        card.findViewById<View>(R.id.btnConfirm).performClick()
        val agreement = TradeStandIn.waitFor { dialog<CreditAgreementDialog>(screen)?.view }!!
        PhoneWindow.assertReachable(agreement.rootView)
        agreement.findViewById<View>(R.id.tvAgree).performClick()
        val checkout = TradeStandIn.waitFor { shadowOf(screen).nextStartedActivity }!!
        val order = BankCalls.orders(user).single()
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        assertTrue(checkout.dataString!!.endsWith("/banxa/checkout/" + order.id))
        assertEquals(token, order.token)

        // The screen's records (Banxa tab) list the order, pending, with the tokens quoted.
        screen.findViewById<View>(R.id.tv_common_header_right).performClick()
        val records = Robolectric.buildActivity(BankPurchaseRecordActivity::class.java, shadowOf(screen).nextStartedActivity).also { screens += it }.setup().get()
        val listed = TradeStandIn.waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<BankPurchaseRecordFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 4000)
                    list.texts().containsAll(listOf("125.5", "Pending", tokens.toPlainString()))
                }
        }
        assertTrue(listed != null)
        PhoneWindow.assertReachable(records)
    }

    private inline fun <reified T : Fragment> dialog(screen: BankTransferPurchaseCurrencyActivity): T? =
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    /**
     * Buy crypto as the wallet tab offers it: its Deposit opens the currency choice (720 px high on the phone), whose
     * Buy crypto is tapped where it lies on the dialog's window.
     */
    private fun buyCryptoFromTheWalletsDeposit(): Intent {
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openMainTab(3)
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { screens += it }.setup()
        val wallet = TradeStandIn.waitFor { main.get().currentFragment as? WalletFragment }!!
        wallet.requireView().findViewById<View>(R.id.tvDeposit).performClick()
        val choice = TradeStandIn.waitFor { wallet.childFragmentManager.fragments.filterIsInstance<WalletChooseCurrencyDialog>().firstOrNull { it.view != null } }!!
        TradeStandIn.waitFor { (choice.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(main.get())
        PhoneWindow.assertReachable(choice.dialog!!)
        val window = choice.dialog!!.window!!.decorView
        val buy = choice.requireView().findViewById<View>(R.id.tvBuyCrypto)
        val at = IntArray(2).also { buy.getLocationInWindow(it) }
        val x = at[0] + buy.width / 2f
        val y = at[1] + buy.height / 2f
        assertTrue("Buy crypto at $x,$y outside the ${window.width}x${window.height} dialog", buy.height > 0 && x < window.width && y < window.height)
        shadowOf(app).clearNextStartedActivities()
        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        return TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }!!.also { assertEquals(BankTransferPurchaseCurrencyActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun bankPurchaseReachesCheckoutAndIsListed() {
        val user = TradeStandIn.signedInUser()
        // The user's KYC level as the app keeps it (level 2 may buy by bank transfer).
        KycUserDataStore.saveKycLevel(2)
        ApiClient.getInstance().init()
        val screen = Robolectric.buildActivity(BankTransferPurchaseCurrencyActivity::class.java, buyCryptoFromTheWalletsDeposit()).also { screens += it }.setup().get()
        val fragment = TradeStandIn.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<BankPurchaseCurrencyFragment>().firstOrNull { it.view != null }
        }!!
        val bank = fragment.requireView()
        val token = TradeStandIn.waitFor { bank.findViewById<TextView>(R.id.tvReceiveCurrency).text.toString().takeIf { it.isNotEmpty() } }!!
        TradeStandIn.waitFor { fragment.mViewModel?.limitData?.value }
        PhoneWindow.assertReachable(screen)

        // 5 USD is below the least a purchase takes: refused, no quote.
        val amount = bank.findViewById<MarkEditText>(R.id.etPayAmount)
        amount.setContent("5")
        assertTrue(bank.findViewById<TextView>(R.id.tvPayTips).text.contains("20"))
        assertTrue(!bank.findViewById<View>(R.id.btnConfirm).isEnabled)

        // 300 USD: the quote gives the token amount at the market's last price.
        amount.setContent("300")
        val tokens = BigDecimal("300").divide(BinanceCalls.SPOT.ticker(token + "USDT").last, 8, RoundingMode.DOWN)
        val receive = TradeStandIn.waitFor { bank.findViewById<TextView>(R.id.tvReceiveAmount).text.toString().takeIf { it.isNotEmpty() } }!!
        assertEquals(0, tokens.compareTo(BigDecimal(receive.replace(",", ""))))

        // Buying: the provider's steps are read, the order is placed and the screen opens the provider's checkout page.
        TradeStandIn.waitFor { bank.findViewById<View>(R.id.btnConfirm).isEnabled }
        bank.findViewById<View>(R.id.btnConfirm).performClick()
        val steps = TradeStandIn.waitFor { dialog<BitginStepDialog>(screen)?.view }!!
        PhoneWindow.assertReachable(steps.rootView)
        steps.findViewById<View>(R.id.tvGotIt).performClick()
        val checkout = TradeStandIn.waitFor { shadowOf(screen).nextStartedActivity }!!
        val order = BankCalls.orders(user).single()
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        assertTrue(checkout.dataString!!.endsWith("/bitgin/checkout/" + order.id))

        // The screen's records (Bitgin tab) list the order, pending.
        screen.findViewById<View>(R.id.tv_common_header_right).performClick()
        val records = Robolectric.buildActivity(BankPurchaseRecordActivity::class.java, shadowOf(screen).nextStartedActivity).also { screens += it }.setup().get()
        records.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        val listed = TradeStandIn.waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<BankPurchaseRecordFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 4000)
                    list.texts().contains("Pending") && list.texts().any { it.startsWith(tokens.stripTrailingZeros().toPlainString().take(6)) }
                }
        }
        assertTrue(listed != null)
        PhoneWindow.assertReachable(records)
    }

    @Test
    fun bankChannelPickedStaysWhenTheChooserIsConfirmedAgain() {
        TradeStandIn.signedInUser()
        KycUserDataStore.saveKycLevel(2)
        ApiClient.getInstance().init()
        val screen = Robolectric.buildActivity(BankTransferPurchaseCurrencyActivity::class.java, buyCryptoFromTheWalletsDeposit()).also { screens += it }.setup().get()
        val fragment = TradeStandIn.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<BankPurchaseCurrencyFragment>().firstOrNull { it.view != null }
        }!!
        val bank = fragment.requireView()
        TradeStandIn.waitFor { fragment.mViewModel?.limitData?.value }
        bank.findViewById<MarkEditText>(R.id.etPayAmount).setContent("300")
        TradeStandIn.waitFor { bank.findViewById<TextView>(R.id.tvReceiveAmount).text.toString().takeIf { it.isNotEmpty() } }

        // The second channel (Mercuryo) is picked; the chooser opened again is confirmed as it shows it.
        bank.findViewById<View>(R.id.rlChannel).performClick()
        val chooser = TradeStandIn.waitFor { dialog<BankSelectChannelDialog>(screen)?.view }!!
        val list = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1000)
        val row = list.getChildAt(1)
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.x + row.width / 2f, row.y + row.height / 2f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.x + row.width / 2f, row.y + row.height / 2f, 0))
        chooser.findViewById<View>(R.id.tvConfirm).performClick()
        Thread.sleep(600)
        bank.findViewById<View>(R.id.rlChannel).performClick()
        val again = TradeStandIn.waitFor { dialog<BankSelectChannelDialog>(screen)?.view?.takeIf { it !== chooser } }!!
        again.findViewById<View>(R.id.tvConfirm).performClick()

        // Buying opens Mercuryo's terms, not Bitgin's steps.
        TradeStandIn.waitFor { bank.findViewById<View>(R.id.btnConfirm).isEnabled }
        bank.findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(TradeStandIn.waitFor { dialog<CreditAgreementDialog>(screen)?.view } != null)
        assertTrue(dialog<BitginStepDialog>(screen) == null)
    }

    /** The dialog shown on a plain screen, which the system then recreates: the dialog closes. */
    private inline fun <reified T : BaseVmDialog<*>> closesWhenRecreated(dialog: T) {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup()
        dialog.show(host.get().supportFragmentManager)
        TradeStandIn.waitFor { host.get().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view }!!
        host.recreate()
        TradeStandIn.settle()
        assertTrue(host.get().supportFragmentManager.fragments.none { it is T })
    }

    @Test
    fun termsRecreatedBySystemClose() = closesWhenRecreated(
        CreditAgreementDialog("mercuryo").setAgreeClick {}
            .setData(listOf(CreditProtocolBean("matrix", listOf(CreditProtocolBean.Protocol("Terms", false, "en", "Terms", null)))))
    )

    @Test
    fun channelChoiceRecreatedBySystemCloses() = closesWhenRecreated(
        CreditSelectChannelDialog().setConfirmClick {}.setData(listOf(CreditInquiryBean("100", "banxa", "", emptyList())))
    )

    @Test
    fun purchaseDialogsRecreatedBySystemClose() {
        closesWhenRecreated(CreditSelectFiatDialog().setConfirmClick {}.setData(listOf(CreditFiatBean("EUR", "", "€"))))
        closesWhenRecreated(CreditSelectTokenDialog().setConfirmClick {}.setData(listOf(CreditTokenBean("USDT", "Tether", "", emptyList(), "USDT"))))
        closesWhenRecreated(BankSelectTokenDialog().setConfirmClick {}.setData(listOf(BankTokenBean("USDT", "Tether", "", emptyList(), "USDT"))))
        closesWhenRecreated(BankSelectChannelDialog().setConfirmClick {}.setData(listOf(BankInquiryBean("banxa", "", emptyList()))))
        closesWhenRecreated(BankSelectPaymentDialog().setConfirmClick {}
            .setData(listOf(BankInquiryBean.PriceDto.PayType("card", "", "1", "Card", "card", "Card"))))
        closesWhenRecreated(BitginStepDialog().setConfirmClickListener {})
    }
}
