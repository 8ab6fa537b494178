package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.adapter.OKXDepositWithdrawListAdapter
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAAssetChangeFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAssetOrderListActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXTransferOrderFragment
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.backend.OkxCalls
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The OKX account's history (OKXAssetOrderListActivity, the asset record that the OKX pages open, for every currency):
 * after 100 USDT moved from the funding account and a spot buy, the asset change tab lists the
 * transfer in and the buy, and the transfer tab, with transfers out of the funding account picked,
 * lists the 100 USDT. A deposit from the wallet is listed on the transfer tab, and the transfers
 * can be picked after it.
 */
@RunWith(RobolectricTestRunner::class)
class OkxAssetRecordTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun historyListsTheTradeAndTheTransfer() {
        val user = TradeStandIn.signedInUser()
        user.credit("okx-funding", "USDT", BigDecimal("100"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!
        OkxCalls.forward(user, "POST", "/api/v5/asset/transfer", JSONObject().put("ccy", "USDT").put("amt", "100").put("from", "6").put("to", "18"))
        OkxCalls.forward(user, "POST", "/api/v5/trade/order", JSONObject().put("instId", "BTC-USDT").put("tdMode", "cash").put("side", "buy")
            .put("ordType", "market").put("sz", "0.001"))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        OKXAssetOrderListActivity.startActivity(host)
        val screen = Robolectric.buildActivity(OKXAssetOrderListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        val buy = ResourceUtil.getString(R.string.ok_subtype_1)
        val transferIn = ResourceUtil.getString(R.string.ok_subtype_11)
        TradeStandIn.waitFor {
            screen.window.decorView.laidOut()
            screen.supportFragmentManager.fragments.filterIsInstance<OKXAAssetChangeFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rlvList)?.laidOut()?.texts()?.takeIf { buy in it && transferIn in it }
        }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen)

        screen.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val transfers = TradeStandIn.waitFor {
            screen.window.decorView.laidOut()
            screen.supportFragmentManager.fragments.filterIsInstance<OKXTransferOrderFragment>().firstOrNull { it.view != null }
        }!!
        Thread.sleep(600)
        transfers.requireView().findViewById<View>(R.id.llAllDirection).performClick()
        ShadowLooper.idleMainLooper()
        TradeStandIn.drawn()
        val picker = transfers.childFragmentManager.fragments.filterIsInstance<CommonListDialog>().single { it.isAdded }
        PhoneWindow.assertReachable(picker.dialog!!)
        val choices = picker.requireView().findViewById<RecyclerView>(R.id.rlvList).laidOut()
        val out = ResourceUtil.getString(R.string.ok_type_insert_transfer_out)
        val choice = (0 until choices.childCount).map { choices.getChildAt(it) }.first { out in it.texts() }
        val now = SystemClock.uptimeMillis()
        choices.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, choice.width / 2f, choice.top + choice.height / 2f, 0))
        choices.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, choice.width / 2f, choice.top + choice.height / 2f, 0))
        ShadowLooper.idleMainLooper()
        TradeStandIn.waitFor { transfers.requireView().findViewById<RecyclerView>(R.id.rlvList).laidOut().texts().takeIf { "-100 USDT" in it } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen)
    }

    @Test
    fun transfersPickedAfterADeposit() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("40"))
        user.credit("okx-funding", "USDT", BigDecimal("100"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!
        runBlocking { ExchangeTransferRepository().mpBNTransfer(hashMapOf("currency" to "USDT", "qty" to "40", "from_exch_id" to "1", "to_exch_id" to "12")) }
        OkxCalls.forward(user, "POST", "/api/v5/asset/transfer", JSONObject().put("ccy", "USDT").put("amt", "100").put("from", "6").put("to", "18"))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        OKXAssetOrderListActivity.startActivity(host)
        val screen = Robolectric.buildActivity(OKXAssetOrderListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        screen.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val transfers = TradeStandIn.waitFor {
            screen.window.decorView.laidOut()
            screen.supportFragmentManager.fragments.filterIsInstance<OKXTransferOrderFragment>().firstOrNull { it.view != null }
        }!!
        // The deposit is the whole list of deposits and withdrawals (one short page, with its end footer).
        val list = transfers.requireView().findViewById<RecyclerView>(R.id.rlvList)
        TradeStandIn.waitFor { (list.adapter as? OKXDepositWithdrawListAdapter)?.data?.takeIf { it.size == 1 } }!!
        Thread.sleep(600)
        transfers.requireView().findViewById<View>(R.id.llAllDirection).performClick()
        ShadowLooper.idleMainLooper()
        val picker = transfers.childFragmentManager.fragments.filterIsInstance<CommonListDialog>().single { it.isAdded }
        val choices = picker.requireView().findViewById<RecyclerView>(R.id.rlvList).laidOut()
        val out = ResourceUtil.getString(R.string.ok_type_insert_transfer_out)
        val choice = (0 until choices.childCount).map { choices.getChildAt(it) }.first { out in it.texts() }
        val now = SystemClock.uptimeMillis()
        choices.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, choice.width / 2f, choice.top + choice.height / 2f, 0))
        choices.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, choice.width / 2f, choice.top + choice.height / 2f, 0))
        ShadowLooper.idleMainLooper()
        TradeStandIn.waitFor { list.laidOut().texts().takeIf { "-100 USDT" in it } }!!
    }
}
