package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFutureFilterBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    private var positionSize: Int? = null
    private var orderSize: Int? = null
    var pairBean: BNFuturePairBean? = null
    var isResetLeverage = false
    private var openCurrencyIsBase = false
    private var avaBalance: String? = null
    private var lastPair: String? = null
    private var initPair = false
    private var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null
    var orderViewModel: BNOrderListViewModel? = null
    private var defaultTab = 0
    var isFirstInChangeDefaultTab = false

    private fun setCurrentPair() {
        mViewModel?.currentPairModel?.value?.let { bean ->
            pairBean = bean
            mViewModel?.getMarginAssetMode()
            UserPrefs.setBnContractSelectedTradePair(pairBean?.symbol)
            changeDrawerStatus(false)
            initPair = true
            isResetLeverage = false
            binding.apply {
                pairBean?.let { pair ->
                    mViewModel?.getFundRate(pair.symbol)

                    "${pair.symbol} ".also {
                        Applanga.r(tvPairName, it)
                        Applanga.r(tvPairNameCopy, it)
                    }
                    orderKLineView.setCurrentSymbol(pair.symbol, pair.pricePrecision(), isOrderKLineVisible, this@BNContractFragment)

                    // Price input is cleared on every pair switch so a price from the previous
                    // symbol is not carried over.
                    inputPrice.setContentWithAnimation("", 0)
                    inputPrice.setPrecision(mViewModel?.pricePrecision ?: 2)
                    inputPrice.setRightText(pair.quoteAsset)

                    setOpenCurrency()

                    orderBookView.setPriceUnit(pair.quoteAsset)
                    // The amount unit in the input and the order book must match
                    // openCurrencyIsBase, which setOpenCurrency just applied.
                    if (openCurrencyIsBase) {
                        inputAmount.setRightTextWithDrawable(pair.baseAsset, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                        orderBookView.setAmountUnit(pair.baseAsset)
                    } else {
                        inputAmount.setRightTextWithDrawable(pair.quoteAsset, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                        orderBookView.setAmountUnit(pair.quoteAsset)
                    }
                    percentView.setCurPercentage(0f)

                    val priceLimit: BNFutureFilterBean? = pairBean?.priceLimit
                    val priceRange = "${NumberUtil.formatShowAmount(priceLimit?.minPrice)}~${
                        NumberUtil.formatShowAmount(priceLimit?.maxPrice)
                    }"
                    // Width grows with the text: a range string of 20 characters gives 60 + 5 * 20
                    // = 160 dp.
                    tvPriceScope.layoutParams.width = ResourceUtil.dpToPx(60 + 5 * priceRange.length)
                    Applanga.r(tvPriceScope, priceRange)

                    // Drop the previous symbol's ticker and mark-price streams before subscribing
                    // to the new pair, so updates from the old symbol stop reaching this screen;
                    // lastPair is null on the first selection, so nothing is unsubscribed then.
                    lastPair?.let {
                        BinanceWSSubscribeUtil.unsubscribeStreams(
                            BinanceWSSubscribeUtil.getTickerStreamName(it),
                            BinanceWSSubscribeUtil.getMarkPriceStreamName(it)
                        )
                    }

                    orderBookDividerViewBinding?.apply {
                        Applanga.r(tvLastPrice, "--")
                        Applanga.r(tvRemarkPrice, "--")
                    }

                    BinanceWSSubscribeUtil.subscribeStreams(
                        BinanceWSSubscribeUtil.getTickerStreamName(pair.symbol),
                        BinanceWSSubscribeUtil.getMarkPriceStreamName(pair.symbol)
                    )

                    BNUFuturesOrderBookManager.apply {
                        // Order book depth is fixed at 14 levels before the symbol is switched.
                        updateLevel(14)
                        updateSymbol(pair.symbol)
                    }
                    // Recorded only after the new streams are subscribed, so the next pair change
                    // unsubscribes exactly the streams opened here.
                    lastPair = pair.symbol

                    setAvailableBalance()
                }
            }
            // Set after all pair-dependent views are reset.
            isNewPair = true
        }
    }

    private var isNewPair = false

    private fun setDefaultTab() {
        // An explicitly requested tab wins once; -1 marks it consumed so later calls fall through
        // to the data-driven choice.
        if (defaultTab != -1) {
            binding.viewpager.currentItem = defaultTab
            defaultTab = -1
            isFirstInChangeDefaultTab = false
            return
        }
        // Without a requested tab: open orders first, then positions, then tab 2 when the balance is zero
        if (isFirstInChangeDefaultTab && avaBalance != null && orderSize != null
            && positionSize != null
        ) {
            when {
                orderSize != 0 -> binding.viewpager.currentItem = 0
                positionSize != 0 -> binding.viewpager.currentItem = 1
                DecimalUtils.compare(avaBalance, "0") == 0 -> binding.viewpager.currentItem = 2
                else -> binding.viewpager.currentItem = 0
            }
            isFirstInChangeDefaultTab = false
        }
    }

    /**
     * Re-fetches data and re-subscribes the current pair's streams; unlike setCurrentPair it does
     * not unsubscribe anything first.
     */
    private fun refreshPairAndStreams(fragment: BNContractFragment) {
        fragment.getData()
        fragment.pairBean?.let { pair ->
            BNUFuturesOrderBookManager.updateSymbol(pair.symbol)
            BinanceWSSubscribeUtil.subscribeStreams(
                BinanceWSSubscribeUtil.getTickerStreamName(pair.symbol),
                BinanceWSSubscribeUtil.getMarkPriceStreamName(pair.symbol)
            )
        }
    }

    private fun onScrollChanged(binding: ActivityBnContractBinding, v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.keyboard.dismiss()
        // The pinned header copy appears once the menu scrolls past the top; the tab copy appears
        // one menu-height earlier so it sits just below that header.
        if (scrollY >= binding.clMenuView.top) {
            binding.clHoldView.visible()
        } else {
            binding.clHoldView.gone()
        }
        if (scrollY >= binding.llTabLayout.top - binding.clMenuView.height) {
            binding.llTabCopy.visible()
        } else {
            binding.llTabCopy.gone()
        }
    }

    private fun onPriceInputChanged(fragment: BNContractFragment, content: String) {
        fragment.checkPrice()
        fragment.setAvailableBalance()
    }

    private fun onAmountInputChanged(fragment: BNContractFragment, binding: ActivityBnContractBinding, content: String) {
        fragment.checkAmountValidity()
        // Input containing "%" keeps its current input type; only plain amounts switch the
        // keyboard type.
        if (!content.contains("%")) {
            binding.inputAmount.getMarkEditText().inputType = InputType.TYPE_CLASS_DATETIME
        }
    }

    private fun onPercentTouch(binding: ActivityBnContractBinding, v: View, event: MotionEvent?): Boolean {
        when {
            event?.action == MotionEvent.ACTION_UP -> {
                // Hiding is delayed 200 ms after release so the percentage amount stays readable
                // briefly.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    hidePercentAmount(binding)
                }, 200)
            }
            event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN -> {
                binding.tvPercentAmount.visible()
            }
        }
        // Returns false so the percent view still receives and handles the touch itself.
        return false
    }

    private fun hidePercentAmount(binding: ActivityBnContractBinding) {
        binding.tvPercentAmount.inVisible()
    }

    private fun setMarginAssetMode(bean: BNContractMarginAssetModeBean) {
        if (bean.multiAssetsMargin) {
            Applanga.r(
                binding.tvAssetType,
                ResourceUtil.getString(R.string.ok_contract_multi)
            )

        } else {
            Applanga.r(
                binding.tvAssetType,
                ResourceUtil.getString(R.string.ok_contract_single)
            )
        }
    }

    fun setOpenCurrency() {
        bnContractOpenOrderFragment?.setIsBase(openCurrencyIsBase)
        orderViewModel?.openCurrencyIsBase?.postValue(openCurrencyIsBase)

        // Precision follows the unit: base amounts use amountPrecision, quote amounts use
        // pricePrecision, with 2 as fallback when the view model has none.
        if (mViewModel?.currentPairModel?.value != null) {
            val precision = if (openCurrencyIsBase) {
                mViewModel?.amountPrecision
            } else {
                mViewModel?.pricePrecision
            }
            binding.apply {
                // The typed amount and percentage are cleared because a value entered in the old
                // unit would be wrong in the new one.
                inputAmount.setContentWithAnimation("", 0)
                inputAmount.setPrecision(precision ?: 2)
                percentView.setCurPercentage(0f)
                setAmountScope()
            }
        }
    }

    private var isOrderKLineVisible = false
    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        // Skips start/stop when the fragment is no longer valid, since the binding may be unusable
        // then.
        if (isFragmentInvalid()) return
        binding.apply {
            if (isStart) {
                orderKLineView.onStart()
            } else {
                orderKLineView.onStop()
            }
        }
    }

    private fun setOrderKLineVisible() {
        binding.apply {
            context?.applicationContext?.let {
                // The toggle only runs if AiCoinManager accepts; the flag is flipped last so each
                // branch reads the state before the change.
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
                    isOrderKLineVisible = !isOrderKLineVisible
                }
            }
        }
    }

    private lateinit var orderType: String
    var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    fun setOrderType() {
        binding.apply {
            // Any order type other than "MARKET" is shown as limit with a price input; orderType
            // must be initialised before this call or it throws.
            if (orderType == "MARKET") {
                Applanga.r(
                    binding.tvType,
                    ResourceUtil.getString(R.string.bn_order_delegate_market)
                )
                inputPrice.gone()
                tvMarketPrice.visible()
            } else {
                Applanga.r(
                    binding.tvType,
                    ResourceUtil.getString(R.string.bn_order_delegate_limit)
                )
                inputPrice.visible()
                tvMarketPrice.gone()
            }
        }
    }
}
