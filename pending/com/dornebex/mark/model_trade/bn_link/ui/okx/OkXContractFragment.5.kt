package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    internal var mPairBean: OKXContractPairBean? = null

    private var isOrderKLineVisible = false

    private var isVisibleToUser = false

    private var lastPair: String? = null

    private var marginType: String = ""

    private var defaultTab = 0

    private var currentLeverage = 0f

    private var avaBalance: String? = null
    private var orderSize: Int? = 0
    private var positionSize: Int? = 0

    internal var currentOpenCurrency = OpenCurrencyType.BASE

    internal var isFirstInChangeDefaultTab: Boolean = false

    private var isNewPair = false

    private var initPair = false

    // Order book size: 16 while the TP/SL inputs are shown, 12 otherwise
    private var orderBookNum: Int = 0

    private fun setCurrentPair() {

        // The pair drawer is closed before the new pair is applied.
        changeDrawerStatus(false)

        mViewModel?.currentPairModel?.value?.also { pairBean ->

            mPairBean = pairBean
            initPair = true

            binding.run {

                mPairBean?.let { contractBean ->

                    showFullScreenLoading()

                    // The chosen symbol is saved so it can be restored as the selected pair later.
                    UserPrefs.setOkContractSelectedTradePair(contractBean.symbol)
                    getLimit()
                    mViewModel?.run {
                        getFundRate(contractBean.symbol)
                        // The full-screen loading is dismissed only in the leverage callback, so
                        // it stays up until leverage has loaded.
                        getLeverage(contractBean.symbol,marginType) {
                            dismissLoading()
                        }
                        getPriceLimit(contractBean.symbol)
                    }

                    setAvailable(true)
                    tvPairName.run {
                        text = "${contractBean.name} "
                    }

                    tvPairNameCopy.run {
                        text = "${contractBean.name} "
                    }

                    contractBean.symbol.also { it ->
                        orderKLineView.setCurrentSymbol(it, contractBean.pricePrecision(), isOrderKLineVisible,this@OkXContractFragment)
                    }
                    // The amount and price inputs are cleared before the new precision is set, so
                    // values from the old pair are not reused.
                    binding.inputAmount.setContentWithAnimation("", 0)
                    binding.inputPrice.setContentWithAnimation("", 0)
                    binding.inputPrice.setPrecision(contractBean.pricePrecision())

                    ametStopProfit.setPrecision(contractBean.pricePrecision())
                    ametStopLoss.setPrecision(contractBean.pricePrecision())
                    setStopProfitWithAnimation("")
                    setStopLossWithAnimation("")
                    ametStopProfit.setRightText(contractBean.behindCurrency)
                    ametStopLoss.setRightText(contractBean.behindCurrency)
                    tvProfitLossUnit.text = "(${contractBean.quoteAsset})"

                    setOpenCurrency()
                    binding.inputPrice.setRightText(contractBean.behindCurrency)

                    // The open-currency unit must be settled before the when below chooses the
                    // amount unit for the input and the order book.
                    refreshCurrentOpenCurrency(contractBean.isCurrencyStandard)

                    when (currentOpenCurrency) {
                        OpenCurrencyType.BASE -> {
                            binding.inputAmount.setRightTextWithDrawable(contractBean.baseAsset, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                            binding.orderBookView.setAmountUnit(contractBean.baseAsset)
                        }
                        OpenCurrencyType.ZHANG -> {
                            binding.inputAmount.setRightTextWithDrawable(ResourceUtil.getString(R.string.ok_quote_unit_zhang), ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                            binding.orderBookView.setAmountUnit(ResourceUtil.getString(R.string.ok_quote_unit_zhang))
                        }
                        else -> {
                            binding.inputAmount.setRightTextWithDrawable(contractBean.quoteAsset, ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
                            binding.orderBookView.setAmountUnit(contractBean.quoteAsset)
                        }
                    }
                    binding.orderBookView.setPriceUnit(contractBean.behindCurrency)

                    percentView.setCurPercentage(0F)

                    orderBookDividerViewBinding?.run {
                        tvLastPrice.text = "--"
                        tvRemarkPrice.text = "--"
                    }

                    // Mark price and ticker are always subscribed; the order book moves to the new
                    // instrument only while visible, otherwise it waits for the refresh path.
                    OKWSSubscribeUtil.subscribeMarkPrice(contractBean.symbol, true)

                    OKWSSubscribeUtil.subscribeTicker(contractBean.symbol, true)
                    if (isVisibleToUser) {
                        OKOrderBookManager.updateInstId(contractBean.symbol)
                    }

                    // lastPair records the symbol that is now subscribed.
                    lastPair = contractBean.symbol
                }
                // Set even when no pair is applied, as long as the view model holds a pair value.
                isNewPair = true
            }
        }
    }

    /**
     * Picks the starting tab: the requested default tab, otherwise orders,
     * positions, or tab 2 when the available balance is zero.
     */
    private fun setDefaultTab() {
        // A default tab of -1 means the requested tab was already applied; it is reset here so a
        // request is used only once.
        if (defaultTab != -1) {
            binding.viewpager.setCurrentItem(defaultTab)
            defaultTab = -1
            isFirstInChangeDefaultTab = false
        } else {
            // Chooses a tab only on the first entry and only after balance, order count and
            // position count have all loaded; until then it does nothing and is tried again later.
            if (isFirstInChangeDefaultTab && avaBalance != null && orderSize != null && positionSize != null) {
                // Open orders take priority over positions; with neither, a zero balance leads to
                // tab 2, otherwise tab 0.
                if (orderSize != 0) {
                    binding.viewpager.currentItem = 0
                } else if (positionSize == 0) {
                    // DecimalUtils compares the balance as a decimal, so "0.00" also counts as
                    // zero.
                    if (DecimalUtils.compare(avaBalance, "0") == 0) {
                        binding.viewpager.currentItem = 2
                    } else {
                        binding.viewpager.currentItem = 0
                    }
                } else {
                    binding.viewpager.currentItem = 1
                }
                isFirstInChangeDefaultTab = false
            }
        }
    }

    /**
     * Shows the funding rate with a countdown to the next funding time.
     * @param fundRateBean OKFundingRateBean
     */
    @SuppressLint("SetTextI18n")
    private fun setFundRate(fundRateBean: OKFundingRateBean) {
        binding.apply {
            // Milliseconds left until the next funding time; this can be negative if that time has
            // already passed.
            val fundTimeLong = fundRateBean.fundingTime - System.currentTimeMillis()
            // Formats the rate with 4 decimal places for the countdown label.
            val rateStr = NumberUtil.getRate(fundRateBean.fundingRate, false, 4, 4)

            mViewModel?.initDownTimer(fundTimeLong, OkXContractFragmentSetFundRateClosure1x1(this, rateStr))
        }
    }

    /**
     * Shows the current leverage.
     * @param it OKLeverageBean
     */
    private fun setLeverage(it: OKLeverageBean) {
        binding.apply {
            currentLeverage = it.lever
            tvLeverage.text = "${formatLeverageShow(currentLeverage)}x"
        }
    }


    companion object {


        /**
         * Reloads the data and resubscribes the current pair.
         * @param contractFragment OkXContractFragment
         */
        private fun onRefreshPairData(contractFragment: OkXContractFragment) {
            contractFragment.getData()
            contractFragment.mPairBean?.run {
                // A refresh points the order book at the current symbol and subscribes its ticker
                // again.
                OKOrderBookManager.updateInstId(symbol)
                OKWSSubscribeUtil.subscribeTicker(symbol, true)
            }
        }

        private fun onKeyboardScroll(
            binding: ActivityOkxContractBinding,
            v: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {

            // Any scroll closes the custom keyboard first so it does not cover the content being
            // scrolled to.
            if (binding.keyboard.visibility == View.VISIBLE) {
                binding.keyboard.dismiss()
            }

            when {
                // The pinned header shows once the scroll passes the top of the menu view and
                // hides above it; the two branches cover every scrollY.
                scrollY >= binding.rlMenuView.top -> {
                    binding.clHoldView.visible()

                }
                scrollY < binding.rlMenuView.top -> {
                    binding.clHoldView.gone()
                }
            }

            when {
                // The copied tab bar appears once the real tab layout would slide under the menu
                // bar, so the menu height is subtracted from its top.
                scrollY >= binding.llTabLayout.top - binding.clMenuView.height -> {
                    binding.llTabCopy.visible()
                }
                scrollY < binding.llTabLayout.top - binding.clMenuView.height -> {
                    binding.llTabCopy.gone()
                }
            }
        }

        private fun onInputContentChanged(
            contractFragment: OkXContractFragment, binding: ActivityOkxContractBinding,
            content: String
        ) {
            // When a trailing zero is needed, the tail text is ctVal without its first character;
            // a null pair or ctVal leaves the tail empty.
            if (contractFragment.needTailZero(content)) {
                binding.inputAmount.markEditText.setAddTailText(contractFragment.mPairBean?.ctVal?.substring(1) ?: "")
            } else {
                binding.inputAmount.markEditText.setAddTailText("")
                if (!content.contains("%")) {
                    // Switches the amount field's input type once the text has no "%"; the literal
                    // 4 is passed as it stands, and the percent slider is reset silently so its
                    // listener does not write the amount back.
                    binding.inputAmount.markEditText.setInputType(4)
                    binding.percentView.setCurrPercentSilence(0.0f)
                }
            }
        }

        /**
         * Shows the percent amount on press and hides it shortly after release.
         */
        private fun onPriceTouch(binding: ActivityOkxContractBinding, view: View, me: MotionEvent?): Boolean {

            if (me?.action == MotionEvent.ACTION_UP) {
                // Hiding is delayed 200 ms after ACTION_UP so the percent amount stays readable
                // briefly after release; a new Handler on the main looper is created on each
                // release.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        hidePercentAmount(binding)
                    }, 200
                )
            } else if (me!!.action == MotionEvent.ACTION_DOWN) {
                binding.tvPercentAmount.visible()
            }

            // Returning false leaves the touch unconsumed, so the view keeps its normal press and
            // focus handling.
            return false
        }

        private fun hidePercentAmount(binding: ActivityOkxContractBinding) {
            binding.tvPercentAmount.inVisible()
        }

        /**
         * Shows or hides the TP/SL inputs.
         * @param contractFragment OkXContractFragment
         * @param button CompoundButton
         * @param isChecked Boolean
         */
        private fun onOrderBookSwitch(
            contractFragment: OkXContractFragment,
            binding: ActivityOkxContractBinding,
            button: CompoundButton,
            isChecked: Boolean
        ) {

            when (isChecked) {
                true -> {
                    contractFragment.orderBookNum = 16
                    binding.ametStopLoss.visible()
                    binding.ametStopProfit.visible()
                }
                false -> {
                    contractFragment.orderBookNum = 12
                    binding.ametStopLoss.gone()
                    binding.ametStopProfit.gone()
                }
            }

            // Must run after orderBookNum is set so the order book picks up the new size.
            contractFragment.setOrderBookType()
        }

        /**
         * When checked, hides and clears the TP/SL section; otherwise shows it
         * and shows the TP/SL inputs if their switch is on.
         * @param isChecked Boolean
         */
        private fun onStopProfitLossSwitch(binding: ActivityOkxContractBinding, contractFragment: OkXContractFragment, button: CompoundButton, isChecked: Boolean) {
            when (isChecked) {
                true -> {
                    // INVISIBLE keeps the section's space so the layout does not shift, while the
                    // inputs themselves are GONE and their values cleared.
                    binding.llProfitLoss.inVisible()
                    binding.ametStopProfit.gone()
                    binding.ametStopLoss.gone()
                    contractFragment.setStopLossWithAnimation("")
                    contractFragment.setStopProfitWithAnimation("")
                    contractFragment.orderBookNum = 12

                }
                false -> {
                    binding.llProfitLoss.visible()
                    // When the section is shown again, the TP/SL inputs reappear only if their own
                    // switch is still on, so the order book size follows that switch.
                    if (binding.cbStopProfitAndLoss.isChecked) {

                    binding.ametStopProfit.visible()
                    binding.ametStopLoss.visible()
                    contractFragment.orderBookNum = 16
                    } else {
                        binding.ametStopProfit.gone()
                        binding.ametStopLoss.gone()
                        contractFragment.orderBookNum = 12
                    }
                }
            }
            // The order book type, margin and max-open amount are refreshed after every toggle
            // because they depend on the order book size and on whether TP/SL applies.
            contractFragment.setOrderBookType()
            contractFragment.setMargin()
            contractFragment.setMaxCanOpen()
        }
    }

}
