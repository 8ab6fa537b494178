/*
 * Runs a spot trading screen for a sub-account. It wires an order book, an order console, an asset
 * list and an order history list to shared view models and websocket managers, and redraws those
 * views when their LiveData changes. Choosing a pair goes through setCurrentPair: it unsubscribes
 * the old pair, resets every pair-bound view and subscribes the new pair. onResume and
 * pull-to-refresh both call getData, which reloads everything. The isVisibleToUser flag follows
 * hidden and paused state and gates order book updates and tip dialogs. onDestroyView reverses the
 * event-bus registration, the pair subscription and the order book stream.
 */
package com.dornebex.mark.model_trade.fundorder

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
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotSubWSManager
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnSwapOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupSpotBnLimitMoreBinding
import com.dornebex.mark.model_trade.dialog.BNLimitIntroduceDialog
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.ok_broker.BrokerSupportCurrencyConfigManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.ui.SpotFragment
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.ui.ok_spot.SelectSpotAccountDialog
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS

import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.decimal.TextFormat
import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil

import io.reactivex.Observable

import unnamed.click
import unnamed.debouncedClickListener
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

/**
 * Screen for one exchange's spot pairs in sub-account mode. All shared data comes from the
 * activity-level view models and singleton managers, so the fragment itself holds only view state
 * and a few flags.
 */
class LeadTradeBNSpotFragment : BaseVmFragment<BNSpotFragmentViewModel>() {
    /**
     * Filled in initExtendsVM. Every use goes through a safe call, so calls that run before then
     * do nothing.
     */
    internal var viewModel: BNSpotFragmentViewModel? = null
    /**
     * Kept so that onDestroyView can unregister exactly this stream under the same event-bus key.
     */
    private var mObservable: Observable<Message>? = null
    /**
     * Supplies selectedPair, which feeds setCurrentPair. While it is null, changeDrawerStatus does
     * nothing at all.
     */
    internal var drawerViewModel: BNSwapDrawerViewModel? = null

    val viewBinding: FragmentLeadTradeBnSpotBinding by FragmentViewBindingDelegate(FragmentLeadTradeBnSpotBinding::class.java, this)
    /**
     * Inflated in initView and holds the last-price and USD-estimate texts. Ticker updates and
     * pair resets reach it through safe calls, so they skip it until it exists.
     */
    private var mOrderBookDividerViewBinding: LayoutBnSwapOrderbookDividerBinding? = null
    /**
     * Holds the pair picker that is currently shown, so that a later close request can dismiss
     * that same dialog.
     */
    private var spotPairSelectFragment: LeadTradeSelectPairDialog? = null

    /**
     * Read by setOrderBookType. 0 shows asks only, 1 shows bids only, and any other value,
     * including this default of 2, shows both sides.
     */
    internal var orderBookType = 2    // 盘口支持的展示类型
    /**
     * Row budget for the order book. In the both-sides mode it is split in half, so 12 becomes 6
     * asks and 6 bids.
     */
    internal var orderBookNum = 12
    internal var morePopupWindow: PopupWindow? = null

    /**
     * Either TAB_ASSET or TAB_ORDER. It decides which list is visible, and while it is TAB_ORDER
     * getData refreshes the order history an extra time.
     */
    internal var currTab = TAB_ASSET
    internal var bnKycStatusBean: BNKycStatusBean? = null
    private var isKycPass = true
    /**
     * Three-state flag that onDestroyView resets to null. showSupportBNToMTipDialog goes ahead
     * only when this is exactly false, so both null and true block the tip.
     */
    internal var isBnKycDialogShow: Boolean? = null
    
    /**
     * Base symbol of the last selected pair. It is the currency that showSupportBNToMTipDialog
     * looks up in the broker config.
     */
    internal var supportBaseSymbol = ""

    /**
     * Passed to orderKLineView.updatePairInfo on every pair change, so the embedded chart knows
     * whether to show itself.
     */
    internal var isOrderKLineVisible = false

    /**
     * Stays null until it is assigned from outside this class. observeOpenOrders and onDestroyView
     * both do nothing while it is null.
     */
    internal var bnSpotSubWSManager: BNSpotSubWSManager? = null
    internal var isShowing = false
    /**
     * Launcher for the K-line screen. Its result picks the order side when the user comes back.
     */
    internal var startActivityToKline: ActivityResultLauncher<Intent>? = null

    var error: (String) -> Unit = LeadTradeBNSpotFragmentErrorClosure(this)

    /**
     * True when the fragment is not added, is detached, is not visible, or isVisibleToUser is
     * false. After onPause or onHiddenChanged(true) sets that flag to false, order book pushes and
     * setKycPass stop touching views.
     */
    private val isFragmentInvalid get() = !isAdded || isDetached || !isVisible || !isVisibleToUser

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * The result launcher is registered here because registerForActivityResult has to be called
     * before the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityToKline = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val type = result.data?.getStringExtra("type")
            // The result's "type" extra is compared with the BUY and SELL values. If it is missing
            // or matches neither, the console's current side stays as it is.
            if (BNOrderSide.BUY.value == type) {
                viewBinding.orderConsoleView.setSide(true)
            } else if (BNOrderSide.SELL.value == type) {
                viewBinding.orderConsoleView.setSide(false)
            }
        }
        MarkDataStore.getHostType()
    }

    override fun initExtendsVM() {
        // apply runs init() on the view model right after the lookup, and only when the lookup
        // returned an instance.
        viewModel = getActivityViewModel(BNSpotFragmentViewModel::class.java)?.apply {
            init()
        }
        drawerViewModel = getActivityViewModel(BNSwapDrawerViewModel::class.java)

        // Puts the shared view model into sub-account mode before any data request goes out.
        viewModel?.setIsSubAccount(true)
    }

    override fun initView() {
        // Stops the keyboard from popping up on its own when the screen opens.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Current account for this exchange. It is handed to the listen-key callback, which
        // finishes the socket setup once a key exists.
        val account = LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)

        // 创建listenKey
        BinanceWSSubscribeUtil.createListenKey(LeadTradeBNSpotFragmentInitViewClosure(this, account))

        // Gives the swipe layout to the inherited refreshLayout property. The refresh listener
        // itself is attached in setListener.
        refreshLayout = viewBinding.refreshLayout

        // 盘口视图
        val orderBookView = viewBinding.orderbookView
        // Inflated with no parent and then handed to the order book through addDivideView. The
        // binding stays referenced so that ticker updates can write into the same views.
        mOrderBookDividerViewBinding = LayoutBnSwapOrderbookDividerBinding.inflate(LayoutInflater.from(mActivity))
        orderBookView.addDivideView(mOrderBookDividerViewBinding!!.root)

        // 下单区域
        lifecycle.addObserver(viewBinding.orderConsoleView)
        // 限价订单管理
        lifecycle.addObserver(viewBinding.tradeSpotBNLimitOrderHistoryView)

        // Opens on the asset tab. The order history view is hidden until the user switches tabs.
        showTabListView(TAB_ASSET)

        // 充币准入提示
        val tipContent = Applanga.d(this, R.string.limit_bn_top_deposit_tip2)
        // The clickable part starts at the first case-sensitive match of the learn-more phrase and
        // runs to the end of the tip. For example, if the phrase starts at index 15 in a
        // 25-character tip, both the colour span and the click span cover 15 to 25.
        val contentLearnMore = Applanga.d(this, R.string.limit_bn_top_deposit_learn_more)
        val sp = SpannableString(tipContent)
        StringSpanUtil.setSpanColor(sp, tipContent.indexOf(contentLearnMore, 0, false), tipContent.length)
        StringSpanUtil.setSpanClick(
            sp,
            tipContent.indexOf(contentLearnMore, 0, false),
            tipContent.length,
            LeadTradeBNSpotFragmentInitViewClosure3
        )

        // A ClickableSpan only gets taps when LinkMovementMethod is set. The transparent highlight
        // stops a coloured block from flashing behind the span when it is pressed.
        viewBinding.tvBinanceInContent.apply {
            Applanga.r(this, sp)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showMorePopup(view: View?) {
        if (!checkKycStatus()) {
            return
        }

        // Builds a new popup layout on every call, so the fee texts always reflect the account
        // bean at the moment the popup opens.
        val layout = PopupSpotBnLimitMoreBinding.inflate(LayoutInflater.from(mActivity))

        // fee
        val accountBean = viewModel?.mBNAccountBean?.value
        // Fees come from the cached account LiveData. If the bean, its rates or a single rate is
        // null or empty, that row shows "--" instead of a percentage.
        val commissionRate = accountBean?.commissionRates

        val taker = commissionRate?.taker
        val maker = commissionRate?.maker

        Applanga.r(layout.tvTakerFee, String.format("%s %s", Applanga.d(this, R.string.trade_taker), if (TextUtils.isEmpty(taker)) "--" else TextFormat.toPercentString(taker!!)))
        Applanga.r(layout.tvMakerFee, String.format("%s %s", Applanga.d(this, R.string.trade_maker), if (TextUtils.isEmpty(maker)) "--" else TextFormat.toPercentString(maker!!)))

        layout.viewTop.click(LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x1(this))
        layout.viewTxKyc.click(LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x2(this))
        layout.viewTxSetting.click(LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x3(this))
        layout.viewTxFee.click(LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x4(this))

        // The fund-transfer row and the beginner-tutorial row are always hidden in this screen,
        // each by hiding its background, label and icon views.
        layout.viewFundTransfer.gone()
        layout.tvFundTransfer.gone()
        layout.ivFundTransfer.gone()

        layout.viewProductDoc.click(LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x5(this))
        layout.viewFunctionDoc.click(LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x6(this))
        layout.viewBeginnerTutorial.gone()
        layout.tvBeginnerTutorial.gone()
        layout.ivBeginnerTutorial.gone()

        // The popup is focusable and touchable outside, so a tap outside closes it. The dismiss
        // listener puts the window alpha back to 1, which undoes the dimming applied when it is
        // shown.
        morePopupWindow = PopupWindow(layout.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply {
                setOnDismissListener {
                    backgroundAlpha(1f)
                }
                isOutsideTouchable = true
                isFocusable = true
                isTouchable = true
            }.also {
                // Anchored under the given view with zero offsets. The window is dimmed to half
                // alpha only after the popup is showing.
                it.showAsDropDown(view, 0, 0, 0)
                backgroundAlpha(0.5f)
            }
    }

    /**
     * Window attributes have to be assigned back to the window before an alpha change takes
     * effect. Reading the field and changing it in place is not enough.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val attributes = mActivity.window.attributes
        attributes.alpha = bgAlpha
        mActivity.window.attributes = attributes
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()

        // Any post under this key reloads the order history. The registration is removed in
        // onDestroyView with the same key.
        mObservable = RxEventBus.getInstance().register("BN_SPOT_REFRESH_ORDER")
        mObservable?.subscribe { _ ->
            viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
        }

        viewModel?.let {
            // Only caches the KYC bean. It reaches the order console the next time setCurrentPair
            // runs, so a pair chosen before this arrives is set up with the older value or null.
            it.bnKycStatusModel.observe(viewLifecycleOwner) { item ->
                bnKycStatusBean = item
            }

            it.configModel.observe(viewLifecycleOwner) { result ->
                val isTradeError = result.data?.configs?.binance_maintenance_spot?.value ?: false
                setTradeError(isTradeError)
            }

            // This observer is bound to the view lifecycle, so it can still fire while the
            // fragment is hidden; the invalid check returns early in that
            // case.
            BNSpotOrderBookManager.orderBookData.observe(viewLifecycleOwner) { item ->
                if (isFragmentInvalid) return@observe
                // Snapshots for a different symbol are dropped. This covers data for the old pair
                // that arrives after a switch but before the order book manager changes symbol.
                val pair = viewModel?.currPairBean
                if (pair != null && BNSpotOrderBookManager.currSymbol == pair.symbol) {
                    viewBinding.orderbookView.updateData(item.first, item.second)
                }
            }

            // The open-order list, the account bean and the transfer-tip flag each only trigger a
            // redraw of their own view. The data itself is read inside those views.
            it.openOrderData.observe(viewLifecycleOwner) { _ ->
                viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            }

            it.mBNAccountBean.observe(viewLifecycleOwner) { _ ->
                viewBinding.orderConsoleView.refreshDateAndViews()
            }

            it.isShowTransferTip.observe(viewLifecycleOwner) { _ ->
                viewBinding.orderConsoleView.showTransferTip()
            }

            // After an order is placed, the keyboard closes, the order list reloads and the asset
            // balances are fetched again, because the order changes available balances.
            it.createOrderSuccess.observe(viewLifecycleOwner) { _ ->
                viewBinding.mainKeyboard.dismiss()
                viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
                it.getBNAssetsList(LeadTradeBNSpotFragmentStartObserveClosure2x7x1)
            }

            it.mBNAccountBalance.observe(viewLifecycleOwner) { list ->
                viewBinding.tradeSpotBNLimitAssetView.setAssetData(list)
            }

            // 订阅价格 -- 实时价格更新
            BNSpotWSManager.recentTickersData.observe(viewLifecycleOwner) {
                // The ticker stream carries several symbols. Each update is matched twice, once
                // against the current pair and once against the base currency's USDT pair.
                val currPairBean = viewModel?.currPairBean ?: return@observe
                // 更新最新价格
                if (it.symbol == currPairBean.symbol) {
                    // Trend colour and change rate go to both the inline header and its copy in
                    // the sticky header, so the two stay the same.
                    val color = SwapUtilWS.getTrendColor(it.priceChange)
                    viewBinding.tvPairTrend.setTextColor(color)
                    viewBinding.tvPairTrendCopy.setTextColor(color)
                    Applanga.r(viewBinding.tvPairTrend, it.rateChange)
                    Applanga.r(viewBinding.tvPairTrendCopy, it.rateChange)

                    // 更新顶部最新成交价和usd汇率估值
                    mOrderBookDividerViewBinding?.let { dividerViewBinding ->
                        val price = NumberUtil.formatShowAmount(it.lastPrice, precision = currPairBean.quote_precision())
                        // Font size is chosen from the formatted price string, so longer prices
                        // can shrink to fit the divider.
                        dividerViewBinding.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(price))
                        Applanga.r(dividerViewBinding.tvLastPrice, price)
                        // The previous last price is read before it is overwritten. The new price
                        // is green only when it is strictly higher; for example, 100.5 after 100.5
                        // compares as 0 and shows red.
                        val lastPrice = viewModel?.mLastPrice?.value
                        viewModel?.mLastPrice?.value = it.lastPrice

                        val isUp = DecimalUtils.compare(it.lastPrice, lastPrice) > 0
                        val priceColor = if (isUp) ResourceUtil.getColor(R.color.textColorGreen) else ResourceUtil.getColor(R.color.textColorRed)
                        dividerViewBinding.tvLastPrice.setTextColor(priceColor)
                    }
                }

                // 更新顶部usdt 估值
                val currPairUSDT = "${currPairBean.base_symbol}USDT"
                if (it.symbol == currPairUSDT) {
                    mOrderBookDividerViewBinding?.let { dividerViewBinding ->
                        val usd = "\u2248\$" + NumberUtil.formatShowAmount(it.lastPrice, precision = currPairBean.quote_precision())
                        dividerViewBinding.tvLastPriceUsd.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(usd))
                        Applanga.r(dividerViewBinding.tvLastPriceUsd, usd)
                    }
                }
            }
        }

    }

    /**
     * Asks the view model for the KYC status. The callback, which also gets the view model,
     * decides what to show from the answer.
     */
    private fun getBnKycStatusAndDialog() {
        viewModel?.let {
            it.getBNKycStatus(LeadTradeBNSpotFragmentGetBnKycStatusAndDialogClosure1x1(this, it))
        }
    }

    /**
     * Full reload, called on every onResume and on pull-to-refresh. It covers the default pair,
     * the order lists, the pair subscriptions, config, assets and KYC status.
     */
    private fun getData() {
        viewModel?.run {
            getDefaultPair(LeadTradeBNSpotFragmentGetDataClosure1x1(this@LeadTradeBNSpotFragment))

            // 刷新订单/委托历史
            viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            // Resubscribes only when a pair is already set. On the very first load the
            // default-pair callback supplies the pair later.
            currPairBean?.let {
                subscribePair(it, true)
                subscribeOpenOrder("subscribe")
            }
            // The answer arrives through configModel, whose observer in startObserve turns the
            // maintenance overlay on or off.
            getBNAndOKConfig()

            getBNAssetsList(LeadTradeBNSpotFragmentGetDataClosure1x3(this@LeadTradeBNSpotFragment))
            getBNKycStatus(LeadTradeBNSpotFragmentGetDataClosure1x4(this@LeadTradeBNSpotFragment))

            if (currTab != TAB_ASSET) {
                viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            }
        }

        (parentFragment as SpotFragment?)?.getOpenOrderData()
    }

    /**
     * The "type" value defaults to BUY. Any value other than BUY, including an unknown one,
     * selects the sell side. Nothing happens while the fragment is not attached.
     */
    fun updateData(data: Bundle) {
        val isBuySide = data.getString("type", BNOrderSide.BUY.value)
        if (isAdded && !isDetached) {
            if (isBuySide == BNOrderSide.BUY.value) {
                viewBinding.orderConsoleView.setSide(true)
            } else {
                viewBinding.orderConsoleView.setSide(false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Sets the order book level to 10 before any symbol is subscribed through subscribePair.
        BNSpotOrderBookManager.updateLevel(10)
        // 资金账户变动推送
        BNSpotWSSubscribeUtil.subscribeAccountInfo(true)

        // Each selection from the drawer view model is applied through setCurrentPair, and this
        // observer is tied to the view lifecycle.
        drawerViewModel?.selectedPair?.observe(viewLifecycleOwner) {
            setCurrentPair(it)
        }

        getBnKycStatusAndDialog()
    }

    /**
     * 订阅当前委托推送. Called on the main thread once the listen key has created the socket manager.
     */
    internal fun observeOpenOrders() {
        // Each push of open orders reloads the asset balances and refreshes the order history,
        // because both change when orders fill or are cancelled.
        bnSpotSubWSManager?.openOrderData?.observe(this) {
            // 限价的列表数据
            viewModel?.getBNAssetsList(LeadTradeBNSpotFragmentInitDataClosure1x1)

            viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setCurrentPair(tradePairBean: BNTradePairBean?) {
        changeDrawerStatus(false)
        viewBinding.apply {
            tradePairBean?.let {
                UserPrefs.setBnSelectedTradePair(it.symbol)
                supportBaseSymbol = tradePairBean.base_symbol
                // Called while supportBaseSymbol already holds the new base currency, so the
                // support lookup checks the pair being switched to.
                showSupportBNToMTipDialog()
                viewModel?.currPairBean?.let { currPair ->
                    subscribePair(currPair, false)
                }

                viewModel?.updateCurrPair(it)

                viewBinding.tradeSpotBNLimitOrderHistoryView.setCurrentSymbol(it.symbol)
                viewBinding.orderConsoleView.initView(it.symbol, it.base_symbol, it.quote_symbol, bnKycStatusBean)

                Applanga.r(tvPairName, "${it.base_symbol}/${it.quote_symbol} ")
                Applanga.r(tvPariNameCopy, "${it.base_symbol}/${it.quote_symbol} ")
                viewBinding.orderKLineView.updatePairInfo(it, isOrderKLineVisible, this@LeadTradeBNSpotFragment)
                // Trend and price texts are cleared so that values for the old pair are not shown
                // until the first ticker for the new pair arrives.
                Applanga.r(tvPairTrend, "")
                Applanga.r(tvPairTrendCopy, "")

                viewBinding.orderbookView.clearData()
               viewBinding.orderbookView.setPricePrecision(it.quote_precision())
               viewBinding.orderbookView.setAmountPrecision(it.base_precision())

                viewBinding.orderbookView.setAmountUnit(it.base_symbol)
                viewBinding.orderbookView.setPriceUnit(it.quote_symbol)
                mOrderBookDividerViewBinding?.let { dividerViewBinding ->
                    Applanga.r(dividerViewBinding.tvLastPrice, "--")
                    Applanga.r(dividerViewBinding.tvLastPriceUsd, "--")
                }

                subscribePair(tradePairBean, true)
                // A default depth tier is picked from the pair's step precision and pushed to the
                // order book manager. Price precision is then reset to that tier's decimal count,
                // for example 2 for "0.01", which replaces the quote precision set a few steps
                // earlier.
                val depth = OrderBookDepthUtil.getDepthDefault(tradePairBean.stepPrecision())
                Applanga.r(tvOrderBookDepth, depth)
                BNSpotOrderBookManager.updateTiers(depth)
                viewBinding.orderbookView.setPricePrecision(NumberFormatter.countDecimals(depth))
            }
        }
        updateDebugInfo()
    }

    /** 更新内置K线状态 **/
    internal fun updateInnerKLineStatus() {
        val viewBinding = viewBinding
        // Runs only when both the context and its application context exist. The callback gets the
        // binding captured here.
        context?.let {
            it.applicationContext?.let { applicationContext ->
                AiCoinManager.isAuthedAndApply(applicationContext, LeadTradeBNSpotFragmentUpdateInnerKLineStatusClosure1x1x1(this, viewBinding))
            }
        }
    }

    /**
     * Starts or pauses the embedded K-line view. It is driven by resume, pause and hidden-state
     * changes.
     */
    internal fun setOrderKLineStartOrStop(isStart: Boolean) {
        viewBinding.orderKLineView.apply {
            if (isStart) {
                onStart()
            } else {
                onStop()
            }
        }
    }

    /**
     * The flag is always stored. The order console is told only while the fragment is valid, so a
     * value set while hidden or paused does not reach the console here.
     */
    fun setKycPass(isKycPass: Boolean) {
        this.isKycPass = isKycPass
        if (isFragmentInvalid) {
            return
        }
        viewBinding.orderConsoleView.setKycPass(isKycPass)
    }

    internal fun checkKycStatus(): Boolean {
        return true
    }

    private fun updateDebugInfo() {
        // For host type 5 the debug text is hidden. For every other host type it shows the time,
        // the symbol, the subscribed ticker streams and the fragment's identity.
        if (5 == MarkDataStore.getHostType()) {
            viewBinding.tvDebugInfo.gone()
            return
        }

        viewBinding.tvDebugInfo.visible()
        val info = StringBuilder()
            .append("时间戳 : " + System.currentTimeMillis()).append("\n")
            .append("symbol : " + viewModel?.currPairBean?.symbol).append("\n")
            .append("Tickers : " + BNSpotWSManager.subscribeStreamList).append("\n")
            .append("Fragment : " + this)
        Applanga.r(viewBinding.tvDebugInfo, info)
    }

    /**
     * Shows or hides the overlay that covers the trading area during maintenance.
     */
    private fun setTradeError(isError: Boolean) {
        if (isError) {
            viewBinding.layoutSwapUnusable.visible()
        } else {
            viewBinding.layoutSwapUnusable.gone()
        }
    }

    /**
     * Swaps the highlight colours between the two tabs and shows exactly one of the asset list and
     * the order list. Only switching to the order tab reloads its data.
     */
    internal fun showTabListView(tab: Int) {
        currTab = tab

        viewBinding.apply {
            if (currTab == TAB_ASSET) {
                tvBianceTab.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                tvOrderTab.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                ivOrderAsset.setImageResource(R.drawable.icon_bn_limit_asset)
                ivOrderAsset.gone()
                tradeSpotBNLimitOrderHistoryView.gone()

                tradeSpotBNLimitAssetView.visible()
            } else {
                tvBianceTab.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                tvOrderTab.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                ivOrderAsset.setImageResource(R.drawable.icon_bn_limit_order)
                ivOrderAsset.visible()
                tradeSpotBNLimitOrderHistoryView.visible()
                tradeSpotBNLimitAssetView.gone()

                // 获取 实时 委托数据
                tradeSpotBNLimitOrderHistoryView.refreshData()
            }

            tvBianceTab.drawableEnd(R.drawable.bg_white_size_16)
        }
    }

    /**
     * Floor counts follow orderBookNum. Type 0 gets all 12 rows as asks, type 1 gets 12 bids, and
     * any other type gets 12 / 2 = 6 of each. An odd count rounds down, so 13 would give 6 and 6.
     */
    internal fun setOrderBookType() {
        viewBinding.orderbookView.setOrderBookType(orderBookType)
        when (orderBookType) {
            0 -> {
                viewBinding.orderbookView.setAskFloorNum(orderBookNum)
                viewBinding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
            }

            1 -> {
                viewBinding.orderbookView.setBidFloorNum(orderBookNum)
                viewBinding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
            }

            else -> {
                viewBinding.orderbookView.setAskFloorNum(orderBookNum / 2)
                viewBinding.orderbookView.setBidFloorNum(orderBookNum / 2)
                viewBinding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
            }
        }
    }

    /**
     * The view-model subscription is toggled either way. The order book symbol changes only on
     * subscribe, and it is stopped only in onDestroyView.
     */
    private fun subscribePair(pairBean: BNTradePairBean, isSubscribe: Boolean) {
        viewModel?.subscribeCurrentPair(isSubscribe)
        if (isSubscribe) {
            BNSpotOrderBookManager.updateSymbol(pairBean.symbol)
        }
    }

    private var isFirst = true
    private var isVisibleToUser = false

    /**
     * Visibility from show/hide transactions is tracked apart from resume state. The chart pauses
     * whenever the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        isVisibleToUser = !hidden
        setOrderKLineStartOrStop(!hidden)
    }

    /**
     * Every resume reloads all data through getData and restarts the chart.
     */
    override fun onResume() {
        super.onResume()

        isVisibleToUser = true
        getData()
        setOrderKLineStartOrStop(true)
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
        setOrderKLineStartOrStop(false)
    }

    /**
     * 切换 盘口深度
     */
    @SuppressLint("SetTextI18n")
    internal fun switchOrderBookDepth() {
        // Depth options are built from the price shown in the divider. If that text is empty, no
        // dialog opens.
        val price = mOrderBookDividerViewBinding?.tvLastPrice?.text.toString()
        if (price.isEmpty()) {
            return
        }
        val currPair = viewModel?.currPairBean ?: return
        // The current tier is taken from the depth label, so it can be highlighted. Applying the
        // chosen tier is left to the click callback, which gets the same tiers list.
        val tiers = OrderBookDepthUtil.getDepthData(price, currPair.stepPrecision())
        val dialog = CommonListDialog()
            .setCancelVisible(true)
            .setData(tiers)
            .setCurrent(viewBinding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(LeadTradeBNSpotFragmentSwitchOrderBookDepthClosure1x1(tiers, viewBinding))
            .setMinHeight(false)
        dialog.show(parentFragmentManager)
    }

    /**
     * 切换 盘口类型
     */
    internal fun switchOrderBookType() {
        // Options are shown by their display text. If orderBookType matches no option, orEmpty
        // leaves nothing highlighted.
        val list = SwapUtil.getOrderBookTypeOptions().map {
            it.showText
        }

        val dialog = CommonListDialog()
            .setCancelVisible(true)
            .setData(list)
            .setCurrent(SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText.orEmpty())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(LeadTradeBNSpotFragmentSwitchOrderBookTypeClosure2(this@LeadTradeBNSpotFragment))
            .setMinHeight(false)
        dialog.show(parentFragmentManager)
    }

    /**
     * 切换交易对
     */
    private fun selectAccountDialog() {
        if (currTab != TAB_ASSET) {
            return
        }
        SelectSpotAccountDialog.newInstance(
            SpotPairSelectFragment.SpotIndex.BN_SPOT.value,
            "${viewModel?.currPairBean?.base_symbol}-${viewModel?.currPairBean?.quote_symbol}"
        ).show(childFragmentManager)
    }

    @SuppressLint("RtlHardcoded")
    fun changeDrawerStatus(isOpen: Boolean) {
        drawerViewModel?.let {
            if (isOpen) {
                spotPairSelectFragment = LeadTradeSelectPairDialog.newInstance(LeadTradeOrderActivity.LeadTradeIndex.BN_SPOT, viewModel?.currPairBean?.symbol ?: "")
                spotPairSelectFragment?.show(parentFragmentManager)
            } else {
                val dialog = spotPairSelectFragment
                if (dialog != null && dialog.isAdded && dialog.isVisible) {
                    dialog.dismiss()
                    spotPairSelectFragment = null
                }
                RxEventBus.getInstance().post("trade_limit_drawer_open", false)
            }
        }
    }

    override fun setListener() {
        viewBinding.apply {
            mOrderBookDividerViewBinding?.tvLastPrice?.click(LeadTradeBNSpotFragmentSetListenerClosure(this@LeadTradeBNSpotFragment))
            tvOrderBookDepth.click(LeadTradeBNSpotFragmentSetListenerClosure2x1(this@LeadTradeBNSpotFragment))
            ivOrderBookType.click(LeadTradeBNSpotFragmentSetListenerClosure2x2(this@LeadTradeBNSpotFragment))

            // The spinner stops right after getData is called, without waiting for the requests to
            // finish.
            refreshLayout.setOnRefreshListener {
                mainKeyboard.dismiss()
                getData()
                refreshLayout.isRefreshing = false
            }

            // 点击切换 UI 展示
            tvBianceTab.click(LeadTradeBNSpotFragmentSetListenerClosure2x4(this@LeadTradeBNSpotFragment))
            tvOrderTab.click(LeadTradeBNSpotFragmentSetListenerClosure2x5(this@LeadTradeBNSpotFragment))

            ivSwapMenu.click(LeadTradeBNSpotFragmentSetListenerClosure2x6(this@LeadTradeBNSpotFragment, viewBinding))
            // Every control in the inline header has a "Copy" twin in the sticky header, and each
            // twin gets its own listener.
            ivSwapMenuCopy.click(LeadTradeBNSpotFragmentSetListenerClosure2x7(this@LeadTradeBNSpotFragment, viewBinding))
            tvPairName.click(LeadTradeBNSpotFragmentSetListenerClosure2x8(this@LeadTradeBNSpotFragment, viewBinding))
            tvPariNameCopy.click(LeadTradeBNSpotFragmentSetListenerClosure2x9(this@LeadTradeBNSpotFragment, viewBinding))
            tvPairType.click(LeadTradeBNSpotFragmentSetListenerClosure2x10(viewBinding))
            tvPairTypeCopy.click(LeadTradeBNSpotFragmentSetListenerClosure2x11(viewBinding))
            ivKLineInner.click(LeadTradeBNSpotFragmentSetListenerClosure2x12(this@LeadTradeBNSpotFragment))
            ivKLineInnerCopy.click(LeadTradeBNSpotFragmentSetListenerClosure2x13(this@LeadTradeBNSpotFragment))
            ivKLine.click(LeadTradeBNSpotFragmentSetListenerClosure2x14(this@LeadTradeBNSpotFragment))
            ivKLineCopy.click(LeadTradeBNSpotFragmentSetListenerClosure2x15(this@LeadTradeBNSpotFragment))
            flMore.click(LeadTradeBNSpotFragmentSetListenerClosure2x16(this@LeadTradeBNSpotFragment))
            ivMoreCopy.click(LeadTradeBNSpotFragmentSetListenerClosure2x17(this@LeadTradeBNSpotFragment))
            orderConsoleView.setIOrderConsoleClickListener(LeadTradeBNSpotFragmentSetListenerClosure2x18(this@LeadTradeBNSpotFragment, viewBinding))
            orderConsoleView.bindKeyboard(mainKeyboard)

            orderConsoleView.setOrderConsoleViewProvider(LeadTradeBNSpotFragmentSetListenerClosure2x19(this@LeadTradeBNSpotFragment))
            tvBinanceDeposit.click(LeadTradeBNSpotFragmentSetListenerClosure2x20(this@LeadTradeBNSpotFragment))
            orderbookView.setOperationListener(LeadTradeBNSpotFragmentSetListenerClosure2x21(viewBinding))

            // 滚动时，获取到Y轴当前距离，判断显隐
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                mainKeyboard.dismiss()
                PopupUtil.dismiss()

                if (scrollY >= clMenuView.top) {
                    clHoldView.visible()
                } else {
                    clHoldView.gone()
                }
            }

            //  币币资产 点击
            ivOrderAsset.debouncedClickListener(LeadTradeBNSpotFragmentSetListenerClosure2x23(this@LeadTradeBNSpotFragment))

            tradeSpotBNLimitOrderHistoryView.setBNSpotOpenOrderViewListener(LeadTradeBNSpotFragmentSetListenerClosure2x24(this@LeadTradeBNSpotFragment, viewBinding))
        }
    }

    /**
     * Observers are removed and the pair is unsubscribed before super.onDestroyView, while
     * viewLifecycleOwner can still be read. The pair is unsubscribed only if one was set.
     */
    override fun onDestroyView() {
        if (null != mObservable) {
            RxEventBus.getInstance().unregister("BN_SPOT_REFRESH_ORDER", mObservable!!)
            mObservable = null
        }
        // 取消页面数据监听
        viewModel?.let {
            it.configModel.removeObservers(viewLifecycleOwner)
            it.isBuySide.removeObservers(viewLifecycleOwner)
            it.baseBalanceModel.removeObservers(viewLifecycleOwner)
            it.quoteBalanceModel.removeObservers(viewLifecycleOwner)
            it.openOrderData.removeObservers(viewLifecycleOwner)
            it.mBNAccountBean.removeObservers(viewLifecycleOwner)
            it.createOrderSuccess.removeObservers(viewLifecycleOwner)
            it.currPairBean?.let { _ ->
                viewModel?.subscribeCurrentPair(false)
            }
        }
        // 取消盘口数据变化
        BNSpotOrderBookManager.stop()
        // reset
        isBnKycDialogShow = null
        // Resetting the KYC flag to null blocks the support tip until it is set again. The
        // sub-account socket data is cleared so that the next view does not start from old values.
        bnSpotSubWSManager?.clearData()
        super.onDestroyView()
    }

    /**
     * Closes any open popup when the screen stops, so none stays behind over another screen.
     */
    override fun onStop() {
        super.onStop()
        PopupUtil.dismiss()
    }

    fun showIntroduce() {
        // The guide flag is set to false before the attach check, so the guide is marked as seen
        // even when the dialog cannot be shown.
        MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", false)
        if (!isAdded) {
            return
        }
        BNLimitIntroduceDialog()
            .setDismissListener(LeadTradeBNSpotFragmentShowIntroduceClosure(this))
            .show(childFragmentManager)
    }

    // 划转跳转页面
    internal fun toTransferPage() {
        viewModel?.let {
            // Buying uses the quote currency and anything else uses the base currency. If no pair
            // is set, the transfer opens for "BTC".
            var currencySymbol = it.currPairBean?.base_symbol
            if (it.isBuySide.value == true) {
                currencySymbol = it.currPairBean?.quote_symbol
            }

            it.toExchangeTransferActivity(currencySymbol ?: "BTC")
        }
    }

    /**
     * Passes orders from other delegates straight to the order history view.
     */
    fun setOtherDelegateData(map: Map<Int, OtherDelegateOrderBean>) {
        viewBinding.tradeSpotBNLimitOrderHistoryView.setOtherDelegateData(map)
    }

    private var guideCount = 1
    private fun showGuide() {
        if (isFragmentInvalid) {
            return
        }
        (parentFragment as? SpotFragment)?.parentFragment.let {
            val parentFragment = it as? TradeBaseFragment
            parentFragment?.setAnnouncementViewVisible(false)

            guideCount = 1
            if (isOrderKLineVisible) {
                updateInnerKLineStatus()
            }

            parentFragment?.scrollToTop()
            viewBinding.scrollView.postDelayed({
                viewBinding.scrollView.scrollTo(0, 0)

                val dialog = GuideTextDialog().setCancelAll(true)
                    .setNextText(Applanga.d(this, R.string.ok_guide_next))
                val location = IntArray(2)

                // 左上角第一个点
                viewBinding.llGuideSwap.getLocationOnScreen(location)
                val firstBitmap = ImageUtil.createViewBitmap(viewBinding.llGuideSwap)
                dialog.showGuideStep(
                    parentFragmentManager,
                    Applanga.d(this, R.string.bn_spot_guide_1),
                    firstBitmap,
                    location,
                    true,
                    "1/8"
                )

                dialog.setOnDismissListener {
                    parentFragment?.setAnnouncementViewVisible(true)
                }

                dialog.setOnNextListener {
                    when (guideCount) {
                        1 -> {
                            viewBinding.llGuideKLine.getLocationOnScreen(location)
                            val bitmap2 = ImageUtil.createViewBitmap(viewBinding.llGuideKLine)
                            dialog.updateGuideStep(
                                Applanga.d(this, R.string.bn_spot_guide_2),
                                bitmap2,
                                location,
                                "2/8"
                            )
                            dialog.updateNextText(
                                Applanga.d(this, R.string.ok_guide_next)
                            )
                            guideCount = 2
                        }

                        2 -> {
                            viewBinding.orderbookView.getLocationOnScreen(location)
                            val bitmap2 = ImageUtil.createViewBitmap(viewBinding.orderbookView)
                            dialog.updateGuideStep(
                                Applanga.d(this, R.string.bn_spot_guide_3),
                                bitmap2,
                                location,
                                "3/8"
                            )
                            dialog.updateNextText(
                                Applanga.d(this, R.string.ok_guide_next)
                            )
                            guideCount = 3
                        }

                        3 -> {
                            viewBinding.orderConsoleView.mViewBinding.viewOrderType.getLocationOnScreen(
                                location
                            )
                            val bitmap2 = ImageUtil.createViewBitmap(
                                viewBinding.orderConsoleView.mViewBinding.viewOrderType
                            )
                            dialog.updateGuideStep(
                                Applanga.d(this, R.string.bn_spot_guide_4),
                                bitmap2,
                                location,
                                "4/8"
                            )
                            dialog.updateNextText(
                                Applanga.d(this, R.string.ok_guide_next)
                            )
                            guideCount = 4
                        }

                        4 -> {
                            viewBinding.orderConsoleView.mViewBinding.clGuideEtViews.getLocationOnScreen(
                                location
                            )
                            val bitmap2 = ImageUtil.createViewBitmap(
                                viewBinding.orderConsoleView.mViewBinding.clGuideEtViews
                            )
                            dialog.updateGuideStep(
                                Applanga.d(this, R.string.bn_spot_guide_5),
                                bitmap2,
                                location,
                                "5/8"
                            )
                            dialog.updateNextText(
                                Applanga.d(this, R.string.ok_guide_next)
                            )
                            guideCount = 5
                        }

                        5 -> {
                            viewBinding.orderConsoleView.mViewBinding.clGuideBalance.getLocationOnScreen(
                                location
                            )
                            val bitmap2 = ImageUtil.createViewBitmap(
                                viewBinding.orderConsoleView.mViewBinding.clGuideBalance
                            )
                            dialog.updateGuideStep(
                                Applanga.d(this, R.string.bn_spot_guide_6),
                                bitmap2,
                                location,
                                "6/8"
                            )
                            dialog.updateNextText(
                                Applanga.d(this, R.string.ok_guide_next)
                            )
                            guideCount = 6
                        }

                        6 -> {
                            viewBinding.orderConsoleView.mViewBinding.tvCreateOrder.getLocationOnScreen(
                                location
                            )
                            val bitmap2 = ImageUtil.createViewBitmap(
                                viewBinding.orderConsoleView.mViewBinding.tvCreateOrder
                            )
                            dialog.updateGuideStep(
                                Applanga.d(this, R.string.bn_spot_guide_7),
                                bitmap2,
                                location,
                                "7/8"
                            )
                            dialog.updateNextText(
                                Applanga.d(this, R.string.ok_guide_next)
                            )
                            guideCount = 7
                        }

                        7 -> {
                            viewBinding.scrollView.smoothScrollTo(0, 300)
                            viewBinding.scrollView.postDelayed({
                                viewBinding.rlGuideTab.getLocationOnScreen(location)
                                val bitmap2 = ImageUtil.createViewBitmap(viewBinding.rlGuideTab)
                                dialog.updateGuideStep(
                                    Applanga.d(this, R.string.bn_spot_guide_8),
                                    bitmap2,
                                    location,
                                    "8/8"
                                )
                                dialog.updateNextText(ResourceUtil.getString(R.string.done))
                                guideCount = 10
                            }, 200)
                        }

                        else -> {
                            dialog.dismiss()
                        }
                    }
                }
            }, 400)
        }
    }

    internal fun showSupportBNToMTipDialog() {
        // Shows the tip only while the fragment is visible and not paused, the KYC flag is exactly
        // false, and the user has not turned the tip off. The callback decides from the broker
        // config whether the base currency is supported.
        if (!isVisible || isBnKycDialogShow != false || !isVisibleToUser || !MarkDataStore.getBooleanValue("limit_trade_show_nonsupport_tip", true)) {
            return
        }
        
        BrokerSupportCurrencyConfigManager.getBean(9, 1, supportBaseSymbol, LeadTradeBNSpotFragmentShowSupportBNToMTipDialogClosure(this@LeadTradeBNSpotFragment))
    }

    companion object {
        /**
         * 币安现货 切换委托列表tab
         */
        const val TAB_ASSET = 0
        const val TAB_ORDER = 1

        @JvmStatic
        fun getInstance(buyOrSell: String = BNOrderSide.BUY.value) = LeadTradeBNSpotFragment().apply {
            arguments = Bundle().apply {
                putString("type", buyOrSell)
            }
        }

        private val TAG = LeadTradeBNSpotFragment::class.java.simpleName
    }
}
