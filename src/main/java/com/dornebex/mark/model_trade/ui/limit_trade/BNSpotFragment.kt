/*
 * Drives a limit-order spot trading screen made of a pair header, an order book with a last-price
 * divider, an order entry console, and tabs for assets and order history. Data reaches the views
 * through LiveData on BNSpotFragmentViewModel and BNSwapDrawerViewModel, through the shared
 * BNSpotOrderBookManager and BNSpotWSManager streams, and through one RxEventBus topic; the
 * fragment mostly reacts by refreshing views. A pair picked in the drawer goes through
 * drawerViewModel.selectedPair into setCurrentPair, which unsubscribes the old pair, resets the
 * views and subscribes the new one. onResume, onPause and onHiddenChanged keep isVisibleToUser
 * current so that updates are dropped while the screen is hidden. onDestroyView undoes the
 * subscriptions made in startObserve and getData.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnSwapOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupSpotBnLimitMoreBinding
import com.dornebex.mark.model_trade.dialog.BNLimitIntroduceDialog
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.ok_broker.BrokerSupportCurrencyConfigManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.SpotFragment
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.ui.ok_spot.SelectSpotAccountDialog
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.decimal.TextFormat
import app.core.UserPrefs
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.debouncedClickListener
import unnamed.gone
import unnamed.visible

/**
 * 币安-币币交易-限价单
 */
class BNSpotFragment : BaseVmFragment<BNSpotFragmentViewModel>() {

    companion object {
        /**
         * These are the values held in currTab; showTabListView treats any value other than
         * TAB_ASSET as the order tab.
         */
        const val TAB_ASSET = 0
        const val TAB_ORDER = 1

        private val TAG = BNSpotFragment::class.java.simpleName

        /**
         * Stores the side string under the "type" key in the fragment arguments and defaults to
         * the BUY side value.
         */
        @JvmStatic
        fun getInstance(buyOrSell: String = BNOrderSide.BUY.value): BNSpotFragment {
            val fragment = BNSpotFragment()
            val bundle = Bundle()
            bundle.putString("type", buyOrSell)
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewBinding: FragmentTradeSpotBnBinding by FragmentViewBindingDelegate(FragmentTradeSpotBnBinding::class.java, this)
    /**
     * Holds the topic subscription made in startObserve, so that onDestroyView can unregister
     * exactly this Observable and then null it.
     */
    private var mObservable: Observable<Message>? = null

    private var isFirst = true
    /**
     * Stays null until initExtendsVM runs; every use goes through a safe call, so calls made
     * earlier do nothing.
     */
    internal var viewModel: BNSpotFragmentViewModel? = null
    internal var isShowing = false
    /**
     * Starts as true and only setKycPass changes it; checkKycStatus reads it to decide whether to
     * block an action.
     */
    private var isKycPass = true
    /**
     * Set true in onResume and when shown, and false in onPause and when hidden; isFragmentInvalid
     * uses it to drop updates and k-line starts while the screen is not on view.
     */
    internal var isVisibleToUser = false
    /**
     * Total number of order book rows. setOrderBookType gives all 12 to one side in the
     * single-side modes, or 6 to each side in the combined mode.
     */
    internal var orderBookNum = 12
    /**
     * Order book mode read by setOrderBookType: 0 shows the ask side only, 1 shows the bid side
     * only, and any other value, including this default of 2, shows both sides.
     */
    internal var orderBookType = 2
    /**
     * The current bottom tab, either TAB_ASSET or TAB_ORDER; it is written only by
     * showTabListView.
     */
    internal var currTab = 0
    /**
     * Base symbol of the selected pair. setCurrentPair writes it just before
     * showSupportBNToMTipDialog passes it to the config lookup.
     */
    internal var supportBaseSymbol = ""
    /**
     * Has three states: it is null until something sets it and again after onDestroyView, and the
     * support tip dialog shows only when it is exactly false.
     */
    internal var isBnKycDialogShow: Boolean? = null
    /**
     * Holds the last status pushed by bnKycStatusModel and is passed to orderConsoleView.initView
     * on each pair change, so it can still be null for the first pair.
     */
    internal var bnKycStatusBean: BNKycStatusBean? = null
    internal var drawerViewModel: BNSwapDrawerViewModel? = null
    /**
     * The pair picker opened by changeDrawerStatus(true); the reference is cleared only when the
     * picker is dismissed while it is added and visible.
     */
    private var spotPairSelectFragment: SpotPairSelectFragment? = null
    /**
     * Inflated in initView and handed to orderbookView as its divider; the ticker observer writes
     * the last price and the USD price into it.
     */
    private var mOrderBookDividerViewBinding: LayoutBnSwapOrderbookDividerBinding? = null
    /**
     * Passed to orderKLineView.updatePairInfo on each pair change, and checked by showGuide before
     * it calls updateInnerKLineStatus.
     */
    internal var isOrderKLineVisible = false
    /**
     * Launcher created in onCreate; the activity it starts can return a "type" extra that switches
     * the console side.
     */
    internal var startActivityToKline: ActivityResultLauncher<Intent>? = null
    /**
     * The last popup built by showPop, kept so that other code can reach it after it is shown.
     */
    internal var morePopupWindow: PopupWindow? = null
    var error: (String?) -> Unit = BNSpotFragmentErrorClosure(this)
    /**
     * Step counter for the guide dialog in showGuide. It is reset to 1 on each start and set to 10
     * after the last step, so the next dismiss closes the dialog.
     */
    private var guideCount = 1

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment is started, which is why
        // it is set up here. A result with no "type" extra, or an unknown one, leaves the console
        // side unchanged.
        startActivityToKline = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val type = result.data?.getStringExtra("type")
            if (BNOrderSide.BUY.value == type) {
                viewBinding.orderConsoleView.setSide(true)
            } else if (BNOrderSide.SELL.value == type) {
                viewBinding.orderConsoleView.setSide(false)
            }
        }
        MarkDataStore.getHostType()
    }

    override fun initExtendsVM() {
        // init() runs on the spot view model as soon as it is obtained, before the drawer view
        // model is fetched.
        viewModel = getActivityViewModel(BNSpotFragmentViewModel::class.java)
        viewModel?.init()
        drawerViewModel = getActivityViewModel(BNSwapDrawerViewModel::class.java)
    }

    override fun initView() {
        // Keeps the system soft keyboard hidden; the order console is bound to mainKeyboard in
        // setListener instead.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setRefreshLayout(viewBinding.refreshLayout)
        viewBinding.apply {
            // The divider is inflated without a parent and given to orderbookView; later the
            // ticker observer fills in its price texts.
            mOrderBookDividerViewBinding = LayoutBnSwapOrderbookDividerBinding.inflate(LayoutInflater.from(mActivity))
            orderbookView.addDivideView(mOrderBookDividerViewBinding?.root)
            // Both views observe the fragment's lifecycle, so they receive its lifecycle events
            // directly.
            lifecycle.addObserver(orderConsoleView)
            lifecycle.addObserver(tradeSpotBNLimitOrderHistoryView)
            // The screen opens on the asset tab, and this call also sets currTab.
            showTabListView(TAB_ASSET)
            val depositContent = Applanga.d(this@BNSpotFragment, R.string.limit_bn_top_deposit_tip2)
            val learnMore = Applanga.d(this@BNSpotFragment, R.string.limit_bn_top_deposit_learn_more)
            // Colors the part of the tip from where the learn-more text starts to the end and
            // makes it clickable; when the tip ends with that phrase, only the phrase reacts to
            // taps.
            val ss = SpannableString(depositContent)
            StringSpanUtil.setSpanColor(ss, depositContent.indexOf(learnMore), depositContent.length)
            StringSpanUtil.setSpanClick(ss, depositContent.indexOf(learnMore), depositContent.length, BNSpotFragmentInitViewClosure2)
            Applanga.r(tvBinanceInContent, ss)
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
            // highlight keeps the tapped span from being tinted.
            tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
            tvBinanceInContent.highlightColor = Color.TRANSPARENT
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Sets the order book level to 10 and subscribes to account info over the socket before
        // any observer here is attached.
        BNSpotOrderBookManager.updateLevel(10)
        BNSpotWSSubscribeUtil.subscribeAccountInfo(true)
        // Each open-order push from the socket reloads both the asset list and the order history.
        BNSpotWSManager.openOrderData.observe(this) {
            viewModel?.getBNAssetsList(BNSpotFragmentInitDataClosure1x1)
            viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
        }

        // A pair chosen in the drawer goes straight into setCurrentPair.
        drawerViewModel?.selectedPair?.observe(this) {
            setCurrentPair(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show transactions do not call onPause or onResume, so visibility and the k-line
        // are updated here as well.
        isVisibleToUser = !hidden
        setOrderKLineStartOrStop(!hidden)
    }

    override fun setListener() {
        viewBinding.run {
            mOrderBookDividerViewBinding?.tvLastPrice?.click(BNSpotFragmentSetListenerClosure(this@BNSpotFragment))
            tvOrderBookDepth.click(BNSpotFragmentSetListenerClosure2x1(this@BNSpotFragment))
            ivOrderBookType.click(BNSpotFragmentSetListenerClosure2x2(this@BNSpotFragment))
            // The spinner is cleared as soon as the requests are fired, not when they finish.
            refreshLayout.setOnRefreshListener {
                mainKeyboard.dismiss()
                getData()
                refreshLayout.isRefreshing = false
            }
            tvBianceTab.click(BNSpotFragmentSetListenerClosure2x4(this@BNSpotFragment))
            tvOrderTab.click(BNSpotFragmentSetListenerClosure2x5(this@BNSpotFragment))

            // The header controls come in pairs, each a plain view and its Copy twin, and each
            // gets its own closure; elsewhere in this class the Copy views receive the same text
            // as the originals.
            ivSwapMenu.click(BNSpotFragmentSetListenerClosure2x6(this@BNSpotFragment, this))
            ivSwapMenuCopy.click(BNSpotFragmentSetListenerClosure2x7(this@BNSpotFragment, this))
            tvPairName.click(BNSpotFragmentSetListenerClosure2x8(this@BNSpotFragment, this))
            tvPariNameCopy.click(BNSpotFragmentSetListenerClosure2x9(this@BNSpotFragment, this))
            tvPairType.click(BNSpotFragmentSetListenerClosure2x10(this))
            tvPairTypeCopy.click(BNSpotFragmentSetListenerClosure2x11(this))
            ivKLineInner.click(BNSpotFragmentSetListenerClosure2x12(this@BNSpotFragment))
            ivKLineInnerCopy.click(BNSpotFragmentSetListenerClosure2x13(this@BNSpotFragment))
            ivKLine.click(BNSpotFragmentSetListenerClosure2x14(this@BNSpotFragment))
            ivKLineCopy.click(BNSpotFragmentSetListenerClosure2x15(this@BNSpotFragment))
            flMore.click(BNSpotFragmentSetListenerClosure2x16(this@BNSpotFragment))
            ivMoreCopy.click(BNSpotFragmentSetListenerClosure2x17(this@BNSpotFragment))
            orderConsoleView.setIOrderConsoleClickListener(BNSpotFragmentSetListenerClosure2x18(this@BNSpotFragment, this))
            orderConsoleView.bindKeyboard(mainKeyboard)
            orderConsoleView.setOrderConsoleViewProvider(BNSpotFragmentSetListenerClosure2x19(this@BNSpotFragment))
            tvBinanceDeposit.click(BNSpotFragmentSetListenerClosure2x20(this@BNSpotFragment))
            orderbookView.setOperationListener(BNSpotFragmentSetListenerClosure2x21(this))
            // Any scroll dismisses the custom keyboard and the popups. Once scrollY reaches
            // clMenuView's top, clHoldView is shown: with the top at 800px it appears at scrollY
            // 800 and hides again at 799.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                mainKeyboard.dismiss()
                PopupUtil.dismiss()
                if (scrollY >= clMenuView.top) {
                    clHoldView.visible()
                } else {
                    clHoldView.gone()
                }
            })
            ivOrderAsset.debouncedClickListener(BNSpotFragmentSetListenerClosure2x23(this@BNSpotFragment))
            tradeSpotBNLimitOrderHistoryView.setBNSpotOpenOrderViewListener(BNSpotFragmentSetListenerClosure2x24(this@BNSpotFragment, this))
            tradeSpotBNLimitAssetView.setOnTradeSpotBNLimitAssetClickListener(BNSpotFragmentSetListenerClosure2x25(this@BNSpotFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        // Posting to this topic forces an order-history reload; onDestroyView unregisters the
        // Observable.
        mObservable = RxEventBus.getInstance().register("BN_SPOT_REFRESH_ORDER")
        mObservable?.subscribe(Consumer<Message> {
            viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
        })
        viewModel?.let { vm ->
            vm.bnKycStatusModel.observe(this) { bnKycStatusBean ->
                this.bnKycStatusBean = bnKycStatusBean
            }
            // A missing config, configs entry or flag all count as false, so the unusable overlay
            // shows only when the flag is present and true.
            vm.configModel.observe(this) { model ->
                val isMaintenance = model.data?.configs?.binance_maintenance_spot?.value ?: false
                setTradeError(isMaintenance)
            }
            BNSpotOrderBookManager.orderBookData.observe(this) {
                // This observer is removed in onDestroyView. It keeps firing while the fragment
                // is hidden; bail out unless the fragment is attached and visible.
                if (isFragmentInvalid()) return@observe
                // Drops updates that arrive before any pair is selected.
                val pair = viewModel?.currPairBean ?: return@observe
                // Drops data for any symbol other than the current pair, such as a late snapshot
                // of the previous pair after a switch.
                if (BNSpotOrderBookManager.currSymbol != pair.symbol) return@observe
                viewBinding.orderbookView.updateData(it.first, it.second)
            }
            vm.openOrderData.observe(this) {
                viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            }
            vm.mBNAccountBean.observe(this) {
                viewBinding.orderConsoleView.refreshDateAndViews()
            }
            vm.isShowTransferTip.observe(this) {
                viewBinding.orderConsoleView.showTransferTip()
            }
            // After an order is placed, the keyboard closes and both the order history and the
            // asset balances are reloaded.
            vm.createOrderSuccess.observe(this) {
                viewBinding.mainKeyboard.dismiss()
                viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
                vm.getBNAssetsList(BNSpotFragmentStartObserveClosure2x7x1)
            }
            vm.mBNAccountBalance.observe(this) {
                viewBinding.tradeSpotBNLimitAssetView.setAssetData(it)
            }
            // The stream carries tickers for many symbols. Each ticker is checked against the
            // current pair and against its USDT pair, and it may match neither.
            BNSpotWSManager.recentTickersData.observe(this) {
                viewModel?.currPairBean?.let { pair ->
                    if (it.symbol == pair.symbol) {
                        val color = SwapUtilWS.getTrendColor(it.priceChange)
                        viewBinding.tvPairTrend.setTextColor(color)
                        viewBinding.tvPairTrendCopy.setTextColor(color)
                        Applanga.r(viewBinding.tvPairTrend, it.rateChange)
                        Applanga.r(viewBinding.tvPairTrendCopy, it.rateChange)

                        mOrderBookDividerViewBinding?.apply {
                            val showAmount = NumberUtil.formatShowAmount(it.lastPrice, precision = pair.quote_precision())
                            tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(showAmount))
                            Applanga.r(tvLastPrice, showAmount)
                            // The cached price is read before it is overwritten, so the comparison
                            // is with the previous tick: 101 after 100 turns the text green, while
                            // 100 after 100 or 99 after 100 turns it red.
                            val lastCachePrice = viewModel?.mLastPrice?.value
                            viewModel?.mLastPrice?.value = it.lastPrice
                            if (DecimalUtils.compare(it.lastPrice, lastCachePrice) > 0) {
                                tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                            } else {
                                tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                            }
                        }
                    }
                    // For base ETH this builds "ETHUSDT". That ticker's last price feeds the
                    // approximate dollar line and is formatted with the current pair's quote
                    // precision.
                    val usdtSymbol = pair.base_symbol + "USDT"
                    if (it.symbol == usdtSymbol) {
                        mOrderBookDividerViewBinding?.apply {
                            val showAmount = "≈\$" + NumberUtil.formatShowAmount(it.lastPrice, precision = pair.quote_precision())
                            tvLastPriceUsd.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(showAmount))
                            Applanga.r(tvLastPriceUsd, showAmount)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getData runs on every resume, so returning to the screen reloads the pair, assets,
        // orders and config.
        isVisibleToUser = true
        getData()
        setOrderKLineStartOrStop(isStart = true)
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
        setOrderKLineStartOrStop(isStart = false)
    }

    override fun onStop() {
        super.onStop()
        // Popups are closed whenever the fragment stops.
        PopupUtil.dismiss()
    }

    override fun onDestroyView() {
        // Unregisters the same Observable that startObserve registered, then clears the reference
        // so the next view starts clean.
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("BN_SPOT_REFRESH_ORDER", mObservable!!)
            mObservable = null
        }
        // The unsubscribe runs only when a pair has been selected.
        viewModel?.let { vm ->
            vm.currPairBean?.let {
                viewModel?.subscribeCurrentPair(false)
            }
        }
        // The order book manager lives at object level, so it is stopped and its observers on this
        // fragment are removed here.
        BNSpotOrderBookManager.stop()
        BNSpotOrderBookManager.orderBookData.removeObservers(this)
        // Resetting to null blocks showSupportBNToMTipDialog until something sets the value back
        // to false.
        isBnKycDialogShow = null
        super.onDestroyView()
    }

    fun updateData(data: Bundle) {
        // A missing key counts as BUY. Any value other than the BUY value, SELL or an unknown
        // string alike, selects the sell side, and the guard skips view access when the fragment
        // is not attached.
        val buyOrSell = data.getString("type", BNOrderSide.BUY.value)
        if (isAdded && !isDetached) {
            if (buyOrSell == BNOrderSide.BUY.value) viewBinding.orderConsoleView.setSide(true)
            else viewBinding.orderConsoleView.setSide(false)
        }
    }

    fun setOtherDelegateData(map: Map<Int, OtherDelegateOrderBean>) {
        viewBinding.tradeSpotBNLimitOrderHistoryView.setOtherDelegateData(map)
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        // Changes the alpha of the whole window: showPop dims it to 0.5 and its dismiss listener
        // restores 1.0.
        val attributes = mActivity.window.attributes
        attributes.alpha = bgAlpha
        mActivity.window.attributes = attributes
    }

    private fun isFragmentInvalid(): Boolean {
        // Any one of these conditions marks the fragment invalid: not added, detached, not
        // visible, or isVisibleToUser false.
        return !isAdded || isDetached || !isVisible || !isVisibleToUser
    }

    private fun getData() {
        //region 获取数据
        viewModel?.let { vm ->
            vm.getDefaultPair(BNSpotFragmentGetDataClosure1x1(this))
            viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            // This part is skipped until a current pair exists.
            vm.currPairBean?.also {
                subscribePair(pairBean = it, true)
                vm.subscribeOpenOrder("subscribe")
            }
            vm.getBNAndOKConfig()
            vm.getBNAssetsList(BNSpotFragmentGetDataClosure1x3(this))

            vm.isRegisterBN(callback = BNSpotFragmentGetDataClosure1x4(vm, this))
            if (currTab != TAB_ASSET) {
                viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            }
        }
        (parentFragment as SpotFragment?)?.getOpenOrderData()
        //endregion
        if (BNUrlUtil.isDirectConnectBNSpot()) {
            // The more icon depends on whether the direct spot connection is in use.
            viewBinding.ivMore.setImageResource(R.drawable.ic_more4)
            viewBinding.ivMoreCopy.setImageResource(R.drawable.ic_more4)
        } else {
            viewBinding.ivMore.setImageResource(R.drawable.ic_more)
            viewBinding.ivMoreCopy.setImageResource(R.drawable.ic_more)
        }
    }

    fun getBnKycStatusAndDialog() {
        // Asks the view model for registration status; the closure that handles the result
        // receives both the view model and this fragment.
        viewModel?.let { vm ->
            vm.isRegisterBN(callback = BNSpotFragmentGetBnKycStatusAndDialogClosure1x1(vm, this))
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setCurrentPair(tradePairBean: BNTradePairBean?) = viewBinding.run {
        // The order of steps matters. The old pair is unsubscribed while the view model still
        // holds it, updateCurrPair then swaps in the new pair, the views are reset, and only after
        // that is the new pair subscribed. A null pair only closes the drawer and refreshes the
        // debug info.
        changeDrawerStatus(false)
        tradePairBean?.apply {
            // Saves the chosen symbol to user prefs.
            UserPrefs.setBnSelectedTradePair(tradePairBean.symbol)
            // Must be written before showSupportBNToMTipDialog, which reads it.
            supportBaseSymbol = this.base_symbol
            showSupportBNToMTipDialog()
            viewModel?.currPairBean?.let {
                subscribePair(it, false)
            }

            viewModel?.updateCurrPair(tradePairBean)

            tradeSpotBNLimitOrderHistoryView.setCurrentSymbol(tradePairBean.symbol)
            orderConsoleView.initView(tradePairBean.symbol, tradePairBean.base_symbol, tradePairBean.quote_symbol, bnKycStatusBean)

            Applanga.r(tvPairName, "${tradePairBean.base_symbol}/${tradePairBean.quote_symbol} ")
            Applanga.r(tvPariNameCopy, "${tradePairBean.base_symbol}/${tradePairBean.quote_symbol} ")
            orderKLineView.updatePairInfo(tradePairBean, isOrderKLineVisible, this@BNSpotFragment)
            Applanga.r(tvPairTrend, "")
            Applanga.r(tvPairTrendCopy, "")

            orderbookView.clearData()
            // The price precision set here is replaced further down by the decimal count of the
            // default depth step.
            orderbookView.setPricePrecision(tradePairBean.quote_precision())
            orderbookView.setAmountPrecision(tradePairBean.base_precision())
            orderbookView.setAmountUnit(tradePairBean.base_symbol)
            orderbookView.setPriceUnit(tradePairBean.quote_symbol)

            mOrderBookDividerViewBinding?.apply {
                // These placeholders stay until the first ticker of the new pair arrives.
                Applanga.r(tvLastPrice, "--")
                Applanga.r(tvLastPriceUsd, "--")
            }

            subscribePair(this, true)

            // The default depth string is shown on the depth button, sent to the order book
            // manager as its tier, and its decimal count becomes the price precision, so a step of
            // 0.01 leaves two decimals.
            val defaultDepth = OrderBookDepthUtil.getDepthDefault(this.stepPrecision())
            Applanga.r(tvOrderBookDepth, defaultDepth)
            BNSpotOrderBookManager.updateTiers(defaultDepth)
            orderbookView.setPricePrecision(NumberFormatter.countDecimals(defaultDepth))
        }
        updateDebugInfo()
    }

    private fun updateDebugInfo() {
        // A host type of 5 hides the debug line. Any other host type shows a timestamp, the
        // current symbol, the subscribed stream list and the fragment's toString.
        if (5 == MarkDataStore.getHostType()) {
            viewBinding.tvDebugInfo.gone()
        } else {
            viewBinding.tvDebugInfo.visible()
            val sb = StringBuilder()
                .append("时间戳 : " + System.currentTimeMillis())
                .append("\n")
                .append("symbol : " + viewModel?.currPairBean?.symbol)
                .append("\n")
                .append("Tickers : " + BNSpotWSManager.subscribeStreamList)
                .append("\n")
                .append("Fragment : " + this)
            Applanga.r(viewBinding.tvDebugInfo, sb)
        }
    }

    private fun subscribePair(pairBean: BNTradePairBean, isSubscribe: Boolean) {
        // The pair is used only when subscribing, where its symbol is pushed to the order book
        // manager; unsubscribing relies on the view model's own current pair.
        viewModel?.subscribeCurrentPair(isSubscribe)
        if (isSubscribe) BNSpotOrderBookManager.updateSymbol(pairBean.symbol)
    }

    internal fun showSupportBNToMTipDialog() {
        // All three conditions must hold, and a null isBnKycDialogShow fails the check. The
        // preference defaults to true when it has never been written.
        if (isVisible && isBnKycDialogShow == false && isVisibleToUser) {
            if (MarkDataStore.getBooleanValue("limit_trade_show_nonsupport_tip", true)) {
                BrokerSupportCurrencyConfigManager.getBean(9, 1, supportBaseSymbol, BNSpotFragmentShowSupportBNToMTipDialogClosure(this))
            }
        }
    }

    /**
     * 检查kyc状态，未通过时弹出提示
     */
    internal fun checkKycStatus(): Boolean {
        // The check passes unless isKycPass is false and the provider returns a result to show.
        // With no result the user goes through even when isKycPass is false.
        var isPass = true
        if (!isKycPass) {
            val bean = AppRouter.getProductCategoryProvider().getFinanceCheckResult("50")
            if (bean != null) {
                AppRouter.getProductCategoryProvider().showFinanceCheckResult(bean, null, true, childFragmentManager)
                isPass = false
            }
        }
        LogUtils.d(TAG, "checkKycStatus = $isPass")
        return isPass
    }

    private fun setTradeError(isError: Boolean) = viewBinding.run {
        // Shows the unusable overlay while maintenance is flagged.
        if (isError) {
            layoutSwapUnusable.visible()
        } else {
            layoutSwapUnusable.gone()
        }
    }

    internal fun showTabListView(tab: Int) {
        viewBinding.run {
            // currTab is set first, then the tab colors, the icon and the visible list are
            // swapped. Switching to orders also reloads the history, while the asset view relies
            // on its own loads.
            currTab = tab
            if (currTab == TAB_ASSET) {
                tvBianceTab.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                tvOrderTab.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                ivOrderAsset.setImageResource(R.drawable.icon_bn_limit_asset)
                tradeSpotBNLimitOrderHistoryView.gone()
                tradeSpotBNLimitAssetView.visible()
            } else {
                tvBianceTab.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                tvOrderTab.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                ivOrderAsset.setImageResource(R.drawable.icon_bn_limit_order)
                tradeSpotBNLimitOrderHistoryView.visible()
                tradeSpotBNLimitAssetView.gone()
                tradeSpotBNLimitOrderHistoryView.refreshData()
            }
        }
    }

    /**
     * 启动或停止k线
     */
    internal fun setOrderKLineStartOrStop(isStart: Boolean) {
        // Starting is skipped while invalid; stopping always goes through, since onPause and
        // onHiddenChanged clear isVisibleToUser first.
        if (isStart && isFragmentInvalid()) return
        // Only orderKLineView is started or stopped here.
        viewBinding.orderKLineView.apply {
            if (isStart) {
                onStart()
            } else {
                onStop()
            }
        }
    }

    fun setKycPass(isKycPass: Boolean) {
        // The flag is stored even when the fragment is invalid, so checkKycStatus still sees it,
        // but the console receives it only while the fragment is attached and visible.
        this.isKycPass = isKycPass
        if (isFragmentInvalid()) return
        viewBinding.orderConsoleView.setKycPass(isKycPass)
    }

    /**
     * 切换盘口深度档位
     */
    internal fun switchOrderBookDepth() {
        viewBinding.run {
            // The option list is built from the displayed last price and the pair's step
            // precision, and the depth currently displayed is preselected.
            val lastPriceStr = mOrderBookDividerViewBinding?.tvLastPrice?.text.toString()
            if (lastPriceStr.isEmpty()) return
            viewModel?.currPairBean?.let {
                val stepPrecision = it.stepPrecision()
                val data = OrderBookDepthUtil.getDepthData(lastPriceStr, stepPrecision)
                CommonListDialog().setCancelVisible(true).setData(data).setCurrent(tvOrderBookDepth.text.toString())
                    .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(BNSpotFragmentSwitchOrderBookDepthClosure1x1(data, this))
                    .setMinHeight(false).show(parentFragmentManager)
            }
        }
    }

    internal fun switchOrderBookType() {
        // The dialog shows the option labels. The label of the current mode is preselected, or
        // none when orderBookType matches no option.
        val list = SwapUtil.getOrderBookTypeOptions().map { it.showText }
        val dialog = CommonListDialog().setCancelVisible(true).setData(list)
        val selected = SwapUtil.getSelectedOrderBookTypeOption(orderBookType)
        dialog.setCurrent(selected?.showText ?: "")
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(BNSpotFragmentSwitchOrderBookTypeClosure2(this))
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    internal fun setOrderBookType() = viewBinding.run {
        orderbookView.setOrderBookType(orderBookType)
        when (orderBookType) {
            0 -> {//只显示卖出盘
                orderbookView.setAskFloorNum(orderBookNum)
                ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
            }

            1 -> {//只显示买入盘
                orderbookView.setBidFloorNum(orderBookNum)
                ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
            }

            else -> {//显示全部
                // With orderBookNum at 12, each side gets 6 rows; integer division would drop one
                // row from an odd count.
                orderbookView.setAskFloorNum(orderBookNum / 2)
                orderbookView.setBidFloorNum(orderBookNum / 2)
                ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
            }
        }
    }

    internal fun selectAccountDialog() {
        // Only available on the asset tab.
        if (currTab != TAB_ASSET) return
        // The pair is passed as BASE-QUOTE, for example "ETH-USDT".
        val dialog = SelectSpotAccountDialog.newInstance(SpotPairSelectFragment.SpotIndex.BN_SPOT.value, "${viewModel?.currPairBean?.base_symbol}-${viewModel?.currPairBean?.quote_symbol}")
        dialog.show(childFragmentManager)
    }

    /**
     * 跳转到划转页面
     */
    internal fun toTransferPage() {
        viewModel?.apply {
            // On the buy side the quote symbol opens the transfer, otherwise the base symbol does;
            // "BTC" is used when there is no pair.
            val symbol = if (isBuySide.value == true) currPairBean?.quote_symbol else currPairBean?.base_symbol
            toExchangeTransferActivity(symbol ?: "BTC")
        }
    }

    /**
     * 打开或关闭交易对选择
     */
    @SuppressLint("RtlHardcoded")
    fun changeDrawerStatus(isOpen: Boolean) {
        // Does nothing until initExtendsVM has set drawerViewModel.
        if (drawerViewModel == null) return
        if (isOpen) {
            // Each open creates a new picker that preselects the current symbol, or an empty
            // string when there is none.
            spotPairSelectFragment = SpotPairSelectFragment.newInstance(SpotPairSelectFragment.SpotIndex.BN_SPOT.value,
                viewModel?.currPairBean?.symbol ?: "")
            spotPairSelectFragment?.show(parentFragmentManager)
        } else {
            // The picker is dismissed and dropped only if it is showing. Closing posts false on
            // "trade_limit_drawer_open" every time, even with no picker.
            spotPairSelectFragment?.let {
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    spotPairSelectFragment = null
                }
            }
            RxEventBus.getInstance().post("trade_limit_drawer_open", false)
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showMorePopup(view: View?) {
        // A failed check stops here, after checkKycStatus has already shown its dialog. Otherwise
        // the flow continues through the registration check, whose callback gets the anchor view.
        if (!checkKycStatus()) {
            return
        }
        viewModel?.isRegisterBN(callback = BNSpotFragmentShowMorePopupClosure(this, view))
    }

    internal fun showPop(view: View?) {
        // A new popup is inflated on each call. Fee rates come from the account's commission
        // rates, and a missing or empty rate prints "--".
        val _morePopupBinding = PopupSpotBnLimitMoreBinding.inflate(LayoutInflater.from(mActivity))
        val bnAccountCommissionRate = viewModel?.mBNAccountBean?.value?.commissionRates
        val tradeFeeRateTaker = bnAccountCommissionRate?.taker
        val tradeFeeRateMaker = bnAccountCommissionRate?.maker
        Applanga.r(_morePopupBinding.tvTakerFee, String.format("%s %s", Applanga.d(this, R.string.trade_taker), if (TextUtils.isEmpty(tradeFeeRateTaker)) "--" else TextFormat.toPercentString(tradeFeeRateTaker)))
        Applanga.r(_morePopupBinding.tvMakerFee, String.format("%s %s", Applanga.d(this, R.string.trade_maker), if (!TextUtils.isEmpty(tradeFeeRateMaker)) TextFormat.toPercentString(tradeFeeRateMaker) else "--"))
        _morePopupBinding.viewTop.click(BNSpotFragmentShowMorePopupShowPopClosure1x1(this))
        _morePopupBinding.viewTxKyc.click(BNSpotFragmentShowMorePopupShowPopClosure1x2(this))
        _morePopupBinding.viewTxSetting.click(BNSpotFragmentShowMorePopupShowPopClosure1x3(this))
        _morePopupBinding.viewTxFee.click(BNSpotFragmentShowMorePopupShowPopClosure1x4(this))
        _morePopupBinding.viewFundTransfer.click(BNSpotFragmentShowMorePopupShowPopClosure1x5(this))
        _morePopupBinding.viewProductDoc.click(BNSpotFragmentShowMorePopupShowPopClosure1x6(this))
        _morePopupBinding.viewFunctionDoc.click(BNSpotFragmentShowMorePopupShowPopClosure1x7(this))
        _morePopupBinding.viewBeginnerTutorial.click(BNSpotFragmentShowMorePopupShowPopClosure1x8(this))
        // Because the popup is focusable and outside-touchable, a tap outside dismisses it, and
        // the dismiss listener then restores the window alpha.
        val mMorePopupWindow = PopupWindow(_morePopupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        morePopupWindow = mMorePopupWindow
        mMorePopupWindow.setOnDismissListener {
            backgroundAlpha(1.0f)
        }
        mMorePopupWindow.isOutsideTouchable = true
        mMorePopupWindow.isFocusable = true
        mMorePopupWindow.isTouchable = true
        // Anchored below view with zero offsets; the window is dimmed only after the popup shows.
        mMorePopupWindow.showAsDropDown(view, 0, 0, 0)
        backgroundAlpha(0.5f)
    }

    fun showIntroduce() {
        // The guide-tip flag is cleared before the isAdded check, so it is cleared even when the
        // dialog cannot be shown.
        MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", false)
        if (!isAdded) return
        BNLimitIntroduceDialog().setDismissListener(BNSpotFragmentShowIntroduceClosure(this))
            .show(childFragmentManager)
    }

    internal fun showGuide() {
        if (isFragmentInvalid()) return
        // Walks up two parents, SpotFragment and then TradeBaseFragment. If either is missing,
        // tradeFrag is null and its calls are skipped.
        val baseFragment = if (parentFragment is SpotFragment) parentFragment as SpotFragment else null
        val tradeBaseFragment = baseFragment?.parentFragment
        val tradeFrag = if (tradeBaseFragment is TradeBaseFragment) tradeBaseFragment else null
        tradeFrag?.setAnnouncementViewVisible(false)
        // Each run of the guide starts again at step 1.
        guideCount = 1
        if (isOrderKLineVisible) {
            updateInnerKLineStatus()
        }
        tradeFrag?.scrollToTop()
        // Positions are read 400 ms after the parent is asked to scroll to the top, and the inner
        // scroll view is reset to 0 before anything is measured.
        viewBinding.scrollView.postDelayed({
            viewBinding.apply {
                scrollView.scrollTo(0, 0)
                val gdlg = GuideTextDialog()
                    .withShowExit(true)
                    .withGotItText(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                // One location array is reused for every step. Each step refills it with
                // getLocationOnScreen and pairs it with a bitmap of the highlighted view.
                val viewLocation = IntArray(2)
                val targetView1 = llGuideSwap
                targetView1.getLocationOnScreen(viewLocation)
                val bitmap = ImageUtil.createViewBitmap(targetView1)
                gdlg.showGuideWithProgress(
                    this@BNSpotFragment.parentFragmentManager,
                    Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_1),
                    bitmap,
                    viewLocation,
                    true, "1/8"
                )
                // This listener brings back the announcement view that was hidden at the start.
                gdlg.setOnDismissListener { tradeFrag?.setAnnouncementViewVisible(true) }
                // Each call advances the guide by guideCount: counts 1 to 6 show steps 2/8 to 7/8
                // and store the next count, 7 shows 8/8 and stores 10, and any other count closes
                // the dialog.
                gdlg.setDismissListener {
                    when (guideCount) {
                        1 -> {//k线
                            llGuideKLine.getLocationOnScreen(viewLocation)
                            val kBitmap = ImageUtil.createViewBitmap(llGuideKLine)
                            gdlg.updateGuide(
                                Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_2),
                                kBitmap,
                                viewLocation, "2/8"
                            )
                            gdlg.setGotItLabel(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                            guideCount = 2
                        }

                        2 -> {//盘口
                            orderbookView.getLocationOnScreen(viewLocation)
                            val obBitmap = ImageUtil.createViewBitmap(orderbookView)
                            gdlg.updateGuide(
                                Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_3), obBitmap,
                                viewLocation, "3/8"
                            )
                            gdlg.setGotItLabel(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                            guideCount = 3
                        }

                        3 -> {//委托类型
                            orderConsoleView.mViewBinding.viewOrderType.getLocationOnScreen(viewLocation)
                            val guideNBitmap = ImageUtil.createViewBitmap(orderConsoleView.mViewBinding.viewOrderType)
                            gdlg.updateGuide(
                                Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_4),
                                guideNBitmap,
                                viewLocation, "4/8"
                            )
                            gdlg.setGotItLabel(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                            guideCount = 4
                        }

                        4 -> {//输入框
                            orderConsoleView.mViewBinding.clGuideEtViews.getLocationOnScreen(viewLocation)
                            val guideNBitmap = ImageUtil.createViewBitmap(orderConsoleView.mViewBinding.clGuideEtViews)
                            gdlg.updateGuide(
                                Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_5),
                                guideNBitmap,
                                viewLocation, "5/8"
                            )
                            gdlg.setGotItLabel(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                            guideCount = 5
                        }

                        5 -> {//可用余额
                            orderConsoleView.mViewBinding.clGuideBalance.getLocationOnScreen(viewLocation)
                            val guideNBitmap = ImageUtil.createViewBitmap(orderConsoleView.mViewBinding.clGuideBalance)
                            gdlg.updateGuide(
                                Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_6),
                                guideNBitmap,
                                viewLocation, "6/8"
                            )
                            gdlg.setGotItLabel(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                            guideCount = 6
                        }

                        6 -> {//发布委托
                            orderConsoleView.mViewBinding.tvCreateOrder.getLocationOnScreen(viewLocation)
                            val guideNBitmap = ImageUtil.createViewBitmap(orderConsoleView.mViewBinding.tvCreateOrder)
                            gdlg.updateGuide(
                                Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_7),
                                guideNBitmap,
                                viewLocation, "7/8"
                            )
                            gdlg.setGotItLabel(Applanga.d(this@BNSpotFragment, R.string.ok_guide_next))
                            guideCount = 7
                        }

                        7 -> {//委托资产
                            // The last target sits lower on the page, so the view scrolls by 300px
                            // and waits 200 ms before measuring it.
                            scrollView.smoothScrollTo(0, 300)
                            scrollView.postDelayed({
                                rlGuideTab.getLocationOnScreen(viewLocation)
                                val guideNBitmap = ImageUtil.createViewBitmap(rlGuideTab)
                                gdlg.updateGuide(
                                    Applanga.d(this@BNSpotFragment, R.string.bn_spot_guide_8),
                                    guideNBitmap,
                                    viewLocation, "8/8"
                                )
                                gdlg.setGotItLabel(ResourceUtil.getString(R.string.done))
                                // The value 10 matches no branch, so the next call reaches else
                                // and dismisses the dialog.
                                guideCount = 10
                            }, 200)
                        }

                        else -> gdlg.dismiss()
                    }
                }
            }
        }, 400)
    }

    /**
     * 内嵌K线开关，先判断AiCoin是否已授权
     */
    internal fun updateInnerKLineStatus() {
        viewBinding.run {
            // Returns silently when there is no context. The closure receives this fragment and
            // the binding.
            val context = this@BNSpotFragment.context ?: return
            val applicationContext = context.applicationContext ?: return
            AiCoinManager.isAuthedAndApply(applicationContext, BNSpotFragmentUpdateInnerKLineStatusClosure1x1x1(this@BNSpotFragment, this))
        }
    }
}
