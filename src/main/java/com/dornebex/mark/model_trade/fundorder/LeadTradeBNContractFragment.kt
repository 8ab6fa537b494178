package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesSubWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.gone
import unnamed.inVisible
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    internal val binding: FragmentLeadTradeBnContractBinding by FragmentViewBindingDelegate(
        FragmentLeadTradeBnContractBinding::class.java,
        this
    )

    private var openCurrencyIsBase = true

    private var orderBookType = 2

    private var morePopupWindow: PopupWindow? = null
    private var popupViewBinding: PopupBnContractMoreBinding? = null

    private var klineGuidePopup: PopupWindow? = null

    private var okOrderViewModel: OKXOrderListViewModel? = null

    //订单列表信息刷新
    internal var orderViewModel: BNOrderListViewModel? = null

    private var selectPairFragment: LeadTradeSelectPairDialog? = null

    //最多可以开多少仓位
    internal var maxCanOpenString = "0"

    internal var pairBean: BNFuturePairBean? = null


    internal var orderType = "LIMIT"
    internal var marginType = "ISOLATED"

    private var side = BNOrderSide.BUY.value

    private var currentLeverage = 1f

    private var isKycPass = true //默认true

    //是否初次进入
    private var initPair = true

    //是否初次进入时切换到默值
    internal var isFirstInChangeDefaultTab = true

    private var selectSymbol: String = ""

    private var defaultTab = -1

    //lead trade 引导
    private var guideCount = 1

    private val startActivityToKline: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel?.currentPairModel?.let { liveData ->
                liveData.value?.let {

                }
            }
        }


    /**
     * true 切换币对成功
     */
    private var isNewPair = true


    /**
     * 当前币对的仓位
     */
    private var positionSize: Int? = null

    /**
     * 当前币对的挂单数量
     */
    private var orderSize: Int? = null

    private var lastPair: String? = null
    private var lastChangePairTime = 0L

    private var mObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null

    private var avaBalance: String? = null
    private var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null

    private var bnFuturesSubWSManager: BNFuturesSubWSManager? = null

    private var isVisibleToUser = false

    private var isConfirmTipsShow = false
    private var isAssetTipsShow = false
    private var isOrderKLineVisible = false

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private var bnKycStatusBean: BNKycStatusBean? = null

    companion object {
        private val orderTypeData = arrayListOf(
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_limit),
                "LIMIT"
            ),
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_market),
                "MARKET"
            )
        )


    }

    private var isResetLeverage = false

    /**
     * 数量单位转换为菜单显示的文字
     */
    private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String {
        return if (amountUnit == pairBean?.baseAsset) {
            if (isFromOrderBook) {
                ResourceUtil.getString(R.string.ok_quote_unit_coin)
            } else {
                pairBean?.baseAsset ?: ""
            }
        } else if (amountUnit == pairBean?.quoteAsset) {
            pairBean?.quoteAsset ?: ""
        } else {
            ""
        }
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        // Returns without change when the fragment has no activity or window.
        val lp: WindowManager.LayoutParams = activity?.window?.attributes ?: return
        lp.alpha = bgAlpha
        // The attributes are assigned back because changing the alpha alone does not update the
        // window.
        activity?.window?.attributes = lp
    }

    /**
     * 检查下单数量是否在限制范围内
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val viewBinding = binding
        // Returns false when no pair is loaded, but true when the active order type has no amount
        // limit, so a missing limit never blocks the order.
        val pair = mViewModel?.currentPairModel?.value ?: return false
        val amountLimit = if (orderType == "LIMIT") {
            pair.amountLimit ?: return true
        } else {
            pair.amountMarketLimit ?: return true
        }
        var content = viewBinding.inputAmount.content
        // An empty amount always fails, but the toast appears only when called for an actual
        // order, so silent checks during typing show nothing.
        if (content.isEmpty()) {
            if (isOrder) {
                showToast(Applanga.d(this, R.string.bn_please_input_amount))
            }
            return false
        }
        // A percentage input is converted to an actual amount before the range checks, so the
        // comparisons below always work in the same unit as the limits.
        if (content.contains("%")) {
            viewBinding.tvAmountScope.inVisible()
            val percent = content.substringBefore("%")
            if (content.substringAfter("%").isNotEmpty()) {
                viewBinding.inputAmount.setContentWithAnimation("$percent%")
            }
            // Parses the text before "%" as an integer, so a non-integer prefix throws here. The
            // clamped text is shown to the user, but percentValue keeps the unclamped number for
            // the slider and the conversion.
            val percentValue = percent.toInt()
            if (percentValue < 0) {
                viewBinding.inputAmount.setContentWithAnimation("0%")
            }
            if (percentValue > 100) {
                viewBinding.inputAmount.setContentWithAnimation("100%")
            }
            viewBinding.percentView.setCurrPercentSilence(percentValue / 100f)
            val openPrice = getOpenPrice()
            content = mViewModel?.getOrderAmount(content, openCurrencyIsBase, openPrice) ?: "0"
            // getOrderAmount yields a base quantity here, so in quote mode it is multiplied by the
            // open price. Example: 0.5 at price 2000 becomes 1000.
            if (!openCurrencyIsBase) {
                content = NumberUtil.formatShowAmount(
                    DecimalUtils.multiply(content, openPrice),
                    precision = pair.pricePrecision()
                )
            }
        } else {
            viewBinding.tvAmountScope.inVisible()
            viewBinding.percentView.setCurrPercentSilence(0f)
        }
        // 最小值、最大值、单位
        val triple = if (openCurrencyIsBase) {
            Triple(amountLimit.minQty, amountLimit.maxQty, pair.baseAsset)
        } else {
            val minValue = DecimalUtils.multiply(amountLimit.minQty, getOpenPrice())
            // In quote units the minimum is minQty times price, scaled up by minNotion divided by
            // that value with zero decimals. Example: minQty 0.001 at price 2000 is 2, minNotion 5
            // gives a multiple of 2 or 3 depending on how the division rounds, so the minimum is 4
            // or 6.
            val multiple = if (viewBinding.cbReduceOnly.isChecked) "1" else DecimalUtils.divide(pair.minNotion, minValue, 0)
            val minAmount = NumberUtil.formatDecimal(
                DecimalUtils.multiply(minValue, multiple),
                pair.amountPrecision(),
                RoundingMode.UP
            )
            val maxAmount = NumberUtil.formatDecimal(
                DecimalUtils.multiply(amountLimit.maxQty, getOpenPrice()),
                pair.amountPrecision(),
                RoundingMode.UP
            )
            Triple(minAmount, maxAmount, pair.quoteAsset)
        }
        val minNotionAmount = if (openCurrencyIsBase) {
            // In base mode the notional floor is turned into a quantity. Example: minNotion 5 at
            // price 2000 is 0.0025 at amount precision.
            DecimalUtils.divide(pair.minNotion, getOpenPrice(), pair.amountPrecision())
        } else {
            pair.minNotion
        }
        // Reduce-only orders skip the minimum-notional floor; otherwise the larger of the quantity
        // minimum and the notional minimum wins. Example: minQty 0.001, minNotion 5, price 2000 in
        // base units gives max(0.001, 0.0025) = 0.0025.
        val minLimit = if (viewBinding.cbReduceOnly.isChecked) triple.first else DecimalUtils.max(triple.first, minNotionAmount)
        if (DecimalUtils.compare(content, minLimit) < 0) {
            val tips = if (openCurrencyIsBase) {
                Applanga.d(this, R.string.bn_min_amount_error) +
                        NumberUtil.formatShowAmount(minLimit) + " " + triple.third
            } else {
                Applanga.d(this, R.string.bn_order_quote_min_limit_tips)
                    .format(NumberUtil.formatShowAmount(minLimit) + " " + triple.third)
            }
            if (isOrder) {
                showToast(tips)
            }
            return false
        }
        if (DecimalUtils.compare(content, triple.second) > 0) {
            val tips = Applanga.d(this, R.string.bn_max_amount_error) +
                    NumberUtil.formatShowAmount(triple.second) + " " + triple.third
            if (isOrder) {
                showToast(tips)
            }
            return false
        }
        return true
    }

    /**
     * 检查结果回调，当前直接视为通过
     *
     * @param finish 是否继续执行之后的操作
     */
    private fun checkKycAndAccount(finish: (Boolean) -> (Unit)) {
        finish(true)
    }

    /**
     * 限价单检查价格是否在限制范围内
     */
    private fun checkPrice(isOrder: Boolean = false): Boolean {
        val viewBinding = binding
        // Only limit orders carry a user price; market orders always pass this check.
        if (orderType == "LIMIT") {
            // A pair with no price limit, or no pair at all, is treated as valid.
            val priceLimit = mViewModel?.currentPairModel?.value?.priceLimit ?: return true
            val content = viewBinding.inputPrice.content
            if (content.isEmpty()) {
                if (isOrder) {
                    showToast(Applanga.d(this, R.string.bn_please_input_price))
                }
                return false
            }
            if (DecimalUtils.compare(content, priceLimit.minPrice) < 0) {
                if (isOrder) {
                    showToast(Applanga.d(this, R.string.bn_min_price_error) + " " + priceLimit.minPrice)
                }
                return false
            }
            if (DecimalUtils.compare(content, priceLimit.maxPrice) > 0) {
                if (isOrder) {
                    showToast(Applanga.d(this, R.string.bn_max_price_error) + " " + priceLimit.maxPrice)
                }
                return false
            }
        }
        return true
    }


    internal fun confirmOrder() {

        // When the KYC dialog is shown, order placement stops here; the callback only requests the
        // KYC link.
        if (BNUtil.showClickBNKycDialog(context, bnKycStatusBean, childFragmentManager, needRestore = true, callback = {

                mViewModel?.getBNKycUrl(LeadTradeBNContractFragmentConfirmOrderClosure1x1x1(this))

            })) {
            return
        }

        // The price is checked before the amount because the limit-order amount conversion uses
        // the typed price.
        if (!checkPrice(true)) {
            return
        }
        if (!checkAmountValidity(true)) {
            return
        }

        // Focus is cleared and the keyboard hidden before the confirmation step so no further
        // edits change the checked values.
        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.keyboard.gone()

        percent5Dialog()

    }

    private fun getAmountUnit(): String {
        // Follows openCurrencyIsBase and falls back to an empty string when no pair is set.
        return if (openCurrencyIsBase) {
            pairBean?.baseAsset ?: ""
        } else {
            pairBean?.quoteAsset ?: ""
        }
    }

    private fun getBnKycStatusAndDialog() {
        mViewModel?.let { viewModel ->
            viewModel.getBNKycStatus {
                if (it) {
                    BNUtil.showDefaultBNKycDialog(
                        context,
                        bnKycStatusBean,
                        childFragmentManager,
                        true,
                        LeadTradeBNContractFragmentGetBnKycStatusAndDialogClosure1x1x1(viewModel, this)
                    )
                }
            }
        }
    }

    /**
     * Limit orders use the typed price, which may be empty, and market orders use the mark price,
     * falling back to "0" when no pair is loaded.
     */
    private fun getOpenPrice(): String {
        return if (orderType == "LIMIT") {
            binding.inputPrice.content
        } else {
            mViewModel?.currentPairModel?.value?.markPrice ?: "0"
        }
    }

    private fun percent5Dialog() {

    }


}
