package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.kyc.data.KycUserDataStore
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.widget.MarkEditText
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * A DCA plan as its screens run it: the set-up screen (DcaSetActivity) keeps confirm off for a
 * zero amount and gives the minimum; with 50 USDT its confirm opens the preview, whose confirm
 * starts the plan; the plan screen lists it under its currency, its row opens the plan's detail,
 * which shows the plan.
 */
@RunWith(RobolectricTestRunner::class)
class DcaPlanTest {

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.laidOut(): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun planStartedListedAndShown() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        UserPrefs.agreeDcaRisk()
        KycUserDataStore.saveKycLevel(1) // the user's KYC level as the app keeps it: DCA asks for 1
        val app = RuntimeEnvironment.getApplication()

        // The set-up screen on BTC, as the plan screen opens it.
        val set = Robolectric.buildActivity(DcaSetActivity::class.java,
            Intent(app, DcaSetActivity::class.java).putExtra("buy", "BTC").putExtra("pay", "")).setup().get()
        val amount = set.findViewById<MarkEditText>(R.id.etAmount)
        val confirm = set.findViewById<View>(R.id.btnConfirm)
        assertEquals("USDT", TradeStandIn.waitFor { set.findViewById<TextView>(R.id.tvPayCurrency).text.toString().ifEmpty { null } })
        TradeStandIn.waitFor { set.findViewById<TextView>(R.id.tvBuySchedule).text.toString().ifEmpty { null } }!!

        // A zero amount is under the pay currency's minimum: confirm is off and the tip gives the minimum.
        amount.setContent("0")
        assertFalse(confirm.isEnabled)
        assertEquals(String.format(ResourceUtil.getString(R.string.dca_min_pay), "10"), set.findViewById<TextView>(R.id.tvPayTips).text.toString())

        // 50 USDT: confirm opens the preview, whose confirm starts the plan.
        amount.setContent("50")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val preview = Robolectric.buildActivity(DcaPlanPreviewActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        preview.findViewById<View>(R.id.btnConfirm).performClick()
        val plan = TradeStandIn.waitFor { preview.mViewModel!!.planModel.value }!!
        assertEquals("BTC", plan.purchase_currency)
        assertEquals("USDT", plan.payment_currency)

        // The plan screen (opened with no summary, as the detail's back does) lists it; its row opens the detail.
        val plans = Robolectric.buildActivity(DcaPlanActivity::class.java,
            Intent(app, DcaPlanActivity::class.java).putExtra("select", "BTC")).setup().get()
        val row = TradeStandIn.waitFor {
            plans.window.decorView.laidOut()
            plans.supportFragmentManager.fragments.filterIsInstance<DcaPlanFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> list.laidOut(); (0 until (list as ViewGroup).childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.findViewById<View>(R.id.clItem) != null }
        }!!
        row.findViewById<View>(R.id.clItem).performClick()
        val intent = shadowOf(plans).nextStartedActivity
        assertEquals(DcaPlanDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(plan.plan_id, intent.getStringExtra("productId"))

        val detail = Robolectric.buildActivity(DcaPlanDetailActivity::class.java, intent).setup().get()
        val buying = detail.findViewById<TextView>(R.id.tvBuyCurrency)
        assertTrue(TradeStandIn.waitFor { buying.text.toString().contains("BTC") } == true)
        assertTrue(detail.findViewById<View>(R.id.itemAmount).texts().any { it.contains("50") })
        TradeStandIn.settle()
    }
}
