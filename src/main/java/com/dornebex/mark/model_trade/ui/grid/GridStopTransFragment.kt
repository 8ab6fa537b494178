/*
 * Shows the closing summary and the paged earnings list of a stopped grid plan. It takes plan
 * data, currencies and precisions from an activity-scoped GridDetailViewModel and paged
 * transaction results from an activity-scoped GridTransViewModel. The first load, pull-to-refresh
 * and load-more all call getGridDetailTrans, and their callbacks only clear progress state. Each
 * result arrives through gridDetailTransData, whose observer in startObserve fills the header and
 * either replaces or extends the adapter list. The header binding, the adapter and both view
 * models are held in fields that the observer reads, so it does nothing until they are set.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.GridEarningsAdapter
import com.dornebex.mark.model_trade.databinding.FragmentGridStopTransBinding
import com.dornebex.mark.model_trade.databinding.LayoutGridStopTransHeaderBinding
import com.dornebex.mark.model_trade.util.GridUtil
import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel
import com.dornebex.mark.model_trade.viewmodel.GridTransViewModel
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class GridStopTransFragment : BaseVmFragment<GridTransViewModel>() {

    private val viewBinding: FragmentGridStopTransBinding
            by FragmentViewBindingDelegate(FragmentGridStopTransBinding::class.java, this)

    /**
     * Source of planId, currencies, precisions and the plan data the header reads; it is null
     * until initExtendsVM runs, and until then every caller below skips its work or uses a
     * default.
     */
    private var viewModel: GridDetailViewModel? = null
    /**
     * Owns planId, pageNum and the gridDetailTransData live data; this fragment writes planId
     * before each first-page request.
     */
    private var transViewModel: GridTransViewModel? = null

    /**
     * Kept in a field so the observer can reach the header views that are added to the adapter as
     * its header view in initView.
     */
    private var headerBinding: LayoutGridStopTransHeaderBinding? = null

    /**
     * Built in initView; the observer and the load-more callback both reach it through this field
     * and do nothing while it is null.
     */
    private var earningsAdapter: GridEarningsAdapter? = null

    /**
     * Copies planId before requesting so the request targets the current plan; with no detail view
     * model, no request is made and no loading indicator is shown.
     */
    override fun initData() {
        viewModel?.let {
            transViewModel?.planId = it.planId
            showLoading()
            // The callback only hides the loading indicator, because the data itself is delivered
            // through gridDetailTransData to the observer.
            transViewModel?.getGridDetailTrans(false) {
                dismissLoading()
            }
        }
    }

    /**
     * Both view models are scoped to the host activity, so this fragment shares their state with
     * the activity and with any other fragment that uses the same activity.
     */
    override fun initExtendsVM() {
        viewModel = getActivityViewModel(GridDetailViewModel::class.java)
        transViewModel = getActivityViewModel(GridTransViewModel::class.java)
    }

    override fun initView() {
        viewBinding.run {
            setRefreshLayout(layoutRefresh)
            // A refresh repeats the first-page request with false, as initData does, and only
            // stops the spinner in its callback; the list is rebuilt when the observer sees
            // pageNum == 0.
            layoutRefresh.setOnRefreshListener {
                viewModel?.let {
                    transViewModel?.planId = it.planId
                    transViewModel?.getGridDetailTrans(false) {
                        layoutRefresh.isRefreshing = false
                    }
                }
            }
            // The header is inflated once here and reused for every result, with the observer
            // rewriting its texts and visibilities each time.
            headerBinding = LayoutGridStopTransHeaderBinding.inflate(layoutInflater).also { binding ->
                binding.ivArbitrageRecordsDesc.click {
                    // Both info icons open the same notice dialog and differ only in their title
                    // and description strings.
                    AppRouter.getNoticeDialogProvider().showNoticeDialog(
                        context, childFragmentManager,
                        6,
                        null,
                        getString(R.string.grid_arbitrage_records),
                        getString(R.string.grid_dialog_arbitrage_records_desc),
                        "",
                        getString(R.string.got_it)
                    )
                }
                binding.ivGridEarningsDesc.click {
                    AppRouter.getNoticeDialogProvider().showNoticeDialog(
                        context, childFragmentManager,
                        6,
                        null,
                        getString(R.string.grid_earning),
                        getString(R.string.grid_earnings_desc),
                        "",
                        getString(R.string.got_it)
                    )
                }
            }
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Currencies and precisions are read once at construction; without a detail view model
            // it falls back to empty currencies and precisions of 6 (base) and 2 (quote).
            earningsAdapter = GridEarningsAdapter(
                false,
                viewModel?.isPositive ?: false,
                viewModel?.baseCurrency ?: "",
                viewModel?.quotaCurrency ?: "",
                viewModel?.basePrecision ?: 6,
                viewModel?.quotePrecision ?: 2)
            // Load-more asks for the next page with true; the observer appends the rows and sets
            // the end-or-complete state.
            earningsAdapter?.loadMoreModule?.setOnLoadMoreListener {
                transViewModel?.getGridDetailTrans(true) {
                    // If the adapter is still loading when the request finishes, the observer has
                    // not settled the state, so the load is marked failed to let the user retry.
                    earningsAdapter?.loadMoreModule?.run { if (isLoading) loadMoreFail() }
                }
            }
            headerBinding?.root?.let {
                earningsAdapter?.setHeaderView(it)
            }
            recyclerView.adapter = earningsAdapter
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun setListener() {

    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // Any missing prerequisite returns before observe is called, so no observer is registered
        // at all, for example if plan data has not arrived yet. planBean is captured here once and
        // is not re-read on later results.
        val context = context ?: return
        val planBean = viewModel?.gridPlanData?.value ?: return
        val transViewModel = transViewModel ?: return
        // The whole body, including the list update below, runs only while headerBinding is set.
        transViewModel.gridDetailTransData.observe(this@GridStopTransFragment) { bean ->
            headerBinding?.let { binding ->
                val basePrecision = viewModel!!.basePrecision
                val quotePrecision = viewModel!!.quotePrecision
                val positive = planBean.isPositive
                // A null result leaves both the header and the list unchanged.
                if (bean == null) return@observe
                // A null summary skips only the header fields; the earnings list below is still
                // updated.
                bean.summary?.let { summary ->
                    if (LangUtil.getLang() == 2) {
                        binding.tvStoppedBaseAmountKey.setLetterSpacing(-0.05f)
                        binding.tvStoppedBaseAmount.setLetterSpacing(-0.05f)
                        binding.tvStoppedBasePriceKey.setLetterSpacing(-0.05f)
                    }
                    when {
                        // Branches are checked in order, so a plan with both payback flags set
                        // takes this quote branch. Here the end amount is shown only in the quote
                        // currency, and the profit is labelled with the quote currency.
                        planBean.isQuotaPayBack -> {
                            binding.layoutEndBaseAmount.gone()
                            binding.layoutEndQuoteAmount.visible()
                            // An empty settle_profit hides the total-profit row entirely instead
                            // of showing a blank amount.
                            if (TextUtils.isEmpty(bean.settle_profit)) {
                                binding.layoutTotalProfits.gone()
                            } else {
                                binding.layoutTotalProfits.visible()
                                // The sign picks the colour: for example, "12.5" compares above
                                // "0" and turns green, "-3" turns red, and "0" uses the dark
                                // neutral colour.
                                val profleRate = DecimalUtils.compare(bean.settle_profit, "0")
                                if (profleRate == 0) {
                                    binding.tvTotalProfits.setTextColor(context.getColor(R.color.textColorLBDark))
                                } else if (profleRate > 0) {
                                    binding.tvTotalProfits.setTextColor(context.getColor(R.color.textColorGreen))
                                } else if (profleRate < 0) {
                                    binding.tvTotalProfits.setTextColor(context.getColor(R.color.textColorRed))
                                }
                                binding.tvTotalProfits.text = String.format(
                                    getString(R.string.grid_total_profits),
                                    CurrencyUtil.joinCurrencyLabel(
                                        NumberUtil.formatNumberAmount(bean.settle_profit),
                                        planBean.quoteCurrency
                                    ),
                                    bean.settle_profit_year)
                            }
                            binding.tvStoppedBaseAmountKey.text = getString(R.string.grid_sold_amount_when_stopped)
                            binding.tvStoppedBasePriceKey.text = getString(R.string.grid_avg_sold_price_when_stopped)
                            binding.tvStoppedBasePrice.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.close_avg_price, quotePrecision), planBean.quoteCurrency)
                        }

                        // This branch mirrors the quote branch but shows only the base end amount
                        // and labels the profit with the base currency. tvStoppedBaseAmountKey is
                        // not set here, so it keeps whatever text it already had.
                        planBean.isBasePayBack -> {
                            binding.layoutEndBaseAmount.visible()
                            binding.layoutEndQuoteAmount.gone()
                            if (TextUtils.isEmpty(bean.settle_profit)) {
                                binding.layoutTotalProfits.gone()
                            } else {
                                binding.layoutTotalProfits.visible()
                                val profleRate = DecimalUtils.compare(bean.settle_profit, "0")
                                if (profleRate == 0) {
                                    binding.tvTotalProfits.setTextColor(context.getColor(R.color.textColorLBDark))
                                } else if (profleRate > 0) {
                                    binding.tvTotalProfits.setTextColor(context.getColor(R.color.textColorGreen))
                                } else if (profleRate < 0) {
                                    binding.tvTotalProfits.setTextColor(context.getColor(R.color.textColorRed))
                                }
                                binding.tvTotalProfits.text = String.format(
                                    getString(R.string.grid_total_profits),
                                    CurrencyUtil.joinCurrencyLabel(
                                        NumberUtil.formatNumberAmount(bean.settle_profit),
                                        planBean.baseCurrency
                                    ),
                                    bean.settle_profit_year)
                            }
                            binding.tvStoppedBasePriceKey.text = getString(R.string.grid_avg_bought_price_when_stopped)
                            binding.tvStoppedBasePrice.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.close_avg_price, quotePrecision), planBean.quoteCurrency)
                        }

                        else -> {
                            // With neither payback flag set, both end amounts are shown and the
                            // total-profit row is hidden.
                            binding.layoutEndBaseAmount.visible()
                            binding.layoutEndQuoteAmount.visible()
                            binding.layoutTotalProfits.gone()
                            binding.tvStoppedBaseAmountKey.text = String.format(getString(R.string.grid_stopped_amount_currency), planBean.baseCurrency)
                            binding.tvStoppedBasePriceKey.text =
                                if (positive) {
                                    String.format(getString(R.string.grid_currency_avg_buy_price), planBean.baseCurrency)
                                } else {
                                    String.format(getString(R.string.grid_currency_sell_avg_price), planBean.baseCurrency)
                                }
                            binding.tvStoppedBasePrice.setTextColor(context.getColor(R.color.textColorBlue))
                            // A cost that is zero or negative shows "-" instead of a formatted
                            // zero price.
                            if (DecimalUtils.compare(planBean.baseCost, "0") > 0) {
                                binding.tvStoppedBasePrice.text = CurrencyUtil.joinCurrencyLabel(
                                    AmountFormat.formatExactDigits(planBean.base_cost, quotePrecision),
                                    planBean.quoteCurrency)
                            } else {
                                binding.tvStoppedBasePrice.text = "-"
                            }
                        }
                    }
                    // These rows are filled for every branch, even when the branch has hidden
                    // their layout.
                    binding.tvEndBaseAmountKey.text = String.format(getString(R.string.grid_end_amount_currency), planBean.baseCurrency)
                    binding.tvEndBaseAmount.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.close_base_qty, basePrecision), planBean.baseCurrency)
                    binding.tvEndQuoteAmountKey.text = String.format(getString(R.string.grid_end_amount_currency), planBean.quoteCurrency)
                    binding.tvEndQuoteAmount.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.close_quote_qty, quotePrecision), planBean.quoteCurrency)
                    // Positive plans started with quote funds, so the start amount uses quote_qty
                    // at quote precision; the others use base_qty at base precision.
                    binding.tvStartAmount.text = if (positive) CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(planBean.quote_qty, quotePrecision), planBean.quoteCurrency)
                    else CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(planBean.base_qty, basePrecision), planBean.baseCurrency)
                    // Converting running_time into display text is left to GridUtil.
                    binding.tvRunTime.text = GridUtil.getShowRunningTime(context, summary.running_time)
                    binding.tvStoppedBaseAmount.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.close_base_qty, basePrecision), planBean.baseCurrency)
                    // Only the labels switch between buy and sell wording; the values always come
                    // from init_buy_qty and init_buy_price.
                    binding.tvInitialBuyQuantityKey.text = if (planBean.isPositive) getString(R.string.grid_initial_buy_quantity) else getString(R.string.grid_initial_sell_quantity)
                    binding.tvInitialBuyQuantity.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.init_buy_qty, basePrecision), planBean.baseCurrency)
                    binding.tvInitialAvgBuyPriceKey.text = if (planBean.isPositive) getString(R.string.grid_initial_avg_buy_price) else getString(R.string.grid_initial_avg_sell_price)
                    binding.tvInitialAvgBuyPrice.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(summary.init_buy_price, quotePrecision), planBean.quoteCurrency)
                }
                earningsAdapter?.let {
                    // The first page replaces the list, later pages are appended
                    if (transViewModel.pageNum == 0) {
                        // An empty first page hides the earnings section and ends load-more at
                        // once, so no follow-up page is requested.
                        if (bean.content.isNullOrEmpty()) {
                            binding.layoutGridEarnings.gone()
                            it.loadMoreModule.loadMoreEnd(true)
                        } else {
                            binding.layoutGridEarnings.visible()
                            // The fee-deducted note is added only for positive plans. Because
                            // positive equals planBean.isPositive, this branch always uses the
                            // quote currency and the other branch always uses the base currency.
                            if (planBean.isPositive) {
                                binding.tvGridEarnings.text = "${CurrencyUtil.joinCurrencyLabel(NumberUtil.formatNumberAmount(
                                    bean.total_profit),if (positive) planBean.quoteCurrency else planBean.baseCurrency)} (${getString(R.string.grid_fee_deducted)})"
                            } else {
                                binding.tvGridEarnings.text = CurrencyUtil.joinCurrencyLabel(NumberUtil.formatNumberAmount(
                                    bean.total_profit), if (positive) planBean.quoteCurrency else planBean.baseCurrency)
                            }
                            // The page size is treated as 20: a page of 7 rows ends paging, while
                            // a page of 20 leaves more pages available.
                            it.loadMoreModule.loadMoreEnd(bean.content.size < 20)
                            // Wrapping the rows in a new ArrayList gives the adapter its own list
                            // instead of the response's list.
                            it.setList(ArrayList(bean.content))
                        }
                    } else {
                        // An empty later page only ends paging and keeps the rows that are already
                        // shown.
                        if (bean.content.isNullOrEmpty()) {
                            it.loadMoreModule.loadMoreEnd(true)
                        } else {
                            it.loadMoreModule.loadMoreEnd(bean.content.size < 20)
                            it.addData(ArrayList(bean.content))
                        }
                    }
                    // This runs for every non-null result with a full page, clearing the load-more
                    // state whichever branch was taken.
                    if ((bean.content?.size ?: 0) >= 20) {
                        it.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }
}
