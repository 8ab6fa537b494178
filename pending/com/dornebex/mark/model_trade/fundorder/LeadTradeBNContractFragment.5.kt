package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.AnimationMarkEditText

import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.ResourceUtil

import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment :
    BaseVmFragment<BNContractTradeViewModel>() {

    var pairBean: BNFuturePairBean? = null
    var orderViewModel: BNOrderListViewModel? = null
    lateinit var orderType: String
    lateinit var marginType: String
    private var avaBalance: String? = null
    private var currentLeverage = 0f
    private var openCurrencyIsBase = false
    private var initPair = false
    private var lastPair: String? = null
    private var defaultTab = -1
    private var isFirstInChangeDefaultTab = false
    private var isResetLeverage = false
    private var positionSize: Int? = null
    private var orderSize: Int? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private var isNewPair = false
    private var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null
    private var isOrderKLineVisible = false


    private fun setCurrentPair() {
        getMViewModel()?.getCurrentPairModel()?.value?.let {
            pairBean = it
            getMViewModel()?.getMarginAssetMode()
            UserPrefs.setBnContractSelectedTradePair(pairBean?.symbol)
            changeDrawerStatus(false)
            initPair = true
            isResetLeverage = false
            binding.run {
                pairBean?.let { pair ->
                    getMViewModel()?.getFundRate(pair.symbol)
                    Applanga.r(tvPairName, pair.symbol + " ")
                    Applanga.r(tvPairNameCopy, pair.symbol + " ")
                    orderKLineView.setCurrentSymbol(
                        pair.symbol,
                        pair.pricePrecision(),
                        isOrderKLineVisible,
                        this@LeadTradeBNContractFragment
                    )

                    inputPrice.setContentWithAnimation("", 0)
                    inputPrice.setPrecision(getMViewModel()?.getPricePrecision() ?: 2)
                    inputPrice.setRightText(pair.quoteAsset)

                    setOpenCurrency()
                    orderBookView.setPriceUnit(pair.quoteAsset)

                    if (openCurrencyIsBase) {
                        // Base mode labels the amount field and the order book amount column with
                        // the base asset; otherwise both use the quote asset, so the two always
                        // show the same unit.
                        inputAmount.setRightTextWithDrawable(
                            pair.baseAsset,
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(pair.baseAsset)
                    } else {
                        inputAmount.setRightTextWithDrawable(
                            pair.quoteAsset,
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(pair.quoteAsset)
                    }

                    percentView.setCurPercentage(0f)
                    val priceLimit = pairBean?.priceLimit
                    val text =
                        "${NumberUtil.formatShowAmount(priceLimit?.minPrice)}~${NumberUtil.formatShowAmount(priceLimit?.maxPrice)}"
                    // Width grows 5 dp per character plus 60 dp of padding; for example a
                    // 13-character range such as "0.1~100000.00" gives 13 * 5 + 60 = 125 dp.
                    val len = text.length * 5 + 60
                    tvPriceScope.layoutParams.width = ResourceUtil.dpToPx(len)
                    Applanga.r(tvPriceScope, text)
                    // The previous pair's ticker and mark price streams are dropped before the new
                    // pair subscribes, so updates from the old symbol stop reaching this screen.
                    // On the first pair lastPair is null and nothing is unsubscribed.
                    lastPair?.let {
                        BinanceWSSubscribeUtil.run {
                            unsubscribeStreams(
                                getTickerStreamName(it),
                                getMarkPriceStreamName(it)
                            )
                        }
                    }
                    // The divider prices are reset to "--" so the old pair's last and mark prices
                    // are not shown until the new streams deliver values. The divider binding may
                    // not exist yet, in which case this is skipped.
                    if (orderBookDividerViewBinding != null) {
                        orderBookDividerViewBinding?.run {
                            Applanga.r(tvLastPrice, "--")
                            Applanga.r(tvRemarkPrice, "--")
                        }
                    }
                    BinanceWSSubscribeUtil.run {
                        subscribeStreams(
                            getTickerStreamName(pair.symbol),
                            getMarkPriceStreamName(pair.symbol)
                        )
                    }
                    // The order book is set to level 14 before the symbol changes, so the first
                    // book loaded for the new symbol already uses that depth.
                    BNUFuturesOrderBookManager.run {
                        updateLevel(14)
                        updateSymbol(pair.symbol)
                    }
                    // Stored only after the new subscriptions, so the next pair switch
                    // unsubscribes exactly these streams.
                    lastPair = pair.symbol
                    setAvailableBalance()
                }
            }
            // Set outside the pair block, so it is raised whenever the view model holds a current
            // pair.
            isNewPair = true
        }
    }

    private fun setDefaultTab() {
        // An explicit tab request wins over the automatic choice and is used once, after which it
        // is reset to -1 and the automatic choice is turned off.
        if (defaultTab != -1) {
            binding.viewpager.setCurrentItem(defaultTab)
            defaultTab = -1
            isFirstInChangeDefaultTab = false
        } else if (isFirstInChangeDefaultTab && avaBalance != null && orderSize != null && positionSize != null) {
            // Priority: open orders show tab 0, otherwise open positions show tab 1, otherwise a
            // zero balance shows tab 2 and any other balance shows tab 0.
            when {
                orderSize != 0 -> {
                    binding.viewpager.setCurrentItem(0)
                }
                positionSize != 0 -> {
                    binding.viewpager.setCurrentItem(1)
                }
                else -> {
                    if (DecimalUtils.compareDecimal(avaBalance, "0") == 0) {
                        binding.viewpager.setCurrentItem(2)
                    } else {
                        binding.viewpager.setCurrentItem(0)
                    }
                }
            }
            isFirstInChangeDefaultTab = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        binding.run {
            ivOrderKLine.setOnClickListener {
                setOrderKLineVisible()
            }

            ivOrderKLineCopy.setOnClickListener {
                setOrderKLineVisible()
            }
            // Every change of this text reloads data and subscribes the current pair's ticker,
            // mark price and order book again.
            etInput.addTextChangedListener {
                getData()
                pairBean?.run {
                    BNUFuturesOrderBookManager.updateSymbol(symbol)
                    BinanceWSSubscribeUtil.run {
                        subscribeStreams(
                            getTickerStreamName(symbol),
                            getMarkPriceStreamName(symbol)
                        )
                    }
                }
            }

            inputAmount.setOnSelectInputListener(object : AnimationMarkEditText.OnSelectInputListener {
                override fun onSelectMold1() {
                    openCurrencyIsBase = true
                    setOpenCurrency()
                }

                override fun onSelectMold2() {
                    openCurrencyIsBase = false
                    setOpenCurrency()
                }

                override fun onSelectMoldOther(moldStr: String) {
                }

            })

            inputAmount.getMarkEditText().onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        keyboard.inputBoxUI(inputAmount.getMarkEditText())
                    }
                }

            inputPrice.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    keyboard.inputBoxUI(inputPrice)
                }
            }

            // The scroll area is fixed to the screen height minus 214 dp.
            scroll.layoutParams.height =
                ResourceUtil.screenHeightPx - ResourceUtil.dpToPx(214)
            scroll.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                keyboard.dismiss()
                // The hold view appears once the menu view has scrolled up to the top, and the tab
                // copy appears when the tab layout is within one menu height of the top, so the
                // copies stand in for the headers that have scrolled away.
                if (scrollY >= clMenuView.top) {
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

            keyboard.setInputValueChangeListener { _ ->
                checkPrice()
                setAvailableBalance()
            }

            // Outside percentage input, switch the amount field back to its plain input type
            inputAmount.setOnContentChangedListener { content ->
                checkAmountValidity()
                // Percentage content keeps the current input type; any other content sets input
                // type 4.
                if (!content.contains("%")) {
                    inputAmount.getMarkEditText().inputType = 4
                }
            }

            keyboard.setFragmentManager(childFragmentManager)

            percentView.setOnMyFilterListener(object : BNSeekBarView.OnMyFilterListener {
                override fun onMyChange(seekBarView: BNSeekBarView, value: Float) {
                    // Amount checks are skipped until a pair has been loaded, because they rely on
                    // pair precision and limits.
                    if (initPair) {
                        checkAmountValidity()
                    }
                }

                override fun onMyStartTrack(seekBarView: BNSeekBarView) {
                }

                override fun onMyStopTrack(seekBarView: BNSeekBarView) {
                }

            })

            // The percent label shows while the slider area is pressed or dragged, and hides 200
            // ms after release. Returning false lets the slider still receive the touch events.
            clAmountPercent.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            tvPercentAmount.inVisible()
                        },
                        200
                    )
                } else if (event?.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                    tvPercentAmount.visible()
                }
                false
            }

            tvTriggerTips.text = String.format(ResourceUtil.getString(R.string.bn_trigger_tips), INDEX_PRICE)
        }
    }

    /**
     * Switching between base and quote currency clears the amount and percentage, because the old
     * amount is in the other unit and precision.
     */
    private fun setOpenCurrency() {
        bnContractOpenOrderFragment?.setIsBase(openCurrencyIsBase)
        orderViewModel?.openCurrencyIsBase?.postValue(openCurrencyIsBase)

        getMViewModel()?.getCurrentPairModel()?.value?.let {
            binding.run {
                // Base amounts use the amount precision and quote amounts use the price precision;
                // when the view model gives no value, 2 is used.
                val len = if (openCurrencyIsBase) {
                    getMViewModel()?.getAmountPrecision()
                } else {
                    getMViewModel()?.getPricePrecision()
                }

                val inputAmount = this.inputAmount
                inputAmount.setContentWithAnimation("", 0)
                inputAmount.setPrecision(len ?: 2)
                percentView.setCurPercentage(0f)
                setAmountScope()
            }
        }
    }

    private fun setMarginAssetMode(modeBean: BNContractMarginAssetModeBean) {
        Applanga.r(
            binding.tvAssetType,
            if (modeBean.multiAssetsMargin)
                ResourceUtil.getString(R.string.ok_contract_multi)
            else
                ResourceUtil.getString(R.string.ok_contract_single)
        )
    }

    internal fun setOrderType() {
        binding.apply {
            if (orderType == "MARKET") {
                Applanga.r(tvType, ResourceUtil.getString(R.string.bn_order_delegate_market))
                inputPrice.gone()
                tvMarketPrice.visible()
            } else {
                Applanga.r(tvType, ResourceUtil.getString(R.string.bn_order_delegate_limit))
                inputPrice.visible()
                tvMarketPrice.gone()
            }
        }
    }

    private fun setPairAccountInfo() {
        // Account info is applied only after a pair is set.
        if (pairBean == null) return
        getMViewModel()?.getPairPosition()?.let { position ->
            binding.run {
                currentLeverage = position.leverage

                Applanga.r(tvLeverage, BNUtil.formatLeverage2Decimal(currentLeverage) + "x")
                // The leverage label is written before resetDefaultLeverage runs.
                resetDefaultLeverage()

                // marginType is assigned inside the label choice, so it always matches the text
                // shown: "ISOLATED" or "CROSSED".
                Applanga.r(
                    tvMarginMode,
                    if (position.isolated) {
                        marginType = "ISOLATED"
                        ResourceUtil.getString(R.string.bn_isolated)
                    } else {
                        marginType = "CROSSED"
                        ResourceUtil.getString(R.string.bn_cross)
                    }
                )

                setAvailableBalance()
            }
        }
    }

    private fun setOrderKLineVisible() {
        binding.run {
            // The chart toggles only when the AiCoinManager action runs, and the flag flips only
            // inside it, so a refused check leaves both the view and the icons unchanged.
            context?.applicationContext?.let { applicationContext ->
                AiCoinManager.isAuthedAndApply(
                    applicationContext,
                    action = {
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
                        isOrderKLineVisible = !isOrderKLineVisible
                    })
            }
        }

    }

    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        // Start and stop are skipped when the fragment is invalid, so the chart is not started or
        // stopped on a view that is gone.
        if (isFragmentInvalid()) return
        binding.run {
            if (isStart) {
                orderKLineView.onStart()
            } else {
                orderKLineView.onStop()
            }
        }
    }
}
