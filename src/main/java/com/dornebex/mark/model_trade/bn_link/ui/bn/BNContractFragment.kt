package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.ContractPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.ui.BNRegisterActivity
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.inVisible
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    companion object {
        private val orderTypeData = arrayListOf(
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_limit),
                "LIMIT"
            ),
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_market),
                "MARKET"
            ),
        )

        fun getOrderTypeData() = orderTypeData

        /**
         * The optional symbol is stored under "ok_instid" and left out of the bundle when null.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null): BNContractFragment {
            val fragment = BNContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            if (symbol != null) {
                bundle.putString("ok_instid", symbol)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentViewBindingDelegate(ActivityBnContractBinding::class.java, this)

    private var selectPairFragment: ContractPairSelectFragment? = null
    private var lastPair: String? = null

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private var popupViewBinding: PopupBnContractMoreBinding? = null
    private var orderSize: Int? = null
    private var positionSize: Int? = null

    private var pairChangeObservable: Observable<Message>? = null

    private var avaBalance: String? = null

    private var marginType = "ISOLATED"

    private var side = BNOrderSide.BUY.value
    private var currentLeverage = 1.0f
    private var isKycPass = true
    private var initPair = true
    private var selectSymbol = ""
    private var defaultTab = -1

    private val startActivityToKline = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onStartActivityToKlineResult(this, result)
    }

    private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String {

        return when (amountUnit) {
            // The unit is matched against the pair's assets; in the order book the base asset
            // shows as a generic coin label, and any other unit maps to an empty string.
            pairBean?.baseAsset -> {
                if (isFromOrderBook) {
                    ResourceUtil.getString(R.string.ok_quote_unit_coin)
                } else {
                    pairBean?.baseAsset ?: ""
                }
            }

            pairBean?.quoteAsset -> {
                pairBean?.quoteAsset ?: ""
            }

            else -> {
                ""
            }
        }
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams? = activity?.window?.attributes
        if (lp != null) {
            // Alpha runs from 0.0 (transparent) to 1.0 (opaque); it is written back to the window
            // so the dim takes effect.
            lp.alpha = bgAlpha //0.0-1.0
            activity?.window?.attributes = lp
        }
    }

    private var openCurrencyIsBase = true
    private var isAssetTipsShow = false
    private var isConfirmTipsShow = false
    private var isOrderKLineVisible = false
    private var isResetLeverage = false

    private var klineGuidePopup: PopupWindow? = null
    internal var bnKycStatusBean: BNKycStatusBean? = null

    internal var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null
    private var mObservable: Observable<Message>? = null

    private var guideCount = 1
    internal var orderType = "LIMIT"

    private var lastChangePairTime = 0L

    private var isVisibleToUser = false

    private var isFirstInChangeDefaultTab = true
    private var isNewPair = true
    internal var orderViewModel: BNOrderListViewModel? = null
    private var okOrderViewModel: OKXOrderListViewModel? = null
    private var morePopupWindow: PopupWindow? = null
    internal var maxCanOpenString = "0"
    internal var pairBean: BNFuturePairBean? = null
    private var orderBookType = 2

    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val binding = binding
        // No selected pair means the amount is treated as invalid, while a pair without limits for
        // the current order type skips all checks and returns true.
        val pair = mViewModel?.currentPairModel?.value ?: return false
        val amountLimit = if (orderType == "LIMIT") {
            pair.amountLimit ?: return true
        } else {
            pair.amountMarketLimit ?: return true
        }

        var orderString = binding.inputAmount.content
        if (orderString.isEmpty()) {
            if (isOrder) {
                showToast(Applanga.d(this, R.string.bn_please_input_amount))
            }
            return false
        }
        // The amount may be entered as a percentage, e.g. "50%"
        if (orderString.contains("%")) {
            binding.tvAmountScope.inVisible()
            val percentString = orderString.substringBefore("%")
            // Anything typed after the "%" is dropped, so the field keeps only the percent part,
            // e.g. "50%x" becomes "50%".
            if (orderString.substringAfter("%").isNotEmpty()) {
                binding.inputAmount.setContentWithAnimation("$percentString%")
            }
            // Throws NumberFormatException when the text before "%" is not a whole number, e.g.
            // "%" alone or "12.5%".
            val percent = percentString.toInt()
            // Out-of-range percents are clamped in the field only; the local percent still holds
            // the typed value for the slider and amount below.
            if (percent < 0) {
                binding.inputAmount.setContentWithAnimation("0%")
            }
            if (percent > 100) {
                binding.inputAmount.setContentWithAnimation("100%")
            }
            binding.percentView.setCurrPercentSilence(percent / 100f)

            val price = getOpenPrice()
            orderString =
                mViewModel?.getOrderAmount(orderString, openCurrencyIsBase, price) ?: "0"
            // In quote mode the amount from the view model is multiplied by the open price, so it
            // can be compared with quote-denominated limits, e.g. 0.5 at price 30000 gives 15000.
            if (!openCurrencyIsBase) {
                orderString = NumberUtil.formatShowAmount(
                    DecimalUtils.multiplyDown(orderString, price),
                    digit = pair.pricePrecision()
                )
            }
        } else {
            binding.tvAmountScope.inVisible()
            binding.percentView.setCurrPercentSilence(0f)
        }

        val unit =
            if (openCurrencyIsBase) Triple(amountLimit.minQty, amountLimit.maxQty, pair.baseAsset)
            else Triple(
                DecimalUtils.multiplyDown(amountLimit.minQty, getOpenPrice()).let {
                    // With reduce-only the multiplier is 1; otherwise it is minNotion divided by
                    // the quote value of minQty, rounded up to a whole number, so the quote
                    // minimum reaches the notional floor. E.g. minQty 0.001 at 20000 is 20;
                    // minNotion 5 gives multiplier 1, so the minimum is 20.
                    val tikeValue = if (binding.cbReduceOnly.isChecked) "1" else DecimalUtils.divideUp(pair.minNotion, it, 0)
                    NumberUtil.formatDecimal(
                        DecimalUtils.multiplyDown(it, tikeValue),
                        pair.amountPrecision(), RoundingMode.UP
                    )
                },
                NumberUtil.formatDecimal(
                    DecimalUtils.multiplyDown(amountLimit.maxQty, getOpenPrice()),
                    pair.amountPrecision(), RoundingMode.UP
                ),
                pair.quoteAsset
            )

        // The notional floor is converted into base units by dividing by the open price and
        // rounding up at amountPrecision; in quote mode minNotion is used as it stands.
        val minNotional = if (openCurrencyIsBase) {
            DecimalUtils.divideUp(pair.minNotion, getOpenPrice(), pair.amountPrecision())
        } else {
            pair.minNotion
        }
        // Reduce-only orders are held only to the quantity minimum; all other orders must also
        // meet the notional floor, whichever is larger.
        val minAmount = if (binding.cbReduceOnly.isChecked) unit.first else DecimalUtils.max(unit.first, minNotional)
        // Below the minimum the check fails; the toast is shown only when validating for a real
        // order, so silent checks while typing return false quietly.
        if (DecimalUtils.compare(orderString, minAmount) < 0) {
            val errorTip = if (openCurrencyIsBase) {
                Applanga.d(this, R.string.bn_min_amount_error) +
                        NumberUtil.formatShowAmount(minAmount) +
                        " ${unit.third}"
            } else {
                String.format(
                    Applanga.d(this, R.string.bn_order_quote_min_limit_tips),
                    NumberUtil.formatShowAmount(minAmount) +
                            " ${unit.third}"
                )
            }
            if (isOrder) {
                showToast(errorTip)
            }
            return false
        }
        // Amounts equal to the maximum still pass; only values strictly above it fail.
        if (DecimalUtils.compare(orderString, unit.second) > 0) {
            val errorTip = Applanga.d(this, R.string.bn_max_amount_error) +
                    NumberUtil.formatShowAmount(unit.second) +
                    " ${unit.third}"
            if (isOrder) {
                showToast(errorTip)
            }
            return false
        }

        return true
    }

    /**
     * 查看合约开户情况
     * @param finish 有开户,开户成功回调方法
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        // A KYC pass still requires a registered account; without one the register screen opens
        // and the callback gets false.
        if (isKycPass) {
            mViewModel?.isRegisterBN {
                if (!it) {
                    context?.let {
                        BNRegisterActivity.startActivity(it)
                    }
                    finish(false)
                } else {
                    finish(true)
                }
            }
        } else {
            // Without a KYC pass, when the category bean for "46" exists its result dialog is
            // shown and the callback gets false; if absent, the flow goes on with true.
            AppRouter.getProductCategoryProvider().getProductCategoryBean("46")?.let {
                AppRouter.getProductCategoryProvider().showFinanceCheckResult(it, null, true, parentFragmentManager)
                finish(false)
                return
            }
            finish(true)
        }
    }

}
