package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.adapter.OKXDepositWithdrawListAdapter
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNTransferListActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAssetOrderListActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXTransferOrderFragment
import com.dornebex.mark.model_trade.dialog.BNTransferResultDialog
import com.dornebex.mark.model_trade.dialog.ExchangeTransferSelectSideDialog
import com.dornebex.mark.model_wallet.ui.BNAssetActivity
import com.dornebex.mark.model_wallet.ui.OKAssetActivity
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The transfers of the wallet's Binance page (BNAssetActivity) through BNTransferActivity: its
 * deposit button opens the screen from the wallet, where the Binance spot account is picked as the
 * target and 100 USDT moved there; more than the wallet holds is refused on the screen. Its
 * withdraw button moves the perpetual account's balance back to the wallet, and the screen's records
 * list it. A transfer to the OKX
 * account, made on the screen that the OKX asset page's deposit button opens, is listed on the OKX
 * records' transfer tab.
 */
@RunWith(RobolectricTestRunner::class)
class BNTransferTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun linkedUser(): State.User {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        return user
    }

    /** The wallet's Binance (or OKX) page, one of its buttons tapped, and the screen that its route opens. */
    private fun transferFrom(button: Int, okx: Boolean = false): BNTransferActivity {
        val app = RuntimeEnvironment.getApplication()
        val page = if (okx) OKAssetActivity::class.java else BNAssetActivity::class.java
        val asset = Robolectric.buildActivity(page, Intent(app, page)).also { built += it }.setup().get()
        TradeStandIn.waitFor { asset.mViewModel?.let { if (okx) it.isRegisterOK else it.isRegisterBN } }
        PhoneWindow.assertReachable(asset)
        tap(asset.findViewById(button))
        val opened = TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }!!
        return Robolectric.buildActivity(BNTransferActivity::class.java, opened).also { built += it }.setup().get()
    }

    @Test
    fun walletToBinanceSpotAndOverTheBalanceRefused() {
        val user = linkedUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val screen = transferFrom(com.dornebex.mark.model_wallet.R.id.tvDeposit)
        val vm = screen.mViewModel!!
        assertEquals(1, vm.from.value)
        assertEquals(10, vm.to.value)

        // The target side picked in the side dialog: its first row is the Binance spot account.
        tap(screen.viewBinding.toClick)
        val dialog = TradeStandIn.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ExchangeTransferSelectSideDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(dialog.dialog!!)
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rlvList)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        val first = rows.getChildAt(0)
        val now = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.width / 2f, first.height / 2f, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, first.width / 2f, first.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9, vm.to.value)
        assertEquals(ResourceUtil.getString(R.string.bn_transfer_side_spot_name_full), screen.viewBinding.toTV.text.toString())
        assertTrue(TradeStandIn.waitFor { screen.viewBinding.tvBalance.text.contains("1000") } == true)
        PhoneWindow.assertReachable(screen)

        // 100 USDT, the agreement ticked: the wallet pays it and the spot account receives it.
        screen.viewBinding.metAmount.getEditText().setText("100")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.viewBinding.tvConfirm.isEnabled)
        tap(screen.viewBinding.cbAgreement)
        assertTrue(screen.viewBinding.tvConfirm.isEnabled)
        tap(screen.viewBinding.tvConfirm)
        assertTrue(TradeStandIn.waitFor { user.balance("bn-spot", "USDT")[0].signum() > 0 } == true)
        assertEquals(0, BigDecimal("900").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(0, BigDecimal("100").compareTo(user.balance("bn-spot", "USDT")[0]))
        val result = screen.supportFragmentManager.fragments.filterIsInstance<BNTransferResultDialog>().first()
        // (it shows "pending" until the transfer's state is in)
        val sent = ResourceUtil.getString(R.string.ok_sended)
        assertEquals(sent, TradeStandIn.waitFor { result.viewBinding.tvStatus.text.toString().takeIf { it == sent } })
        PhoneWindow.assertReachable(result.dialog!!)

        // More than the wallet holds: the screen names the short side and keeps the button off.
        screen.viewBinding.metAmount.getEditText().setText("5000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.viewBinding.tvAmountError.visibility)
        assertEquals(
            String.format(ResourceUtil.getString(R.string.transfer_insufficient_balance), ResourceUtil.getString(R.string.exchange_dornebex)),
            screen.viewBinding.tvAmountError.text.toString()
        )
        assertFalse(screen.viewBinding.tvConfirm.isEnabled)
        assertEquals(0, BigDecimal("900").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
    }

    @Test
    fun perpetualBalanceBackToTheWallet() {
        val user = linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("50"))
        val screen = transferFrom(com.dornebex.mark.model_wallet.R.id.tvWithdraw)
        assertEquals(10, screen.mViewModel!!.from.value)
        assertTrue(TradeStandIn.waitFor { screen.viewBinding.tvBalance.text.contains("50") } == true)

        screen.viewBinding.metAmount.getEditText().setText("50")
        shadowOf(Looper.getMainLooper()).idle()
        tap(screen.viewBinding.tvConfirm)
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "USDT")[0].signum() > 0 } == true)
        assertEquals(0, BigDecimal("50").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(0, user.balance("bn-futures", "USDT")[0].signum())

        // The screen's records (its header's right button): the list, laid out on its screen, shows the transfer.
        tap(screen.baseBinding.tvCommonHeaderRight)
        val opened = TradeStandIn.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val records = Robolectric.buildActivity(BNTransferListActivity::class.java, opened).also { built += it }.setup().get()
        val amount = TradeStandIn.waitUntil {
            records.findViewById<View>(android.R.id.content).run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            records.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)?.findViewById<TextView>(R.id.tvAmount)
        }
        assertTrue(amount.text.toString(), amount.text.startsWith("50"))
        PhoneWindow.assertReachable(records)
    }

    @Test
    fun okxTransferListedOnTheOkxRecords() {
        val user = linkedUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("100"))
        // 40 USDT from the wallet to the OKX trading account, on the screen that the OKX asset page's deposit opens.
        val screen = transferFrom(com.dornebex.mark.model_wallet.R.id.tvDeposit, okx = true)
        assertEquals(12, screen.mViewModel!!.to.value)
        assertTrue(TradeStandIn.waitFor { screen.viewBinding.tvBalance.text.contains("100") } == true)
        screen.viewBinding.metAmount.getEditText().setText("40")
        shadowOf(Looper.getMainLooper()).idle()
        tap(screen.viewBinding.cbAgreement)
        tap(screen.viewBinding.tvConfirm)
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "USDT")[0].compareTo(BigDecimal("60")) == 0 } == true)

        // The OKX records as the OKX asset page's history opens them; their transfer tab lists it.
        TradeARouterCommon.toOKContractAssetRecordActivity("", 1)
        val opened = TradeStandIn.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val records = Robolectric.buildActivity(OKXAssetOrderListActivity::class.java, opened).also { built += it }.setup().visible().get()
        val tab = TradeStandIn.waitUntil { records.supportFragmentManager.fragments.filterIsInstance<OKXTransferOrderFragment>().firstOrNull { it.view != null } }
        val refresh = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        TradeStandIn.waitUntil { !refresh.isRefreshing }
        val rows = (tab.requireView().findViewById<RecyclerView>(R.id.rlvList).adapter as OKXDepositWithdrawListAdapter).data
        assertEquals(listOf("40"), rows.map { it.qty })
        PhoneWindow.assertReachable(records)
        // Its row reads done, dated now.
        val row = tab.requireView().findViewById<RecyclerView>(R.id.rlvList).also {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 2000)
        }.getChildAt(0)
        assertEquals(ResourceUtil.getString(R.string.success), row.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvTime).text.startsWith(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()))
    }

    @Test
    fun okxBalanceShownOnTheWithdrawScreen() {
        val user = linkedUser()
        user.credit("okx-trading", "USDT", BigDecimal("30"))
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.subAccountBean }!!
        // The OKX asset page's withdraw opens the screen from the OKX account, whose withdrawable balance it reads.
        ShadowToast.reset()
        val screen = transferFrom(com.dornebex.mark.model_wallet.R.id.tvWithdraw, okx = true)
        assertEquals(12, screen.mViewModel!!.from.value)
        assertTrue(TradeStandIn.waitFor { screen.viewBinding.tvBalance.text.contains("30") } == true)
        PhoneWindow.assertReachable(screen)
        TradeStandIn.settle()
        // (no call of it goes unanswered)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
