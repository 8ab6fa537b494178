/*
 * Shows the holdings, the live mid price and a price progress bar for a running grid plan, using
 * two view models obtained through getActivityViewModel. initData, onResume and pull-to-refresh
 * request hold data, and startObserve routes every result into paddingPlanHoldData, which fills
 * the summary views and the list and stores the first placed pair. Order book prices from the
 * socket hub and from HTTP both go through updateCurrPrice, which reads that stored pair to set
 * the progress bar, so the bar stays hidden until hold data has arrived. The abort button asks for
 * the abort type, and the view model's abort LiveData then drive the dialogs.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.GridPlacedAdapter
import com.dornebex.mark.model_trade.databinding.FragmentGridPlacedBinding
import com.dornebex.mark.model_trade.model.GridDetailHoldBean
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridSummaryBean
import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel
import com.dornebex.mark.model_trade.viewmodel.GridPlacedViewModel
import com.dornebex.mark.model_trade.widget.ProgressBarAnim
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.market.ws.ExchangeDataHub
import app.market.ws.MarketDataHub
import app.resource.CurrencyUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.math.RoundingMode

/**
 * 方案执行中
 */
class GridPlacedFragment : BaseVmFragment<GridPlacedViewModel>() {
    val viewBinding by FragmentViewBindingDelegate(FragmentGridPlacedBinding::class.java, this)
    /**
     * Created in initView; stays null until then, so the safe calls before that are no-ops.
     */
    private var placedAdapter: GridPlacedAdapter? = null
    /**
     * Both view models are assigned in initExtendsVM; every other method reads them through null
     * checks.
     */
    var placedViewModel: GridPlacedViewModel? = null
    var viewModel: GridDetailViewModel? = null

    /**
     * Replaced with a new dialog each time abortGridSuccess delivers true.
     */
    private var scheduleDialog: GridPlaceScheduleDialog? = null
    /**
     * Internal, so it can be assigned from elsewhere in the module; it is dismissed here once the
     * abort succeeds.
     */
    internal var abortDialog: GridAbortDialog? = null
    /**
     * Runs the delayed 5-second hold refreshes on the main thread; onPause clears it.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    override fun setListener() {
    }

    override fun initData() {
        // Without the detail view model the plan id is unknown, so no request is made.
        val viewModel = viewModel ?: return
        // The plan id is copied before each hold request so the placed view model queries the same
        // plan.
        placedViewModel?.planId = viewModel.planId
        showLoading()
        placedViewModel?.getGridDetailHold {
            dismissLoading()
        }
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(GridDetailViewModel::class.java)
        placedViewModel = getActivityViewModel(GridPlacedViewModel::class.java)
    }

    override fun initView() {
        viewBinding.apply {
            // Pull-to-refresh repeats the hold request, and its callback only stops the spinner.
            layoutRefresh.setOnRefreshListener {
                val viewModel = viewModel ?: return@setOnRefreshListener
                placedViewModel?.planId = viewModel.planId
                placedViewModel?.getGridDetailHold {
                    layoutRefresh.isRefreshing = false
                }
            }
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            placedAdapter = GridPlacedAdapter().apply {
                // Stable ids let the list keep item views across setList calls.
                setHasStableIds(true)
            }
            recyclerView.adapter = placedAdapter
            // Both summary areas open the same analytics dialog, and do nothing until hold data
            // with a summary has loaded.
            layoutHoldings.click {
                val analyticsData: GridSummaryBean =
                    placedViewModel?.gridDetailHoldData?.value?.summary ?: return@click
                val analyticsDialog =
                    GridAnalyticsDialog(viewModel?.gridPlanData?.value, analyticsData)
                analyticsDialog.showDialog(childFragmentManager)
            }

            layoutGridAnalysis.click {
                val analyticsData: GridSummaryBean =
                    placedViewModel?.gridDetailHoldData?.value?.summary ?: return@click
                val analyticsDialog =
                    GridAnalyticsDialog(viewModel?.gridPlanData?.value, analyticsData)
                analyticsDialog.showDialog(childFragmentManager)
            }
            // Abort first asks the view model for the abort type, passing the plan direction,
            // behind a full-screen loader.
            tvAbort.click {
                val viewModel = viewModel ?: return@click
                showFullScreenLoading()
                placedViewModel?.getAbortType(
                    viewModel.isPositive,
                    GridPlacedFragmentInitViewClosure1x4x1x1(this@GridPlacedFragment)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 保持数据更新
        placedViewModel?.getGridDetailHold(GridPlacedFragmentOnResumeClosure)
        val gridPlanData =
            viewModel?.gridPlanData?.value
        if (viewModel != null && gridPlanData != null) {
            // The HTTP order book is requested only when the plan is already loaded, giving a
            // price before any socket update.
            placedViewModel?.getBitOrderbook(gridPlanData.bitSubscribePair)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes any pending 5-second refresh; together with the isResumed check in the hold
        // observer, this stops polling while paused.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    /**
     * 填充持仓信息
     */
    private fun paddingPlanHoldData(
        placedVm: GridPlacedViewModel,
        holdBean: GridDetailHoldBean?,
        plan: GridPlanItemBean,
    ) {
        val viewModel = viewModel ?: return
        val basePrecision = viewModel.basePrecision
        val quotePrecision = viewModel.quotePrecision
        // A null hold leaves the list and all summary views unchanged.
        if (holdBean == null) return
        //首个方案
        val pairList = holdBean.getPlacedPairList()
        if (pairList.isNotEmpty()) {
            // An empty list keeps the previously stored first pair, so the progress bar still uses
            // old bounds.
            placedVm.firstPlacedPairData = pairList[0]
        }
        // The list is updated even when the summary is missing below.
        placedAdapter?.setList(pairList)
        val ananlyticsData = holdBean.summary ?: return
        viewBinding.apply {
            tvBaseHoldingKey.text =
                String.format(
                    getString(R.string.grid_currency_holdings),
                    plan.base_symbol
                )
            tvBaseHolding.text = AmountFormat.formatExactDigits(ananlyticsData.base_holding, basePrecision)
            tvQuoteHoldingKey.text =
                String.format(
                    getString(R.string.grid_currency_holdings),
                    plan.quote_symbol
                )
            tvQuoteHolding.text =
                AmountFormat.formatExactDigits(
                    ananlyticsData.quote_holding,
                    quotePrecision
                )
            // Positive plans show a buy price label; other plans show a sell average labelled with
            // the base symbol.
            tvHoldingPriceKey.text =
                if (plan.isPositive()) {
                    getString(R.string.grid_holding_buy_price)
                } else {
                    String.format(
                        getString(R.string.grid_currency_sell_avg_price),
                        plan.base_symbol
                    )
                }
            //持仓均价
            val holdingPrice =
                if (DecimalUtils.compare(ananlyticsData.holdingCost, "0") < 0) {
                    "-"
                } else {
                    AmountFormat.formatExactDigits(ananlyticsData.holdingCost, quotePrecision)
                }
            tvHoldingPrice.text = holdingPrice
            //每格交易数量
            val tradeQtyStr =
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        ananlyticsData.per_base,
                        basePrecision
                    ), plan.base_symbol
                )
            tvPreGridAmount.text =
                String.format(
                    getString(R.string.gird_pre_grid_amount),
                    tradeQtyStr
                )
        }
    }

    override fun startObserve() {
        val viewModel = viewModel ?: return
        // The abort button is shown only while the plan status is 5 and is hidden for any other
        // status.
        viewModel.gridPlanData.observe(this, { gridPlan ->
            if (gridPlan == null) return@observe
            if (gridPlan.status == 5) {
                viewBinding.tvAbort.visible()
            } else {
                viewBinding.tvAbort.gone()
            }
        })
        // If plan data has no value yet, none of the observers below are registered for this call.
        val gridPlan = viewModel.gridPlanData.value ?: return

        val placeViewModel = placedViewModel ?: return
        // Each emission while resumed schedules one re-request 5 seconds later, whose result emits
        // again and so keeps a polling loop going.
        placeViewModel.gridDetailHoldData.observe(this, { holdBean ->
            if (!isResumed) return@observe
            //5秒后刷新一次当前策略数据
            refreshHandler.postDelayed({
                placeViewModel.getGridDetailHold(GridPlacedFragmentStartObserveClosure1x2x1x1x1x1)
            }, 5000)
            paddingPlanHoldData(placeViewModel, holdBean, gridPlan)
        })
        //只修改最新价
        val planSymbolPair = gridPlan.bitSubscribePair
        val bitDataHubLiveData = MarketDataHub.getInstance().getOrderBookLiveData(planSymbolPair)
        bitDataHubLiveData.observe(this) { marketBean ->
            if (marketBean == null) return@observe
            val orderbookBean = marketBean.data
            // Socket updates for other pairs are ignored.
            if (orderbookBean.pair == planSymbolPair) {
                updateCurrPrice(marketBean.ask1Price, marketBean.bid1Price)
            }
        }
        placeViewModel.httpBitOrderbookData.observe(this, httpOrderbookData@{ orderbookBean ->
            if (orderbookBean == null) return@httpOrderbookData
            if (orderbookBean.pair == planSymbolPair) {
                updateCurrPrice(orderbookBean.ask1Price, orderbookBean.bid1Price)
            }
        })
        // Only a true value triggers a refresh.
        ExchangeDataHub.getInstance().gridOrderbookUpdated.observe(this, {
            // 刷新当前格子策略的数据
            if (!it) return@observe
            placedViewModel?.getGridDetailHold(GridPlacedFragmentStartObserveClosure1x2x1x4x1)
        })
        placeViewModel.abortSupportBothSidePayBack.observe(this, {
            //主动结束策略
            showFullScreenLoading()
            // Each emission reloads hold data before the abort dialog action runs with the emitted
            // value.
            placedViewModel!!.getGridDetailHold(AbortDialogShowAction(this, viewModel, it))
        })

        //主动结束策略成功
        placeViewModel.abortGridSuccess.observe(this, {
            if (it != true) return@observe
            // Resetting to false stops the retained true from reopening the schedule dialog when
            // LiveData redelivers its last value to a new observer.
            placeViewModel.abortGridSuccess.value = false
            abortDialog?.dismiss()
            //主动结束策略等待完成
            scheduleDialog = GridPlaceScheduleDialog(false, false, object : GridPlaceScheduleDialog.OperationListener {
                override fun pendingCancel() {
                    // A pending cancel closes the whole grid detail activity.
                    ActivityCollector.finishActivity(GridDetailActivity::class.java)
                }

                override fun timeoutDone() {
                }

                override fun done() {
                    // Finishing reloads plan info, which updates gridPlanData and so the abort
                    // button visibility.
                    viewModel.getPlanInfo(GridPlacedFragmentStartObserveDoneClosure1x2x1x6x1x1)
                }
            })
            scheduleDialog?.showDialog(
                childFragmentManager,
                placeViewModel.planId,
                HashMap<String, Any>()
            )
        })
    }

    /**
     * 更新最新价
     */
    private fun updateCurrPrice(buy: String, sell: String) {
        // If either price is zero the update is skipped and the old price stays on screen.
        if (DecimalUtils.isZero(buy) || DecimalUtils.isZero(sell)) return
        // The mid price is the average truncated to 8 decimals, e.g. 100 and 101 give
        // 100.50000000.
        val price =
            DecimalUtils.toBigDecimal(buy).add(DecimalUtils.toBigDecimal(sell)).divide(
                DecimalUtils.toBigDecimal("2"),
                8,
                RoundingMode.DOWN
            ).toPlainString()
        val priceStr = AmountFormat.formatRange(price, 8, 2)
        val currPriceStr =
            String.format(getString(R.string.grid_curr_price), "${viewModel?.showPair} = $priceStr")
        // Only the price part of the label is highlighted.
        viewBinding.tvCurrPrice.text =
            TextFormat.highlightClickable(
                currPriceStr,
                priceStr,
                mActivity.getColor(R.color.textColorBlue),
                mActivity.resources.getDimensionPixelSize(R.dimen.fontSize12),
                false,
                null
            )
        // The same unformatted mid price drives the progress bar and the list rows.
        updatePriceProgress(price)
        placedAdapter?.updateCurrPrice(price)
    }

    /**
     * 更新价格进度条
     */
    private fun updatePriceProgress(currPriceStr: String) {
        if (TextUtils.isEmpty(currPriceStr)) return
        val gridPlaceVm = placedViewModel ?: return
        // No progress is shown until paddingPlanHoldData has stored a first pair.
        val firstPlacedPair = gridPlaceVm.firstPlacedPairData ?: return
        if (viewBinding.progressBar.visibility == View.INVISIBLE) {
            viewBinding.progressBar.visible()
        }
        var progress: Int
        firstPlacedPair.apply {
            val buy = this.buy
            val sell = this.sell
            // With no buy order the bar is 0; with a buy but no sell it is 100.
            progress = if (buy == null) {
                0
            } else if (sell == null) {
                100
            } else {
                val bigDecimalBuy = DecimalUtils.toBigDecimal(buy.price)
                val bigDecimalSell = DecimalUtils.toBigDecimal(sell.price)
                var bigDecimal =
                    DecimalUtils.toBigDecimal(currPriceStr)
                // With buy 100, sell 110 and price 104, (104-100)*100/(110-100) gives 40. A price
                // at or below buy gives 0, and one above sell gives 100. Division happens only
                // when buy < price <= sell, so the divisor is positive and the result is 1 to 100.
                when (bigDecimal.compareTo(bigDecimalBuy)) {
                    1 -> {
                        when (bigDecimal.compareTo(bigDecimalSell)) {
                            1 -> {
                                //最新价大于第一个卖单最低价，做特殊处理
                                100
                            }
                            else -> {
                                bigDecimal =
                                    bigDecimal.subtract(bigDecimalBuy).multiply(DecimalUtils.toBigDecimal("100"))
                                val allSh = bigDecimalSell.subtract(bigDecimalBuy)
                                bigDecimal.divide(allSh, 0, RoundingMode.HALF_UP).toInt()
                            }
                        }
                    }
                    else -> {
                        //最新价小于或者等于第一个买单的最高价，改为0处理
                        0
                    }
                }
            }
        }
        // The bar animates to the new value over 150 ms.
        val anim =
            ProgressBarAnim(viewBinding.progressBar, progress)
        anim.duration = 150
        viewBinding.progressBar.startAnimation(
            anim
        )
    }

}
