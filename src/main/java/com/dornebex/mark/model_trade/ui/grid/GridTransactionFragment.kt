/*
 * Shows a grid plan's trade records in a pull-to-refresh list, with a summary header and paged
 * loading. Two activity-level view models are shared. GridDetailViewModel supplies the plan id,
 * direction, currencies and precisions, and GridTransViewModel fetches pages and emits them
 * through gridDetailTransData. initExtendsVM has to run before initView, initData and
 * startObserve, because each of those reads the view models through null-safe calls and does
 * nothing while they are null. Refresh and the first load request with false, load-more requests
 * with true, and the observer uses pageNum to choose between replacing the list and appending to
 * it.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.GridEarningsAdapter
import com.dornebex.mark.model_trade.databinding.FragmentGridTransactionBinding
import com.dornebex.mark.model_trade.databinding.LayoutGridTransHeaderBinding
import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel
import com.dornebex.mark.model_trade.viewmodel.GridTransViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 网格详情->交易明细Fragment
 */
class GridTransactionFragment : BaseVmFragment<GridTransViewModel>() {

    /**
     * The binding handed to the base class through provideViewBinding.
     */
    val viewBinding by FragmentViewBindingDelegate(FragmentGridTransactionBinding::class.java, this)

    /**
     * Created in initView. Until then, the load-more setup and observer calls on it do nothing.
     */
    private var earningsAdapter : GridEarningsAdapter? = null
    private var isLoadingMore: Boolean = false
    /**
     * Set in initExtendsVM from the activity scope, so the plan data matches what the rest of the
     * grid detail screen holds.
     */
    private var viewModel : GridDetailViewModel? =null
    private var transViewModel : GridTransViewModel? =null
    /**
     * Inflated in initView and added as the adapter's header, then filled in by the observer in
     * startObserve.
     */
    private var headerBinding : LayoutGridTransHeaderBinding? = null

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(GridDetailViewModel::class.java)
        transViewModel =   getActivityViewModel(GridTransViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding


    override fun setListener() {
    }

    override fun initView() {
        setRefreshLayout(viewBinding.layoutRefresh)
        // Each refresh copies the current planId before refetching from the start, and the
        // callback stops the refresh spinner.
        viewBinding.layoutRefresh.setOnRefreshListener {
            viewModel?.let { vm ->
                transViewModel?.planId = vm.planId
                transViewModel?.getGridDetailTrans(false)  {
                    viewBinding.layoutRefresh.isRefreshing = false
                }
            }
        }
        //header
        headerBinding = LayoutGridTransHeaderBinding.inflate(layoutInflater).apply {
            ivArbitrageRecordsDesc.click {
                // Both info icons open the same notice dialog, each with its own title and
                // description string and a shared confirm label.
                AppRouter.getNoticeDialogProvider().showNotice(
                    context, childFragmentManager, 6, null,
                    getString(R.string.grid_arbitrage_records),
                    getString(R.string.grid_dialog_arbitrage_records_desc), "",
                    getString(R.string.got_it))
            }
            ivGridEarningsDesc.click {
                AppRouter.getNoticeDialogProvider().showNotice(
                    context, childFragmentManager, 6, null,
                    getString(R.string.grid_earning),
                    getString(R.string.grid_earnings_desc), "",
                    getString(R.string.got_it))
            }
        }
        // Fixed size is declared for the RecyclerView itself; item changes from setList and
        // addData do not resize it.
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // If the detail view model is missing, the adapter falls back to the non-positive
        // direction, empty currency codes and precisions of 6 (base) and 2 (quote).
        val isPositive = viewModel?.isPositive ?: false
        val quotaCurrency = viewModel?.quotaCurrency ?: ""
        val baseCurrency = viewModel?.baseCurrency ?: ""
        // The adapter is always built in running mode here.
        earningsAdapter =
            GridEarningsAdapter(
                isRunning = true,
                isPositive = isPositive,
                baseCurrency = baseCurrency,
                quoteCurrency = quotaCurrency,
                basePrecision = viewModel?.basePrecision ?: 6,
                quotePrecision = viewModel?.quotePrecision ?: 2
            )
        earningsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Passing true requests the next page. Results arrive through the observer in
            // startObserve; a page still loading when the request ends is marked failed.
            transViewModel?.let { vm ->
                vm.getGridDetailTrans(true) {
                    earningsAdapter?.loadMoreModule?.run { if (isLoading) loadMoreFail() }
                }
            }
        }
        // The header is attached before the adapter is set on the RecyclerView, so it appears as
        // the first row from the start.
        headerBinding?.root?.let {
            earningsAdapter?.setHeaderView(it)
        }

        // An empty 30dp view acts as a footer, so the list ends with blank space below the last
        // item.
        val footerLayout = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.dp(30f)
            )
        }
        earningsAdapter?.setFooterView(footerLayout)
        viewBinding.recyclerView.adapter = earningsAdapter
    }

    override fun initData() {
        // The loading indicator shown here is dismissed only inside the fetch callback. Without a
        // detail view model, nothing is requested.
        viewModel?.let { vm ->
            transViewModel?.planId = vm.planId
            showLoading()
            transViewModel?.getGridDetailTrans(false) {
                dismissLoading()
                isLoadingMore = false
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // The plan bean is read once, when observation starts. If gridPlanData has no value yet,
        // no observer is registered, and later plan updates are not seen by the header labels.
        viewModel?.gridPlanData?.let { planLiveData->
            val bean = planLiveData.value ?: return
            transViewModel?.let { transVm ->
                transVm.gridDetailTransData.observe(this, Observer { detailBean->
                    //头部
                    headerBinding?.let { headerBinding->
                        val basePrecision = viewModel!!.basePrecision
                        val quotePrecision = viewModel!!.quotePrecision
                        // A null emission leaves both the header and the list unchanged.
                        if (detailBean == null) return@Observer
                        detailBean.summary?.let { summary->
                            headerBinding.tvGirdsClosedWithinToday.setText(summary.deal_count_24)
                            headerBinding.tvTotalClosedGrids.setText(summary.deal_count)
                            headerBinding.tvDailyAverage.setText(summary.deal_count_day)

                            // The labels follow the plan direction, showing buy wording when
                            // isPositive and sell wording otherwise.
                            headerBinding.tvInitialBuyQuantityKey.text =
                                if (bean.isPositive)
                                    getString(R.string.grid_initial_buy_quantity)
                                else
                                    getString(R.string.grid_initial_sell_quantity)
                            headerBinding.tvInitialAvgBuyPriceKey.text =
                                if (bean.isPositive)
                                    getString(R.string.grid_initial_avg_buy_price)
                                else
                                    getString(R.string.grid_initial_avg_sell_price)
                            // The quantity uses the base precision and base symbol, and the price
                            // uses the quote precision and quote symbol. For example, a quote
                            // precision of 2 prints every price with exactly two decimals.
                            headerBinding.tvInitialBuyQuantity.text =
                                CurrencyUtil.withCurrency(AmountFormat.formatExactDigits(summary.init_buy_qty, basePrecision), bean.base_symbol)
                            headerBinding.tvInitialAvgBuyPrice.text =
                                CurrencyUtil.withCurrency(AmountFormat.formatExactDigits(summary.init_buy_price, quotePrecision), bean.quote_symbol)
                        }
                        earningsAdapter?.let { adapter->
                            if (transVm.pageNum == 0) {
                                // An empty first page hides the earnings block and ends load-more
                                // with its footer hidden.
                                if (detailBean.content.isNullOrEmpty()) {
                                    headerBinding.layoutGridEarnings.gone()
                                    adapter.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    headerBinding.layoutGridEarnings.visible()
                                    // A page with fewer than 20 items ends paging. For example, 12
                                    // items gives loadMoreEnd(true), while 20 items gives
                                    // loadMoreEnd(false), which the loadMoreComplete call below
                                    // then reverses.
                                    adapter.loadMoreModule.loadMoreEnd(detailBean.content.size < 20)
                                    if (bean.isPositive) {
                                        // total_profit is shown in the quote currency for positive
                                        // plans and in the base currency otherwise.
                                        headerBinding.tvGridEarnings.text =
                                            CurrencyUtil.withCurrency(NumberUtil.formatNumberAmount(detailBean.total_profit), if (bean.isPositive) bean.quoteCurrency else bean.baseCurrency)
                                    }else{
                                        headerBinding.tvGridEarnings.text =
                                            CurrencyUtil.withCurrency(NumberUtil.formatNumberAmount(detailBean.total_profit), if (bean.isPositive) bean.quoteCurrency else bean.baseCurrency)
                                    }
                                    // The content is copied into a new list before it is handed to
                                    // the adapter.
                                    adapter.setList(ArrayList(detailBean.content))
                                }
                            }else {
                                // An empty later page stops paging without changing the rows
                                // already shown.
                                if (detailBean.content.isNullOrEmpty()) {
                                    adapter.loadMoreModule.loadMoreEnd(true)
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd(detailBean.content.size < 20)
                                    // Later pages are appended after the existing rows.
                                    adapter.addData(ArrayList(detailBean.content))
                                }
                            }
                            // This runs on every emission with a full page, first page or later,
                            // so the load-more state is reset after each such response.
                            if ((detailBean.content?.size ?: 0) >= 20) {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }

                    }
                })
            }
        }
    }



}
