package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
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
 * A DCA plan as its screens run it: the preview screen's confirm (with the request the set-up
 * screen builds) starts the plan, the plan screen lists it under its currency, its row opens the
 * plan's detail, which shows the plan; a plan with a zero amount is refused and no plan is made.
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

    private fun preview(amount: String): Intent {
        // The request as DcaSetActivity.startPlan puts it in the preview's "data" extra.
        val params = HashMap<String, Any?>()
        params["purchase_currency"] = "BTC"
        params["payment_currencies"] = arrayListOf("USDT")
        params["schedule_id"] = "1"
        params["signal_payment_amount"] = amount
        params["is_limit_price"] = false
        params["limit_price"] = ""
        params["is_limit_cost"] = false
        params["limit_cost"] = ""
        return Intent(RuntimeEnvironment.getApplication(), DcaPlanPreviewActivity::class.java)
            .putExtra("data", params).putExtra("schedule", "Every day").putExtra("first", "tomorrow 10:00")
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

        // The preview's confirm starts the plan.
        val preview = Robolectric.buildActivity(DcaPlanPreviewActivity::class.java, preview("50")).setup().get()
        preview.findViewById<View>(R.id.btnConfirm).performClick()
        val plan = TradeStandIn.waitFor { preview.mViewModel!!.planModel.value }!!
        assertEquals("BTC", plan.purchase_currency)
        assertEquals("USDT", plan.payment_currency)

        // The plan screen (opened with no summary, as the detail's back does) lists it; its row opens the detail.
        val plans = Robolectric.buildActivity(DcaPlanActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DcaPlanActivity::class.java).putExtra("select", "BTC")).setup().get()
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

        // A zero amount: refused with the code the preview's handleErrors gets, and no plan is made.
        var refused: Int? = null
        @Suppress("UNCHECKED_CAST")
        val zero = preview("0").getSerializableExtra("data") as HashMap<String, Any>
        preview.mViewModel!!.startDcaPlan(zero) { code, _ -> refused = code }
        assertNotEquals(0, TradeStandIn.waitFor { refused })
        assertSame(plan, preview.mViewModel!!.planModel.value)
        TradeStandIn.settle()
    }
}
