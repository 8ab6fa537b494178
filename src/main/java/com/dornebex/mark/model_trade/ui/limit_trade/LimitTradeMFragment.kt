/*
 * Runs a spot limit-order screen: a buy/sell form whose price, amount, total and percentage inputs
 * are kept in step, a live order book, an optional small K-line chart and a list of open orders
 * with cancel actions. LimitTransViewModel and SwapDrawerViewModel are fetched at activity scope
 * in initExtendsVM, and startObserve wires their LiveData together with the websocket hubs. An
 * emission of drawerViewModel.selectedPair drives each pair switch: it unsubscribes the old pair,
 * reconfigures inputs and precisions, then subscribes and observes the new pair's order book,
 * ticker and index streams. Subscriptions are renewed in onResume and on hub reconnects, and
 * dropped in onStop. Available balance and the max buy/sell figure come from the quote or base
 * AssetBean, picked by isBuySide and balanceType. Orders pass toCheckConfirm, checkAmountValidity
 * and a SwapConfirmDialog before viewModel.postSwap is called.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.BitTickerItemBean
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.adapter.AdapterEmptyUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.SwapOpenOrderAdapter
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import com.dornebex.mark.model_trade.databinding.LayoutSwapOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupKlineTabBinding
import com.dornebex.mark.model_trade.databinding.PopupSwapMoreBinding
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.SpotFragment
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog
import com.dornebex.mark.model_trade.ui.SwapConfirmDialog
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.LimitTransViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerViewModel
import com.dornebex.mark.model_trade.viewmodel.TradeKLineViewModel
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.model_ws.model.WSMarkIndexBean
import com.dornebex.mark.model_ws.model.WSTickerBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.market.ws.BitSubscribeUtil
import app.market.ws.ExchangeDataHub
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.market.ws.MarketDataHub
import app.core.AppConfigHelper
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.resource.ViewUtil
import com.dornebex.mark.klinechart.KLineChartAdapter
import kline.adapter.IndicatorCalculator
import com.dornebex.mark.klinechart.KLineDateTimeFormatter
import app.ui.message.WalletRouter
import unnamed.click
import unnamed.gone
import unnamed.visible

class LimitTradeMFragment : BaseVmFragment<LimitTransViewModel>() {

    /**
     * Resolved lazily through FragmentViewBindingDelegate; provideViewBinding hands this same
     * object to the base class, so every handler below reads views through it.
     */
    val viewBinding: FragmentTradeLimitMBinding by FragmentViewBindingDelegate(
        FragmentTradeLimitMBinding::class.java,
        this
    )

    companion object {
        @JvmStatic
        fun getInstance(buyOrSell: String = BuyOrSell.BUY.value): LimitTradeMFragment {
            val fragment = LimitTradeMFragment()
            val bundle = Bundle()
            // Read back in the groupedPairs observer once the first pair is chosen: BUY clicks
            // tvSwapBuy, and any other non-null value clicks tvSwapSell.
            bundle.putString("type", buyOrSell)
            fragment.arguments = bundle
            return fragment
        }
    }

    /** K线控制 */
    private var isKlineShow = false
    /**
     * Assigned in initExtendsVM; while null, changeDrawerStatus does nothing and changeKlinePair
     * treats the selected pair as missing.
     */
    private var drawerViewModel: SwapDrawerViewModel? = null
    /**
     * Created only the first time the K-line panel is opened, so a null value means the chart was
     * never shown and its setup block in setListener has not run yet.
     */
    private var klineViewModel: TradeKLineViewModel? = null
    private var kLineChartAdapter: KLineChartAdapter? = null
    /**
     * This LiveData and klineTickerObserver below are kept as a pair so observeTicker can detach
     * the previous chart observer before attaching one for a new pair.
     */
    private var klineTickerLiveData: LiveData<WSTickerBean>? = null
    private var klineTickerObserver: Observer<WSTickerBean>? = null


    /**
     * Held so the popup's own row handlers can dismiss it; showMorePopup replaces it with a new
     * window on each call.
     */
    private var morePopupWindow: PopupWindow? = null
    private var optionMenuWindow: PopupWindow? = null
    /**
     * Kept only so changeDrawerStatus(false) can dismiss the picker it opened; it is cleared after
     * a successful dismiss.
     */
    private var spotPairSelectFragment: SpotPairSelectFragment? = null
    /**
     * Inflated once in initView and inserted into swapOrderbook as its divider; the ticker and
     * index handlers write the last price and its USD estimate into it.
     */
    private var orderbookDividerViewBinding: LayoutSwapOrderbookDividerBinding? = null
    private var openOrderAdapter: SwapOpenOrderAdapter? = null
    /**
     * Error callback handed to klineViewModel.updateKLineData: it hides the loading indicator,
     * ends the chart's pending refresh and shows the message as a toast.
     */
    var error: (String) -> Unit = {
        dismissLoading()
        viewBinding.kLineChartView.refreshEnd()
        showToast(it)
    }
    private var mainKeyboard: MarkKeyboard? = null
    /**
     * Set by the percentage slider just before it writes the amount, so the amount listener skips
     * pushing a percentage back to the slider once and then clears the flag.
     */
    var isChangeAmountByPercentView = false
    /**
     * Reset to 0 by setBaseBalanceData and setQuoteBalanceData and flipped by switchBalanceType;
     * the same value goes to the percent helpers, checkAmountValidity and postSwap.
     */
    private var balanceType = 0 // 0: available balance, 1: settling balance
    /**
     * Balance string for the current side and balanceType, already scaled down; setMaxCanValue
     * divides it by the price when buying and multiplies it when selling.
     */
    private var realAvailBalance: String? = "0"
    /**
     * Set by the total listener before it writes the amount, so the amount listener does not write
     * a recomputed total back over what the user typed.
     */
    private var isChangeAmountByTotal = false
    /**
     * Registered in onCreate; the activity result may carry a "type" extra that selects the buy or
     * sell side on return.
     */
    private var startActivityToKline: ActivityResultLauncher<Intent>? = null
    /**true:验证成功 false:验证失败*/
    private var isKycPass: Boolean = true

    /**
     * The sub K-line icon toggles an inline chart panel; the three time tabs and the "more" menu
     * change the chart's time type.
     */
    override fun setListener() {
        viewBinding.ivSubKline.click {
            // The icon switches before the panel changes, so it always shows the state the panel
            // is being moved into.
            if (isKlineShow) {
                viewBinding.ivSubKline.setImageResource(R.drawable.icon_m_sub_kline_close)
                hideKline()
            } else {
                viewBinding.ivSubKline.setImageResource(R.drawable.icon_m_sub_kline)
                viewBinding.klineLL.visible()
                // One-time chart setup: adapter, date formatter and loading state, then a fresh
                // TradeKLineViewModel with its observers; later opens skip this block because
                // klineViewModel stays non-null.
                if (klineViewModel == null) {
                    kLineChartAdapter = KLineChartAdapter()
                    viewBinding.kLineChartView.adapter = kLineChartAdapter
                    viewBinding.kLineChartView.dateTimeFormatter = KLineDateTimeFormatter()
                    viewBinding.kLineChartView.justShowLoading()
                    klineViewModel = TradeKLineViewModel()
                    // Each batch of records is stamped with the view model's mId, run through
                    // IndicatorCalculator and appended; timeOff is divided by 1000, so a timeOff
                    // of 3600000 sets tableRecordStartPoint to 3600, and timeOff!! throws if it is
                    // null.
                    klineViewModel?.recordData?.observe(this@LimitTradeMFragment){
                        it?.let {
                            it.pair = klineViewModel?.mId
                        }
                        IndicatorCalculator.calculateAll(it)
                        kLineChartAdapter?.apply {
                            addRecordData(it)
                            tableRecordStartPoint = klineViewModel?.timeOff!! / 1000
                        }
                        kLineChartAdapter?.resetCalculate()
                        viewBinding.kLineChartView.refreshEnd()
                    }
                    // Streamed K-line frames only update the head candle when their pair equals
                    // mId, so frames still arriving for a previous pair are dropped.
                    MarketDataHub.getInstance().klineData.observe(this){ it ->
                        if (it.pair == klineViewModel?.mId) {
                            kLineChartAdapter?.let {adapter->
                                adapter.changeHeadWSKLineBean(it)
                            }
                        }
                    }
                    klineViewModel?.setTime()
                }
                // Runs on every open so the chart follows the pair chosen while it was hidden; if
                // that pair has no order book support, changeKlinePair closes the panel again.
                changeKlinePair()
                // Updates the tab highlight and the "more" label to match the time type kept in
                // klineViewModel.
                initTab()
                isKlineShow = true
            }
        }
        // A fixed tab resets the "more" label to its default text before setTabLine moves the
        // highlight, because a fixed tab replaces any choice made in the menu.
        viewBinding.m15Tv.click {
            updateTimeType("15")
            Applanga.q(viewBinding.moreTv, R.string.more)
            setTabLine()
        }
        viewBinding.h1Tv.click {
            updateTimeType("60")
            Applanga.q(viewBinding.moreTv, R.string.more)
            setTabLine()
        }
        viewBinding.d1Tv.click {
            updateTimeType("1440")
            Applanga.q(viewBinding.moreTv, R.string.more)
            setTabLine()
        }
        // The remaining time types are offered through the popup built in showOptionMenu.
        viewBinding.moreTv.click {
            showOptionMenu()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Open orders are loaded through the parent SpotFragment; nothing is fetched here when the
        // fragment sits under another parent.
        getData()
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initView() {
        // The window starts with the soft keyboard hidden, and the three inputs below never raise
        // it, so number entry goes through the in-layout MarkKeyboard.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        viewBinding.apply {
            ametAmount.getMarkEditText().setShowSoftInputOnFocus(false)
            ametPrice.getMarkEditText().setShowSoftInputOnFocus(false)
            ametTotal.getMarkEditText().setShowSoftInputOnFocus(false)

            // 基础交易区域
            kLineChartView.setGridRows(4)
            // The percentage slider is given four points.
            amountPercentView.setPointCount(4)
            // Both handlers are prebuilt objects; the overlay in layoutSwapUnusable is shown or
            // hidden by the isSwapCanBeUsed observer.
            layoutSwap.click(LimitTradeMFragmentInitViewClosure1x1)
            layoutSwapUnusable.click(LimitTradeMFragmentInitViewClosure1x2)
            // isFastClick drops rapid repeat taps so the pair picker is not opened twice; the
            // keyboard is dismissed so it does not stay over the picker.
            ivSwapMenu.click {
                if(ViewUtil.isFastClick())return@click
                changeDrawerStatus(true)
                mainKeyboard.dismiss()
            }
            tvPairName.click {
                if(ViewUtil.isFastClick())return@click
                changeDrawerStatus(true)
                mainKeyboard.dismiss()
            }
            // The full K-line screen is started through the result launcher so its returned "type"
            // can switch sides; with no view model or pair the tap does nothing, and any exception
            // is only printed.
            ivKLine.click{
                val viewModel = viewModel ?: return@click
                val currPair = viewModel.currPairBean ?: return@click
                try {
                    val intent = KTradKLineActivity.startActivity(mActivity, currPair)
                    startActivityToKline?.launch(intent)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            ivMore.click {
                showMorePopup(it)
            }
            // Pull-to-refresh: with no grouped pairs only the trade status config is requested,
            // otherwise balance, open orders and config are requested too; whichever callback runs
            // stops the spinner, and the openOrderData observer also stops it.
            refreshLayout.setOnRefreshListener {
                mainKeyboard.dismiss()
                viewModel?.let { vm ->
                    refreshLayout.isRefreshing = true
                    if (vm.isGroupPairEmpty()) {
                        vm.getTradeStatusConfig {
                            refreshLayout.isRefreshing = false
                        }
                    } else {
                        vm.getPairBalance()
                        vm.getOpenOrders {
                            refreshLayout.isRefreshing = false
                        }
                        vm.getTradeStatusConfig {
                            refreshLayout.isRefreshing = false
                        }
                    }
                }
                // Runs on every refresh, including when the view model is null.
                getData()
            }
            // Inflated against the activity's inflater with no parent, then handed to
            // swapOrderbook, which places it between the two sides of the book.
            orderbookDividerViewBinding =
                LayoutSwapOrderbookDividerBinding.inflate(LayoutInflater.from(mActivity))
            orderbookDividerViewBinding?.let {
                swapOrderbook.addDivideView(it.root)
            }
            // Opens only when a depth level is already set; its current value is preselected and
            // the options come from the current pair, so a null currPairBean at this point reaches
            // getOrderBookDepthOptions as null.
            layoutOrderbookDepth.click {
                viewModel?.orderBookDepthLevel?.let {
                    BottomChooseDialog(LimitTradeMFragmentInitViewOptionDialogClosure1x9x1x1(it))
                        .showDialog(
                            childFragmentManager,
                            SwapUtil.getOrderBookDepthOptions(viewModel!!.currPairBean),
                            it.getValue()
                        )
                }
            }
            // The stored type integer is mapped to the matching option before the chooser opens,
            // so the current layout appears selected.
            ivOrderbookType.click {
                viewModel?.orderbookType?.let {
                    BottomChooseDialog(LimitTradeMFragmentInitViewOptionDialogClosure1x10x1x1(it))
                        .showDialog(
                            childFragmentManager,
                            SwapUtil.getOrderBookTypeOptions(),
                            SwapUtil.getSelectedOrderBookTypeOption(it.getValue())
                        )
                }
            }
            // Both side buttons get prebuilt handlers that receive the binding and the fragment;
            // performClick on these buttons is how other code switches sides.
            tvSwapBuy.click(LimitTradeMFragmentInitViewClosure1x11(this, this@LimitTradeMFragment))
            tvSwapSell.click(LimitTradeMFragmentInitViewClosure1x12(this, this@LimitTradeMFragment))
            // Any scroll of the form hides the custom keyboard if it is showing.
            swapScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                if (mainKeyboard.visibility == View.VISIBLE) {
                    mainKeyboard.dismiss()
                }
            })
            ametPrice.setOnEditFocusChangedListener(LimitTradeMFragmentInitViewClosure1x14(this))
            ametAmount.setOnEditFocusChangedListener(LimitTradeMFragmentInitViewClosure1x15(this))
            ametTotal.setOnEditFocusChangedListener(LimitTradeMFragmentInitViewClosure1x16(this))
            // A price change recomputes total = getTotal(price, amount) at quote precision (2 if
            // unknown) and the slider percentage; setMaxCanValue runs too because the max buy or
            // sell figure depends on the price.
            ametPrice.getMarkEditText().setOnContentChangeListener {
                viewModel ?: return@setOnContentChangeListener
                ametTotal.setContentSilenceWithAnimation(
                    NumberUtil.formatDecimal(
                        viewModel!!.getTotal(
                            ametPrice.getContent(),
                            ametAmount.getContent()
                        ),
                        viewModel?.getCurrQuotaPrecision() ?: 2,
                    ),
                    0
                )
                // to update the percentage
                amountPercentView.setCurrPercentSilence(
                    viewModel!!.getCurrAmountPercent(
                        ametPrice.getContent(),
                        ametAmount.getContent(),
                        balanceType
                    )
                )
                setMaxCanValue()
            }
            // A typed total back-solves the amount: total ÷ price rounded down to 16 decimals, so
            // a total of 100 at price 3 gives 33.3333333333333333. The step is skipped while the
            // price is empty, since there is nothing to divide by.
            ametTotal.getMarkEditText().setOnContentChangeListener {
                viewModel ?: return@setOnContentChangeListener
                if (TextUtils.isEmpty(ametPrice.getContent())) return@setOnContentChangeListener
                isChangeAmountByTotal = true
                val calculateFormatted = DecimalUtils.divideDown(
                    it,
                    ametPrice.getContent(),
                    16
                )
                // isChangeAmountByTotal was set just above, so the amount listener handling this
                // write skips rewriting the total and clears the flag.
                ametAmount.setContentWithAnimation(calculateFormatted, 0)
                amountPercentView.setCurrPercentSilence(
                    viewModel!!.getCurrAmountPercent(
                        ametPrice.getContent(),
                        calculateFormatted,
                        balanceType,
                    )
                )
            }
            // Each of the two flags suppresses one step once: a total-driven change keeps the
            // typed total, and a slider-driven change keeps the slider position.
            ametAmount.getMarkEditText().setOnContentChangeListener {
                viewModel ?: return@setOnContentChangeListener
                if (isChangeAmountByTotal) isChangeAmountByTotal = false
                else {
                    ametTotal.setContentSilenceWithAnimation(
                        NumberUtil.formatDecimal(
                            viewModel!!.getTotal(
                                ametPrice.getContent(),
                                ametAmount.getContent()
                            ),
                            viewModel?.getCurrQuotaPrecision() ?: 2,
                        ),
                        0
                    )
                }
                if (isChangeAmountByPercentView) isChangeAmountByPercentView = false
                else {
                    amountPercentView.setCurrPercentSilence(
                        viewModel!!.getCurrAmountPercent(
                            ametPrice.getContent(),
                            ametAmount.getContent(),
                            balanceType
                        )
                    )
                }
            }
            // Toggles between available and settling balance when the switch icon is visible; see
            // switchBalanceType.
            ivBalanceSwitch.click {
                switchBalanceType()
            }
            // The deposit sheet opens for the currency being spent: quote when buying, base
            // otherwise (including when the side is not set yet).
            imgDeposit.click {
                val viewModel = viewModel ?: return@click
                var coinSymbol = viewModel.currPairBean?.base_currency
                if (viewModel.isBuySide.getValue() == true) {
                    coinSymbol = viewModel.currPairBean?.quote_currency
                }
                WalletRouter.getDepositDialog().show(childFragmentManager,coinSymbol)
            }
            // Dragging the slider asks the view model for the amount at that percentage of the
            // chosen balance at the current price; the flag stops the amount listener from
            // recomputing the percentage it came from.
            amountPercentView.setChangeListener(object : PercentageView.ChangeListener {
                override fun change(value: Float) {
                    val viewModel = viewModel ?: return
                    isChangeAmountByPercentView = true
                    ametAmount.setContentWithAnimation(
                        viewModel.getAmountByPercent(
                            value.toString(),
                            ametPrice.getContent(),
                            balanceType
                        )
                    )
                }
            })
            swapOrderbook.setOperationListener(LimitTradeMFragmentInitViewClosure1x23(this))

            // 挂单栏目
            tvCancelAll.click {
                SwapCancelConfirmDialog(
                    true,
                    LimitTradeMFragmentInitViewConfirmDialogClosure1x24x1(this@LimitTradeMFragment)
                ).showDialog(childFragmentManager)
            }
            openOrderRecycler.setHasFixedSize(true)
            openOrderRecycler.layoutManager =
                LinearLayoutManager(mActivity)
            // Cancelling one order shows a confirm dialog only when UserPrefs asks for it;
            // otherwise the loading indicator appears and the cancel request goes out directly
            // with false as its second argument.
            openOrderAdapter =
                SwapOpenOrderAdapter(object : SwapOpenOrderAdapter.OperationListener {
                    override fun cancelOrder(orderItemBean: ExchangeRecordItemBean) {
                        if (UserPrefs.isShowLimitTransCancelDialog()) {
                            SwapCancelConfirmDialog(
                                false,
                                LimitTradeMFragmentInitViewCancelOrderConfirmDialogClosure1x25x1(
                                    this@LimitTradeMFragment,
                                    orderItemBean
                                )
                            ).showDialog(childFragmentManager)
                        } else {
                            showLoading()
                            viewModel?.cancelOrder(
                                orderItemBean.order_id,
                                false,
                                LimitTradeMFragmentInitViewCancelOrderClosure1x25x1(this@LimitTradeMFragment)
                            )
                        }
                    }
                })
            // The empty-state view added to the adapter is 360dp tall, so the list keeps its
            // height when there are no orders.
            AdapterEmptyUtil.addEmptyView(
                openOrderAdapter!!, mActivity, ResourceUtil.dpToPx(360)
            )
            openOrderRecycler.adapter = openOrderAdapter

            // checkKycStatus can block the order by showing a finance check result; only when it
            // returns true does validation in toCheckConfirm start.
            swapConfirm.click {
                if(checkKycStatus()){
                    toCheckConfirm(viewBinding)
                }
            }
            // The keyboard's dismiss clears focus from all three inputs before hiding it, and its
            // done key takes the same KYC-then-validate path as the confirm button.
            mainKeyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    ametPrice.clearFocus()
                    ametAmount.clearFocus()
                    ametTotal.clearFocus()
                    mainKeyboard.gone()
                }
                override fun done() {
                    if(checkKycStatus()){
                        toCheckConfirm(viewBinding)
                    }
                }
            })


            ivOrder.click {
                val context = context ?: return@click
                MTradeListActivity.startActivity(context)
            }
            // The max buy/sell label opens an information dialog with fixed title and content
            // strings.
            buyKey.click{
                CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_spot_can_open_desc_title))
                    .setContent(ResourceUtil.getString(R.string.bn_spot_can_open_desc_content))
                    .setButtonContent()
                    .show(childFragmentManager)
            }


        }

    }


    /**
     * Returns early when the panel is already hidden; the sub K-line icon is not touched here,
     * only the panel and isKlineShow.
     */
    private fun hideKline() {
        if(!isKlineShow) return
        viewBinding.klineLL.gone()
        isKlineShow = false
    }

    /**
     * Maps the stored time type to the "more" label: six codes have their own label and "nol" also
     * switches the chart to line drawing, while "15", "60", "1440" and null fall back to the
     * default text because those have fixed tabs.
     */
    fun initTab() {
        setTabLine()
        Applanga.q(
            viewBinding.moreTv,
            when (klineViewModel?.timeTypeField) {
                "nol" -> {
                    viewBinding.kLineChartView.setMainDrawLine(true)
                    R.string.kline_line
                }

                "3" -> {
                    R.string.kline_3
                }

                "5" -> {
                    R.string.kline_5
                }

                "30" -> {
                    R.string.kline_30
                }

                "1" -> {
                    R.string.kline_1
                }

                "240" -> {
                    R.string.kline_4
                }

                else -> {
                    R.string.more
                }

            }
        )

    }

    /**
     * Each fixed tab is selected only when the stored time type equals its code, and moreTv is
     * selected for any of the six menu codes; selected views get the rounded background and the
     * rest have it removed.
     */
    private fun setTabLine() {
        viewBinding.apply {
            m15Tv.isSelected = "15" == klineViewModel?.timeTypeField
            if (m15Tv.isSelected) {
                m15Tv.background = resources.getDrawable(R.drawable.bg_acb1c8_12_alpha10)
            } else {
                m15Tv.background = null
            }
            h1Tv.isSelected = "60" == klineViewModel?.timeTypeField
            if (h1Tv.isSelected) {
                h1Tv.background = resources.getDrawable(R.drawable.bg_acb1c8_12_alpha10)
            } else {
                h1Tv.background = null
            }
            d1Tv.isSelected = "1440" == klineViewModel?.timeTypeField
            if (d1Tv.isSelected) {
                d1Tv.background = resources.getDrawable(R.drawable.bg_acb1c8_12_alpha10)
            } else {
                d1Tv.background = null
            }
            val timeField = klineViewModel?.timeTypeField
            moreTv.isSelected =
                timeField == "nol" || timeField == "1" || timeField == "240" || timeField == "5" || timeField == "30" || timeField == "3"
            if (moreTv.isSelected) {
                moreTv.background = resources.getDrawable(R.drawable.bg_acb1c8_12_alpha10)
            } else {
                moreTv.background = null
            }
        }
    }

    /**
     * Builds a new menu popup on each call. Its height runs from line2's top in the window to the
     * screen bottom plus dp_30: on a 2000px screen with line2 at y = 600 and dp_30 at 90px the
     * height is 1490px.
     */
    private fun showOptionMenu() {
        val klinePopuviewBinding = PopupKlineTabBinding.inflate(LayoutInflater.from(mActivity))
        val location = IntArray(2)
        viewBinding.line2.getLocationInWindow(location)
        val y: Int = location[1]
        val menuHeight = ScreenUtil.getScreenHeightPixels(context) - y + ResourceUtil.getDimen(R.dimen.dp_30)
        klinePopuviewBinding.apply {
            // One listener serves every row and the popup root; a tap on the root matches no row
            // id, so it only refreshes the tabs and closes the menu.
            val click = View.OnClickListener { v: View ->
                if(ViewUtil.isFastClick())return@OnClickListener
                if (v.id == R.id.line_tv) {
                    Applanga.q(viewBinding.moreTv, R.string.kline_line)
                    updateTimeType("nol")
                    // updateTimeType always turns line drawing off, so for the line option it must
                    // be turned back on after that call.
                    viewBinding.kLineChartView.setMainDrawLine(true)
                } else if (v.id == R.id.m3_tv) {
                    Applanga.q(viewBinding.moreTv, R.string.kline_3)
                    updateTimeType("3")
                } else if (v.id == R.id.m5_tv) {
                    Applanga.q(viewBinding.moreTv, R.string.kline_5)
                    updateTimeType("5")
                } else if (v.id == R.id.m30_tv) {
                    Applanga.q(viewBinding.moreTv, R.string.kline_30)
                    updateTimeType("30")
                } else if (v.id == R.id.m1_tv) {
                    Applanga.q(viewBinding.moreTv, R.string.kline_1)
                    updateTimeType("1")
                } else if (v.id == R.id.h4_tv) {
                    Applanga.q(viewBinding.moreTv, R.string.kline_4)
                    updateTimeType("240")
                }
                setTabLine()
                optionMenuWindow?.dismiss()
            }
            rootLl.setOnClickListener(click)
            klinePopuLine2.setVisibility(View.VISIBLE)
            lineTv.setOnClickListener(click)
            m3Tv.setOnClickListener(click)
            m5Tv.setOnClickListener(click)
            m30Tv.setOnClickListener(click)
            m1Tv.setOnClickListener(click)
            h4Tv.setOnClickListener(click)
        }
        // Focusable and outside-touchable so a tap outside closes it; the semi-transparent dark
        // background shades the area below line2.
        optionMenuWindow = PopupWindow(klinePopuviewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, menuHeight, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            showAsDropDown(viewBinding.line2)
            setOnDismissListener {
            }
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showMorePopup(view: View?) {
        val viewModel = viewModel ?: return
        val currPairBean = viewModel.currPairBean ?: return
        val popupWindowBinding = PopupSwapMoreBinding.inflate(LayoutInflater.from(mActivity))
        Applanga.r(
            popupWindowBinding.tvTakerFee,
            "${Applanga.d(this, R.string.trade_taker)} ${
                TextFormat.toPercentString(
                    currPairBean.taker_fee_rate
                )
            }"
        )
        Applanga.r(
            popupWindowBinding.tvMakerFee,
            "${Applanga.d(this, R.string.trade_maker)} ${
                TextFormat.toPercentString(
                    currPairBean.maker_fee_rate
                )
            }"
        )
        // Each row closes the popup before opening its page, so the popup is not left behind on
        // return.
        popupWindowBinding.layoutTradeDesc.click {
            morePopupWindow?.dismiss()
            SupportHelper.openUrl(mActivity, AppConfigHelper.tradeIntroduce())
        }
        popupWindowBinding.layoutPendingSettlement.click {
            morePopupWindow?.dismiss()
            SupportHelper.openUrl(mActivity, AppConfigHelper.waitingSettleTrade())
        }
        morePopupWindow =
            PopupWindow(popupWindowBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                // The dismiss listener restores full window opacity, undoing backgroundAlpha(0.5f)
                // below however the popup closes.
                setOnDismissListener {
                    backgroundAlpha(1f)
                }
                isOutsideTouchable = true
                isFocusable = true
                isTouchable = true
                showAsDropDown(view, 0, 0, 0)
            }
        backgroundAlpha(0.5f)
    }


    /**
     * Dims by changing the alpha of the whole activity window's attributes and writing them back,
     * since the change only applies once the attributes are set again.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        mActivity.window.attributes = lp
    }

    /**
     * True when the fragment is not added, is detached, or is not visible; updateData and
     * setLineVisible do nothing in that state.
     */
    private fun isFragmentInvalid() = !isAdded || isDetached || !isVisible

    @SuppressLint("RtlHardcoded")
    fun changeDrawerStatus(isOpen: Boolean) {
        drawerViewModel?.let {
            if (isOpen) {
                it.isOpenData.setValue(true)
                spotPairSelectFragment = SpotPairSelectFragment.newInstance(
                    SpotPairSelectFragment.SpotIndex.BIT.value,
                    viewModel?.currPairBean?.pair ?: ""
                )
                spotPairSelectFragment?.show(parentFragmentManager)
            } else {
                it.isOpenData.setValue(false)
                spotPairSelectFragment?.let {
                    if (it.isAdded && it.isVisible) {
                        it.dismiss()
                        spotPairSelectFragment = null
                    }
                }
                RxEventBus.getInstance().post("trade_limit_drawer_open", false)

            }
        }
    }


    private fun getData() {
        (parentFragment as? SpotFragment)?.getOpenOrderData()
    }

    override fun startObserve() {
        super.startObserve()
        // Only pairs with order book support are resubscribed; other pairs get their data from the
        // index stream.
        MarketDataHub.getInstance().connected.observe(this){ it ->
            if (it) {
                viewModel?.currPairBean?.let {
                    // resubscribe the pair data once the websocket is connected
                    if (it.isSupportOrderbook) {
                        subscribeBitPair(it.bitSubscribePair, "subscribe")
                    }
                }
            }
        }
        ExchangeDataHub.getInstance().connected.observe(this){ it ->
            if (it) {
                // resubscribe the open orders once the websocket is connected
                viewModel?.subscribeOpenOrder("subscribe")
            }
        }
        // Any limit order update from the exchange hub reloads both the pair balance and the open
        // order list.
        ExchangeDataHub.getInstance().limitOrderUpdated.observe(this){
            viewModel?.getPairBalance()
            viewModel?.getOpenOrders(LimitTradeMFragmentStartObserveClosure3x1)
        }
        // The ticker is looked up by the current pair and applied only when its symbol still
        // equals that pair, so a list that arrives after a pair change does not color the new
        // pair's trend.
        ExchangeDataHub.getInstance().tickerList.observe(this){ list ->
            if (list != null) {
                viewModel?.currPairBean?.let { currPairBean ->
                    val binanceTickerBean = ExchangeDataHub.getInstance().getTicker(currPairBean.pair)
                    if (binanceTickerBean != null && binanceTickerBean.symbol == currPairBean.pair) {
                        viewBinding.tvPairTrend.setTextColor(binanceTickerBean.getTrendColor())
                        Applanga.r(viewBinding.tvPairTrend, binanceTickerBean.getShowChangePercent())
                    }
                }
            }
        }
        viewModel?.let { viewModel ->
            viewModel.getTradeStatusConfig(LimitTradeMFragmentStartObserveClosure5x1)
            // The other-delegate banner is shown only when updateData on it returns true for the
            // given map.
            viewModel.otherDelegateOrderData.observe(this){ otherDelegateMap ->
                if (viewBinding.otherDelegateView.updateData(
                        SpotPairSelectFragment.SpotIndex.BIT.value,
                        otherDelegateMap as MutableMap<Int, OtherDelegateOrderBean>
                    )
                ) {
                    viewBinding.otherDelegateView.visible()
                } else {
                    viewBinding.otherDelegateView.gone()
                }
            }
            // Every emission refetches the grouped pairs and, when the value is false, shows the
            // unusable overlay.
            viewModel.isSwapCanBeUsed.observe(this){
                viewModel.getGroupedPair(LimitTradeMFragmentStartObserveClosure5x3x1)
                viewBinding.run {
                    if (it) {
                        layoutSwapUnusable.gone()
                    } else {
                        layoutSwapUnusable.visible()
                    }
                }
            }
            // The first non-empty pair list, while no pair is current, picks the saved pair or
            // else the first pair of the first group. It pushes that pick through selectedPair so
            // the full pair-switch path runs, then applies the side from the arguments. A later
            // list with a pair already set changes nothing.
            viewModel.groupedPairs.observe(this){ it ->
                it?.let {
                    if(it.isNotEmpty() && viewModel.currPairBean == null){
                        val currPair = viewModel.getPairBean(UserPrefs.getSelectedTradePair())
                        drawerViewModel?.selectedPair?.let { selectedPairResult ->
                            selectedPairResult.setValue(currPair ?: it[0].pairs?.get(0))
                        }
                        arguments?.let { arg ->
                            val type = arg.getString("type")
                            type?.let {
                                if (BuyOrSell.BUY.value == type) {
                                    viewBinding.tvSwapBuy.performClick()
                                } else {
                                    viewBinding.tvSwapSell.performClick()
                                }
                            }
                        }
                    }
                }
            }
            // Type 0 shows 12 ask rows, 1 shows 12 bid rows and any other value splits 6 and 6,
            // with the icon to match.
            viewModel.orderbookType.observe(this){ it ->
                viewBinding.swapOrderbook.setOrderBookType(it)
                when (it) {
                    0 -> {
                        viewBinding.swapOrderbook.setAskFloorNum(12)
                        viewBinding.ivOrderbookType.setImageResource(R.drawable.ic_orderbook_ask)
                    }

                    1 -> {
                        viewBinding.swapOrderbook.setBidFloorNum(12)
                        viewBinding.ivOrderbookType.setImageResource(R.drawable.ic_orderbook_bid)
                    }

                    else -> {
                        viewBinding.swapOrderbook.setAskFloorNum(6)
                        viewBinding.swapOrderbook.setBidFloorNum(6)
                        viewBinding.ivOrderbookType.setImageResource(R.drawable.ic_orderbook_all)
                    }
                }

            }
            // The first depth level only subscribes; a later change unsubscribes the old depth
            // group before storing and subscribing the new one, so the old group's stream is
            // stopped.
            viewModel.orderBookDepthLevel.observe(this@LimitTradeMFragment){ it ->
                if(TextUtils.isEmpty(viewModel.currDepthGroup)){
                    viewModel.currDepthGroup = it.code
                    BitSubscribeUtil.subscribePairChannel(viewModel.currPairBean?.bitSubscribePair, "10", viewModel.currDepthGroup, "subscribe")
                }else{
                    BitSubscribeUtil.subscribePairChannel(viewModel.currPairBean?.bitSubscribePair, "10", viewModel.currDepthGroup, "unsubscribe")
                    viewModel.currDepthGroup = it.code
                    BitSubscribeUtil.subscribePairChannel(viewModel.currPairBean?.bitSubscribePair, "10", viewModel.currDepthGroup, "subscribe")

                }

                Applanga.r(viewBinding.tvOrderbookDepth, it.showText)
            }
            // Switching sides clears the slider and the amount, restyles the buttons and the
            // confirm label, then shows the balance of the currency being spent if it has loaded;
            // when it has not, return@observe leaves the rest for the balance observers.
            viewModel.isBuySide.observe(this@LimitTradeMFragment){ it ->
                viewBinding.amountPercentView.setCurPercentage(0f)
                viewBinding.ametAmount.setContentWithAnimation("")
                val currency =
                    if (viewModel.currPairBean == null) "" else viewModel.currPairBean!!.base_currency
                if (it) {
                    viewBinding.tvSwapBuy.setBackgroundResource(R.drawable.btn_buy_green)
                    viewBinding.tvSwapBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                    viewBinding.tvSwapSell.setBackgroundResource(R.drawable.btn_sell_grey)
                    viewBinding.tvSwapSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                    viewBinding.swapConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                    Applanga.r(
                        viewBinding.swapConfirm,
                        String.format(
                            Applanga.d(
                                this@LimitTradeMFragment,
                                R.string.swap_buy_currency
                            ), currency
                        )
                    )
                    viewBinding.mainKeyboard.setDoneKeyText(Applanga.d(this@LimitTradeMFragment, R.string.buy))
                    val quoteBalance =
                        viewModel.quoteBalanceModel.value ?: return@observe
                    setQuoteBalanceData(quoteBalance)
                } else {
                    viewBinding.tvSwapBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                    viewBinding.tvSwapBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                    viewBinding.tvSwapSell.setBackgroundResource(R.drawable.btn_sell_red)
                    viewBinding.tvSwapSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                    viewBinding.swapConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                    Applanga.r(
                        viewBinding.swapConfirm,
                        String.format(
                            Applanga.d(
                                this@LimitTradeMFragment,
                                R.string.swap_sell_currency
                            ), currency
                        )
                    )
                    viewBinding.mainKeyboard.setDoneKeyText(
                        Applanga.d(
                            this@LimitTradeMFragment,
                            R.string.sell
                        )
                    )
                    val baseBalance = viewModel.baseBalanceModel.value
                        ?: return@observe
                    setBaseBalanceData(baseBalance)
                }

            }

            // Base balance is shown only when not on the buy side; a null side still passes,
            // because only true returns.
            viewModel.baseBalanceModel.observe(this){ it ->
                if (viewModel.isBuySide.getValue() == true) {
                    return@observe
                }
                setBaseBalanceData(it)
            }

            // Quote balance returns only when the side is exactly false, so with a null side both
            // balance observers write their values and the last one wins.
            viewModel.quoteBalanceModel.observe(this){ it->
                if (viewModel.isBuySide.getValue() == false) {
                    return@observe
                }
                setQuoteBalanceData(it)
            }


            // A null or empty list hides Cancel All. The count in the header is the list size, so
            // three open orders give "(3)". The adapter gets the drawer's selected pair before the
            // new list so items use that pair's details.
            viewModel.openOrderData.observe(this){ it ->
                viewBinding.refreshLayout.isRefreshing = false
                if (!it.isNullOrEmpty()) {
                    viewBinding.tvCancelAll.visibility = View.VISIBLE
                } else {
                    viewBinding.tvCancelAll.visibility = View.GONE
                }
                Applanga.r(
                    viewBinding.openOrderKey,
                    ResourceUtil.getString(R.string.trade_open_orders) + "(" + it.size + ")"
                )
                openOrderAdapter?.let {openOrderAdapter->
                    openOrderAdapter.updatePairInfo(drawerViewModel?.selectedPair?.value)
                    openOrderAdapter.setList(it)
                }
            }
            // After an order is placed the form is cleared and the keyboard hidden, then open
            // orders are reloaded.
            viewModel.createOrderSuccess.observe(this){
                viewBinding.amountPercentView.setCurPercentage(0f)
                viewBinding.ametAmount.setContentWithAnimation("")
                viewBinding.ametPrice.setContentWithAnimation("")
                viewBinding.mainKeyboard.dismiss()
                viewModel.getOpenOrders(LimitTradeMFragmentStartObserveClosure5x11x1)

            }
            viewModel.cancelOrderSuccess.observe(this){
                viewModel.getOpenOrders(LimitTradeMFragmentStartObserveClosure5x12x1)
            }

        }

        // Index and ticker streams for every grouped pair stay subscribed only while the pair
        // drawer is open, so the picker can show live prices and they stop when it closes.
        drawerViewModel?.let { drawerViewModel ->
            drawerViewModel.isOpenData.observe(this){ it ->
                val type = if (it) "subscribe" else "unsubscribe"
                IndexSubscribeUtil.subscribeIndexes(
                    type,
                    SwapUtil.getIndexSubscribePairs(viewModel?.groupedPairs?.value)
                )
                BitSubscribeUtil.subscribeTickers(
                    SwapUtil.getBitSubscribePairs(viewModel?.groupedPairs?.value),
                    if (it) "subscribe" else "unsubscribe"
                )
            }
            // Central pair switch. The drawer closes first and the choice is saved. The old pair
            // is then torn down before updateCurrPair overwrites currPairBean, because afterwards
            // its subscription key would be lost.
            drawerViewModel.selectedPair.observe(this){ obj ->
                changeDrawerStatus(false)
                obj?.let {
                    UserPrefs.setSelectedTradePair(it.pair)
                    viewModel?.let { viewModel ->
                        viewModel.currPairBean?.let {
                            // Removing the old pair's order book and ticker observers keeps only
                            // the new pair's observers, which are added at the end of this block.
                            MarketDataHub.getInstance().getOrderBookLiveData(it.bitSubscribePair).removeObservers(this@LimitTradeMFragment)
                            MarketDataHub.getInstance().getTickerLiveData(it.bitSubscribePair).removeObservers(this@LimitTradeMFragment)
                            if (it.isSupportOrderbook) {
                                subscribeBitPair(it.bitSubscribePair, "unsubscribe")
                            }
                            IndexSubscribeUtil.subscribeIndexes(
                                "unsubscribe",
                                SwapUtil.getIndexSubscribePairs(it)
                            )
                        }
                    }
                    viewModel?.let { viewModel ->
                        val messageData = Message.obtain()
                        messageData.obj = obj
                        // Other components are told about the switch through RxEventBus, with the
                        // new pair carried in Message.obj.
                        RxEventBus.getInstance().post("change_pair", messageData)
                        viewModel.updateCurrPair(obj)
                        if (viewModel.isBuySide.getValue() == true) {
                            Applanga.r(
                                viewBinding.swapConfirm,
                                String.format(
                                    Applanga.d(this@LimitTradeMFragment, R.string.swap_buy_currency),
                                    obj.base_currency
                                )
                            )
                        } else {
                            Applanga.r(
                                viewBinding.swapConfirm,
                                String.format(
                                    Applanga.d(this@LimitTradeMFragment, R.string.swap_sell_currency),
                                    obj.base_currency
                                )
                            )
                        }
                    }
                    // Pairs with order book support show the book with its precisions and units.
                    // The input block's height is set to 0, the confirm button gets a 36dp top
                    // margin and the K-line icon is enabled. The divider resets to "-" until the
                    // first ticker arrives.
                    if (obj.isSupportOrderbook) {
                        viewBinding.swapOrderbook.clearData()
                        // 数据精度
                        viewBinding.swapOrderbook.setPricePrecision(it.quote_precision)
                        viewBinding.swapOrderbook.setAmountPrecision(it.base_precision)
                        viewBinding.swapOrderbook.setAmountUnit(it.base_currency)
                        viewBinding.swapOrderbook.setPriceUnit(it.quote_currency)
                        viewBinding.layoutOrderbook.visible()
                        val layoutParams = viewBinding.layoutInput.layoutParams
                        layoutParams.height = 0
                        viewBinding.layoutInput.layoutParams = layoutParams
                        setBottomMargin(ResourceUtil.getDimen(R.dimen.dp_36))
                        viewBinding.ivKLine.setImageResource(R.drawable.ic_k_line_new)
                        viewBinding.ivKLine.isClickable = true
                        orderbookDividerViewBinding?.let {
                            Applanga.r(it.tvLastPrice, "-")
                            Applanga.r(it.tvLastPriceUsd, "-")
                        }
                        subscribeBitPair(obj.bitSubscribePair, "subscribe")
                    } else {
                        viewBinding.layoutOrderbook.gone()
                        val layoutParams = viewBinding.layoutInput.layoutParams
                        layoutParams.height = ResourceUtil.getDimen(R.dimen.dp_400)
                        viewBinding.layoutInput.layoutParams = layoutParams
                        setBottomMargin(ResourceUtil.getDimen(R.dimen.dp_7))
                        viewBinding.ivKLine.setImageResource(R.drawable.kline_nouse)
                        viewBinding.ivKLine.isClickable = false
                    }
                    // Index data is subscribed for every pair; startObserveIndex only uses it for
                    // pairs without an order book.
                    IndexSubscribeUtil.subscribeIndexes("subscribe", SwapUtil.getIndexSubscribePairs(obj))
                    Applanga.r(viewBinding.tvPairName, "${it.base_currency}/${it.quote_currency}")

                    //k线切换交易对
                    changeKlinePair()
                    // The trend text is cleared so the old pair's change does not stay on screen
                    // until the new pair's first ticker.
                    Applanga.r(viewBinding.tvPairTrend, "")
                    viewBinding.amountPercentView.setCurPercentage(0f)
                    viewBinding.ametPrice.setContentWithAnimation("")
                    viewBinding.ametAmount.setContentWithAnimation("")
                    viewBinding.ametAmount.setHint(Applanga.d(this@LimitTradeMFragment, R.string.amount))
                    viewBinding.ametPrice.setHint(Applanga.d(this@LimitTradeMFragment, R.string.price))
                    viewBinding.ametAmount.setRightText(it.base_currency)
                    viewBinding.ametPrice.setRightText(it.quote_currency)
                    // Price and total take the quote precision and amount takes the base
                    // precision, so typed values cannot exceed what the pair allows.
                    viewBinding.ametPrice.setPrecision(it.quote_precision)
                    viewBinding.ametAmount.setPrecision(it.base_precision)
                    viewBinding.ametTotal.getMarkEditText().setPrecision(it.quote_precision)
                    viewBinding.ametTotal.setRightText(it.quote_currency)
                    viewBinding.ametTotal.setHint(ResourceUtil.getString(R.string.total))
                    // The range label's width grows with its text: 60dp plus 5dp per character, so
                    // "0.001~1000" (10 characters) gives 110dp.
                    val scopeStr = it.limit_base_min_amount + "~" + it.limit_base_max_amount
                    var width = 60 + 5 * scopeStr.length
                    viewBinding.tvAmountScope.layoutParams.width = ResourceUtil.dp2px(width)
                    Applanga.r(viewBinding.tvAmountScope, scopeStr)

                    // On every pair change the earlier observers are removed before new ones are
                    // added. The handlers re-check the current pair, so that a stale pair's data
                    // is ignored.
                    IndexDataHub.getInstance().latestIndex.removeObservers(this@LimitTradeMFragment)
                    // The index stream is shared by all pairs, so startObserveIndex gets obj but
                    // reads the view model's current pair for its values.
                    IndexDataHub.getInstance().latestIndex.observe(this@LimitTradeMFragment){ it ->
                        startObserveIndex(it,obj,viewBinding)
                    }

                    // Order book frames are applied only when their pair equals the current pair's
                    // subscription key, which drops frames that are still queued for an earlier
                    // pair.
                    MarketDataHub.getInstance().getOrderBookLiveData(obj.bitSubscribePair).observe(this@LimitTradeMFragment){ it ->
                        if (it != null && it.data != null&&viewModel?.currPairBean?.bitSubscribePair==it.pair) {
                            viewBinding.swapOrderbook.updateData(it.data.getAsks(), it.data.getBids())
                        }
                    }
                    MarketDataHub.getInstance().getTickerLiveData(obj.bitSubscribePair).observe(this@LimitTradeMFragment){ it -> startObserveTicker(it,viewBinding)}

                }
            }

        }
    }

    /**
     * Ticker handler for pairs with order book support: null tickers, tickers without data, and
     * tickers for another pair are ignored. It colors and signs the 24h change, adding "+" only
     * when the change is positive.
     */
    private fun startObserveTicker(
        it: WSTickerBean?,
        viewBinding: FragmentTradeLimitMBinding
    ) {
        if (it == null) return
        val data: BitTickerItemBean = it.data ?: return
        val currPairBean = viewModel?.currPairBean
        if (data.getPair() == currPairBean?.bitSubscribePair) {
            // 24h trend
            viewBinding.tvPairTrend.setTextColor(
                SwapUtilWS.getTrendColor(data.price_change24h)
            )
            val percentStr = TextFormat.toPercentString(data.price_change24h)
            if (DecimalUtils.isPositive(data.price_change24h)) {
                Applanga.r(viewBinding.tvPairTrend, "+$percentStr")
            } else {
                Applanga.r(viewBinding.tvPairTrend, percentStr)
            }
            // last price and its USD value
            orderbookDividerViewBinding?.let { divideViewBinding ->
                divideViewBinding.tvLastPrice.setTextColor(
                    SwapUtilWS.getTrendColor(data.price_change24h)
                )
                // The last price is formatted to the quote precision, and its font size is chosen
                // from the resulting string so long prices still fit the divider.
                viewModel?.currPairBean?.let {
                    val lastPriceStr = AmountFormat.formatExactDigits(
                        data.last_price, it.quote_precision
                    )
                    val lastSize = OrderBookUtil.getLastPriceFontSize(lastPriceStr)
                    divideViewBinding.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastSize)
                    Applanga.r(divideViewBinding.tvLastPrice, lastPriceStr)

                    // The USD estimate multiplies the "<quote>USD" index price by the last price,
                    // rounded down to 2 digits: an index price of 1 and a last price of 2.5 give
                    // 2.50. A missing index item leaves the USD line as it was, and a zero index
                    // price shows "-".
                    val quoteUsdBean = IndexDataHub.getInstance().getIndexItem(
                        it.quote_currency + "USD"
                    ) ?: return@let
                    if (DecimalUtils.isZero(quoteUsdBean.getPx())) {
                        Applanga.r(divideViewBinding.tvLastPriceUsd, "-")
                    } else {
                        val priceStr = "≈" + CurrencyUtil.joinCurrencyLabel(
                            AmountFormat.formatExactDigits(
                                DecimalUtils.multiplyDown(quoteUsdBean.getPx(), data.last_price),
                                2
                            ), "USD"
                        )
                        val markSize = OrderBookUtil.getMarkPriceFontSize(priceStr)
                        divideViewBinding.tvLastPriceUsd.setTextSize(TypedValue.COMPLEX_UNIT_PX, markSize)
                        Applanga.r(divideViewBinding.tvLastPriceUsd, priceStr)
                    }
                }
            }
        }
    }

    /**
     * Index handler used only when the current pair has no order book, since those pairs get no
     * ticker. It fills the divider from the index price. It also fills the 24h trend when the pair
     * is on neither the Bit nor the Binance channel.
     */
    private fun startObserveIndex(bean: WSMarkIndexBean, obj: TradePairBean, viewBinding: FragmentTradeLimitMBinding) {
       val viewModel = viewModel ?: return
        viewModel.currPairBean?.let {
            if (!it.isSupportOrderbook) {
                val trendStr = bean.get24HTrend(it.pair)
                // A trend of exactly zero also counts here, so it is shown with a "+" prefix.
                val isPRC = DecimalUtils.compare(trendStr, "0") >= 0

                // 最新成交价
                orderbookDividerViewBinding?.let { divideViewBinding ->
                    divideViewBinding.tvLastPrice.setTextColor(
                        bean.getTrendColor(
                            it.pair
                        )
                    )
                    val lastPriceStr = AmountFormat.formatExactDigits(
                        bean.getPrice(it.pair), it.quote_precision
                    )
                    val lastPriceSize = OrderBookUtil.getLastPriceFontSize(lastPriceStr)
                    divideViewBinding.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastPriceSize)
                    Applanga.r(divideViewBinding.tvLastPrice, lastPriceStr)

                    // This replaces the color set from the index a few lines above, so the
                    // divider's final color comes from obj.trendColor.
                    divideViewBinding.tvLastPrice.setTextColor(obj.trendColor)
                    // The USD figure is the base currency's USD price from the index, formatted
                    // with the quote precision and prefixed with "≈$".
                    val priceStr = "≈$" + NumberUtil.formatShowAmount(bean.getUSDPrice(it.base_currency), false, it.quote_precision)
                    val markSize = OrderBookUtil.getMarkPriceFontSize(priceStr)
                    divideViewBinding.tvLastPriceUsd.setTextSize(TypedValue.COMPLEX_UNIT_PX, markSize)
                    Applanga.r(divideViewBinding.tvLastPriceUsd, priceStr)
                }
                //24H涨跌幅
                if (!it.isBitChannel && !it.isBinanceChannel) {
                    viewBinding.tvPairTrend.setTextColor(
                        bean.getTrendColor(it.pair)
                    )
                    Applanga.r(
                        viewBinding.tvPairTrend,
                        "${if (isPRC) "+" else ""}${TextFormat.toPercentString(trendStr)}"
                    )
                }
            }
        }
    }


    /**
     * Points the chart at the drawer's selected pair: a null pair or one without an order book
     * closes the panel. Otherwise the pair is loaded, the quote precision is passed to the chart,
     * and data is fetched with the shared error callback before the ticker observer is moved.
     */
    private fun changeKlinePair(){
        val pair = drawerViewModel?.selectedPair?.value
        if(pair==null||!pair.isSupportOrderbook){
            hideKline()
            return
        }
        klineViewModel?.refreshData(pair)
        viewBinding.kLineChartView.setQuote_precision(pair.quote_precision)
        klineViewModel?.updateKLineData(
            error
        )
        observeTicker()
    }

    /**
     * Line drawing is reset on every time change; only the line option in showOptionMenu and
     * initTab turns it back on afterwards.
     */
    private fun updateTimeType(type: String) {
        klineViewModel?.updateTimeType(type)
        viewBinding.kLineChartView.setMainDrawLine(false)
    }

    /**
     * Keeps one ticker observer for the chart: the previous one is detached, and the new one
     * forwards a ticker to the adapter only when its pair equals mId. It returns early only when
     * the pair explicitly lacks order book support.
     */
    private fun observeTicker(){
        if(klineViewModel?.pariBean?.isSupportOrderbook == false){
            return
        }

        klineTickerObserver?.let { klineTickerLiveData?.removeObserver(it) }
        val tickerLiveData = MarketDataHub.getInstance().getTickerLiveData(klineViewModel?.mId)
        val observer = Observer<WSTickerBean> { tickerData ->
            if(tickerData.data.getPair() == klineViewModel?.mId){
                viewBinding.apply {
                        kLineChartAdapter?.changeBinanceTickerItemBean(tickerData)
                }
            }
        }
        tickerLiveData.observe(this, observer)
        klineTickerLiveData = tickerLiveData
        klineTickerObserver = observer
    }

    /** 数据逻辑层 */
    var viewModel: LimitTransViewModel? = null

    /**
     * Both view models come from the activity, so they are shared with the pair picker and any
     * sibling fragment; init runs once the trade view model is obtained.
     */
    override fun initExtendsVM() {
        viewModel = getActivityViewModel(LimitTransViewModel::class.java)
        viewModel?.init()
        drawerViewModel = getActivityViewModel(SwapDrawerViewModel::class.java)
    }

    /**
     * Validation order: zero amount, then zero price (each focuses the field and shows a toast),
     * then the limits in checkAmountValidity. After those, while the book is visible, buying above
     * the best ask or selling below the best bid first shows a warning. For example, buying at 105
     * when the ask is 100 opens the warning, and its confirm button continues to confirm.
     */
    private fun toCheckConfirm(viewBinding: FragmentTradeLimitMBinding) {
        val price = viewBinding.ametPrice.getContent()
        val amount = viewBinding.ametAmount.getContent()
        if (DecimalUtils.isZero(amount)) {
            viewBinding.ametAmount.getMarkEditText().requestToFocus()
            showToast(Applanga.d(this, R.string.please_input_trade_amount))
            return
        }
        if (DecimalUtils.isZero(price)) {
            viewBinding.ametPrice.getMarkEditText().requestToFocus()
            showToast(Applanga.d(this, R.string.please_input_trade_price))
            return
        }
        if (!checkAmountValidity(viewBinding)) {
            return
        }
        viewModel?.let { viewModel ->
            if (viewModel.isBuySide.getValue() == true) {
                val askPrice: String = this.viewBinding.swapOrderbook.askPrice
                if (this.viewBinding.layoutOrderbook.visibility == View.VISIBLE && "-" != askPrice
                    && DecimalUtils.compare(price, askPrice) > 0
                ) {
                    CommonDialog()
                        .setTitle(Applanga.d(this, R.string.trade_buy_check))
                        .setContent(Applanga.d(this, R.string.trade_buy_check_content))
                        .setRightListener {
                            confirm(price, amount)
                        }
                        .show(childFragmentManager)
                    return
                }
            } else {
                val bidPrice: String = this.viewBinding.swapOrderbook.bidPrice
                if (this.viewBinding.layoutOrderbook.visibility == View.VISIBLE && "-" != bidPrice
                    && DecimalUtils.compare(bidPrice, price) > 0
                ) {
                    CommonDialog()
                        .setTitle(Applanga.d(this, R.string.trade_sell_check))
                        .setContent(Applanga.d(this, R.string.trade_sell_check_content))
                        .setRightListener {
                            confirm(price, amount)
                        }
                        .show(childFragmentManager)
                    return
                }
            }
            // The tracking event below is sent only on this direct path, when the confirm dialog
            // opens; orders that pass through the warning dialog do not send it.
            confirm(price, amount)
            val pairBean = viewModel.currPairBean
            if (pairBean != null) {
                val isBuy = viewModel.isBuySide.getValue() == true
                GATrackEventUtil.addParam(
                    "class_name", "Trade"
                ).addParam(
                    "trade_type", if (isBuy) "Buy" else "Sell"
                ).addParam(
                    "pay_currency", if (isBuy) pairBean.quote_currency else pairBean.base_currency
                ).addParam(
                    "buy_currency", if (isBuy) pairBean.base_currency else pairBean.quote_currency
                ).addParam(
                    "price", price
                ).addParam(
                    "pay_amount", amount
                ).addParam(
                    "exchange_date", System.currentTimeMillis().toString()
                ).sendEvent("spot_trading")
            }
        }
    }

    /**
     * Returns true when there is no view model, the amount is zero, or there is no current pair.
     * Otherwise it checks the amount against the base min/max, then total = amount × price against
     * the min notional and the quote max, then the chosen balance. Price 2 and amount 3 give total
     * 6; with a min notional of 10 it fails with the minimum message in the quote currency.
     */
    private fun checkAmountValidity(viewBinding: FragmentTradeLimitMBinding): Boolean {
        viewModel ?: return true
        if (DecimalUtils.isZero(viewBinding.ametAmount.getContent())) {
            updateAmountError("")
            return true
        }
        val pairBean = viewModel!!.currPairBean ?: return true
        val price = DecimalUtils.parseDecimal(viewBinding.ametPrice.getContent())
        val ametAmount = DecimalUtils.parseDecimal(viewBinding.ametAmount.getContent())
        val baseMinAmount = DecimalUtils.parseDecimal(pairBean.limit_base_min_amount)
        val baseMaxAmount = DecimalUtils.parseDecimal(pairBean.limit_base_max_amount)

        val quoteMinAmount = DecimalUtils.parseDecimal(pairBean.limit_min_notional)
        val quoteMaxAmount = DecimalUtils.parseDecimal(pairBean.quote_max_amount)
        val total = ametAmount.multiply(price)
        if (ametAmount < baseMinAmount) {
            updateAmountError(
                Applanga.d(
                this,
                R.string.swap_min_amount_limit_key
                ) + " " + CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatEight(pairBean.limit_base_min_amount),
                    pairBean.base_currency
                )
            )
            return false
        }
        if (ametAmount > baseMaxAmount) {
            updateAmountError(
                Applanga.d(
                this,
                R.string.swap_max_amount_limit_key
                ) + " " + CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatEight(
                        pairBean.limit_base_max_amount
                    ), pairBean.base_currency
                )
            )
            return false
        }
        if (total < quoteMinAmount) {
            updateAmountError(
                Applanga.d(
                this,
                R.string.swap_min_amount_limit_key
                ) + " " + CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatEight(
                        pairBean.limit_min_notional
                    ), pairBean.quote_currency
                )
            )
            return false
        }
        if (total > quoteMaxAmount) {
            updateAmountError(
                Applanga.d(
                this,
                R.string.swap_max_amount_limit_key
                ) + " " + CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatEight(
                        pairBean.quote_max_amount
                    ), pairBean.quote_currency
                )
            )
            return false
        }
        // Buying compares the total with the quote balance and selling compares the amount with
        // the base balance; balanceType picks available or settling, both scaled down to eight
        // decimals.
        if (viewModel!!.isBuySide.getValue() == true) {
            val quoteBalance: AssetBean? =
                viewModel!!.quoteBalanceModel.value
            val availableBalance = if (balanceType == 0) {
                DecimalUtils.scaleDownEight(quoteBalance?.avbBalance)
            } else {
                DecimalUtils.scaleDownEight(quoteBalance?.settling)
            }
            if (price.multiply(ametAmount) <= availableBalance) {
                updateAmountError("")
            } else {
                updateAmountError(Applanga.d(this,R.string.insufficient_balance))
                return false
            }
        } else {
            val baseBalance: AssetBean? = viewModel!!.baseBalanceModel.value
            val availableBalance =
                if (balanceType == 0) DecimalUtils.scaleDownEight(baseBalance?.avbBalance) else DecimalUtils.scaleDownEight(
                    baseBalance?.settling
                )
            if (ametAmount > availableBalance) {
                updateAmountError(Applanga.d(this, R.string.insufficient_balance))
                return false
            } else {
                updateAmountError("")
            }
        }
        return true
    }

    /**
     * An empty message means no error, so nothing is shown; any other message appears as a toast.
     */
    private fun updateAmountError(errorMsg: String) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(errorMsg)
        }
    }

    /**
     * When KYC has passed, the order always proceeds. Otherwise it is blocked only if the provider
     * returns a finance check result for "30", which is then shown; a null result lets it through.
     */
    private fun checkKycStatus(): Boolean {
        if (!isKycPass) {
            val financeCheckResultBean =
                AppRouter.getProductCategoryProvider().getFinanceCheckResult("30")
            if (financeCheckResultBean != null) {
                AppRouter.getProductCategoryProvider().showFinanceCheckResult(
                    financeCheckResultBean, null, true, parentFragmentManager
                )
                return false
            }
        }
        return true
    }

    /**
     * The dialog shows the side, price and amount formatted to eight decimals, and the total as
     * typed. Its confirm sends the price and amount captured by toCheckConfirm, with the drawer's
     * selected pair name and balanceType. Nothing is shown when there is no current pair.
     */
    private fun confirm(price: String, amount: String) {
        val viewModel = viewModel ?: return
        val ui = SwapConfirmDialog(object : SwapConfirmDialog.OperationListener {
            override fun confirm() {
                showLoading()
                drawerViewModel?.let {
                    this@LimitTradeMFragment.viewModel?.postSwap(
                        it.getSelectedPairName(), amount, price, balanceType,
                        LimitTradeMFragmentConfirmConfirmDialogConfirmClosure1x1x1x1x1(
                            this@LimitTradeMFragment,
                            viewModel
                        )
                    )
                }
            }
        })
        val pairBean = viewModel.currPairBean
        if (pairBean != null) {
            ui.showDialog(
                childFragmentManager,
                if (viewModel.isBuySide.getValue() == true) Applanga.d(
                    this,
                    R.string.buy
                ) else Applanga.d(this, R.string.sell),
                AmountFormat.formatEight(viewBinding.ametPrice.getContent()) + " " + pairBean.quote_currency,
                AmountFormat.formatEight(viewBinding.ametAmount.getContent()) + " " + pairBean.base_currency,
                viewBinding.ametTotal.getContent()
            )
        }
    }

    /**
     * External side switch, defaulting to BUY when the bundle has no "type"; it is ignored while
     * isFragmentInvalid is true.
     */
    fun updateData(data: Bundle) {
        val type = data.getString("type", BuyOrSell.BUY.value)
        if (!isFragmentInvalid()) {
            if (BuyOrSell.BUY.value == type) {
                viewBinding.tvSwapBuy.performClick()
            } else {
                viewBinding.tvSwapSell.performClick()
            }
        }
    }

    /**
     * Uses the typed price when present, otherwise the latest index price for the current pair, or
     * an empty string when the index has none.
     */
    private fun getOpenPrice(): String {
        if (TextUtils.isEmpty(viewBinding.ametPrice.getContent())) {
            var openPrice = IndexDataHub.getInstance().latestIndex.value?.getPrice(viewModel?.currPairBean?.pair)
            if (openPrice == null) return ""
            return openPrice
        } else
            return viewBinding.ametPrice.getContent()
    }

    /**
     * Sends the pair channel with the current depth group and the ticker with the same action, so
     * subscribing and unsubscribing always cover both.
     */
    private fun subscribeBitPair(pair: String?, actionType: String) {
        BitSubscribeUtil.subscribePairChannel(pair, "10", viewModel?.currDepthGroup, actionType)
        BitSubscribeUtil.subscribeTicker(pair, actionType)
    }

    /**
     * Despite the name, the value is applied as the confirm button's top margin.
     */
    private fun setBottomMargin(marginTop: Int) {
        val params = viewBinding.swapConfirm.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, marginTop, 0, 0)
        viewBinding.swapConfirm.layoutParams = params
    }

    /**
     * Flips between available (0) and settling (1). It updates the label, the shown value and
     * realAvailBalance for the side in use, then clears the amount because it was sized for the
     * other balance. The value falls back to 4 digits when the precision is unknown, except for
     * base available.
     */
    private fun switchBalanceType() {
        balanceType = if (balanceType == 0) 1 else 0
        val baseBalance = viewModel?.baseBalanceModel?.value
        val quoteBalance = viewModel?.quoteBalanceModel?.value
        if (balanceType == 0) {
            Applanga.r(viewBinding.availableKey, ResourceUtil.getString(R.string.okx_prep_balance_available))
            val availableText = if (viewModel?.isBuySide?.getValue() == true) {
                realAvailBalance = DecimalUtils.scaleDownFormatted(quoteBalance?.avbBalance)
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(
                            quoteBalance?.avbBalance
                        ), viewModel?.getCurrQuotaPrecision() ?: 4
                    ), quoteBalance?.tokenShowName
                )
            } else {
                realAvailBalance = DecimalUtils.scaleDownFormatted(baseBalance?.avbBalance)
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(
                            baseBalance?.avbBalance
                        ), viewModel?.getCurrBasePrecision()!!
                    ), baseBalance?.tokenShowName
                )
            }
            Applanga.r(viewBinding.availableValue, availableText)
            viewBinding.ametAmount.setContentWithAnimation("")
        } else {
            Applanga.r(viewBinding.availableKey, ResourceUtil.getString(R.string.balance_settling))
            val availableText = if (viewModel?.isBuySide?.getValue() == true) {
                realAvailBalance = DecimalUtils.scaleDownFormatted(quoteBalance?.settling)
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(quoteBalance?.settling),
                        viewModel?.getCurrQuotaPrecision() ?: 4
                    ), quoteBalance?.tokenShowName
                )
            } else {
                realAvailBalance = DecimalUtils.scaleDownFormatted(baseBalance?.settling)
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(baseBalance?.settling),
                        viewModel?.getCurrBasePrecision() ?: 4
                    ), baseBalance?.tokenShowName
                )
            }
            Applanga.r(viewBinding.availableValue, availableText)
            viewBinding.ametAmount.setContentWithAnimation("")
        }
        setMaxCanValue()
    }

    /**
     * Does nothing while realAvailBalance is empty. Buying shows balance ÷ price rounded down to
     * base precision, so 1000 at price 250 shows 4. Selling shows balance × price at quote
     * precision, so 2 at 250 shows 500. With no typed price, getOpenPrice falls back to the index
     * price.
     */
    private fun setMaxCanValue() {
        if (TextUtils.isEmpty(realAvailBalance)) {
            return
        }
        viewBinding.apply {
            if (viewModel?.isBuySide?.getValue() == true) {
                Applanga.r(buyKey, ResourceUtil.getString(R.string.ok_order_max_buy))
                Applanga.r(
                    buyValue,
                    "${
                        NumberUtil.formatShowAmount(
                            DecimalUtils.divideDown(
                                realAvailBalance, getOpenPrice(), viewModel?.getCurrBasePrecision() ?: 2
                            ), false, viewModel?.getCurrBasePrecision() ?: 2
                        )
                    } ${viewModel?.currPairBean?.base_currency}"
                )
            } else {
                Applanga.r(buyKey, ResourceUtil.getString(R.string.ok_order_max_sell))
                Applanga.r(
                    buyValue,
                    "${
                        NumberUtil.formatShowAmount(
                            DecimalUtils.multiplyScaled(
                                realAvailBalance, getOpenPrice(), viewModel?.getCurrQuotaPrecision() ?: 2
                            ), false, viewModel?.getCurrQuotaPrecision() ?: 2
                        )
                    } ${viewModel?.currPairBean?.quote_currency}"
                )
            }
        }

    }

    /**
     * Starts at available balance and shows the switch icon only when settling is above zero. It
     * auto-selects settling when the available balance is exactly 0 and settling exceeds
     * base_min_amount. With available 0, settling 5 and a minimum of 1, settling is shown and
     * balanceType becomes 1.
     */
    private fun setBaseBalanceData(currBalance:AssetBean) {
        balanceType = 0
        if (DecimalUtils.compare(currBalance.settling, "0") > 0) {
            viewBinding.ivBalanceSwitch.visible()
        } else {
            viewBinding.ivBalanceSwitch.gone()
        }
        val currPairBean = viewModel!!.currPairBean
        val baseMinAmount = currPairBean?.base_min_amount
        val baseSettling = DecimalUtils.scaleDownFormatted(currBalance.settling)
        if (DecimalUtils.compare(
                currBalance.avbBalance, "0"
            ) == 0 && DecimalUtils.compare(baseSettling, baseMinAmount) > 0
        ) {
            balanceType = 1
            Applanga.r(
                viewBinding.availableKey,
                ResourceUtil.getString(R.string.balance_settling)
            )
            Applanga.r(
                viewBinding.availableValue,
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(currBalance.settling),
                        viewModel?.getCurrBasePrecision() ?: 4
                    ), currBalance.tokenShowName
                )
            )
            realAvailBalance = DecimalUtils.scaleDownFormatted(currBalance.settling)
        } else {
            Applanga.r(
                viewBinding.availableKey,
                ResourceUtil.getString(R.string.okx_prep_balance_available)
            )
            Applanga.r(
                viewBinding.availableValue,
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(currBalance.avbBalance),
                        viewModel?.getCurrBasePrecision() ?: 4
                    ), currBalance.tokenShowName
                )
            )
            realAvailBalance = DecimalUtils.scaleDownFormatted(currBalance.avbBalance)
        }
        setMaxCanValue()
    }

    /**
     * Same rule as setBaseBalanceData, but for the quote side: the settling threshold is
     * limit_min_notional. The first text written is replaced by one of the branches below.
     */
    private fun setQuoteBalanceData(currBalance: AssetBean) {
        balanceType = 0
        Applanga.r(
            viewBinding.availableValue,
            CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatExactDigits(
                    DecimalUtils.scaleDownFormatted(currBalance.avbBalance),
                    viewModel?.getCurrQuotaPrecision() ?: 8
                ), currBalance.tokenShowName
            )
        )
        realAvailBalance = DecimalUtils.scaleDownFormatted(currBalance.avbBalance)
        if (DecimalUtils.compare(currBalance.settling, "0") > 0) {
            viewBinding.ivBalanceSwitch.visible()
        } else {
            viewBinding.ivBalanceSwitch.gone()
        }
        val currPairBean = viewModel!!.currPairBean
        val quoteMinAmount = currPairBean?.limit_min_notional
        val quoteSettling = DecimalUtils.scaleDownFormatted(currBalance.settling)
        if (DecimalUtils.compare(
                currBalance.avbBalance, "0"
            ) == 0 && DecimalUtils.compare(quoteSettling, quoteMinAmount) > 0
        ) {
            balanceType = 1
            Applanga.r(
                viewBinding.availableKey,
                ResourceUtil.getString(R.string.balance_settling)
            )
            Applanga.r(
                viewBinding.availableValue,
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(currBalance.settling),
                        viewModel?.getCurrQuotaPrecision() ?: 4
                    ), currBalance.tokenShowName
                )
            )
            realAvailBalance = DecimalUtils.scaleDownFormatted(currBalance.settling)
        } else {
            Applanga.r(
                viewBinding.availableKey,
                ResourceUtil.getString(R.string.okx_prep_balance_available)
            )
            Applanga.r(
                viewBinding.availableValue,
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        DecimalUtils.scaleDownFormatted(currBalance.avbBalance),
                        viewModel?.getCurrQuotaPrecision() ?: 4
                    ), currBalance.tokenShowName
                )
            )
            realAvailBalance = DecimalUtils.scaleDownFormatted(currBalance.avbBalance)
        }
        setMaxCanValue()
    }

    /**
     * Each return requests the trade status config again. It renews the current pair's streams
     * when it has an order book, and the open-order subscription whenever there is a current pair.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.let {
            it.getTradeStatusConfig(LimitTradeMFragmentOnResumeClosure1x1)
            it.currPairBean?.let { currPairBean ->
                if (currPairBean.isSupportOrderbook) {
                    subscribeBitPair(currPairBean.bitSubscribePair, "subscribe")
                }
                it.subscribeOpenOrder("subscribe")
            }
        }
    }

    /**
     * The line is left as it is while the fragment is invalid, since the binding may not be usable
     * then.
     */
    fun setLineVisible(isVisible: Boolean) {
        if (isFragmentInvalid()) return
        if (isVisible) {
            viewBinding.line.visible()
        } else {
            viewBinding.line.gone()
        }
    }

    /**
     * @param isKycPass  true 代表已验证通过；false 代表未通过
     * */
    fun setKycPass(isKycPass: Boolean) {
        this.isKycPass = isKycPass
    }

    /**
     * Only the current pair's order book and ticker streams are dropped here; onResume subscribes
     * them again.
     */
    override fun onStop() {
        super.onStop()
        LogUtils.d("MTradeFragment===", "onStop")
        viewModel?.let {
            it.currPairBean?.let {
                if (it.isSupportOrderbook) {
                    subscribeBitPair(it.bitSubscribePair, "unsubscribe")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment reaches STARTED. Only BUY and SELL values switch sides; any other value is
        // ignored.
        startActivityToKline = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {it ->
            it.data?.getStringExtra("type")?.let { type->
                if (BuyOrSell.BUY.value == type) {
                    viewBinding.tvSwapBuy.performClick()
                } else if (BuyOrSell.SELL.value == type) {
                    viewBinding.tvSwapSell.performClick()
                }
            }
        }
    }

    /**
     * Observers registered with `this` are removed here, so a recreated view does not add them
     * twice.
     */
    override fun onDestroyView() {
        // This covers the hub and view model LiveData observed in startObserve.
        super.onDestroyView()
        MarketDataHub.getInstance().connected.removeObservers(this)
        ExchangeDataHub.getInstance().connected.removeObservers(this)
        ExchangeDataHub.getInstance().limitOrderUpdated.removeObservers(this)
        ExchangeDataHub.getInstance().tickerList.removeObservers(this)
        viewModel?.let {
            it.otherDelegateOrderData.removeObservers(this)
            it.isSwapCanBeUsed.removeObservers(this)
            it.groupedPairs.removeObservers(this)
            it.orderbookType.removeObservers(this)
            it.orderBookDepthLevel.removeObservers(this)
            it.isBuySide.removeObservers(this)
            it.baseBalanceModel.removeObservers(this)
            it.quoteBalanceModel.removeObservers(this)
            it.openOrderData.removeObservers(this)
            it.createOrderSuccess.removeObservers(this)
            it.cancelOrderSuccess.removeObservers(this)
            drawerViewModel?.let { drawerViewModel ->
                drawerViewModel.isOpenData.removeObservers(this)
                drawerViewModel.selectedPair.removeObservers(this)
            }
        }
    }
}
