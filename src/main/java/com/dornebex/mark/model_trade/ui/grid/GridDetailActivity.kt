/*
 * Shows one grid trading plan. On start it passes the launch intent to GridDetailViewModel and
 * loads the plan. Each time the plan's status changes, it rebuilds the tab pager and, if the view
 * model's isNeedSubscribeData is set, opens the live data subscriptions. Those subscriptions are
 * closed in onPause and reopened in onResume, so they run only while the screen is in front. A
 * plan id pushed through ExchangeDataHub that matches this plan causes a reload. Sharing, from the
 * share icon or from a screenshot, takes the summary from GridPlacedViewModel or else
 * GridTransViewModel and hands it to GridShareActivity.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.frame.util.ScreenShotUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityGridDetailBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel
import com.dornebex.mark.model_trade.viewmodel.GridPlacedViewModel
import com.dornebex.mark.model_trade.viewmodel.GridTransViewModel
import app.decimal.DecimalUtils
import app.dorbebex.widget.InvestTabStyler
import app.market.ws.ExchangeDataHub
import unnamed.click
import java.math.BigDecimal

class GridDetailActivity : BaseVMActivity<GridDetailViewModel>() {
    val viewBinding by ActivityViewBindingDelegate(ActivityGridDetailBinding::class.java)

    var viewModel: GridDetailViewModel? = null

    private var transViewModel: GridTransViewModel? = null
    private var placedViewModel: GridPlacedViewModel? = null

    private var screenShotUtil: ScreenShotUtil? = null

    /**
     * All three view models are fetched here, because toShare reads both placedViewModel and
     * transViewModel when it looks for a summary.
     */
    override fun initExtendsVM() {
        viewModel = getActivityViewModel(GridDetailViewModel::class.java)
        placedViewModel = getActivityViewModel(GridPlacedViewModel::class.java)
        transViewModel = getActivityViewModel(GridTransViewModel::class.java)
    }

    override fun initView() {
        setTitleBarGone()
        viewBinding.run {
            // A detected screenshot takes the same path as the share icon; onPause and onResume
            // forward to this helper.
            screenShotUtil = ScreenShotUtil(this@GridDetailActivity)
            screenShotUtil?.setScreenShotListener {
                toShare()
            }
            ivCommonHeaderBack.click {
                finish()
            }
            ivShare.click {
                toShare()
            }
            // A limit of 2 on each side covers every page of a pager with at most three pages, so
            // all of them stay alive while switching tabs.
            viewpager.offscreenPageLimit = 2
        }


    }

    /**
     * Returns without opening anything when neither view model has a summary yet or the plan has
     * not loaded.
     */
    private fun toShare() {
        viewModel?.let {
            val angleData = placedViewModel?.gridDetailHoldData?.value
            // The placed-orders summary is preferred; the transaction summary is only used when
            // the former is missing.
            val summary = angleData?.summary ?: transViewModel?.gridDetailTransData?.value?.summary
            if (summary == null) {
                return
            }
            val gridPlanBean = viewModel!!.gridPlanData.value ?: return
            val currentPrice = DecimalUtils.toBigDecimal(summary.current_price)
            val basePrice = DecimalUtils.toBigDecimal(gridPlanBean.base_cost)
            // With base cost 100 and price 95, or both at 100, gridLeft is true; gridRight is true
            // for any positive base cost, so a base cost of 0 gives false.
            val gridLeft = basePrice >= currentPrice
            val gridRight = basePrice > BigDecimal.ZERO
            GridShareActivity.startActivity(
                this,
                summary,
                gridLeft,
                gridRight,
                it.isPositive
            )
        }
    }

    override fun setListener() {

    }

    override fun startObserve() {
        viewModel?.run {
            gridPlanData.observe(this@GridDetailActivity) {
                //切换tab
                if (it != null && lastGridStatus != it.status) {
                    lastGridStatus = it.status
                    updateTabs(it)
                    if (isNeedSubscribeData) {
                        subscribeIndex()
                        subscribeBitOrderbook()
                        subscribeGridPlan()
                        subscribeOrderbook()
                    }

                }
            }
            ExchangeDataHub.getInstance().gridPlanId.observe(this@GridDetailActivity) {
                // A reload happens only for a non-empty id equal to this planId, and only after a
                // status has been recorded, meaning lastGridStatus is no longer -1.
                if (!TextUtils.isEmpty(it) && lastGridStatus != -1 && it == planId) {
                    showLoading()
                    getPlanInfo {
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Builds the titles and pages as two lists that must line up by index. A running plan gets
     * Placed, Transaction and Parameters. A stopped plan gets Transaction and Parameters, and its
     * transaction page is GridStopTransFragment.
     */
    private fun updateTabs(planBean: GridPlanItemBean?) {
        if (planBean == null) {
            return
        }
        viewBinding.run {
            val titles = arrayListOf<String>()
            val fragments = arrayListOf<Fragment>()
            if (!planBean.isStopped) {
                titles.add(Applanga.d(this@GridDetailActivity, R.string.grid_placed))
                fragments.add(GridPlacedFragment())
                fragments.add(GridTransactionFragment())
            } else {
                fragments.add(GridStopTransFragment())
            }
            titles.add(Applanga.d(this@GridDetailActivity, R.string.grid_transaction))
            titles.add(Applanga.d(this@GridDetailActivity, R.string.grid_parameters))
            fragments.add(GridParametersFragment())

            // A fresh adapter replaces the pages on every status change; its fragments are the
            // instances created above, returned by position.
            viewpager.adapter = object : FragmentStateAdapter(this@GridDetailActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }

            // Each tab label is the title at the same index as its page.
            val mediator = TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                tab.text = titles[position]
            }
            mediator.attach()

            //tab 样式
            val investTabStyler = InvestTabStyler(this@GridDetailActivity, tabLayout, titles.toTypedArray())
            investTabStyler.setTabStyle(1006)
            investTabStyler.bindTabs()
        }
    }

    override fun initData() {
        // The intent carries the plan id under "currPlanId" from startActivity. It is handed over
        // first, and then the plan is loaded while a loading indicator shows until the callback
        // runs.
        viewModel?.setData(intent)
        showLoading()
        viewModel?.getPlanInfo {
            dismissLoading()
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    /**
     * The same four streams that onResume and the status observer open are closed here.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.run {
            unsubscribeIndex()
            unsubscribeBitOrderbook()
            unsubscribeGridPlan()
            unsubscribeOrderbook()
        }
        screenShotUtil?.onPause()
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun onResume() {
        super.onResume()
        viewModel?.run {
            if (isNeedSubscribeData) {
                subscribeIndex()
                subscribeBitOrderbook()
                subscribeOrderbook()
                subscribeGridPlan()
            }
        }
        screenShotUtil?.onResume()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, planId: String) {
            val intent = Intent(context, GridDetailActivity::class.java)
            intent.putExtra("currPlanId", planId)
            context.startActivity(intent)
        }
    }

}
