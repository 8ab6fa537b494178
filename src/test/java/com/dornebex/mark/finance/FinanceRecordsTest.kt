package com.dornebex.mark.finance

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.finance.ui.FinanceRecordActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.hasRows
import com.dornebex.mark.model_invest.texts
import com.dornebex.mark.model_invest.ui.DualCcyRecordDetailActivity
import com.dornebex.mark.model_invest.ui.FinanceRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.InvestCalls
import standin.backend.State

/**
 * The older build's finance records (FinanceRecordActivity, the records with its all / finished /
 * canceled tabs over the invest module's record list): the user's order is listed and its row opens
 * the order's detail. (The older buy and detail screens stay in pending/: see the report.)
 */
@RunWith(RobolectricTestRunner::class)
class FinanceRecordsTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        InvestTestBackend.start()
        user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
    }

    @Test
    fun recordsListTheOrderAndOpenItsDetail() {
        val order = InvestCalls.placeDual(user, "11001", "0.05")
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FinanceRecordActivity.start(from)
        val records = Robolectric.buildActivity(FinanceRecordActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = waitFor {
            records.supportFragmentManager.fragments.filterIsInstance<FinanceRecordFragment>()
                .mapNotNull { it.recyclerView }.firstOrNull { it.hasRows() }
        }!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> r.texts().any { it.contains("72,000") || it.contains("72000") } }
        row.performClick()
        val detail = shadowOf(records).nextStartedActivity
        assertEquals(DualCcyRecordDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(order.id, detail.getStringExtra("orderId"))
    }
}
