package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessSubWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXAdjustLeverageDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractMarginModeDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.inVisible
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    val binding by FragmentViewBindingDelegate(FragmentLeadTradeOkxContractBinding::class.java, this)

    // current ui selected
    internal var orderType = "limit"
    private var marginType = "isolated"
    private var side = "buy"
    private var instId = ""
    private var defaultTab = -1
    private var currentLeverage = 5.0F

    private var stopType = "mark"
    internal var currentOpenCurrency = OpenCurrencyType.QUOTE

    internal var isFirstInChangeDefaultTab = true

    private var coinStandardBalanceDialog: CommonDialog? = null


    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    private var morePopupWindow: PopupWindow? = null

    private var positionSize: Int? = null
    private var orderSize: Int? = null
    private var currentStopSize = 0
    private var currentLimitMarketSize = 0

    private var isKycPass = true

    private var isVisibleToUser = false

    // 当前的限价，市价可开
    internal var maxCanOpenString: String = "0"

    // 新进入页面时，会进入pair第一次初始化中
    // 初始化 true -> 如果存在交易对变化，则清空订单簿
    // 初始化 false -> 不清空
    private var isNewPair = true

    // 初始化数量，针对订单簿的收起展开 1 -> 1档
    private var guideCount = 1

    // 订单簿
    private var okBusinessSubWSManager: OKBusinessSubWSManager? = null

    // 当前pair
    private var lastPair: String? = null

    // 是否从k线过来进行的交易对切换
    private var isChangePairFromKLine = false

    // k线
    private var isOrderKLineVisible = false


    // kline 切换pair回调
    internal val startActivityToKline =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            startActivityToKlineResult(result)
        }

    // 是否初始化交易对中
    private var initPair = true

    // 订单簿数据类型
    private var orderBookType = 2

    // 订单簿当前的档位数
    private var orderBookNum = 12

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null


    private var selectPairFragment: LeadTradeSelectPairDialog? = null

    private var coinObservable: Observable<Message>? = null
    private var mObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null
    private var avaBalance: String? = null

    internal var mPairBean: OKXContractPairBean? = null

    internal var orderViewModel: OKXOrderListViewModel? = null
    private var bnOrderViewModel: BNOrderListViewModel? = null

    private var isRivalSelected = false

    // 原始openTab所选择的tab -> changeDefaultTab还原后无法判断，因此单独使用变量保存，默认买入
    internal var originOpenTabSelected = 0


    companion object {
        /**
         * The "ok_instid" argument is stored only when an instrument id is given; otherwise the
         * bundle has no such key.
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): LeadTradeOkXContractFragment {
            val fragment = LeadTradeOkXContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            pairInstId?.let {
                bundle.putString("ok_instid", pairInstId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    internal fun adjustLeverage() {
        mViewModel?.leverageModel?.value?.let {
            mPairBean?.let { pairBean ->
                OKXAdjustLeverageDialog(pairBean.symbol, marginType)
                    .setCurrentLeverageData(it.lever)
                    .show(parentFragmentManager)
            }
        }
    }

    /**
     * The chosen margin mode is saved to preferences before leverage is re-fetched, because
     * leverage is requested per margin mode.
     */
    private fun adjustMarginType() {
        OKXContractMarginModeDialog()
            .setCurrentMode(marginType)
            .setConfirmListener {
                UserPrefs.setOkContractMarginMode(it)
                marginType = it
                setMarginType()
                showFullScreenLoading()
                mViewModel?.getLeverage(
                    mPairBean?.symbol,
                    marginType,
                    LeadTradeOkXContractFragmentAdjustMarginTypeClosure1x1(this)
                )
            }
            .show(parentFragmentManager)
    }



    /**
     * The top max-open text is shown in the unit currently selected. In quote units, a
     * coin-margined pair shows maxQty × price, the other pairs show maxQty / price, and both are
     * rounded DOWN so the figure never overstates what can be opened.
     */
    private fun setMaxCanOpenTopText(mPairBean: OKXContractPairBean) {
        binding.tvMaxBuy.text = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                "${NumberUtil.formatShowAmount(mPairBean.maxQty)} ${mPairBean.baseAsset}"
            }
            OpenCurrencyType.ZHANG -> {
                "${NumberUtil.formatShowAmount(mPairBean.maxSz)} ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}"
            }
            else -> {
                val openPrice = getOpenPrice()
                if (openPrice.isNotEmpty()) {
                    if (mPairBean.isCurrencyStandard) {
                        val quoteQty = DecimalUtils.multiplyDown(mPairBean.maxQty, openPrice)
                        val displayQty = NumberUtil.formatDecimal(quoteQty, mPairBean.pricePrecision(), RoundingMode.DOWN)
                        NumberUtil.formatShowAmount("$displayQty ${mPairBean.quoteAsset}")
                    } else {
                        // The division keeps two extra digits before the final DOWN rounding, so
                        // the truncation happens only once at display precision.
                        val quoteQty = DecimalUtils.divideDown(mPairBean.maxQty, openPrice, mPairBean.quotePrecision() + 2)
                        val displayQty = NumberUtil.formatDecimal(quoteQty, mPairBean.quotePrecision(), RoundingMode.DOWN)
                        NumberUtil.formatShowAmount("$displayQty ${mPairBean.quoteAsset}")
                    }
                } else {
                    NumberUtil.formatShowPrice()
                }
            }
        }
    }

    private fun setMarginType() {
        binding.tvMarginType.setText(OkPairModel.getMarginTypeRes(marginType))
    }

    /**
     * Stores the current limit inputs first, so they can be restored after the leverage reload. An
     * empty leverage value only re-reads the leverage; a non-empty one changes it, and that
     * requires a selected pair.
     */
    internal fun changeLeverage(leverage: String?) {
        mViewModel?.setLimit(
            currencyType = currentOpenCurrency,
            tab = defaultTab,
            amountUnit = binding.bnAmountTitle.getContentText(),
            defaultAmount = binding.inputAmount.content
        )
        mViewModel?.let {
            if (leverage.isNullOrEmpty()) {
                it.getLeverage(marginType, MarginTypeLeverageCallback(this))
            } else {
                // Returns without showing the loader when there is no pair, so no loading screen
                // is left hanging.
                if (mPairBean == null) return
                showFullScreenLoading()
                it.changeLeverage(mPairBean!!.symbol, leverage, marginType, LeverageChangeCallback(this))
            }
        }
    }

    /**
     * The margin string is split on a space into amount and asset. If it does not split into
     * exactly two parts, the whole string is shown and the asset label is hidden.
     */
    private fun setMargin() {
        if (currentOpenCurrency == OpenCurrencyType.QUOTE) {
            val margin: String = setMargin(mPairBean)
            val marginArray = margin.split(" ")
            if (marginArray.size == 2) {
                binding.tvMargin.text = marginArray[0]
                binding.tvMarginAsset.text = marginArray[1]
            } else {
                binding.tvMargin.text = margin
                binding.tvMarginAsset.inGone()
            }
        } else {
            binding.tvMargin.text = "0"
            binding.tvMarginAsset.text = "USDT"
        }
    }

    /**
     * Logged-out users and a cached pass both skip the check. A pass from either the local KYC
     * state or the remote check is cached in isKycPass, so later calls return immediately.
     */
    private fun checkKYC(block: (isKycPass: Boolean) -> Unit) {
        if (UserPrefs.isLoginState().not() || isKycPass) {
            block(true)
            return
        }
        val accountMgr = AccountMgr.getInstance(requireContext())
        val isKYCStatePass = accountMgr.kycState == KYCState.VERIFIED

        if (isKYCStatePass) {
            isKycPass = true
            block(true)
        } else {
            mViewModel?.checkKYCOKX(accountMgr.userCache.open_uid) {
                isKycPass = it
                block(it)
            }
        }
    }

    /**
     * Returns 2 only when the price type is selected and visible and the order is not a stop order
     * with level 3 selected; otherwise returns 1.
     */
    private fun getMoreContentMax(): Int {
        val typeWithStop = (isStopType() && transLevel3.isSelected).not()
        val typePriceMax = typeWithStop && priceType.isSelected && !priceType.isHidden()
        return if (typePriceMax) 2 else 1
    }

    internal fun changeOrderBookFromType() {
        // The order book data kind is keyed by the instrument id, so switching pairs changes the
        // data stream.
        binding.orderBook.dataKind(type = "okx_contract_${getPairInstId()}")
    }

    /**
     * Writes the alpha back through the window attributes, since changing the attributes object
     * alone does not update the window.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            activity?.window?.attributes = lp
        }
    }

    /**
     * Normalises the typed amount before comparison: a leading "0" that is not followed by "." is
     * stripped, so "05" becomes "5" and "0" becomes "". Text that starts with "0." or "." is kept
     * from its first character, and any other text gives an empty remainder.
     */
    private fun getAmountContentWithZero(): String {
        val amountOriginText = binding.inputAmount.content
        if (amountOriginText.isEmpty()) return ""

        val splitPosition = when {
            amountOriginText.startsWith("0") -> {
                if (amountOriginText.startsWith("0.")) 0 else 1
            }
            amountOriginText.startsWith(".") -> {
                0
            }
            else -> {
                amountOriginText.length
            }
        }
        val zeroStr = amountOriginText.substring(splitPosition, amountOriginText.length)
        val amountText = when {
            zeroStr.contains(".") -> {
                val pointIndex = zeroStr.indexOfFirst { char -> char == '.' }
                // Keeps at most one digit after the decimal point, so "0.123" becomes "0.1". A
                // trailing "." is dropped, and a bare "." becomes "0".
                if (pointIndex + 2 < zeroStr.length) {
                    zeroStr.substring(0, pointIndex + 2)
                } else {
                    val amount = zeroStr.removeSuffix(".")
                    if (amount.isBlank()) {
                        "0"
                    } else {
                        amount
                    }
                }
            }
            else -> {
                zeroStr
            }
        }
        return amountText
    }

    /**
     * Returns true when the amount may be used. An amount outside the min/max range still passes
     * when reduce-only is checked; the error text is shown but the toast is suppressed. Returns
     * false when there is no current pair or the amount is empty, and true without any check while
     * no limit model is loaded.
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val currentBinding = binding
        var isMoveContent = false
        var isPercent = false

        val pairBean = mViewModel?.currentPairModel?.value ?: return false
        // Only the presence of the limit model matters here; its value is not read further in this
        // method.
        mViewModel?.limitModel?.value ?: return true
        val amountText = getAmountContentWithZero()
        if (amountText.isEmpty()) {
            updateAmountError("")
            if (isOrder) {
                showToast(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_please_input_amount))
            }
            return false
        }
        setMargin()
        when {
            // A percentage amount skips the min/max checks entirely; the percent slider is driven
            // from it instead.
            amountText.contains("%") -> {
                isMoveContent = true
                isPercent = true
            }
        }

        // 百分比开仓
        if (isMoveContent) {
            currentBinding.tvAmountScope.inVisible()
            updateAmountError("")
        }

        // 显示内容移动到百分号
        if (isPercent) {
            val displayAmt = amountText.substringBefore("%")
            // Anything typed after the "%" is trimmed off, so the field always ends in "%".
            if (amountText.substringAfter("%").isNotEmpty()) {
                currentBinding.inputAmount.setContentWithAnimation("$displayAmt%")
            }
            // Out-of-range percentages are rewritten to "0%" or "100%" in the field, but the
            // slider below is still set from the unclamped value. For example, "150%" gives 1.5.
            val amt = displayAmt.toInt()
            when {
                amt < 0 -> {
                    currentBinding.inputAmount.setContentWithAnimation("0%")
                }
                amt > 100 -> {
                    currentBinding.inputAmount.setContentWithAnimation("100%")
                }
            }
            val currPercent: Float = amt / 100f
            currentBinding.percentView.setCurrPercentSilence(currPercent)
            return true
        }

        // A plain amount resets the slider, so it never shows a stale percentage next to an
        // absolute amount.
        currentBinding.percentView.setCurrPercentSilence(0f)
        val (minQty: String, unit: String) = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                pairBean.minQty to pairBean.baseAsset
            }
            OpenCurrencyType.ZHANG -> {
                pairBean.minSz to ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }
            else -> {
                // In quote units the minimum depends on the open price. With no price yet, the
                // amount is accepted without a range check.
                val oPrice = getOpenPrice()
                if (oPrice.isEmpty()) {
                    updateAmountError("")
                    return true
                }
                if (pairBean.isCurrencyStandard) {
                    // For coin-margined pairs the minimum quote amount is minQty / price, rounded
                    // UP. With minQty 100 and price 20000 this gives 0.005, and rounding up keeps
                    // the shown minimum from falling below the real one.
                    val displayPrice = DecimalUtils.divideDown(pairBean.minQty, oPrice, pairBean.quotePrecision())
                    val displayQty = NumberUtil.formatDecimal(displayPrice, pairBean.quotePrecision(), RoundingMode.UP)
                    val displayQuote = pairBean.quoteAsset
                    "$displayQty" to displayQuote
                } else {
                    // For the other pairs the minimum is minQty × price, also rounded UP to the
                    // price precision. For example, 0.01 × 30000 gives 300.
                    val displayQty = DecimalUtils.multiplyDown(pairBean.minQty, oPrice)
                    val displayPrice = NumberUtil.formatDecimal(displayQty, pairBean.pricePrecision(), RoundingMode.UP)
                    val displayQuote = pairBean.quoteAsset
                    displayPrice to displayQuote
                }
            }
        }
        val v = amountText
        when {
            DecimalUtils.compare(v, minQty) < 0 -> {
                val error =
                    "${Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_min_amount_error)}${NumberUtil.formatShowAmount(minQty)} $unit"
                updateAmountError(error)
                if (isOrder && !binding.cbReduceOnly.isChecked) {
                    showToast(error)
                }
                return binding.cbReduceOnly.isChecked
            }
            else -> {
                val limitAmount = setMaxCanOpen()
                val tvAmountText = when {
                    DecimalUtils.compare(v, limitAmount) > 0 -> {
                        "${Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_max_amount_error)}${NumberUtil.formatShowAmount(limitAmount)} $unit"
                    }
                    else -> {
                        updateAmountError("")
                        return true
                    }
                }
                updateAmountError(tvAmountText)
                if (isOrder && !binding.cbReduceOnly.isChecked) {
                    showToast(tvAmountText)
                }
                return binding.cbReduceOnly.isChecked
            }
        }
    }

    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        finish(true)
    }

    /**
     * Maps an amount unit to its menu label. The base asset, and the quote asset on coin-margined
     * pairs, become the generic coin label when the call comes from the order book. Any unit that
     * is not recognised maps to "".
     */
    private fun amountUnitToMenu(
        amountUnit: String,
        isFromOrderBook: Boolean
    ): String {
        return when {
            amountUnit == mPairBean?.baseAsset -> {
                if (isFromOrderBook) {
                    ResourceUtil.getString(R.string.ok_quote_unit_coin)
                } else mPairBean?.baseAsset ?: ""
            }
            amountUnit == ResourceUtil.getString(R.string.ok_quote_unit_zhang) -> {
                ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }
            amountUnit == mPairBean?.quoteAsset -> {
                if (mPairBean?.isCurrencyStandard == true) {
                    if (isFromOrderBook) {
                        ResourceUtil.getString(R.string.ok_quote_unit_coin)
                    } else mPairBean?.quoteAsset ?: ""
                } else {
                    mPairBean?.quoteAsset ?: ""
                }
            }
            else -> {
                ""
            }
        }
    }

}
