package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment :
    BaseVmFragment<OKXContractViewModel>() {

    internal var mPairBean: OKXContractPairBean? = null
    private var lastPair: String? = null
    private var isVisibleToUser = false
    private lateinit var marginType: String
    private var defaultTab: Int = 0
    private var orderSize: Int? = null
    private var positionSize: Int? = null
    private var avaBalance: String? = null
    private var currentLeverage: Float = 0f
    internal lateinit var currentOpenCurrency: OpenCurrencyType
    internal var isFirstInChangeDefaultTab = false
    private var isNewPair = false
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? =
        null

    private var initPair: Boolean = false

    private var orderBookNum: Int = 12

    private fun setCurrentPair() {
        changeDrawerStatus(false)
        mViewModel?.currentPairModel?.value?.let {
            mPairBean = it
            initPair = true
            binding.run {
                // Re-read into a local so the rest of the block works on one non-null snapshot
                // even if mPairBean is reassigned.
                val curPairBean = mPairBean ?: return@run
                showFullScreenLoading()
                UserPrefs.setOkContractSelectedTradePair(curPairBean.symbol)
                getLimit()
                mViewModel?.run {
                    this.getFundRate(curPairBean.symbol)
                    // Loading is dismissed only from the leverage callback, so the full-screen
                    // loader stays up until leverage for the new pair and current margin type
                    // returns.
                    this.getLeverage(curPairBean.symbol, this@LeadTradeOkXContractFragment.marginType){
                        this@LeadTradeOkXContractFragment.dismissLoading()
                    }
                    this.getPriceLimit(curPairBean.symbol)
                }
                setAvailable(true)

                Applanga.r(tvPairName, "${curPairBean.name} ")
                Applanga.r(tvPairNameCopy, "${curPairBean.name} ")
                orderKLineView.setCurrentSymbol(
                    curPairBean.symbol,
                    curPairBean.pricePrecision(),
                    isOrderKLineVisible,
                    this@LeadTradeOkXContractFragment
                )
                // 清空数量
                inputAmount.setContentWithAnimation("", 0)
                // 清空价格
                inputPrice.setContentWithAnimation("", 0)

                // Price-type inputs are all given the pair's price precision so typed values match
                // the exchange tick digits.
                inputPrice.setPrecision(curPairBean.pricePrecision())
                ametStopProfit.setPrecision(curPairBean.pricePrecision())
                ametStopLoss.setPrecision(curPairBean.pricePrecision())

                // 清空止盈止损价格
                setStopProfitWithAnimation("")
                setStopLossWithAnimation("")
                ametStopProfit.setRightText(curPairBean.behindCurrency)
                ametStopLoss.setRightText(curPairBean.behindCurrency)
                Applanga.r(tvProfitLossUnit, "(${curPairBean.quoteAsset})")

                setOpenCurrency()
                inputPrice.setRightText(curPairBean.behindCurrency)
                // The open currency must be refreshed before the unit labels below, because the
                // when branch reads currentOpenCurrency.
                refreshCurrentOpenCurrency(curPairBean.isCurrencyStandard)
                when (currentOpenCurrency) {
                    OpenCurrencyType.ZHANG -> {
                        inputAmount.setRightTextWithDrawable(
                            ResourceUtil.getString(R.string.ok_quote_unit_zhang),
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(ResourceUtil.getString(R.string.ok_quote_unit_zhang))
                    }
                    OpenCurrencyType.BASE -> {
                        inputAmount.setRightTextWithDrawable(
                            curPairBean.baseAsset,
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(curPairBean.baseAsset)
                    }
                    else -> {
                        inputAmount.setRightTextWithDrawable(
                            curPairBean.quoteAsset,
                            ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                        )
                        orderBookView.setAmountUnit(curPairBean.quoteAsset)
                    }
                }
                orderBookView.setPriceUnit(curPairBean.behindCurrency)
                percentView.setCurPercentage(0f)
                // 更新 行情栏
                orderBookDividerViewBinding?.run {
                    Applanga.r(tvLastPrice, "--")
                    Applanga.r(tvRemarkPrice, "--")
                }
                // 更新标记价格
                OKWSSubscribeUtil.subscribeMarkPrice(curPairBean.symbol, true)
                OKWSSubscribeUtil.subscribeTicker(curPairBean.symbol, true)
                // The order book stream is switched only while the fragment is visible;
                // refreshPairAndSubscribe switches it when the fragment is shown again.
                if (isVisibleToUser) {
                    OKOrderBookManager.updateInstId(curPairBean.symbol)
                }
                lastPair = curPairBean.symbol
            }
            // Set after the whole setup so listeners can tell that the pair just changed.
            isNewPair = true
        }
    }

    private fun setDefaultTab() {
        // A defaultTab of -1 means the explicit tab was already applied, so later calls fall
        // through to the data-driven choice only while isFirstInChangeDefaultTab stays set.
        if (this.defaultTab != -1) {
            binding.viewpager.currentItem = this.defaultTab
            // Consumed once, so returning to this screen does not force the viewpager back to the
            // requested tab.
            this.defaultTab = -1
            isFirstInChangeDefaultTab = false
        } else if (isFirstInChangeDefaultTab) {
            if (avaBalance == null) return
            if (orderSize == null) return
            if (positionSize == null) return
            // The three null checks above mean this tab choice waits until balance, open orders
            // and positions have all loaded; each later load calls back here until it succeeds.
            // With no orders and no positions, a zero balance opens tab 2, any other balance opens
            // tab 0.
            if (orderSize == null || orderSize == 0) {
                if (positionSize == null || positionSize == 0) {
                    if (DecimalUtils.compare(avaBalance, "0") == 0) {
                        binding.viewpager.currentItem = 2
                    } else {
                        binding.viewpager.currentItem = 0
                    }
                } else {
                    binding.viewpager.currentItem = 1
                }
            } else {
                // Open orders take priority over positions: any order count above zero selects tab
                // 0 even when positions exist.
                binding.viewpager.currentItem = 0
            }
            isFirstInChangeDefaultTab = false
        }
    }

    private var isOrderKLineVisible = false

    private fun setFundRate(bean: OKFundingRateBean) {
        binding.run {
            // Milliseconds left until the next funding time; a value already past yields a
            // negative countdown handed to the timer unchanged.
            val countdown = bean.fundingTime - System.currentTimeMillis()
            // Formats the funding rate with four decimal places, e.g. a raw rate of 0.0001 is
            // shown at 4-digit precision.
            val fundRateValue = NumberUtil.getRate(bean.fundingRate, false, 4, 4)
            mViewModel?.initDownTimer(countdown, LeadTradeOkXContractFragmentSetFundRateClosure1x1(this, fundRateValue))
        }
    }

    private fun setLeverage(data: OKLeverageBean) {
        binding.run {
            currentLeverage = data.lever
            Applanga.r(tvLeverage, "${formatLeverageShow(currentLeverage)}x")
        }
    }

    private fun refreshPairAndSubscribe(fragment: LeadTradeOkXContractFragment) {
        fragment.apply {
            // Reloads data before resubscribing so the order book and ticker follow the pair
            // currently held in mPairBean.
            getData()
            mPairBean?.let {
                OKOrderBookManager.updateInstId(it.symbol)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
            }
        }
    }

    private fun onScrollChanged(
        binding: FragmentLeadTradeOkxContractBinding,
        sv: View,
        scrollX: Int,
        scrollY: Int,
        oldX: Int,
        oldY: Int
    ) {
        // custom keyboard scroll with key board
        if (binding.keyboard.visibility == View.VISIBLE)
            binding.keyboard.dismiss()

        // hold title bar
        if (scrollY >= binding.rlMenuView.top) {
            binding.clHoldView.visible()
        } else {
            binding.clHoldView.gone()
        }

        // switch tab title bar
        if (scrollY >= binding.llTabLayout.top - binding.clMenuView.height) {
            binding.llTabCopy.visible()
        } else {
            binding.llTabCopy.gone()
        }
    }

    private fun onAmountTextChanged(
        fragment: LeadTradeOkXContractFragment,
        binding: FragmentLeadTradeOkxContractBinding,
        content: String
    ) {
        // When a trailing zero is needed, the tail comes from ctVal with its first character
        // dropped; a null pair or ctVal leaves the tail empty.
        if (fragment.needTailZero(content)) {
            binding.inputAmount.markEditText.setAddTailText(
                fragment.mPairBean?.ctVal?.substring(1) ?: ""
            )
        } else {
            binding.inputAmount.markEditText.setAddTailText("")
            // Reset the input type and percent only when the content holds no '%'
            if (!content.contains("%")) {
                // Input type 4 is restored here only when the text has no '%', since
                // percent-driven content sets its own type.
                binding.inputAmount.markEditText.inputType = 4
                // Resets the slider without triggering its listener, so clearing the slider does
                // not rewrite the amount.
                binding.percentView.setCurrPercentSilence(0f)
            }
        }
    }

    private fun onPercentTouch(binding: FragmentLeadTradeOkxContractBinding, view: View,event: MotionEvent?): Boolean {
        // Show the percent amount while touching, hide it shortly after release
        if (event?.action == MotionEvent.ACTION_UP) {
            // A 200 ms delay keeps the percent amount readable briefly after the finger lifts.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvPercentAmount.inVisible()
            }, 200)
        } else if (event!!.action == MotionEvent.ACTION_DOWN) {
            binding.tvPercentAmount.visible()
        }

        // Returning false leaves the touch for the percent view itself to handle.
        return false
    }

    private fun onOrderBookSwitchChanged(
        fragment: LeadTradeOkXContractFragment,
        binding: FragmentLeadTradeOkxContractBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            // With stop inputs shown, the order book uses 16 rows instead of 12 to stay level with
            // the taller form.
            fragment.orderBookNum = 16
            binding.ametStopLoss.visible()
            binding.ametStopProfit.visible()
        } else {
            fragment.orderBookNum = 12
            binding.ametStopLoss.gone()
            binding.ametStopProfit.gone()
        }
        fragment.setOrderBookType()
    }

    // 处理止盈止损的显示问题 以及委托深度改成原来的高度
    private fun onStopProfitLossSwitchChanged(
        binding: FragmentLeadTradeOkxContractBinding,
        fragment: LeadTradeOkXContractFragment,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding.llProfitLoss.inVisible()
            binding.ametStopProfit.gone()
            binding.ametStopLoss.gone()
            fragment.setStopLossWithAnimation("")
            fragment.setStopProfitWithAnimation("")
            // Hiding stop profit/loss clears both prices so hidden values are not submitted with
            // an order.
            fragment.orderBookNum = 12
        } else {
            binding.llProfitLoss.visible()
            val isStopProfitLossFlipped =
                binding.cbStopProfitAndLoss.isChecked
            if (isStopProfitLossFlipped) {
                binding.ametStopProfit.visible()
                binding.ametStopLoss.visible()
                fragment.orderBookNum = 16
            } else {
                binding.ametStopProfit.gone()
                binding.ametStopLoss.gone()
                fragment.orderBookNum = 12
            }
        }
        // Row count, margin and max openable amount are recomputed after the layout change because
        // they depend on the new row count and cleared stop prices.
        fragment.setOrderBookType()
        fragment.setMargin()
        fragment.setMaxCanOpen()
    }
}
