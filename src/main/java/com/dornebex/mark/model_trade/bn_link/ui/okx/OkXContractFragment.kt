package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import java.math.RoundingMode
import io.reactivex.Observable
import unnamed.inVisible

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    internal val binding by FragmentViewBindingDelegate(ActivityOkxContractBinding::class.java, this)
    internal var mPairBean: OKXContractPairBean? = null

    // 当前选中的保证金模式，cross 全仓，isolated 逐仓
    private var marginType = "isolated"

    // 当前选中的买入、卖出方向，买入 buy 卖出 sell
    private var side = "buy"

    // 当前选中的合约币种
    private var instId = ""
    private var coinObservable: Observable<Message>? = null

    // 默认选中的tab，-1：无预选
    private var defaultTab = -1

    // 当前杠杆倍数
    private var currentLeverage = 5F

    private var morePopupWindow: PopupWindow? = null

    private var isRivalSelected = false

    // 数量单位，base-币，quote-计价币，张 zhang
    internal var currentOpenCurrency = OpenCurrencyType.QUOTE

    private var orderSize: Int? = null
    private var positionSize: Int? = null

    // 是否首次进入切换默认tab
    internal var isFirstInChangeDefaultTab = true


    // 简单限价 市价
    internal var orderType: String = "limit"

    internal var orderViewModel: OKXOrderListViewModel? = null
    private var bnOrderViewModel: BNOrderListViewModel? = null

    private var isOrderKLineVisible = false

    private var isVisibleToUser = false
    private var pairChangeObservable: Observable<Message>? = null
    private var mObservable: Observable<Message>? = null

    private var selectPairFragment: ContractPairSelectFragment? = null

    // 是否从K线页面切换了交易对
    private var isChangePairFromKLine = false

    private var isNewPair = true
    private var guideCount = 1
    private var isKycPass = true
    internal var maxCanOpenString = "0"

    // 是否首次初始化交易对
    private var initPair = true
    private var orderBookType = 2

    // 盘口档位数量
    private var orderBookNum = 12
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private var stopType: String = "mark" // 触发价格类型，mark 标记价格

    private var currentStopSize = 0
    private var currentLimitMarketSize = 0

    internal var coinStandardBalanceDialog: CommonDialog? = null
    internal var originOpenTabSelected = 0
    private var avaBalance: String? = null
    private var lastPair: String? = null

    /**
     * Nothing is shown until both leverage data and the pair are loaded.
     */
    internal fun adjustLeverage() {
        mViewModel?.leverageModel?.value?.let {
            if (mPairBean == null) {
                return
            }
            OKXAdjustLeverageDialog(
                mPairBean!!.symbol, marginType
            ).setCurrentLeverageData(it.lever)
                .show(parentFragmentManager)

        }
    }

    /**
     * The chosen mode is saved first, then leverage is reloaded for that mode with a loading
     * screen shown meanwhile.
     */
    private fun adjustMarginType() {
        OKXContractMarginModeDialog().setCurrentMode(marginType).setConfirmListener {
            UserPrefs.setOkContractMarginMode(it)
            marginType = it
            setMarginType()
            showFullScreenLoading()
            mViewModel?.getLeverage(mPairBean?.symbol, marginType, OkXContractFragmentAdjustMarginTypeClosure1x1(this))
        }.show(parentFragmentManager)
    }


    internal val startActivityToKline =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // kline页面切换pair来到okx交易合约界面，需要进行处理
            if (it.resultCode == Activity.RESULT_OK) {
                // A pair picked on the K-line page returns here; the amount unit is reset to quote
                // because the old unit may not fit the new pair.
                isChangePairFromKLine = true
                // A missing extra becomes an empty instId, which is still passed to the checks and
                // reload below.
                instId = it.data?.getStringExtra(PAIR_SYMBOL) ?: ""

                currentOpenCurrency = OpenCurrencyType.QUOTE

                checkContractOrder(instId, false)
                doOrderKLineInitAction()
                mViewModel?.reloadTapData(instId)
            }


        }

    /**
     * Maps a unit name to the menu label. From the order book, base and (for currency-standard
     * pairs) quote show the generic coin label; an unknown unit gives an empty string.
     */
    private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String {
        return when (amountUnit) {
            mPairBean?.baseAsset -> {
                if (isFromOrderBook) ResourceUtil.getString(R.string.ok_quote_unit_coin) else mPairBean?.baseAsset ?: ""
            }

            // The contract-unit label is compared with the localized string, so it matches only
            // the current language's text.
            ResourceUtil.getString(R.string.ok_quote_unit_zhang) -> {
                ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }

            mPairBean?.quoteAsset -> {
                if (mPairBean?.isCurrencyStandard == true && isFromOrderBook) {
                    ResourceUtil.getString(R.string.ok_quote_unit_coin)
                } else {
                    mPairBean?.quoteAsset ?: ""
                }
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Dims the whole window; 1f restores it. Skipped if the fragment has no activity.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            activity?.window?.attributes = lp
        }
    }

    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val bindingContract = binding
        val pairData = mViewModel?.currentPairModel?.value ?: return false
        // Without pair data the amount is invalid, but without limit data it is treated as valid.
        val limitData = mViewModel?.limitModel?.value ?: return true
        val amountContent = getAmountContentWithZero()
        // 为空直接返回
        if (amountContent.isEmpty()) {
            updateAmountError("")
            if (isOrder) {
                showToast(Applanga.d(this, R.string.bn_please_input_amount))
            }
            return false
        }
        // 计算保证金
        setMargin()
        // A percentage input is accepted without any lower or upper bound check and returns true
        // at once.
        if (amountContent.contains("%")) {
            bindingContract.tvAmountScope.inVisible()
            updateAmountError("")
            val percentString = amountContent.substringBefore("%")
            val isPercentFormat = amountContent.substringAfter("%")
            // Text after the first "%" is dropped by rewriting the field to just the number and
            // "%".
            if (isPercentFormat.isNotEmpty()) {
                bindingContract.inputAmount.setContentWithAnimation("$percentString%")
            }

            // The percent text is parsed with toInt, so anything before "%" that is not a whole
            // number throws here; values outside 0..100 are rewritten in the field, but the
            // unclamped value is still passed on below.
            val percent = percentString.toInt()
            if (percent < 0) {
                bindingContract.inputAmount.setContentWithAnimation("0%")
            }

            if (percent > 100) {
                bindingContract.inputAmount.setContentWithAnimation("100%")
            }
            bindingContract.percentView.setCurrPercentSilence(percent / 100f)
            return true
        } else {
            bindingContract.percentView.setCurrPercentSilence(0.0f)

        }
        // 下限检验
        val lowerBound = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                pairData.minQty to pairData.baseAsset
            }

            OpenCurrencyType.ZHANG -> {
                pairData.minSz to ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }

            else -> {
                // For the quote unit the minimum is derived from the open price. Currency-standard
                // pairs divide minQty by the price, e.g. minQty 100 at price 25000 gives 0.004;
                // others multiply, e.g. minQty 0.001 at 25000 gives 25. The result is rounded up
                // so the shown minimum is never below the real one.
                val openPrice = getOpenPrice()
                // With no open price the lower and upper checks are skipped and the amount counts
                // as valid.
                if (openPrice.isEmpty()) {
                    updateAmountError("")
                    return true
                }
                if (pairData.isCurrencyStandard) {
                    val minQty = DecimalUtils.divideDown(pairData.minQty, openPrice, pairData.quotePrecision())
                    NumberUtil.formatDecimal(minQty, pairData.quotePrecision(), RoundingMode.UP) to pairData.quoteAsset
                } else {
                    val minQty = DecimalUtils.multiplyDown(pairData.minQty, openPrice)
                    NumberUtil.formatDecimal(minQty, pairData.pricePrecision(), RoundingMode.UP) to pairData.quoteAsset

                }
            }
        }
        // Below the minimum, the error is shown but the check still passes when reduce-only is
        // ticked; the toast is shown only for a real order without reduce-only.
        if (DecimalUtils.compare(amountContent, lowerBound.first) < 0) {
            val msg =
                Applanga.d(this, R.string.bn_min_amount_error) + NumberUtil.formatShowAmount(lowerBound.first
                ) + " ${lowerBound.second}"
            updateAmountError(msg)
            if (isOrder && !bindingContract.cbReduceOnly.isChecked) {
                showToast(msg)
            }
            // Returning the reduce-only state lets a reduce-only order go through despite the
            // amount error.
            return bindingContract.cbReduceOnly.isChecked
        }
        // 上限检验
        val upperBound = setMaxCanOpen()
        if (DecimalUtils.compare(amountContent, upperBound) > 0) {
            val msg =
                Applanga.d(this, R.string.bn_max_amount_error) + NumberUtil.formatShowAmount(upperBound
                ) + " ${lowerBound.second}"
            updateAmountError(msg)

            if (isOrder && !bindingContract.cbReduceOnly.isChecked) {
                showToast(msg)
            }
            return bindingContract.cbReduceOnly.isChecked
        }
        updateAmountError("")
        return true
    }




    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        // Without a KYC pass the finance check decides: a null result lets the action proceed,
        // otherwise the check result is handled and the action is refused.
        if (!isKycPass) {
            val productCategoryBean = AppRouter.productCategoryProvider().checkFinance("47")
            if (productCategoryBean == null) {
                finish(true)
                return
            }
            AppRouter.productCategoryProvider().handleCheckResult(productCategoryBean, null, true, parentFragmentManager)
            finish(false)
            return
        } else {
            // 1. 判断KYC 2. 判断OKX子账号是否登录成功
            OKSubAccountManager.getAccountInfo(OkXContractFragmentCheckKycAndAccountClosure(finish, this))
        }
    }


    companion object {
        /**
         * The pair id is written only when given, so readers must treat "ok_instid" as optional.
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): OkXContractFragment {
            val fragment = OkXContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            if (pairInstId != null) {
                bundle.putString("ok_instid", pairInstId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
