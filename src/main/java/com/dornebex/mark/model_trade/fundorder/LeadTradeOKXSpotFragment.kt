/*
 * Drives a spot trading screen for a lead-trade sub-account: pair selection, an order book with a
 * last and index price divider, and an order form with price, amount, total and percent inputs
 * that places limit, market or profit_loss orders. Shared view models supply pairs, balances,
 * limits, fees and order results as LiveData. Observers copy these into the fields mPairBean,
 * avaBalance and maxCanOpenString. The form logic reads those fields back to validate input and
 * build the order map. Selecting a pair runs setCurrentPair, which resets the form and moves the
 * socket subscriptions to the new symbol. Confirming runs confirmOrder, then percent5Dialog, then
 * order.
 */
package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessSubWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding
import com.dornebex.mark.model_trade.databinding.LayoutSpotOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.ui.SpotFragment
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKSpotOrderConfirmDialog
import com.dornebex.mark.model_trade.ui.ok_spot.OKSpotUnitUtil
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotAssetFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOpenOrderFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderListActivity
import com.dornebex.mark.model_trade.ui.ok_spot.SelectSpotAccountDialog
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.NumberFormatter
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.model.pair.TextPair
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import java.math.RoundingMode

/**
 * Most helpers read the mutable fields side, orderType and mPairBean. After changing side or
 * orderType, call setSide or setOrderType so the labels, units and limits follow.
 */
@SuppressLint("SetTextI18n")
class LeadTradeOKXSpotFragment : BaseVmFragment<OKXSpotViewModel>() {
    /**
     * The binding delegate is tied to this fragment, so view access is only valid between view
     * creation and onDestroyView.
     */
    internal val binding: FragmentLeadTradeOkxSpotBinding by FragmentViewBindingDelegate(
        FragmentLeadTradeOkxSpotBinding::class.java, this
    )
    /**
     * Built in initView for the current lead-trade product account; onDestroyView clears its data
     * but keeps the instance.
     */
    private var okBusinessSubWSManager: OKBusinessSubWSManager? = null
    /**
     * Its tradeAccountData is forwarded into the view model's accountModel in startObserve, which
     * in turn drives the balance label.
     */
    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    private var orderViewModel: OKXSpotOrderListViewModel? = null
    /**
     * A third value, "profit_loss", is also used; every when over orderType sends it to the else
     * branch. initView restores the last saved value.
     */
    internal var orderType: String = "limit"     //limit限价单 market市价单
    internal var side: String = "buy"    //buy sell
    private var isKycPass = true
    /**
     * Set at the end of setCurrentPair so that the next ticker update pre-fills the price once
     * through initPriceEditText.
     */
    private var isNewPair = false
    private var mPairBean: OKXContractPairBean? = null
    internal var avaBalance: String? = null
    /**
     * Holds limit.maxBuy when side is buy and limit.maxSell when side is sell. It is only
     * rewritten when setMaxCanOpen finds both a pair and a limit.
     */
    private var maxCanOpenString: String = "0"
    /**
     * Guard flag: set before total-driven amount edits so the amount listener skips recomputing
     * the total and does not bounce the value back.
     */
    private var isChangeAmountByTotal = false
    private var orderSize: Int? = null
    /**
     * Tracks whether the page is shown; isFragmentInvalid, setCurrentPair and the unsupported-pair
     * dialog all gate work on it.
     */
    private var isVisibleToUser = false

    /**
     * Divider row between asks and bids, inflated in initView; its last price text also feeds
     * getLastDealPrice and switchOrderBookDepth.
     */
    private var orderBookDividerViewBinding: LayoutSpotOrderbookDividerBinding? = null
    /**
     * Kept so that setCurrentPair can dismiss the picker once a pair has been chosen.
     */
    private var selectPairFragment: LeadTradeSelectPairDialog? = null
    private var lastPair: String? = null
    /**
     * Non-null while the unsupported-pair dialog is shown; this stops a second dialog from
     * stacking when pairs change quickly.
     */
    private var notSupportDialog: CommonDialog? = null
    /**
     * Registered in onCreate, before the fragment is started, as the activity result API requires.
     */
    private var startActivityToKline: ActivityResultLauncher<Intent>? = null

    private var isOrderKLineVisible: Boolean = false

    private var morePopupWindow: PopupWindow? = null

    /**
     * The order type choices with their keys; the keys match the strings tested against orderType
     * throughout.
     */
    internal val orderTypeData = arrayListOf(
        SelectItemBean(
            ResourceUtil.getString(R.string.ok_contract_limit), "limit"
        ), SelectItemBean(
            ResourceUtil.getString(R.string.ok_contract_market), "market"
        ), SelectItemBean(
            ResourceUtil.getString(R.string.ok_order_detail_profit_loss),
            "profit_loss"
        )
    )

    /**
     * Both view models are scoped to the activity and switched to sub-account mode before any
     * request is made.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXSpotViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXSpotOrderListViewModel::class.java)
        mViewModel?.setIsSubAccount(true)
        orderViewModel?.setIsSubAccount(true)
    }


    /**
     * When shown again, the order book and ticker are re-pointed at the current pair, because
     * onPause may have stopped the order book manager.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("dev10", "onHiddenChanged: $hidden")
        if (hidden.not()) {
            mPairBean?.let {
                OKOrderBookManager.updateInstId(it.symbol, true)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
            }
        }

        setOrderKLineStartOrStop(hidden.not())
        isVisibleToUser = hidden.not()
    }

    /**
     * Resubscribes the order book and ticker for the current pair, restarts the mini K-line and
     * refreshes the confirm label, which depends on the pair.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("dev10", "onResume")
        isVisibleToUser = true
        mPairBean?.let { pair ->
            OKOrderBookManager.updateInstId(pair.symbol, true)
            OKWSSubscribeUtil.subscribeTicker(pair.symbol, true)
        }
        setOrderKLineStartOrStop(true)
        setConfirmButtonText()

        BNUtil.hideKeyBoard(activity)
    }

    /**
     * Stops the shared order book stream only when a pair was ever set, then pauses the mini
     * K-line.
     */
    override fun onPause() {
        super.onPause()
        LogUtils.d("dev10", "onPause")
        if (mPairBean != null) {
            OKOrderBookManager.stop()
        }
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("dev10", "onDestroy")
    }

    /**
     * Releases socket-held data tied to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("dev10", "onDestroyView")
        okBusinessSubWSManager?.clearData()
        okPrivateSubWSManager?.clearData()
    }

    private var orderBookType: Int = 2 //0卖 1买 2默认
    private var orderBookNum: Int = 12 //档位初始化12档

    /**
     * True until the first order book with a positive top price arrives for the current pair;
     * setCurrentPair resets it.
     */
    private var initPair = true

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Reads the starting side from the arguments (default buy), applies it, then loads pairs and
     * tickers. The pair list observer is what finally selects a pair.
     */
    override fun initData() {
        LogUtils.d("dev10", "initData")
        side = arguments?.getString("side") ?: "buy"
        setSide()
        // Sets the order book depth level before any instrument is subscribed.
        OKOrderBookManager.updateLevel(18)
        showFullScreenLoading()

        mViewModel?.getTradePair {
            dismissLoading()
        }
        mViewModel?.getTickers()
        getData()
    }

    /**
     * The socket managers must exist before startObserve, which observes okPrivateSubWSManager's
     * data.
     */
    override fun initView() {
        val account = LeadTradeSubAccountManager
            .getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.OKX)
        okBusinessSubWSManager = OKBusinessSubWSManager(account)
        okPrivateSubWSManager = OKPrivateSubWSManager(account)

        refreshLayout = binding.refreshLayout
        initTabLayoutView()
        // A blank saved value keeps the "limit" default.
        UserPrefs.getOkxSpotOrderType().apply {
            if (!TextUtils.isEmpty(this)) {
                orderType = this
            }
        }

        binding.apply {
            setOrderType()

            // The custom MarkKeyboard is used instead of the system IME, so soft input is
            // suppressed on all three number fields.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            inputAmount.editText.showSoftInputOnFocus = false
            inputPrice.editText.showSoftInputOnFocus = false
            totalAmount.editText.showSoftInputOnFocus = false

            // The divider is inflated separately and handed to the order book view, which places
            // it between the ask and bid rows.
            orderBookDividerViewBinding =
                LayoutSpotOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
            orderBookView.addDivideView(orderBookDividerViewBinding?.root)

            percentView.setPointCount(4)
        }
    }

    /**
     * A K-line activity can return a "type" extra; a buy or sell value clicks the matching tab, so
     * setSide runs as if the user had tapped it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityToKline =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val type = it.data?.getStringExtra("type")
                if (BuyOrSell.BUY.value == type) {
                    binding.tvBuy.performClick()
                } else if (BuyOrSell.SELL.value == type) {
                    binding.tvSell.performClick()
                }
            }
    }

    /**
     * Shows one loading overlay and fires several requests in parallel; any callback may dismiss
     * it, so it can close before all requests finish.
     */
    private fun getData() {
        showFullScreenLoading()
        mViewModel?.let {
            it.getOKTransferCurrenciesConfig(LeadTradeOKXSpotFragmentGetDataClosure1x1)
            it.getAssets {
                dismissLoading()
            }
            it.getBNAndOKConfig()
            it.getTradeFee {
                dismissLoading()
            }

            // Refreshes the max buy or sell limit for the current inputs.
            getLimit()
        }

        orderViewModel?.let {
            it.getCurrentDelegateList(HashMap(), HashMap()) {
                dismissLoading()
            }
        }

        (parentFragment as SpotFragment?)?.getOpenOrderData()
    }

    /**
     * Page 0 holds open orders and page 1 the account assets. tabLayoutCopy is the sticky
     * duplicate that the scroll listener shows once the real tabs scroll past.
     */
    private fun initTabLayoutView() {
        binding.apply {
            val titles = arrayOf(
                ResourceUtil.getString(R.string.trade_open_orders_tab_title) + "(0)",
                ResourceUtil.getString(R.string.trade_account)
            )
            val fragments = ArrayList<Fragment>()
            fragments.add(OKXSpotOpenOrderFragment(binding.viewpager))
            fragments.add(OKXSpotAssetFragment(binding.viewpager, true))
            val fragmentAdapter =
                FragmentAdapter(childFragmentManager, fragments)
            fragmentAdapter.setTitles(titles)
            viewpager.adapter = fragmentAdapter
            // Turning off state saving keeps the pager from restoring stale child fragments after
            // the view is recreated.
            viewpager.isSaveEnabled = false
            tabLayout.setViewPager(viewpager)
            tabLayoutCopy.setViewPager(viewpager)
        }
    }

    /**
     * Binds the socket streams and the view model LiveData to the UI; everything here is scoped to
     * this fragment's lifecycle.
     */
    override fun startObserve() {
        OKPublicWSManager.indexData.observe(this) {
            val indexPrice =
                OKPublicWSManager.getIndexPrice("${mPairBean?.baseAsset}-USD") ?: return@observe
            val scale = mPairBean?.pricePrecision() ?: 2
            val indexPriceText = NumberUtil.formatShowAmount(
                indexPrice.idxPx, precision = scale, minPrecision = scale
            )
            orderBookDividerViewBinding?.tvUsdValue?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(indexPriceText)
            )
            orderBookDividerViewBinding?.tvUsdValue?.let { tvUsdValue ->
                Applanga.r(tvUsdValue, "\u2248\$" + indexPriceText)
            }
        }

        OKPublicWSManager.recentTickersData.observe(this) {
            val tickerPrice =
                OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "") ?: return@observe
            binding.apply {
                val trendColor = SwapUtilWS.getTrendColor(tickerPrice.priceChange)
                tvPairTrend.setTextColor(trendColor)
                tvPairTrendCopy.setTextColor(trendColor)
                Applanga.r(tvPairTrend, tickerPrice.rateChange)
                Applanga.r(tvPairTrendCopy, tickerPrice.rateChange)
            }
            orderBookDividerViewBinding?.let { divider ->
                if (DecimalUtils.compare(tickerPrice.last, divider.tvLastPrice.text.toString()) > 0) {
                    divider.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    divider.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }
                val scale = mPairBean?.pricePrecision() ?: 2
                val lastPriceText = NumberUtil.formatShowAmount(
                    tickerPrice.last, precision = scale, minPrecision = scale
                )
                divider.tvLastPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(lastPriceText)
                )
                Applanga.r(divider.tvLastPrice, lastPriceText)
                // Each ticker tick may fill an empty limit price for a newly chosen pair.
                initPriceEditText()
            }
        }

        // pair.first is read as asks and pair.second as bids; [0][0] is the price of the first
        // row.
        OKOrderBookManager.orderBookData.observe(this) { pair ->
            binding.orderBookView.updateData(pair.first, pair.second)
            if (pair.first.isNotEmpty()) {
                val firstPrice = pair.first[0][0]
                // The first non-zero order book sets the default depth.
                if (initPair && DecimalUtils.compare(firstPrice, "0") > 0) {
                    initPair = false
                    val depthDefault =
                        OrderBookDepthUtil.getDepthDefault(mPairBean?.pricePrecision() ?: 2)
                    Applanga.r(binding.tvOrderBookDepth, depthDefault)
                    OKOrderBookManager.updateTiers(depthDefault)
                    binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(depthDefault))
                }
            }
        }

        // Private socket account updates go into the same LiveData that REST results use, so
        // setAvailable runs for both sources.
        okPrivateSubWSManager?.tradeAccountData?.observe(this) {
            mViewModel?.accountModel?.value = it
        }

        mViewModel?.let { okxSpotViewModel ->
            okxSpotViewModel.tradePairListModel.observe(this) {
                val symbol = UserPrefs.getOkSpotSelectedTradePair()
                okxSpotViewModel.currentPairModel.value = okxSpotViewModel.getPairBean(symbol)
                dismissLoading()
            }

            okxSpotViewModel.currentPairModel.observe(this) {
                setCurrentPair()
            }

            okxSpotViewModel.accountModel.observe(this) {
                setAvailable()
                updateAssetTips()
            }

            okxSpotViewModel.limitModel.observe(this) {
                setMaxCanOpen()
            }

            // After a successful order the amount is cleared only when no confirm dialog is
            // configured, then balances, orders and limits are reloaded.
            okxSpotViewModel.orderSuccess.observe(this) {
                binding.apply {
                    if (!UserPrefs.isOkContractNeedConfirm()) {
                        inputAmount.setContentWithAnimation("", 0)
                    }
                    percentView.setCurPercentage(0f)
                }

                getData()
                getLimit()
            }

            // A missing config value counts as not under maintenance.
            okxSpotViewModel.configModel.observe(this) {
                val isMaintenance =
                    it.data?.configs?.okx_maintenance_spot?.value ?: false
                setTradeError(isMaintenance)
            }
        }

        orderViewModel?.let { orderViewModel ->
            orderViewModel.openOrdListData.observe(this) {
                orderSize = it.size
                setTabText(0, ResourceUtil.getString(R.string.trade_open_orders_tab_title), it.size)
            }

        }
    }

    /**
     * Buying spends the quote asset and selling spends the base asset, so the balance shown and
     * avaBalance follow side. If no balance is found, both show zero.
     */
    private fun setAvailable() {
        if (mPairBean == null) return
        if (side == "buy") {
            val available = mViewModel?.getAvailable(mPairBean?.quoteAsset ?: "")
            if (available == null) {
                avaBalance = "0"
                Applanga.r(binding.tvBalance, "0 " + mPairBean?.quoteAsset)
            } else {
                avaBalance = available.availEq
                Applanga.r(
                    binding.tvBalance,
                    "${
                        NumberUtil.formatShowAmount(
                            available.availEq, precision = getBalancePrecision()
                        )
                    } " + mPairBean?.quoteAsset
                )
            }
        } else {
            val available = mViewModel?.getAvailable(mPairBean?.baseAsset ?: "")
            if (available == null) {
                avaBalance = "0"
                Applanga.r(binding.tvBalance, "0 " + mPairBean?.baseAsset)
            } else {
                avaBalance = available.availEq
                Applanga.r(
                    binding.tvBalance,
                    "${
                        NumberUtil.formatShowAmount(
                            available.availEq, precision = getBalancePrecision()
                        )
                    } " + mPairBean?.baseAsset
                )
            }
        }
    }

    /**
     * Stablecoin quotes (USDT, USDC, DAI) show buy balances to 3 decimals. Other quotes use the
     * pair price precision capped at 8. Sell balances always use lot size precision, and 8 is used
     * when there is no pair. Example: a buy on a BTC quote pair with pricePrecision 10 shows 8
     * decimals.
     */
    private fun getBalancePrecision(): Int {
        if (mPairBean == null) return 8
        return if (mPairBean?.quoteAsset == "USDT" || mPairBean?.quoteAsset == "USDC" || mPairBean?.quoteAsset == "DAI") {
            if (side == "buy") {
                3
            } else {
                mPairBean!!.lotSzPrecision()
            }
        } else {
            if (side == "buy") {
                minOf(mPairBean!!.pricePrecision(), 8)
            } else {
                mPairBean!!.lotSzPrecision()
            }
        }
    }

    /**
     * Runs every time currentPairModel changes. It resets the form, the labels and the precisions,
     * then moves all subscriptions to the new symbol.
     */
    private fun setCurrentPair() {
        // Closes the pair picker, which is how a choice made in the picker ends the drawer.
        changeDrawerStatus(false)
        val okxSpotViewModel = mViewModel ?: return
        val pairBean = (okxSpotViewModel.currentPairModel.value ?: return)
        mPairBean = pairBean
        // Makes the next non-zero order book re-apply the default depth for this pair's precision.
        initPair = true
        binding.apply {
            mPairBean?.let {
                UserPrefs.setOkSpotSelectedTradePair(it.symbol)

                showSupportBNToMTipDialog(it.baseAsset)
                setAvailable()
                Applanga.r(tvPairName, "${it.getSpotName()} ")
                Applanga.r(tvPairNameCopy, "${it.getSpotName()} ")
                orderKLineView.setCurrentSymbol(
                    it.symbol,
                    it.pricePrecision(),
                    isOrderKLineVisible,
                    this@LeadTradeOKXSpotFragment
                )
                inputAmount.setContentWithAnimation("", 0)
                inputPrice.setContentWithAnimation("", 0)
                inputPrice.setPrecision(it.pricePrecision())
                // The total field allows price decimals plus amount decimals, the most a product
                // of the two can need.
                totalAmount.markEditText.setPrecision(it.pricePrecision() + getAmountPrecision())
                totalAmount.setRightText(it.quoteAsset)
                totalAmount.setHint(ResourceUtil.getString(R.string.total))
                inputPrice.setRightText(it.quoteAsset)

                refreshAmountUnitStatus()
                binding.orderBookView.apply {
                    setAmountUnit(mPairBean?.baseAsset ?: "")
                    setPriceUnit(it.quoteAsset)
                    setAmountPrecision(it.amountPrecision())
                }
                binding.percentView.setCurPercentage(0f)
                setConfirmButtonText()
                orderBookDividerViewBinding?.apply {
                    Applanga.r(tvLastPrice, "--")
                    Applanga.r(tvUsdValue, "--")
                }

                binding.viewProfitLoss.setCurrentPair(it)

                Applanga.r(binding.tvMaxCanOpen, "--")
                // The mark price, ticker and index streams are subscribed for the new symbol
                // whether or not the page is visible.
                OKWSSubscribeUtil.subscribeMarkPrice(it.symbol, true)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
                OKWSSubscribeUtil.subscribeIndex("${it.baseAsset}-USD", true)

                // The order book stream is shared, so it is only pointed at this symbol while the
                // page is visible.
                if (isVisibleToUser) {
                    OKOrderBookManager.updateInstId(it.symbol, true)
                }
                lastPair = it.symbol
            }
        }

        // Set outside the let so it is set even if the pair was null.
        isNewPair = true
    }

    private fun updateAssetTips() {

    }

    /**
     * Applies the current side: clears amount and total without firing percent logic, recolours
     * the tabs, confirm button and percent bar, then recomputes unit, balance, limit and price
     * state.
     */
    private fun setSide() {
        binding.apply {
            percentView.setCurrPercentSilence(0f)
            inputAmount.setContentWithAnimation("")
            totalAmount.setContentWithAnimation("")
            if (side == "buy") {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                setConfirmButtonText()
                keyboard.setDoneKeyText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.buy))
                percentView.setColor(0)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
                Applanga.r(
                    tvMaxCanOpenTitle,
                    Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_order_max_buy)
                )
            } else {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvSell.setBackgroundResource(R.drawable.btn_sell_red)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                setConfirmButtonText()
                keyboard.setDoneKeyText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.sell))
                percentView.setColor(1)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
                Applanga.r(
                    tvMaxCanOpenTitle,
                    Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_order_max_sell)
                )
            }
        }
        refreshAmountUnitStatus()
        setAvailable()
        setMaxCanOpen()
        checkPrice()
    }

    /**
     * The label is the localized buy or sell word followed by the base asset; before a pair loads
     * the asset part is the text "null".
     */
    private fun setConfirmButtonText() {
        binding.apply {
            if (side == "buy") {
                Applanga.r(
                    tvConfirm,
                    "${Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_order_buy)} ${mPairBean?.baseAsset}"
                )
            } else {
                Applanga.r(
                    tvConfirm,
                    "${Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_order_sell)} ${mPairBean?.baseAsset}"
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // Tapping the divider's last price copies it into the price field without trailing zeros.
        orderBookDividerViewBinding?.apply {
            tvLastPrice.click {
                binding.inputPrice.setContentWithAnimation(
                    AmountFormat.stripTrailingZeros(tvLastPrice.text.toString())
                )
            }
        }
        binding.apply {
            refreshLayout.setOnRefreshListener {
                getData()
            }

            tvMaxCanOpenTitle.click {
                showCanOpenDesc()
            }

            ivOrderKLine.click {
                setOrderKLineVisible()
            }
            ivOrderKLineCopy.click {
                setOrderKLineVisible()
            }

            viewpager.addOnPageChangeListener(LeadTradeOKXSpotFragmentSetListenerClosure2x5(binding))

            tvPairName.click {
                if (!ViewUtil.isFastClick()) {
                    changeDrawerStatus(true)
                }
            }
            tvPairNameCopy.click {
                if (!ViewUtil.isFastClick()) {
                    changeDrawerStatus(true)
                }
            }

            tvPairType.click(LeadTradeOKXSpotFragmentSetListenerClosure2x8(binding))
            ivPairName.click(LeadTradeOKXSpotFragmentSetListenerClosure2x9(binding))
            tvPairTypeCopy.click(LeadTradeOKXSpotFragmentSetListenerClosure2x10(binding))
            ivPairNameCopy.click(LeadTradeOKXSpotFragmentSetListenerClosure2x11(binding))

            ivKLine.click {
                klineClick()
            }

            ivKLineCopy.click {
                klineClick()
            }

            ivMore.click {
                checkKycAndAccount(
                    LeadTradeOKXSpotFragmentSetListenerClosure2x14x1(this@LeadTradeOKXSpotFragment, binding)
                )
            }
            ivMoreCopy.click {
                checkKycAndAccount(
                    LeadTradeOKXSpotFragmentSetListenerClosure2x15x1(this@LeadTradeOKXSpotFragment, binding)
                )
            }
            llAssetTips.click(LeadTradeOKXSpotFragmentSetListenerClosure2x16(binding))

            // Tapping an order book row fills the form: the amount tap fills price and optionally
            // amount, and the price tap fills price only for limit orders.
            orderBookView.setOperationListener(object : OrderbookOperationListener() {
                override fun onAmountClick(item: TextPair?) {
                    super.onAmountClick(item)
                    if (item != null) {
                        inputPrice.setContentWithAnimation(
                            AmountFormat.stripTrailingZeros(DecimalUtils.toBigDecimal(item.key).toPlainString())
                        )
                        getLimit()
                        // The amount is auto-filled only when the user setting allows it and the
                        // amount is in base units.
                        if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry", true) && getUnitIsBase()) {
                            // maxCanOpenString is compared in base units. For a sell it is divided
                            // by the open price (scale 18, rounded down) to get base units.
                            val max =
                                if (side == "buy") maxCanOpenString else DecimalUtils.divideDown(
                                    maxCanOpenString, getOpenPrice(), 18
                                )
                            // Clicked amount is capped at the maximum that can be opened.
                            val content =
                                if (DecimalUtils.compare(item.value, max) > 0) {
                                    if (DecimalUtils.compare(max, "0") == 0) DecimalUtils.toBigDecimal("") else DecimalUtils.toBigDecimal(max)
                                } else {
                                    DecimalUtils.toBigDecimal(item.value)
                                }

                            // A zero result, such as a zero max, clears the amount field instead
                            // of writing "0".
                            if (DecimalUtils.compare(content.toPlainString(), "0") == 0) {
                                inputAmount.setContentWithAnimation("")
                            } else {
                                inputAmount.setContentWithAnimation(content.toPlainString())
                            }
                        }
                        // The explanation dialog shows only once; the preference is turned off
                        // right after it is shown.
                        if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry_dialog", true)) {
                            CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_setting_click_depth)).setContent(
                                ResourceUtil.getString(R.string.bn_setting_click_depth_desc)
                            ).setRightText(ResourceUtil.getString(R.string.got_it))
                                .setLeftText(ResourceUtil.getString(R.string.bn_setting_go_set))
                                .setLeftListener(
                                    LeadTradeOKXSpotFragmentSetListenerOnAmountClickClosure2x17x1x1(this@LeadTradeOKXSpotFragment)
                                ).show(childFragmentManager)

                            UserPrefs.setBooleanByKey("okx_click_depth_volumn_entry_dialog", false)
                        }
                    }
                }

                // Market and profit_loss forms do not take a tapped price.
                override fun onPriceClick(item: TextPair?) {
                    super.onPriceClick(item)
                    if (item != null && orderType == "limit") {
                        inputPrice.setContentWithAnimation(
                            AmountFormat.stripTrailingZeros(DecimalUtils.toBigDecimal(item.key).toPlainString())
                        )
                        getLimit()
                    }
                }
            })

            tvOrderBookDepth.click {
                switchOrderBookDepth()
            }

            ivOrderBookType.click {
                switchOrderBookType()
            }

            // Any scroll hides the custom keyboard. The sticky menu and tab copies appear once
            // scrollY passes the real menu and the tab row minus the menu height.
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (keyboard.visibility == View.VISIBLE) {
                    keyboard.dismiss()
                }

                if (scrollY >= rlMenuView.top) {
                    clHoldView.visible()
                } else {
                    clHoldView.gone()
                }
                if (scrollY >= llTabLayout.top - clMenuView.height) {
                    llTabCopy.visible()
                } else {
                    llTabCopy.gone()
                }
            }

            ivTypeNotice.click {
                OKContractTypeIntroduceDialog(true).show(childFragmentManager)
            }
            tvType.click(LeadTradeOKXSpotFragmentSetListenerClosure2x22(binding, this@LeadTradeOKXSpotFragment))
            // The order book row count depends on the profit_loss sub-type: 20 for true and 14 for
            // false.
            viewProfitLoss.setOnTypeChangedListener {
                if (it) {
                    orderBookNum = 20
                    setOrderBookType()
                } else {
                    orderBookNum = 14
                    setOrderBookType()
                }
            }
            viewProfitLoss.setOnUnitSwitchChangedListener {
                refreshAmountUnitStatus()
            }

            // total = price × amount at scale 18, formatted with getTotalPrecision. Example: 0.5 ×
            // 30000 = 15000.00 for a USDT pair.
            inputPrice.markEditText.setOnContentChangeListener {
                val total = DecimalUtils.multiplyScaled(inputPrice.content, inputAmount.content, 18)
                totalAmount.setContentSilenceWithAnimation(
                    NumberUtil.formatDecimal(total, getTotalPrecision()), 0
                )
            }
            inputAmount.markEditText.setOnContentChangeListener {
                // Skips the update caused by a total edit; the flag is cleared here so the next
                // user edit is handled normally.
                if (isChangeAmountByTotal) {
                    isChangeAmountByTotal = false
                    return@setOnContentChangeListener
                }
                val total = DecimalUtils.multiplyScaled(inputPrice.content, it, 18)
                totalAmount.setContentSilenceWithAnimation(
                    NumberUtil.formatDecimal(total, getTotalPrecision()), 0
                )
            }
            // Leaving the price field refreshes the max limit, since it depends on px.
            setInputFocusChange(inputPrice) {
                if (it.not()) getLimit()
            }
            setInputFocusChange(inputAmount)
            setInputFocusChange(totalAmount)
            viewProfitLoss.setFocusChange(binding.keyboard)
            // amount = total ÷ price, rounded down at scale 18. Example: total 100 at price 30000
            // gives 0.003333…; with no price nothing is written.
            totalAmount.markEditText.setOnContentChangeListener {
                isChangeAmountByTotal = true
                if (!TextUtils.isEmpty(inputPrice.content)) {
                    inputAmount.setContentWithAnimation(
                        DecimalUtils.divideDown(
                            it, inputPrice.content, 18
                        ), 0
                    )
                }
            }

            percentView.setChangeListener(
                LeadTradeOKXSpotFragmentSetListenerClosure2x29(binding, this@LeadTradeOKXSpotFragment)
            )
            // Returning false lets the percent view still handle the touch itself; the floating
            // percent label shows on press and hides 200 ms after release.
            percentView.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        tvPercentAmount.inVisible()
                    }, 200L)
                } else if (event?.action == MotionEvent.ACTION_DOWN) {
                    tvPercentAmount.visible()
                }
                false
            }

            // Switching side rebuilds everything side-dependent through setSide.
            tvBuy.click {
                side = "buy"
                setSide()
            }
            tvSell.click {
                side = "sell"
                setSide()
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    binding.totalAmount.clearFocus()
                    binding.viewProfitLoss.clearInputFocus()
                    binding.keyboard.gone()
                }

                // The keyboard's done key places the order through the same path as the confirm
                // button.
                override fun done() {
                    checkKycAndAccount(
                        LeadTradeOKXSpotFragmentSetListenerDoneClosure2x33x1(this@LeadTradeOKXSpotFragment)
                    )
                }
            })
            tvConfirm.click {
                checkKycAndAccount(
                    LeadTradeOKXSpotFragmentSetListenerClosure2x34x1(this@LeadTradeOKXSpotFragment)
                )
            }

            ivHistoryCopy.click {
                historyClick()
            }

            ivHistory.click {
                historyClick()
            }

            // A changed trigger price in profit_loss mode changes the px used for the limit
            // request.
            viewProfitLoss.setOnPriceChangedListener {
                getLimit()
            }
        }
    }

    /**
     * Pager page 1 (assets) opens asset records; any other page opens the order list.
     */
    private fun historyClick() {
        if (binding.viewpager.currentItem == 1) {
            TradeARouterCommon.toOKContractAssetRecordActivity(isLeadTrade = true)
        } else {
            context?.let {
                OKXSpotOrderListActivity.startActivity(it, isLeadTrade = true)
            }
        }
    }

    // No KYC or account check is needed here; always proceeds.
    private fun checkKycAndAccount(finish: (result: Boolean) -> Unit) {
        finish(true)
    }

    /**
     * Validates the amount against a minimum and a maximum in the unit currently in use. It
     * returns false on an empty amount or a failed bound, and isOrder adds a toast. An empty open
     * price in quote mode passes, because no minimum can be derived.
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val pairBean = mViewModel?.currentPairModel?.value ?: return false
        val amount = binding.inputAmount.content
        if (amount.isEmpty()) {
            updateAmountError("")
            if (isOrder) {
                showToast(Applanga.d(this, R.string.input_amount_please))
            }
            return false
        }

        // Any check resets the percent bar silently, since a typed amount no longer matches a
        // chosen percentage.
        binding.percentView.setCurrPercentSilence(0f)

        val price = getOpenPrice()
        // The minimum is minSz in base units, or minSz × price rounded up to amount precision in
        // quote units. Example: minSz 0.0001 at price 30000 gives 3 in the quote asset.
        val (minAmount, unit) = if (getUnitIsBase()) {
            Pair(pairBean.minSz, pairBean.baseAsset)
        } else {
            if (price.isEmpty()) {
                updateAmountError("")
                return true
            }
            val multiplyScaled =
                DecimalUtils.multiplyScaled(
                    pairBean.minSz, price, 18
                )
            val formatDecimal = NumberUtil.formatDecimal(
                multiplyScaled, pairBean.amountPrecision(), RoundingMode.UP
            )
            Pair(formatDecimal, pairBean.quoteAsset)
        }

        if (DecimalUtils.compare(amount, minAmount) < 0) {
            val error =
                Applanga.d(this, R.string.bn_min_amount_error) + NumberUtil.formatShowAmount(
                    minAmount
                ) + " " + unit
            updateAmountError(error)
            if (isOrder) {
                showToast(error)
            }
            return false
        }

        // Buy/base uses maxCanOpenString and buy/quote uses the quote balance. Sell/base uses the
        // base balance and sell/quote uses maxCanOpenString.
        val maxAmount = if (side == "buy") {
            if (getUnitIsBase()) {
                maxCanOpenString
            } else {
                avaBalance
            }
        } else {
            if (getUnitIsBase()) {
                avaBalance
            } else {
                maxCanOpenString
            }
        }

        if (DecimalUtils.compare(amount, maxAmount) > 0) {
            val error =
                Applanga.d(this, R.string.bn_max_amount_error) + NumberUtil.formatShowAmount(
                    maxAmount, precision = mPairBean?.amountPrecision() ?: 8
                ) + ' ' + unit
            updateAmountError(error)
            if (isOrder) {
                showToast(error)
            }
            return false
        }
        updateAmountError("")
        return true
    }

    /**
     * Only limit orders need a price; other order types always pass this check.
     */
    private fun checkPrice(isOrder: Boolean = false): Boolean {
        if (orderType == "limit") {
            if (binding.inputPrice.content.isEmpty()) {
                updateInputPriceBg(false)
                if (isOrder) {
                    showToast(Applanga.d(this, R.string.please_input_price))
                }
                return false
            }
            updateInputPriceBg(false)
        }
        return true
    }

    /**
     * Red marks an error, blue a focused field and grey the idle state.
     */
    private fun updateInputPriceBg(isError: Boolean) {
        binding.inputPrice.background = if (isError) {
            ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
        } else if (binding.inputPrice.isFocused) {
            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
        } else {
            ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }

    private fun updateAmountError(errorMsg: String) {
        // This page has no inline amount error label; an order attempt toasts the error itself.
    }

    /**
     * Routes focus changes through the named listener class; the optional callback receives the
     * new focus state.
     */
    private fun setInputFocusChange(
        editText: AnimationMarkEditText, onFocusChange: ((hasFocus: Boolean) -> Unit)? = null
    ) {
        editText.setOnEditFocusChangedListener(
            LeadTradeOKXSpotFragmentSetInputFocusChangeClosure(editText, this, onFocusChange)
        )
    }

    /**
     * Only profit_loss orders have trigger inputs to validate.
     */
    private fun checkProfitLoss(): Boolean {
        if (orderType == "profit_loss") {
            return binding.viewProfitLoss.checkInput()
        }
        return true
    }

    /**
     * Checks run in order: price, then amount, then trigger inputs, and the first failure stops.
     * The keyboard and focus are cleared before the price guard and percent5Dialog.
     */
    internal fun confirmOrder() {
        if (!checkPrice(true)) return
        if (!checkAmountValidity(true)) return
        if (!checkProfitLoss()) return
        binding.apply {
            keyboard.gone()
            inputAmount.clearFocus()
            inputPrice.clearFocus()
            binding.totalAmount.clearFocus()
            binding.viewProfitLoss.clearInputFocus()
            // "--" comes from getLastDealPrice falling back to the divider placeholder when a
            // market order has no top-of-book price.
            if (getOpenPrice() == "--") {
                val tips = Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_order_price_empty)
                showToast(tips)
                return
            }
            percent5Dialog()
        }
    }

    /**
     * Builds the order map from the form: instId, cash mode, side and the raw amount as sz, plus
     * fields per order type. It then shows the confirm dialog or submits directly.
     */
    private fun order() {
        binding.apply {
            val map = HashMap<String, Any>()
            map["instId"] = mPairBean!!.symbol
            map["tdMode"] = "cash"
            map["side"] = side
            map["sz"] = inputAmount.content

            when (orderType) {
                "limit" -> {
                    map["ordType"] = "limit"
                    map["px"] = inputPrice.content
                }

                "market" -> {
                    map["ordType"] = "market"
                    if (getUnitIsBase()) {
                        // tgtCcy tells the market order whether sz is in base or quote units,
                        // matching getUnitIsBase.
                        map["tgtCcy"] = "base_ccy"
                    } else {
                        map["tgtCcy"] = "quote_ccy"
                    }
                }

                else -> {
                    // Profit_loss parameters come from the profit/loss view, using the best
                    // opposite-side price as its reference.
                    map.putAll(viewProfitLoss.getOrderParams(side, getLastDealPrice(), getUnitIsBase()))
                }
            }

            // With confirmation on, the dialog receives the map and does the submitting; this
            // fragment shows no loading in that case.
            if (UserPrefs.isOkContractNeedConfirm()) {
                OKSpotOrderConfirmDialog.getInstance(getUnitIsBase(), getOpenPrice())
                    .setParams(map)
                    .show(parentFragmentManager)
            } else {
                showLoading()
                if (orderType == "profit_loss") {
                    mViewModel?.algoOrder(map) {
                        if (it) {
                            ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                        }
                        dismissLoading()
                    }
                } else {
                    mViewModel?.order(map) {
                        if (it) {
                            ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                        }
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Limit orders priced more than 5% above the best ask (buy) or below the best bid (sell)
     * ask for confirmation before being placed.
     */
    private fun percent5Dialog() {
        if (orderType == "limit") {
            val ws = if (side == "buy") {
                val ask0 = OKOrderBookManager.getAsk0(mPairBean?.symbol ?: "")
                // Example: best ask 100 gives a threshold of 105, so a buy limit at 106 asks for
                // confirmation and one at 105 does not. A sell uses best bid × 0.95, so with bid
                // 100 a price of 94 asks.
                Pair(
                    DecimalUtils.compare(
                        getOpenPrice(), DecimalUtils.multiplyScaled(ask0, "1.05", 18)
                    ) > 0, ResourceUtil.getString(R.string.bn_confirm_order_buy_5_precent)
                )
            } else {
                val bid0 = OKOrderBookManager.getBid0(mPairBean?.symbol ?: "")
                Pair(
                    DecimalUtils.compare(
                        getOpenPrice(), DecimalUtils.multiplyScaled(bid0, "0.95", 18)
                    ) < 0, ResourceUtil.getString(R.string.bn_confirm_order_sell_5_precent)
                )
            }
            if (ws.first) {
                CommonDialog().setTitle(ResourceUtil.getString(R.string.tips)).setContent(ws.second)
                    .setRightText(ResourceUtil.getString(R.string.confirm))
                    .setLeftText(ResourceUtil.getString(R.string.cancel))
                    .setRightListener { order() }
                    .show(childFragmentManager)
            } else {
                order()
            }
        } else if (orderType == "profit_loss") {
            binding.viewProfitLoss.checkOrderTriggerPrice(
                side == "buy",
                childFragmentManager
            ) { order() }
        } else {
          order()
        }
    }


    /**
     * Shows the inputs for the current order type and sets the order book rows: limit 12, market
     * 10 and profit_loss 14. It then refreshes the unit and clears amount and total.
     */
    internal fun setOrderType() {
        binding.apply {
            when (orderType) {
                "limit" -> {
                    Applanga.r(tvType, ResourceUtil.getString(R.string.ok_contract_limit))
                    inputPrice.visible()
                    totalAmount.visible()
                    tvRivalPrice.gone()
                    tvMarketPrice.gone()
                    viewProfitLoss.gone()
                    orderBookNum = 12
                    setOrderBookType()
                }

                "market" -> {
                    Applanga.r(tvType, ResourceUtil.getString(R.string.ok_contract_market))
                    inputPrice.gone()
                    tvRivalPrice.gone()
                    totalAmount.gone()
                    viewProfitLoss.gone()
                    tvMarketPrice.visible()
                    orderBookNum = 10
                    setOrderBookType()
                }

                else -> {
                    Applanga.r(tvType, ResourceUtil.getString(R.string.ok_order_detail_profit_loss))
                    inputPrice.gone()
                    tvRivalPrice.gone()
                    totalAmount.gone()
                    tvMarketPrice.gone()
                    viewProfitLoss.visible()
                    viewProfitLoss.initShow()
                    orderBookNum = 14
                    setOrderBookType()
                }
            }
            refreshAmountUnitStatus()
            inputAmount.setContentWithAnimation("", 0)
            totalAmount.setContentWithAnimation("", 0)
        }
    }


    /**
     * Dialog position 0 maps to type 2 (both sides), 1 to bids and 2 to asks. The rows are re-laid
     * out after the pick.
     */
    private fun switchOrderBookType() {
        CommonListDialog().setCancelVisible(true)
            .setData(SwapUtil.getOrderBookTypeOptions().map { it.showText })
            .setCurrent(SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText ?: "")
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526)).setOnItemClick {
                when (it) {
                    0 -> {
                        setOrderBookType(2)
                    }

                    1 -> {
                        setOrderBookType(1)
                    }

                    2 -> {
                        setOrderBookType(0)
                    }
                }
                setOrderBookType()
            }.setMinHeight(false).show(parentFragmentManager)
    }

    private fun switchOrderBookDepth() {
        binding.apply {
            val last = orderBookDividerViewBinding?.tvLastPrice?.text.toString()
            // Depth options are derived from the last price, so nothing opens before one is shown.
            if (last.isEmpty()) {
                return
            }
            val depthData = OrderBookDepthUtil.getDepthData(
                last, mPairBean?.pricePrecision() ?: 2
            )

            CommonListDialog().setCancelVisible(true).setData(depthData)
                .setCurrent(tvOrderBookDepth.text.toString())
                .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                .setOnItemClick(LeadTradeOKXSpotFragmentSwitchOrderBookDepthClosure1x1(depthData, binding))
                .setMinHeight(false).show(parentFragmentManager)
        }
    }

    /**
     * Offers base and quote as the amount unit; the chosen index is saved through onUnitChanged.
     */
    private fun switchAmountUnitDialog() {
        val dataList = arrayListOf(mPairBean?.baseAsset ?: "", mPairBean?.quoteAsset ?: "")
        CommonListDialog().setCancelVisible(true).setData(dataList).setCurrent(
            binding.inputAmount.rightText
        ).setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526)).setOnItemClick {
            onUnitChanged(it)
            ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
        }.setMinHeight(false).show(parentFragmentManager)
    }

    private fun showCanOpenDesc() {
        CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_spot_can_open_desc_title))
            .setContent(ResourceUtil.getString(R.string.bn_spot_can_open_desc_content))
            .setButtonContent()
            .show(childFragmentManager)
    }

    /**
     * Opening creates a new picker each time. Closing dismisses it only when it is attached and
     * visible. Either way the custom keyboard is hidden when the page is valid.
     */
    private fun changeDrawerStatus(isOpen: Boolean = true) {
        if (isOpen) {
            selectPairFragment = LeadTradeSelectPairDialog.newInstance(
                LeadTradeOrderActivity.LeadTradeIndex.OKX_SPOT, mPairBean?.symbol ?: ""
            )

            selectPairFragment?.show(parentFragmentManager)
        } else {
            if (selectPairFragment != null && selectPairFragment!!.isAdded && selectPairFragment!!.isVisible) {
                selectPairFragment?.dismiss()
                selectPairFragment = null
            }
        }
        if ((isFragmentInvalid()).not()) {
            if (binding.keyboard.visibility == View.VISIBLE) {
                binding.keyboard.dismiss()
            }
        }
    }

    /**
     * Dims or restores the whole activity window; used around the more popup.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val attributes = activity?.window?.attributes
        if (attributes != null) {
            attributes.alpha = bgAlpha
            activity?.window?.attributes = attributes
        }
    }

    /**
     * Runs on ticker updates. For a new pair with an empty price, it fills the price with the last
     * price at pair precision and refreshes the limit. A price the user already typed is kept, and
     * the flag is cleared in both cases.
     */
    private fun initPriceEditText() {
        binding.apply {
            if (mPairBean != null && isNewPair) {
                if (!TextUtils.isEmpty(inputPrice.content)) {
                    isNewPair = false
                    return
                }
                val tickerPrice =
                    OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "") ?: return
                val scale = mPairBean?.pricePrecision() ?: 2
                val lastPriceText = NumberUtil.formatShowAmount(
                    tickerPrice.last, precision = scale, minPrecision = scale
                )
                inputPrice.setContentWithAnimation(lastPriceText, 0)
                getLimit()
                isNewPair = false
            }
        }
    }

    /**
     * Requests the max buy and sell for the pair in cash mode. px is the limit price, the
     * profit/loss max price, or absent for market. The result arrives through limitModel and
     * setMaxCanOpen.
     */
    internal fun getLimit(finish: ((result: Boolean) -> Unit)? = null) {
        mPairBean?.let {
            val request = hashMapOf(
                "instId" to it.symbol,
                "tdMode" to "cash"
            )
            val price = when (orderType) {
                "market" -> ""
                "limit" -> binding.inputPrice.content
                else -> binding.viewProfitLoss.getMaxPrice()
            }

            if (price.isNotEmpty()) {
                request["px"] = price
            }

            mViewModel?.getLimit(request, LeadTradeOKXSpotFragmentGetLimitClosure1x1(finish))
        }
    }

    /**
     * Buys take the best ask and sells the best bid. With an empty book it falls back to the
     * divider's text, which may be "--".
     */
    private fun getLastDealPrice(): String {
        var price = if (side == "buy") {
            OKOrderBookManager.getAsk0(mPairBean!!.symbol)
        } else {
            OKOrderBookManager.getBid0(mPairBean!!.symbol)
        }
        if (price.isEmpty()) {
            price = orderBookDividerViewBinding?.tvLastPrice?.text.toString()
        }
        return price
    }

    /**
     * The price an order would fill at: the best opposite price for market, the typed price for
     * limit, or the profit/loss max price.
     */
    private fun getOpenPrice(): String {
        if (mPairBean == null) return ""
        return when (orderType) {
            "market" -> getLastDealPrice()
            "limit" -> binding.inputPrice.content
            else -> binding.viewProfitLoss.getMaxPrice()
        }
    }

    /**
     * Buying shows maxBuy with the base asset and selling shows maxSell with the quote asset. The
     * returned string is also cached for validation.
     */
    private fun setMaxCanOpen(): String {
        if (mPairBean == null) return "0"
        val limit = mViewModel?.limitModel?.value ?: return "0"
        binding.apply {
            if (side == "buy") {
                maxCanOpenString = limit.maxBuy
                Applanga.r(
                    tvMaxCanOpen,
                    NumberUtil.formatShowAmount(
                        maxCanOpenString, precision = mPairBean?.amountPrecision() ?: 8
                    ) + ' ' + mPairBean?.baseAsset
                )
            } else {
                maxCanOpenString = limit.maxSell
                Applanga.r(
                    tvMaxCanOpen,
                    NumberUtil.formatShowAmount(
                        maxCanOpenString, precision = mPairBean?.amountPrecision() ?: 8
                    ) + ' ' + mPairBean?.quoteAsset
                )
            }
        }
        return maxCanOpenString
    }

    /**
     * Limit amounts are always base. Market uses the saved per-side choice. Profit_loss only
     * allows a quote unit for buys whose sub-order is market; everything else is base.
     */
    internal fun getUnitIsBase(): Boolean {
        val buy = side == "buy"
        return when (orderType) {
            "limit" -> true
            "market" -> if (buy) OKSpotUnitUtil.marketBuyIsBase else OKSpotUnitUtil.marketSellIsBase
            else -> {
                if (binding.viewProfitLoss.isOcoType) {
                    if (buy && binding.viewProfitLoss.getOcoIsMarket()) {
                        OKSpotUnitUtil.ocoBuyMarketIsBase
                    } else {
                        true
                    }
                } else {
                    if (buy && binding.viewProfitLoss.getConditionalIsMarket()) {
                        OKSpotUnitUtil.conditionalBuyMarketIsBase
                    } else {
                        true
                    }
                }
            }
        }
    }

    /**
     * Mirrors getUnitIsBase: only the choices that can be quote are stored, and limit ignores the
     * call.
     */
    private fun setUnitIsBase(isBase: Boolean) {
        val buy = side == "buy"
        when (orderType) {
            "limit" -> Unit
            "market" -> if (buy) {
                OKSpotUnitUtil.marketBuyIsBase = isBase
            } else {
                OKSpotUnitUtil.marketSellIsBase = isBase
            }

            else -> {
                if (binding.viewProfitLoss.isOcoType) {
                    if (buy && binding.viewProfitLoss.getOcoIsMarket()) {
                        OKSpotUnitUtil.ocoBuyMarketIsBase = isBase
                    }
                } else {
                    if (buy && binding.viewProfitLoss.getConditionalIsMarket()) {
                        OKSpotUnitUtil.conditionalBuyMarketIsBase = isBase
                    }
                }
            }
        }
    }

    /**
     * Index 0 is base and 1 is quote, matching the list in switchAmountUnitDialog.
     */
    private fun onUnitChanged(index: Int) {
        binding.apply {
            when (index) {
                0 -> {
                    setUnitIsBase(true)
                }

                1 -> {
                    setUnitIsBase(false)
                }
            }

            refreshAmountUnitStatus()
        }
    }

    // 需要在设置好 orderType、side，以及orderType为计划委托时的设定值后调用
    private fun refreshAmountUnitStatus() {
        // Only market orders, and profit_loss buys that the view marks switchable, show the unit
        // picker arrow.
        binding.apply {
            if (orderType == "limit") {
                OKSpotUnitUtil.currentCanSwitchUnit = false
            } else if (orderType == "market") {
                OKSpotUnitUtil.currentCanSwitchUnit = true
            } else if (side == "buy" && viewProfitLoss.canSwitchUnit) {
                OKSpotUnitUtil.currentCanSwitchUnit = true
            } else {
                OKSpotUnitUtil.currentCanSwitchUnit = false
            }

            val default = getUnitIsBase()
            var unit: String? = null
            if (default) {
                inputAmount.setHint(ResourceUtil.getString(R.string.amount))
                unit = mPairBean?.baseAsset ?: ""
            } else {
                inputAmount.setHint(ResourceUtil.getString(R.string.spot_money))
                unit = mPairBean?.quoteAsset ?: ""
            }

            var drawable: Drawable? = null
            if (OKSpotUnitUtil.currentCanSwitchUnit) {
                inputAmount.setRightClickListener {
                    switchAmountUnitDialog()
                }
                drawable = ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
            } else {
                inputAmount.removeRightClickListener()
            }
            inputAmount.setRightTextWithDrawable(unit, drawable)

            // Changing unit invalidates the old amount, so the amount, precision, focus and
            // percent are all reset.
            inputAmount.setContentWithAnimation("", 0)
            inputAmount.setPrecision(getAmountPrecision())
            inputAmount.clearFocus()
            binding.percentView.setCurPercentage(0f)
        }
    }

    /**
     * BTC and ETH quoted pairs show totals to 4 decimals and other quotes to 2. With no pair, 4 is
     * used.
     */
    private fun getTotalPrecision(): Int {
        return if (mPairBean != null && mPairBean!!.quoteAsset != "BTC" && mPairBean!!.quoteAsset != "ETH") {
            2
        } else {
            4
        }
    }

    /**
     * Amount decimals follow the active unit, the pair's amount precision or its quote precision,
     * with 8 as the default.
     */
    private fun getAmountPrecision(): Int {
        return if (getUnitIsBase()) {
            mPairBean?.amountPrecision() ?: 8
        } else {
            mPairBean?.spotQuotePrecision() ?: 8
        }
    }

    /**
     * Replaces the arguments and side, reloads pairs and then reapplies the side. The last step is
     * skipped while the fragment is not attached.
     */
    fun updateData(data: Bundle) {
        arguments = data
        side = data.getString("type", "buy")
        mViewModel?.let { viewModel ->
            showLoading()
            viewModel.getTradePair {
                dismissLoading()
            }
        }

        if (!isAdded || isDetached) return

        setSide()
    }

    /**
     * Skipped when the page is not active so a hidden page does not start the chart.
     */
    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        if (isFragmentInvalid()) return
        if (isStart) {
            binding.orderKLineView.onStart()
        } else {
            binding.orderKLineView.onStop()
        }
    }

    /**
     * Toggling runs only after the chart provider's authorization passes; the flag flips after the
     * view and icons change.
     */
    private fun setOrderKLineVisible() {
        binding.apply {
            context?.applicationContext?.let {
                AiCoinManager.isAuthedAndApply(it) {
                    if (isOrderKLineVisible) {
                        orderKLineView.gone()
                        setOrderKLineStartOrStop(false)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_down)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_down)
                    } else {
                        orderKLineView.visible()
                        setOrderKLineStartOrStop(true)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_up)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_up)
                    }
                    isOrderKLineVisible = isOrderKLineVisible.not()
                }
            }
        }
    }

    private fun klineClick() {
        var initDepth: String? = null
        // The chosen depth is passed on only once the default depth has been applied for this
        // pair.
        if (!initPair) {
            initDepth = binding.tvOrderBookDepth.text.toString()
        }
        context?.applicationContext?.let {
            AiCoinManager.isAuthedAndApply(it) {
                try {
                    startActivityToKline?.launch(
                        OKContractKLineActivity.startActivity(
                            activity, mPairBean?.symbol
                                ?: "", OpenCurrencyType.BASE, initDepth, true, isLeadTrade = true
                        )
                    )
                } catch (e: Exception) {
                    LogUtils.d("dev33", e.toString())
                }
            }
        }

    }
    /**
     * In the both-sides mode the rows are split evenly. Example: 12 gives 6 asks and 6 bids, and
     * an odd count drops one row.
     */
    private fun setOrderBookType() {
        binding.orderBookView.setOrderBookType(orderBookType)
        when (orderBookType) {
            0 -> {
                binding.orderBookView.setAskFloorNum(orderBookNum)
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
            }

            1 -> {
                binding.orderBookView.setBidFloorNum(orderBookNum)
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
            }

            else -> {
                binding.orderBookView.setAskFloorNum(orderBookNum / 2)
                binding.orderBookView.setBidFloorNum(orderBookNum / 2)
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
            }
        }
    }

    /**
     * Exposes the business socket manager to other components such as child pages.
     */
    fun getOKBusinessSubWSManager(): OKBusinessSubWSManager? {
        return okBusinessSubWSManager
    }

    fun getOKPrivateSubWSManager(): OKPrivateSubWSManager? {
        return okPrivateSubWSManager
    }

    fun getOrderBookType(): Int {
        return orderBookType
    }

    fun isKycPass(): Boolean {
        return isKycPass
    }

    /**
     * Stored only; the check in checkKycAndAccount does not read it.
     */
    fun setKycPass(isKycPass: Boolean) {
        this.isKycPass = isKycPass
    }

    @SuppressLint("InflateParams")
    fun showMorePopup(view: View?) {
        val bind = PopupOkContractMoreBinding.inflate(LayoutInflater.from(activity))
        val value = mViewModel?.tradeFeeModel?.value

        bind.llFee.visible()
        Applanga.r(
            bind.tvLevel,
            String.format(
                Applanga.d(this, R.string.ok_contract_level_info), value?.level ?: ""
            )
        )
        // Fee rates are sign-flipped before percent formatting, so a rate of "-0.001" is formatted
        // from "0.001".
        Applanga.r(
            bind.tvTakerFee,
            "${Applanga.d(this, R.string.trade_taker)} ${TextFormat.toPercentString(DecimalUtils.multiplyDown(value?.taker ?: "", "-1"))}"
        )
        Applanga.r(
            bind.tvMakerFee,
            "${Applanga.d(this, R.string.trade_maker)} ${TextFormat.toPercentString(DecimalUtils.multiplyDown(value?.maker ?: "", "-1"))}"
        )

        bind.tvOKContract.click(LeadTradeOKXSpotFragmentShowMorePopupClosure1x1)

        bind.tvOKSetting.click {
            context?.let {
                OKXSettingActivity.startActivity(it)
                morePopupWindow?.dismiss()
            }
        }

        bind.tvOkTrans.gone()
        bind.tvMarketInfo.gone()
        bind.tvProductInfo.gone()
        bind.tvIntroduce.click(LeadTradeOKXSpotFragmentShowMorePopupClosure1x3)

        bind.tvNewHand.gone()

        morePopupWindow = PopupWindow(bind.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener {
                backgroundAlpha(1f)
            }
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
        }

        // The popup is shifted left by dp_225 from the anchor.
        morePopupWindow!!.showAsDropDown(view, -ResourceUtil.getDimen(R.dimen.dp_225), 0, 0)
        backgroundAlpha(0.5f)
    }

    /**
     * Shows the no-trade overlay while spot trading is under maintenance.
     */
    private fun setTradeError(isError: Boolean) {
        binding.apply {
            if (isError) {
                llNoTrade.visible()
            } else {
                llNoTrade.gone()
            }
        }
    }

    private var guideCount = 1
    private fun showGuide() {
        if (isFragmentInvalid()) return

        (parentFragment?.parentFragment as TradeBaseFragment?)?.setAnnouncementViewVisible(false) //隐藏顶部的币对公告
        guideCount = 1
        (parentFragment?.parentFragment as TradeBaseFragment?)?.scrollToTop()
        binding.apply {
            scrollView.postDelayed({
                scrollView.scrollTo(0, 0)
                val dialog = GuideTextDialog().setCancelAll(true)
                    .setText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_next))
                val location = IntArray(2)
                clPairName.getLocationOnScreen(location)
                dialog.showGuide(
                    parentFragmentManager,
                    Applanga.d(this@LeadTradeOKXSpotFragment, R.string.okx_spot_guide_1),
                    ImageUtil.createViewBitmap(clPairName),
                    location,
                    true,
                    "1/8"
                )
                dialog.setOnDismissListener {
                    (parentFragment?.parentFragment as TradeBaseFragment?)?.setAnnouncementViewVisible(true) //显示顶部的币对公告
                }
                dialog.setOnNextClickListener {
                    when (guideCount) {
                        1 -> {
                            viewKLine.getLocationOnScreen(location)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOKXSpotFragment, R.string.okx_spot_guide_2),
                                ImageUtil.createViewBitmap(viewKLine),
                                location,
                                "2/8"
                            )
                            dialog.setButtonText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 2
                        }

                        2 -> {
                            orderBookView.getLocationOnScreen(location)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_orderbook),
                                ImageUtil.createViewBitmap(orderBookView),
                                location,
                                "3/8"
                            )
                            dialog.setButtonText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 3
                        }

                        3 -> {
                            rlType.getLocationOnScreen(location)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_order_type),
                                ImageUtil.createViewBitmap(rlType),
                                location,
                                "4/8"
                            )
                            dialog.setButtonText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 4
                        }

                        4 -> {
                            clSetView.getLocationOnScreen(location)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOKXSpotFragment, R.string.okx_spot_guide_5),
                                ImageUtil.createViewBitmap(clSetView),
                                location,
                                "5/8"
                            )
                            dialog.setButtonText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 5
                        }

                        5 -> {
                            layoutBalance.getLocationOnScreen(location)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOKXSpotFragment, R.string.okx_spot_guide_6),
                                ImageUtil.createViewBitmap(layoutBalance),
                                location,
                                "6/8"
                            )
                            dialog.setButtonText(Applanga.d(this@LeadTradeOKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 6
                        }

                        6 -> {
                            scrollView.postDelayed({
                                bgConfirm.getLocationOnScreen(location)
                                dialog.updateGuide(
                                    Applanga.d(this@LeadTradeOKXSpotFragment, R.string.okx_spot_guide_7),
                                    ImageUtil.createViewBitmap(bgConfirm),
                                    location,
                                    "7/8"
                                )
                                dialog.setButtonText(ResourceUtil.getString(R.string.ok_guide_next))
                                guideCount = 7
                            }, 200L)
                        }

                        7 -> {
                            scrollView.smoothScrollTo(0, 300)
                            scrollView.postDelayed({
                                tabLayout.getLocationOnScreen(location)
                                dialog.updateGuide(
                                    Applanga.d(this@LeadTradeOKXSpotFragment, R.string.okx_spot_guide_8),
                                    ImageUtil.createViewBitmap(tabLayout),
                                    location,
                                    "8/8"
                                )
                                dialog.setButtonText(ResourceUtil.getString(R.string.done))
                                guideCount = 8
                            }, 200L)
                        }

                        else -> {
                            dialog.dismiss()
                        }
                    }
                }
            }, 400L)
        }
    }

    /**
     * Shown once at a time and only while visible: when the user setting allows it, the support
     * list is non-empty and the base asset is missing from it. The left button reopens the pair
     * picker.
     */
    private fun showSupportBNToMTipDialog(baseSymbol: String?) {
        if (MarkDataStore.getBooleanValue("okx_spot_show_nonsupport_tip", true)
            && isVisibleToUser
        ) {
            val list: List<String?>? = mViewModel?.bnToMSupportCurrencyList
            if (notSupportDialog != null) {
                return
            }
            if (list != null && list.isNotEmpty() && list.contains(baseSymbol).not()) {
                val dialog = CommonDialog()
                notSupportDialog = dialog
                dialog.setTitle()
                    .setContent(String.format(Applanga.d(this, R.string.limit_trade_pair_nonsupport_tip_desc), baseSymbol))
                    .setLeftText(Applanga.d(this, R.string.limit_trade_pair_nonsupport_dialog_left))
                    .setLeftListener {
                        changeDrawerStatus(true)
                    }
                    .setRightText(Applanga.d(this, R.string.limit_trade_pair_nonsupport_dialog_right))
                    .setCheckBoxVisible(true)
                    .setCheckBoxContent(Applanga.d(this, R.string.limit_trade_pair_nonsupport_dialog_checkbox))
                    .setWithCheckConfirmListener(LeadTradeOKXSpotFragmentShowSupportBNToMTipDialogClosure2)
                    .setDismissListener {
                        notSupportDialog = null
                    }
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * Treats the page as inactive unless it is added, attached, visible and marked as visible to
     * the user.
     */
    private fun isFragmentInvalid() = (isAdded.not() || isDetached || isVisible.not() || isVisibleToUser.not())

    /**
     * Only stores the type; setOrderBookType() must follow to re-lay out the rows.
     */
    fun setOrderBookType(orderBookType: Int) {
        this.orderBookType = orderBookType
    }

    /**
     * A null size shows the bare title; otherwise the count is formatted with
     * OKContractUtil.formatSize and appended.
     */
    private fun setTabText(index: Int, tabText: String, size: Int?) {
        val tab = binding.tabLayout.getTabAt(index) as TextView
        val tabCopy = binding.tabLayoutCopy.getTabAt(index) as TextView

        if (size == null) {
            Applanga.r(tab, tabText)
            Applanga.r(tabCopy, tabText)
        } else {
            Applanga.r(tab, "$tabText${OKContractUtil.formatSize(size)}")
            Applanga.r(tabCopy, "$tabText${OKContractUtil.formatSize(size)}")
        }
    }

    private fun setTabClick() {
        binding.apply {
            val tab = tabLayout.getTabAt(1) as TextView
            val tabCopy = tabLayoutCopy.getTabAt(1) as TextView
            tab.drawableEnd(R.drawable.ic_triangle_down16)
            tab.compoundDrawablePadding = 0
            tabCopy.drawableEnd(R.drawable.ic_triangle_down16)
            tabCopy.compoundDrawablePadding = 0

            if (viewpager.currentItem == 1) {
                tab.click {
                    selectAccountDialog()
                }
                tabCopy.click {
                    selectAccountDialog()
                }
            } else {
                tab.click(LeadTradeOKXSpotFragmentSetTabClickClosure1x3(binding))
                tabCopy.click(LeadTradeOKXSpotFragmentSetTabClickClosure1x4(binding))
            }
        }
    }

    /**
     * Only opens from the account page, index 1.
     */
    private fun selectAccountDialog() {
        if (binding.viewpager.currentItem != 1) {
            return
        }

        val dialog = SelectSpotAccountDialog.newInstance(
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value, mPairBean?.symbol ?: ""
        )
        dialog.show(childFragmentManager)
    }

    companion object {
        /**
         * The side is read back by initData; ok_instid is only stored in the bundle here.
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): LeadTradeOKXSpotFragment {
            val leadTradeOKXSpotFragment = LeadTradeOKXSpotFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            pairInstId?.let {
                bundle.putString("ok_instid", it)
            }
            leadTradeOKXSpotFragment.arguments = bundle
            return leadTradeOKXSpotFragment
        }
    }
}
