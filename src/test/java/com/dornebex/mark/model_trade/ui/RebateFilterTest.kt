package com.dornebex.mark.model_trade.ui

import androidx.appcompat.app.AppCompatActivity
import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.dialog.OKRebateFilterDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The OKX rebate orders' filter (ExchangeRebateListActivity, its header's filter): a status, a time
 * span and a pair picked, then reset and confirmed, filter nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RebateFilterTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    @Test
    fun resetFilterConfirmedFiltersNothing() {
        TradeStandIn.signedInUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        ExchangeRebateListActivity.startActivity(host)
        val list = Robolectric.buildActivity(ExchangeRebateListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        list.baseBinding.tvCommonHeaderRight.performClick()
        val filter = waitUntil { list.supportFragmentManager.fragments.filterIsInstance<OKRebateFilterDialog>().firstOrNull { it.view != null } }
        filter.viewBinding.statusWaitingTV.performClick()
        filter.viewBinding.time1MonthTV.performClick()
        filter.pair = "BTC-USDT"
        filter.viewBinding.resetTV.performClick()
        filter.viewBinding.confirmTV.performClick()
        val vm = list.mViewModel!!
        assertEquals(ResourceUtil.getString(R.string.all), vm.status)
        assertEquals(0L, vm.startTime)
        assertEquals(ResourceUtil.getString(R.string.all_pairs), vm.pair)
    }
}
