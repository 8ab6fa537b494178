/*
 * Runs an order-entry screen for perpetual contracts. The selected pair, side, margin mode, order
 * type and amount unit live in mutable fields. Price and amount input are validated, and the
 * resulting parameter map is either sent directly or handed to a confirmation dialog. Data arrives
 * through LiveData on activity-scoped view models, through public and private websocket managers,
 * and through three RxEventBus topics that startObserve registers and onDestroyView releases. A
 * new currentPairModel value drives setCurrentPair, which resets the form and refetches limits,
 * leverage and funding rate. Lifecycle callbacks keep isVisibleToUser in step and start or stop
 * the order book and the K-line view.
 */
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
import android.text.TextUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import java.text.DecimalFormat
import unnamed.gone
import android.widget.TextView
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ui.OKRegisterActivity
import unnamed.drawableEnd
import android.graphics.Color
import android.text.InputType
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.dornebex.mark.common.utils.StringSpanUtil
import unnamed.click
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import unnamed.visible
import app.decimal.AmountFormat
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.OKContractUtil
import android.graphics.Bitmap
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import app.prefs.MarkDataStore
import android.util.TypedValue
import androidx.activity.result.ActivityResult
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import com.dornebex.mark.api_trade.model.ok_broker.OKMarkPriceBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.decimal.NumberFormatter
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.widget.MarkKeyboard
import app.resource.ViewUtil
import java.util.concurrent.atomic.AtomicReference
import android.view.ViewGroup
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import app.support.base.common.decimal.toPercentString

/**
 * One stateful fragment holds the whole form, and many private fields are read by several methods.
 * After changing side, orderType or currentOpenCurrency, the matching refresh has to run (setSide,
 * setOrderType, onUnitChanged or setOpenCurrency). Otherwise labels, margin and the maximum amount
 * keep describing the old choice.
 */
@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    /**
     * View binding for this fragment. Most methods read it without checking the view state. Only
     * setOrderKLineStartOrStop, showGuide and the keyboard step of changeDrawerStatus consult
     * isFragmentInvalid first.
     */
    internal val binding by FragmentViewBindingDelegate(ActivityOkxContractBinding::class.java, this)
    /**
     * Copy of currentPairModel's value, assigned by setCurrentPair. It stays null until the first
     * pair is delivered, and most helpers then return early or fall back to empty strings.
     * confirmOrder, getLastDealPrice and later parts of setMargin dereference it with !!.
     */
    internal var mPairBean: OKXContractPairBean? = null

    // 当前选中的保证金模式，cross 全仓，isolated 逐仓
    private var marginType = "isolated"

    // 当前选中的买入、卖出方向，买入 buy 卖出 sell
    private var side = "buy"

    // 当前选中的合约币种
    private var instId = ""
    /**
     * Subscription to the "okx_coin_unit_index" bus topic, created in startObserve and handled by
     * onCoinOrderBookUnitSelected. onDestroyView unregisters it and clears the field.
     */
    private var coinObservable: Observable<Message>? = null

    // 默认选中的tab，-1：无预选
    private var defaultTab = -1

    // 当前杠杆倍数
    private var currentLeverage = 5F

    /**
     * Popup built by showMorePopup. Item clicks inside it use this field to dismiss it, and its
     * dismiss listener restores the window alpha that showMorePopup lowered to 0.5.
     */
    private var morePopupWindow: PopupWindow? = null

    private var isRivalSelected = false

    // 数量单位，base-币，quote-计价币，张 zhang
    internal var currentOpenCurrency = OpenCurrencyType.QUOTE

    /**
     * Open-order count from the last openOrdListData delivery, null until the first one arrives.
     * setDefaultTab makes no automatic choice until this field, positionSize and avaBalance are
     * all non-null.
     */
    private var orderSize: Int? = null
    /**
     * Position count set by onPositionListChanged. Together with orderSize, it decides between the
     * orders tab and the positions tab in setDefaultTab.
     */
    private var positionSize: Int? = null

    // 是否首次进入切换默认tab
    internal var isFirstInChangeDefaultTab = true


    // 简单限价 市价
    internal var orderType: String = "limit"

    /**
     * Activity-scoped order list model obtained in initExtendsVM. getPositionList reads its
     * positionListModel, and onPositionsPushed rewrites that model when private websocket pushes
     * arrive.
     */
    internal var orderViewModel: OKXOrderListViewModel? = null
    /**
     * Activity-scoped BNOrderListViewModel, used here only to fetch delegate and position lists.
     * onBnPositionListChanged copies the position count into mViewModel.bnPositionSize.
     */
    private var bnOrderViewModel: BNOrderListViewModel? = null

    /**
     * Whether the inline K-line panel is expanded. setOrderKLineVisible flips it only inside the
     * AiCoinManager authorization callback. setCurrentPair passes it to orderKLineView, so a pair
     * switch keeps the panel's state.
     */
    private var isOrderKLineVisible = false

    /**
     * True between onResume and onPause and while the fragment is not hidden. isFragmentInvalid
     * treats false as invalid. setCurrentPair only points the order book at a new symbol when this
     * is true; otherwise onResume or onHiddenChanged do that later.
     */
    private var isVisibleToUser = false
    /**
     * Bus subscription for "okx_kline_change_pair_notify_home", which carries a pair chosen on the
     * K-line screen. It is handled by onKlinePairSelected and released in onDestroyView.
     */
    private var pairChangeObservable: Observable<Message>? = null
    /**
     * Bus subscription for "okx_unit_index", which carries an order book unit index. It is handled
     * by onOrderBookUnitSelected and released in onDestroyView.
     */
    private var mObservable: Observable<Message>? = null

    /**
     * Pair picker opened by changeDrawerStatus(true) and kept so changeDrawerStatus(false) can
     * dismiss it. It is cleared only when it was added and visible at that moment.
     */
    private var selectPairFragment: ContractPairSelectFragment? = null

    // 是否从K线页面切换了交易对
    private var isChangePairFromKLine = false

    /**
     * Set to true at the end of setCurrentPair and cleared by initPriceEditText once the price
     * field holds a value. As a result, the ticker prefills the limit price at most once per pair
     * and never overwrites a typed price.
     */
    private var isNewPair = true
    /**
     * Step counter of the ten-step guide in showGuide. It is reset to 1 on every start and
     * advanced by the guide dialog's dismiss listener, which closes the dialog after step 10.
     */
    private var guideCount = 1
    /**
     * Defaults to true and is changed only through setKycPass. When false, checkKycAndAccount
     * shows the finance check result instead of simply running the action, and setAvailable skips
     * the zero-balance notice.
     */
    private var isKycPass = true
    /**
     * Text of the last maximum computed by setMaxCanOpen, in the current unit. It is "0" when
     * reduce-only is checked and there is no opposite position to close.
     */
    internal var maxCanOpenString = "0"

    // 是否首次初始化交易对
    private var initPair = true
    /**
     * Which side the order book shows, as applied by setOrderBookType: 2 shows both halves, 1
     * shows bids only and 0 shows asks only. switchOrderBookType maps menu rows 0, 1 and 2 to
     * values 2, 1 and 0.
     */
    private var orderBookType = 2

    // 盘口档位数量
    private var orderBookNum = 12
    /**
     * Divider row inflated in initView and inserted into the order book. Its last-price text is
     * the fallback for getLastDealPrice and is reset to "--" on every pair switch. Its mark-price
     * text seeds the depth options in switchOrderBookDepth.
     */
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    /**
     * Sent unchanged as stopType, tpTriggerPxType and slTriggerPxType when TP/SL is enabled in
     * confirmOrder. Nothing in this class reassigns it.
     */
    private var stopType: String = "mark" // 触发价格类型，mark 标记价格

    /**
     * Number of TP/SL open orders, taken from stopSizeData. setTabDrawable adds it to
     * currentLimitMarketSize for the "all" row; for example, 3 stop orders plus 2 limit or market
     * orders gives 5.
     */
    private var currentStopSize = 0
    /**
     * Number of limit and market open orders, taken from limitMarketSizeData and shown in the
     * second row of the open-order filter menu.
     */
    private var currentLimitMarketSize = 0

    /**
     * Zero-balance notice for coin-margined pairs. While it is non-null, setAvailable will not
     * open a second one. setAvailable dismisses and clears it as soon as a balance for the quote
     * asset appears.
     */
    internal var coinStandardBalanceDialog: CommonDialog? = null
    internal var originOpenTabSelected = 0
    /**
     * Available equity of the pair's quote asset, or "0" when the account has no entry for that
     * asset. It is null until setAvailable first runs with a pair, which keeps setDefaultTab
     * waiting.
     */
    private var avaBalance: String? = null
    private var lastPair: String? = null

    /**
     * Opens the leverage dialog for the current symbol and margin mode, prefilled with the lever
     * from the loaded leverageModel. Nothing happens until both the leverage and the pair are
     * loaded.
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
     * Opens the margin-mode picker. On confirm, the choice is persisted (initView reads it back)
     * and the label is refreshed. Leverage is then refetched for the new mode behind a full-screen
     * loading.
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


    /**
     * Launcher for the K-line activity. It is registered while the fragment is constructed,
     * because the Activity Result API requires registration before the fragment is created. The
     * returned "type" extra is replayed as a buy or sell tap in onKlineActivityResult.
     */
    internal val startActivityToKline =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onKlineActivityResult(it)
        }

    /**
     * Maps the unit text shown on the amount field to the matching row label of the unit menu, so
     * the menu can preselect it. In the order book context, the base asset, and the quote asset of
     * coin-margined pairs, use the generic coin label. With base "BTC", amountUnit "BTC" gives the
     * coin label from the order book and "BTC" otherwise. Any other text yields "" and nothing is
     * preselected.
     */
    private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String {
        return when (amountUnit) {
            mPairBean?.baseAsset -> {
                if (isFromOrderBook) ResourceUtil.getString(R.string.ok_quote_unit_coin) else mPairBean?.baseAsset ?: ""
            }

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
     * Dims or restores the whole activity window by rewriting its layout attributes. showMorePopup
     * sets 0.5 and the popup's dismiss listener sets 1. It does nothing when there is no activity
     * window.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            activity?.window?.attributes = lp
        }
    }

    /**
     * Checks the amount field against the pair's bounds and returns whether the order may proceed.
     * isOrder adds toasts on top of the inline error. It returns false without a loaded pair and
     * true, unchecked, before the limit model arrives. Percent input only syncs the slider and
     * passes. Absolute input is compared with the unit's minimum, then with setMaxCanOpen. With
     * reduce-only checked, an out-of-range amount still shows the error but returns true.
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val bindingContract = binding
        val pairData = mViewModel?.currentPairModel?.value ?: return false
        val limitData = mViewModel?.limitModel?.value ?: return true
        // Amount as entered, already multiplied by ctVal when the tail-zero display is active, so
        // the bounds compare against the value the user sees.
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
        if (amountContent.contains("%")) {
            bindingContract.tvAmountScope.inVisible()
            updateAmountError("")
            val percentString = amountContent.substringBefore("%")
            val isPercentFormat = amountContent.substringAfter("%")
            // Anything typed after the percent sign is dropped; for example, "50%3" is rewritten
            // to "50%".
            if (isPercentFormat.isNotEmpty()) {
                bindingContract.inputAmount.setContentWithAnimation("$percentString%")
            }

            // The percent text is parsed as an Int, so anything before "%" that is not a whole
            // number is rejected here; values outside 0..100 are rewritten in the field, but the
            // unclamped value is still passed on below.
            val percent = percentString.toIntOrNull() ?: return false
            if (percent < 0) {
                bindingContract.inputAmount.setContentWithAnimation("0%")
            }

            if (percent > 100) {
                bindingContract.inputAmount.setContentWithAnimation("100%")
            }
            // The slider takes a fraction, so "25%" sets it to 0.25.
            bindingContract.percentView.setCurrPercentSilence(percent / 100f)
            // Percent amounts skip the bound checks here. checkPercentAmount converts them into
            // contracts and checks them when the order is confirmed.
            return true
        } else {
            // An absolute amount resets the slider to zero so it does not show a stale percentage.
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
                val openPrice = getOpenPrice()
                // With an empty price the quote minimum cannot be derived, so the amount is
                // accepted and the error line cleared.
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
        // Below the minimum, the inline error always shows. A toast appears only for a real order
        // without reduce-only. The result is true only when reduce-only is checked.
        if (DecimalUtils.compare(amountContent, lowerBound.first) < 0) {
            val msg =
                Applanga.d(this, R.string.bn_min_amount_error) + NumberUtil.formatShowAmount(lowerBound.first
                ) + " ${lowerBound.second}"
            updateAmountError(msg)
            if (isOrder && !bindingContract.cbReduceOnly.isChecked) {
                showToast(msg)
            }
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




    /**
     * Calls finish(true) when the action may go ahead. If KYC has not passed, it asks the product
     * category provider for a finance check result. No result lets the action proceed; otherwise
     * the result is shown and finish(false) is called. If KYC has passed, the decision is left to
     * the account lookup callback.
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        if (!isKycPass) {
            val productCategoryBean = AppRouter.getProductCategoryProvider().getFinanceCheckResult("47")
            if (productCategoryBean == null) {
                finish(true)
                return
            }
            AppRouter.getProductCategoryProvider().showFinanceCheckResult(productCategoryBean, null, true, parentFragmentManager)
            finish(false)
            return
        } else {
            // 1. 判断KYC 2. 判断OKX子账号是否登录成功
            OKSubAccountManager.getAccountInfo(OkXContractFragmentCheckKycAndAccountClosure(finish, this))
        }
    }


    companion object {
        /**
         * Builds the fragment with its side and optional pair id stored in the arguments under
         * "side" and "ok_instid". initData reads both back, and updateData uses the same keys plus
         * "contract_default_tab".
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

    /**
     * Fetches BNOrderListViewModel's delegate list with empty parameters, but only when
     * BNSubAccountManager reports a non-empty user_id; otherwise nothing is requested.
     */
    private fun getBNOrderSize() {

        BNSubAccountManager.getAccountInfo {
            if (TextUtils.isEmpty(it?.user_id)) {
                return@getAccountInfo
            }
            bnOrderViewModel?.getCurrentDelegateList(
                hashMapOf(),
                OkXContractFragmentGetBNOrderSizeClosure1x1
            )
        }

    }

    /**
     * Requests the position list behind the same user_id guard. The positionListModel observer
     * then copies its size into mViewModel.bnPositionSize.
     */
    private fun getBNPositionSize() {
        BNSubAccountManager.getAccountInfo {
            if (TextUtils.isEmpty(it?.user_id)) {
                return@getAccountInfo
            }
            bnOrderViewModel?.getPositionList(OkXContractFragmentGetBNPositionSizeClosure1x1(this))
        }

    }

    //检查挂单限制
    private fun checkPercentAmount(): Boolean {
        // Final check for percent input at order time; absolute amounts pass here because
        // checkAmountValidity already bounded them. getOrderAmount turns the percent into a
        // contract count, which is converted back into the displayed unit. That value is compared
        // with the minimum and with setMaxCanOpen, and either failure returns false with a toast.
        val amountContent = binding.inputAmount.getContent()
        if (!amountContent.contains("%")) return true
        val positionList = getPositionList()
        // Contract count, later sent as "sz", that the percent resolves to for this side, unit,
        // price, reduce-only flag and current positions. A missing view model makes the check
        // fail.
        val orderAmount = mViewModel?.getOrderAmount(amountContent,side,currentOpenCurrency, getOpenPrice(),
            binding.cbReduceOnly.isChecked,positionList) ?: return false
        val pairBean = mViewModel?.currentPairModel?.value ?: return false
        // Converts contracts back into the shown unit. BASE multiplies by ctVal (5 contracts ×
        // 0.01 = 0.05), and ZHANG keeps the count. QUOTE multiplies by ctVal and then multiplies
        // by the price on linear pairs or divides by it on coin-margined pairs.
        val finalAmount: String = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                DecimalUtils.multiplyScaled(orderAmount, pairBean.ctVal,18)
            }

            OpenCurrencyType.ZHANG -> orderAmount
            OpenCurrencyType.QUOTE -> {
                val openPrice = getOpenPrice()
                // Under reduce-only, the first position's average entry price replaces the open
                // price. Only a side opposite to that position counts; otherwise the amount is
                // "0", which then fails the minimum.
                if (binding.cbReduceOnly.isChecked){
                    if (positionList.isEmpty()) "0"
                    else if (positionList[0].sideIsBuy() && side == "sell" || !positionList[0].sideIsBuy() && side == "buy"){ //只能下反向仓位的数量
                        val bnCurrencyAmount =  DecimalUtils.multiplyDown(orderAmount, pairBean.ctVal)
                        if (pairBean.isCurrencyStandard){
                            DecimalUtils.divideDown(bnCurrencyAmount, getPositionList()[0].avgPx, pairBean.quotePrecision())
                        }else{
                            DecimalUtils.multiplyScaled(bnCurrencyAmount,getPositionList()[0].avgPx,2)
                        }
                    } else "0"
                }else{
                    // For an opening order, 5 contracts × ctVal 0.01 = 0.05, and × price 30000 =
                    // 1500 quote units on a linear pair.
                    val bnCurrencyAmount =  DecimalUtils.multiplyDown(orderAmount, pairBean.ctVal)
                    if (pairBean.isCurrencyStandard){
                        DecimalUtils.divideDown(bnCurrencyAmount, openPrice, pairBean.quotePrecision())
                    }else{
                        DecimalUtils.multiplyScaled(bnCurrencyAmount,openPrice,18)
                    }
                }
            }
        }
        // Same minimum that checkAmountValidity uses, paired with the unit label for the toast.
        val result = when(currentOpenCurrency){
            OpenCurrencyType.BASE -> Pair(pairBean.minQty, pairBean.baseAsset)
            OpenCurrencyType.ZHANG ->{
                Pair(pairBean.minSz,ResourceUtil.getString(R.string.ok_quote_unit_zhang))
            }
            OpenCurrencyType.QUOTE -> {
                val openPrice = getOpenPrice()
                // An empty price makes the quote minimum impossible to derive, so the percent
                // amount is accepted.
                if (openPrice.isEmpty()) return true
                if (pairBean.isCurrencyStandard) {
                    val minAmount = DecimalUtils.divideDown(
                        pairBean.minQty, openPrice,
                        pairBean.quotePrecision()
                    )
                    val minAmountString = NumberUtil.formatDecimal(minAmount, pairBean.quotePrecision(),RoundingMode.UP)
                    Pair(minAmountString, pairBean.quoteAsset)
                } else {
                    val minAmount = DecimalUtils.multiplyDown(pairBean.minQty, openPrice)
                    val minAmountString = NumberUtil.formatDecimal(minAmount, pairBean.pricePrecision(),RoundingMode.UP)
                    Pair(minAmountString, pairBean.quoteAsset)
                }
            }
        }
        if (DecimalUtils.compare(finalAmount, result.first) < 0) {
            showToast(
                Applanga.d(
                    this,
                    R.string.bn_min_amount_error
                ) + NumberUtil.formatShowAmount(result.first) + " " + result.second
            )
            return false
        }

        val maxCanOpen = setMaxCanOpen()

        // The converted amount is formatted to two decimals by formatShowAmount before it is
        // compared with the maximum.
        if (DecimalUtils.compare(NumberUtil.formatShowAmount(finalAmount, precision = 2),maxCanOpen) > 0){
            showToast(
                Applanga.d(
                    this,
                    R.string.bn_max_amount_error
                ) + NumberUtil.formatShowAmount(maxCanOpen) + " " + result.second)
            return false
        }

        return true
    }

    //价格限制单独处理
    private fun checkPrice(isOrder:Boolean = false):Boolean{
        val binding = this.binding
        // Only limit orders carry a price to check; market orders and a not-yet-loaded price limit
        // return true. An empty price returns false with a neutral background. isOrder only
        // decides whether a toast is shown.
        if (orderType == "limit") {
            val priceLimitBeanList =
                mViewModel?.priceLimitModel?.value ?: return true
            val price = binding.inputPrice.getContent()
            if (price.isEmpty()){
                updateInputPriceBg(false)
                if (isOrder) showToast(Applanga.d(this, R.string.bn_please_input_price))
                return false
            }



            // Buys may not exceed buyLmt and sells may not go below sellLmt. For example, buyLmt
            // 31000 rejects a buy at 31500 and paints a red border. Each side's other bound is not
            // checked here.
            if (side == "buy") {
                val maxPrice = priceLimitBeanList.buyLmt
                if (DecimalUtils.compare(price, maxPrice) > 0) {
                    updateInputPriceBg(true)
                    if (isOrder) showToast(
                        Applanga.d(
                            this,
                            R.string.bn_max_price_error
                        ) + " " + NumberUtil.formatShowAmount(maxPrice, precision = 18)
                    )
                    return false
                }
            } else {
                val minPrice = priceLimitBeanList.sellLmt
                if (DecimalUtils.compare(price, minPrice) < 0) {
                    updateInputPriceBg(true)
                    if (isOrder) showToast(
                        Applanga.d(
                            this,
                            R.string.bn_min_price_error
                        ) + " " + NumberUtil.formatShowAmount(minPrice, precision = 18)
                    )
                    return false
                }
            }
            // A valid price clears any red border and shows the focused or neutral background
            // instead.
            updateInputPriceBg(false)
        }
        return true
    }

    /**
     * Places an order from the form. Steps run in order and any failure returns early: price,
     * amount, TP/SL against the open price, percent bounds, then a usable price. Before the TP/SL
     * check, the custom keyboard is closed and every input loses focus.
     */
    internal fun confirmOrder() {
        if (!checkPrice(true)) return
        if (!checkAmountValidity(true)) return
        val binding = this.binding
        binding.keyboard.gone()
        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.ametStopProfit.clearFocus()
        binding.ametStopLoss.clearFocus()
        // TP/SL must bracket the open price. For a buy, take profit may not be below it and stop
        // loss not above it; for a sell, the reverse. Buying at 30000 with take profit 29000 shows
        // the error dialog and clears take profit. A trigger equal to the open price passes.
        if (binding.cbStopProfitAndLoss.isChecked) {
            //1.判断止盈止损输入框的数值
            val openPrice = getOpenPrice()
            val stopProfitPrice = binding.ametStopProfit.getContent()
            val stopLoss = binding.ametStopLoss.getContent()
            if (stopProfitPrice.isNotEmpty()) {
                if (side == "buy") {
                    if (DecimalUtils.compare(stopProfitPrice, openPrice) < 0) {
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                } else {
                    if (DecimalUtils.compare(stopProfitPrice, openPrice) > 0) {
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                }
            }


            if (stopLoss.isNotEmpty()) {
                if (side == "buy") {
                    if (DecimalUtils.compare(stopLoss, openPrice) > 0) {
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                } else {
                    if (DecimalUtils.compare(stopLoss, openPrice) < 0) {
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                }
            }
        }
        //2.判断下单比价的数值
        if (!checkPercentAmount()) return

        //3.下单
        if (getOpenPrice() == "--") {
            showToast(Applanga.d(this, R.string.ok_order_price_empty))
            return
        }
        // Order parameters keyed as the order call reads them; "sz" is added only on the direct
        // path below.
        val params = hashMapOf<String, Any>()
        val pairBean = mPairBean!!
        //交易对
        params["instId"] = pairBean.symbol
        //全仓 or 逐仓 cross or isolated
        params["tdMode"] = marginType
        //买or卖 buy or sell
        params["side"] = side
        //limit or market
        params["ordType"] = orderType
        //是否只能减仓  布尔
        params["reduceOnly"] = binding.cbReduceOnly.isChecked
        // Market orders send no price.
        if (orderType == "limit") {
            params["px"] = getOpenPrice()
        }
        if (binding.cbStopProfitAndLoss.isChecked) {
            params["stopType"] = stopType
            if (binding.ametStopProfit.getContent().isNotEmpty()) {
                params["tpTriggerPxType"] = stopType
                // A trailing decimal point is dropped, so "31000." becomes "31000". The stop-loss
                // trigger below is treated the same way.
                if (binding.ametStopProfit.getContent().endsWith(".")) {
                    val stopProfitContent = binding.ametStopProfit.getContent()
                        .substring(0, binding.ametStopProfit.getContent().length - 1)
                    params["tpTriggerPx"] = stopProfitContent
                } else {
                    params["tpTriggerPx"] = binding.ametStopProfit.getContent()
                }

                params["tpOrdPx"] = -1
            }
            if (binding.ametStopLoss.getContent().isNotEmpty()) {
                params["slTriggerPxType"] = stopType
                if (binding.ametStopLoss.getContent().endsWith(".")) {
                    val stopProfitContent = binding.ametStopLoss.getContent()
                        .substring(0, binding.ametStopLoss.getContent().length - 1)
                    params["slTriggerPx"] = stopProfitContent
                } else {
                    params["slTriggerPx"] = binding.ametStopLoss.getContent()
                }
                params["slOrdPx"] = -1
            }

        }


        // Entered amount, possibly a percent. The confirmation dialog receives it together with
        // the unit, price, margin text and leverage, while the direct path converts it with
        // getOrderAmount.
        val amountContent = getAmountContentWithZero()
        if (UserPrefs.isOkContractNeedConfirm()) {
            //是否需要弹出确认框    在确认框里面再下单
            OKContractOrderConfirmDialog(
                currentOpenCurrency,amountContent, getOpenPrice(),binding.itemMargin.getValue(), mViewModel?.leverageModel?.value?.lever.toString(),
                marginType
            )
                .setParams(params)
                .setPositionList(getPositionList())
                .show(parentFragmentManager)
        } else {
            //不需要confirm，直接下单
            val contractMount = mViewModel!!.getOrderAmount(amountContent,side,
                currentOpenCurrency, getOpenPrice(),
                binding.cbReduceOnly.isChecked,getPositionList())
            // Contract count from getOrderAmount, using the same inputs as checkPercentAmount.
            params["sz"]  = contractMount
            showLoading()
            // Loading is dismissed whatever the result; only success shows a toast here.
            mViewModel?.order(params) { isSuccess ->
                if (isSuccess) ToastUtil.showToast(
                    ResourceUtil.getString(R.string.ok_order_confirm_success)
                )
                dismissLoading()
            }

        }
    }

    /**
     * Always two decimals, so 5F shows as "5.00" and the leverage label reads "5.00x".
     */
    private fun formatLeverageShow(leverage:Float):String{
        return DecimalFormat("0.00").format(leverage)
    }

    // With the tail text shown, the entered amount is scaled by the contract value
    private fun getAmountContentWithZero():String{
        // With ctVal "10", a typed "3" gives "30". Without a pair, ctVal falls back to "1" and the
        // text is unchanged. onAmountContentChanged switches the tail text on through
        // needTailZero.
        val binding =  this.binding
        return if (binding.inputAmount.getMarkEditText().isTailTextShow()) {
            val content = binding.inputAmount.getContent()
            DecimalUtils.multiplyDown(content, mPairBean?.ctVal?:"1")
        } else {
            binding.inputAmount.getContent()
        }
    }

    /**
     * Unit label for the amount field and the order book: the base asset, the localized contracts
     * label, or the quote asset. It is an empty string while no pair is loaded.
     */
    private fun getAmountUnit():String{
        val unit = when(currentOpenCurrency){
            OpenCurrencyType.BASE -> mPairBean?.baseAsset?:""
            OpenCurrencyType.ZHANG ->{
                return ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }
            else -> mPairBean?.quoteAsset?:""
        }
        return unit
    }

    /**
     * Loads account-bound data only when the linked account has a user_id other than "0": fee,
     * transfer config, assets, leverage for the current margin mode, remote config, open orders
     * and positions. Otherwise any loading is dismissed. The choice of more-icon depends only on
     * OKBrokerUrlUtil and runs either way.
     */
    private fun getData() {
        OKSubAccountManager.getAccountInfo { link ->
            if (link != null && link.user_id != "0") {
                showFullScreenLoading()
                mViewModel?.run {
                    getTradeFee()
                    getOKTransferCurrenciesConfig(OkXContractFragmentGetDataClosure1x1x1)
                    getAssets(OkXContractFragmentGetDataClosure1x1x2(this@OkXContractFragment))
                    getLeverage(mPairBean?.symbol, marginType, OkXContractFragmentGetDataClosure1x1x3(this@OkXContractFragment))
                    getBNAndOKConfig()
                }
                orderViewModel?.run {
                    getCurrentDelegateList(HashMap(), HashMap(), OkXContractFragmentGetDataClosure1x2x1(this@OkXContractFragment))
                    getPosition(HashMap(), OkXContractFragmentGetDataClosure1x2x2(this@OkXContractFragment))
                }
            } else {
                dismissLoading()
            }
        }
        if (OKBrokerUrlUtil.isDirectConnectOKX()) {
            binding.ivMore.setImageResource(R.drawable.ic_more4)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more4)
        } else {
            binding.ivMore.setImageResource(R.drawable.ic_more)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more)
        }
    }

    /**
     * Price that market orders are measured against: the first ask for a buy, the first bid for a
     * sell. If the book has no entry yet, the divider's last-price text is used, which may be
     * "--". A loaded pair is required.
     */
    private fun getLastDealPrice(): String {
        return (
            if (side == "buy") {
                OKOrderBookManager.getAsk0(mPairBean!!.symbol)
            } else {
                OKOrderBookManager.getBid0(mPairBean!!.symbol)
            }
            ).ifEmpty { orderBookDividerViewBinding?.tvLastPrice?.text.toString() }
    }

    /**
     * Requests the maximum buy and sell amounts for the symbol, margin mode and current leverage.
     * A market order sends the price limit's buyLmt as px and a limit order sends the typed price;
     * an empty value leaves px out. It does nothing without a pair. finish, when given, is handed
     * to the callback object.
     */
    internal fun getLimit(finish: ((Boolean) -> Unit)? = null) {
        mPairBean?.let { bean ->
            val params = hashMapOf<String, Any>("instId" to bean.symbol, "tdMode" to marginType, "leverage" to currentLeverage)
            val buyPrice = if (orderType == "market") {
                mViewModel?.priceLimitModel?.value?.buyLmt ?: ""
            } else {
                binding.inputPrice.content.toString()
            }
            if (buyPrice.isNotEmpty()) {
                params["px"] = buyPrice
            }
            mViewModel?.getLimit(params, orderType == "limit", OkXContractFragmentGetLimitClosure1x1(finish))
        }
    }

    /**
     * Price used for checks, margin and the order: the book-based last deal price for market
     * orders, the typed price for limit orders, and "" with no pair.
     */
    private fun getOpenPrice(): String {
        return mPairBean?.let {
            if (orderType == "market") {
                getLastDealPrice()
            } else {
                binding.inputPrice.content.toString()
            }
        } ?: ""
    }

    /**
     * Initial tab of the pair picker: 2 for coin-margined pairs, 1 for USDC-quoted pairs and 0 for
     * the rest.
     */
    private fun getPairIndex(): Int {
        return if (mPairBean?.isCurrencyStandard() == true) {
            2
        } else if (mPairBean?.quoteAsset == "USDC") {
            1
        } else {
            0
        }
    }

    /**
     * Positions of the current symbol only. Callers treat the first entry as the position that
     * reduce-only orders act on.
     */
    private fun getPositionList(): List<OKPositionBean> {
        return orderViewModel?.positionListModel?.value?.filter { it.instId == mPairBean?.symbol }
            ?: emptyList()
    }

    /**
     * With a linked account, opens history for the visible page. The account page opens asset
     * records, the positions page opens the order list at index 1, and the orders page opens it at
     * its default index. Without an account it opens registration.
     */
    private fun historyClick() {
        OKSubAccountManager.getAccountInfo { link ->
            if (link != null && link.user_id != "0") {
                val position = binding.viewpager.currentItem
                if (position == 2) {
                    TradeARouterCommon.toOKContractAssetRecordActivity()
                } else {
                    context?.let {
                        val openCurrencyType = mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
                        val currencyStandardType = mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
                        when (position) {
                            1 -> {
                                OKXOrderListActivity.startActivity(it, openCurrencyType, currencyStandardType, position)
                            }
                            else -> {
                                OKXOrderListActivity.startActivity(it, openCurrencyType, currencyStandardType)
                            }
                        }
                    }
                }
            } else {
                context?.let { OKRegisterActivity.startActivity(it) }
            }
        }
    }

    /**
     * Coin-margined is inferred from the saved pair id: "BTC-USD-SWAP" contains "-USD-", while
     * "BTC-USDT-SWAP" does not.
     */
    private fun initCurrentCurrencyType() {
        val symbol = UserPrefs.getOkContractSelectedTradePair()
        refreshCurrentOpenCurrency(symbol.contains("-USD-"))
    }

    // Fills the price input with the latest ticker price once after a pair is selected
    private fun initPriceEditText() {
        // An already typed price only clears the flag. Without a ticker for the symbol, it returns
        // with the flag still set, so the next push handled by onTickerChanged tries again.
        // Otherwise the last price is written at the pair's price precision.
        val binding = binding
        mPairBean?.run {
            if (isNewPair) {
                if (binding.inputPrice.content.isNotEmpty()) {
                    isNewPair = false
                    return
                }
                val tickerPrice = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "") ?: return
                val pricePrecision = mPairBean?.pricePrecision() ?: 2
                binding.inputPrice.setContentWithAnimation(
                    NumberUtil.formatShowAmount(tickerPrice.last, precision = pricePrecision),
                    0
                )
                isNewPair = false
            }
        }
    }

    private fun initTabLayoutView() {
        val binding = binding
        // Three pages in this fixed order: open orders, positions, account. historyClick,
        // setDefaultTab and onSwitchOrderTypePage rely on these indices.
        val tabArr = arrayOf(
            ResourceUtil.getString(R.string.trade_open_orders_tab_title) + "(0)",
            ResourceUtil.getString(R.string.contract_tab_position),
            ResourceUtil.getString(R.string.trade_account),
        )
        val fragmentList = arrayListOf(
            OKXContractOpenOrderFragment(binding.viewpager),
            OKXContractPositionFragment(binding.viewpager),
            OKXContractAssetFragment(binding.viewpager),
        )
        val adapter = FragmentAdapter(childFragmentManager, fragmentList)
        adapter.setTitles(tabArr)
        binding.viewpager.adapter = adapter
        // Saving is disabled so the pager does not restore its own page state; the starting page
        // comes from setDefaultTab.
        binding.viewpager.setSaveEnabled(false)
        binding.tabLayout.setViewPager(binding.viewpager)
        // The copy tab bar is bound to the same pager. onScrollChanged shows it once the real bar
        // scrolls up under the menu, and every tab text or drawable change is applied to both
        // bars.
        binding.tabLayoutCopy.setViewPager(binding.viewpager)
        val tabOne = binding.tabLayout.getTabAt(0) as TextView
        val tabOneCopy = binding.tabLayoutCopy.getTabAt(0) as TextView
        // Tab 0 starts with the dropdown arrow of the order filter menu, and the other tabs get a
        // blank drawable. setTabDrawable swaps tab 0's drawable later.
        tabOne.apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        tabOneCopy.apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        val tabTwo = binding.tabLayout.getTabAt(1) as TextView
        val tabTwoCopy = binding.tabLayoutCopy.getTabAt(1) as TextView
        tabTwo.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
        tabTwoCopy.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
        val tabThree = binding.tabLayout.getTabAt(2) as TextView
        val tabThreeCopy = binding.tabLayoutCopy.getTabAt(2) as TextView
        tabThree.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
        tabThreeCopy.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
    }

    private fun initTopCardView() {
        binding.apply {
            // Deposit opens a transfer for the pair's quote asset, defaulting to "USDT" while no
            // pair is loaded.
            tvBinanceDeposit.click {
                val asset = mPairBean?.quoteAsset ?: "USDT"
                TradeARouterCommon.toBNTransferActivity(1, 12, asset)
            }

            tvBinanceInContentMore.click(OkXContractFragmentInitTopCardViewClosure1x2)

            // Both branches keep the banner hidden
            if (UserPrefs.isOkContractGuideFirst()) {
                binding.rlBinanceIn.gone()
            } else {
                binding.rlBinanceIn.gone()
            }

            // Closing the banner stores the guide flag as false, which updateAssetTips reads
            // before deciding on the balance tip.
            ivBinanceInClose.click {
                binding.rlBinanceIn.gone()
                UserPrefs.setOkContractGuideFirst(false)
                updateAssetTips()
            }
        }


        val tips = Applanga.d(this, R.string.okx_contract_top_card_content)
        val moreTips = Applanga.d(this, R.string.okx_contract_top_card_content_more)
        // Only the "more" substring of the tip is coloured and clickable. LinkMovementMethod lets
        // a ClickableSpan receive taps, and the transparent highlight removes the tap flash.
        val spannableString = SpannableString(tips)
        val index = tips.indexOf(moreTips)
        StringSpanUtil.setSpanColor(spannableString, tips.indexOf(moreTips), tips.length)
        StringSpanUtil.setSpanClick(spannableString, index, index + moreTips.length, OkXContractFragmentInitTopCardViewClosure1x4)
        Applanga.r(binding.tvBinanceInContent, spannableString)
        binding.tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBinanceInContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * True when the fragment is not added, is detached, is not visible, or is flagged as not
     * visible to the user. Used to skip view work while off screen.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible || !isVisibleToUser
    }

    /**
     * 是否需要末尾补0
     */
    fun needTailZero(content: String): Boolean {
        // True only for the base-asset unit on linear pairs whose ctVal is 10 or more, and never
        // for empty or percent input. ctVal "10" gives true and "0.01" gives false. The amount
        // field then shows trailing zeros, and getAmountContentWithZero scales by ctVal.
        return if (currentOpenCurrency == OpenCurrencyType.BASE && !TextUtils.isEmpty(content)) {
            if (content.contains("%")) {
                false
            } else if (!TextUtils.isEmpty(mPairBean?.ctVal)
                && mPairBean?.isCurrencyStandard != true && DecimalUtils.compare(mPairBean?.ctVal, "10") >= 0
            ) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * 张/币 单位切换
     */
    private fun onUnitChanged(index: Int) {
        // Index meaning follows the menu built by switchAmountUnitDialog. Coin-margined pairs list
        // contracts and quote; linear pairs list base, contracts and quote. Any other index keeps
        // the unit but still resets precision, labels and the amount field.
        binding.apply {
            if (mPairBean?.isCurrencyStandard == true) {
                when (index) {
                    0 -> {
                        currentOpenCurrency = OpenCurrencyType.ZHANG
                        OKOrderBookManager.updateUnit("cont", true)
                    }

                    1 -> {
                        currentOpenCurrency = OpenCurrencyType.QUOTE
                        OKOrderBookManager.updateUnit("quoteCurrency", true)
                    }
                }
            } else {
                when (index) {
                    0 -> {
                        currentOpenCurrency = OpenCurrencyType.BASE
                        OKOrderBookManager.updateUnit("baseCurrency", false)
                    }

                    1 -> {
                        currentOpenCurrency = OpenCurrencyType.ZHANG
                        OKOrderBookManager.updateUnit("cont", false)
                    }

                    2 -> {
                        currentOpenCurrency = OpenCurrencyType.QUOTE
                        OKOrderBookManager.updateUnit("quoteCurrency", false)
                    }
                }
            }
            setOpenCurrency()
            inputAmount.setRightTextWithDrawable(
                getAmountUnit(),
                ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
            )
            orderBookView.setPriceUnit(mPairBean?.behindCurrency ?: "")
            orderBookView.setAmountUnit(getAmountUnit())
            // The amount field is cleared after a unit switch because its old value was in the old
            // unit.
            inputAmount.setContentWithAnimation("", 1)
            inputAmount.clearFocus()
        }
    }

    /**
     * 初始化缓存选中的单位
     */
    private fun refreshCurrentOpenCurrency(isCurrencyStandard: Boolean) {
        // Restores the saved unit choices, defaulting to quote for coin-margined pairs and base
        // for linear pairs. A stored string other than the three known ones leaves the view
        // model's value as it was.
        val currencyStandardUnit = MarkDataStore.getStringValue("spKeyCoinOrderBookUnit", "quoteCurrency")
        val openCurrencyUnit = MarkDataStore.getStringValue("spKeyOrderBookUnit", "baseCurrency")

        when (currencyStandardUnit) {
            "baseCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.BASE
            "cont" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.ZHANG
            "quoteCurrency" -> mViewModel?.currencyStandardType?.value = OpenCurrencyType.QUOTE
        }

        when (openCurrencyUnit) {
            "baseCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.BASE
            "cont" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.ZHANG
            "quoteCurrency" -> mViewModel?.openCurrencyType?.value = OpenCurrencyType.QUOTE
        }

        // The unit for the current pair type wins. Null view model values fall back to contracts
        // for coin-margined pairs and base for linear pairs.
        currentOpenCurrency = if (isCurrencyStandard) {
            mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
        } else {
            mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
        }
    }

    /**
     * 刷新对家价下单 按钮状态
     */
    private fun refreshRivalPriceButton(rivalPrice: Boolean) {
        binding.apply {
            if (!rivalPrice) {
                tvRivalPrice.background = ResourceUtil.getDrawable(R.drawable.bg_stroke_3d6cff_4)
                tvRivalPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                isRivalSelected = true
            } else {
                tvRivalPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                tvRivalPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_BEC4D5))
                isRivalSelected = false
            }
        }
    }

    /**
     * 可用余额刷新
     */
    private fun setAvailable(fromSwitchPair: Boolean = false) {
        // Shows the available equity of the quote asset. With no entry the balance reads 0, and a
        // pair switch to a coin-margined pair may open a one-time notice. That happens only while
        // the fragment is valid, no notice is already open, KYC has passed, the tip preference
        // allows it, and the linked account has a user_id other than "0".
        if (this.mPairBean == null) return

        val available = mViewModel?.getAvailable(this.mPairBean?.quoteAsset ?: "")
        if (available == null) {
            avaBalance = "0"
            Applanga.r(binding.tvBalance, "0 ${this.mPairBean?.quoteAsset}")

            if (!isFragmentInvalid() && coinStandardBalanceDialog == null && fromSwitchPair && isKycPass) {
                if (this.mPairBean?.isCurrencyStandard == true) {
                    val showTips = MarkDataStore.isOkxCoinStandardZeroTipsShow()
                    if (showTips) {
                        OKSubAccountManager.getAccountInfo {
                            if (it != null && "0" != it.user_id) {
                                coinStandardBalanceDialog = CommonDialog()
                                coinStandardBalanceDialog!!
                                    .setTitle(ResourceUtil.getString(R.string.notice))
                                    .setContent(
                                        String.format(
                                            ResourceUtil.getString(R.string.okx_contract_coin_standard_zero_tips),
                                            this.mPairBean?.quoteAsset ?: "",
                                            this.mPairBean?.quoteAsset ?: ""
                                        )
                                    )
                                    .setCheckBoxContent(ResourceUtil.getString(R.string.okx_contract_leverage_no_tips))
                                    .setCheckBoxVisible(true)
                                    .setButtonContent(ResourceUtil.getString(R.string.okx_contract_coin_standard_switch_usdt))
                                    .setSecondButtonContent(ResourceUtil.getString(R.string.okx_contract_coin_standard_leave))
                                    .setWithCheckConfirmListener(OkXContractFragmentSetAvailableClosure1x1(this))
                                    .setDismissListener_2(OkXContractFragmentSetAvailableClosure1x2(this))
                                    .show(parentFragmentManager)
                            }
                        }
                    }
                }
            }
        } else {
            // A balance for the asset closes any zero-balance notice that is still open.
            avaBalance = available.availEq
            Applanga.r(
                binding.tvBalance,
                "${NumberUtil.formatShowAmount(available.availEq, precision = mPairBean?.quotePrecision() ?: 4)} ${this.mPairBean?.quoteAsset}"
            )

            coinStandardBalanceDialog?.let {
                it.dismiss()
                coinStandardBalanceDialog = null
            }
        }
    }

    /**
     * Applies the pair from currentPairModel. The drawer closes first. The pair is then stored and
     * saved as the last selection, and limits, funding rate, leverage and price limits are
     * fetched. Every input is cleared and its precision reset. isNewPair is raised so the first
     * ticker prefills the price.
     */
    private fun setCurrentPair() {

        changeDrawerStatus(false)

        mViewModel?.currentPairModel?.value?.also { pairBean ->

            mPairBean = pairBean
            // Lets onOrderBookChanged apply the default depth again for this pair.
            initPair = true

            binding.run {

                mPairBean?.let { contractBean ->

                    showFullScreenLoading()

                    UserPrefs.setOkContractSelectedTradePair(contractBean.symbol)
                    getLimit()
                    mViewModel?.run {
                        getFundRate(contractBean.symbol)
                        // Only this leverage callback dismisses the full-screen loading shown
                        // above.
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
                    // Inputs from the previous pair are cleared, because their precision and unit
                    // no longer apply.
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

                    // Restores the unit saved for this pair type; the amount suffix and order book
                    // unit below follow it.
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

                    // Divider prices read "--" until the new pair's ticker and mark price arrive.
                    // Until then, getOpenPrice yields "--" for market orders, which confirmOrder
                    // refuses.
                    orderBookDividerViewBinding?.run {
                        tvLastPrice.text = "--"
                        tvRemarkPrice.text = "--"
                    }

                    // Mark price and ticker are subscribed on every pair switch. The order book
                    // only follows while the page is visible; otherwise onResume or
                    // onHiddenChanged switch it.
                    OKWSSubscribeUtil.subscribeMarkPrice(contractBean.symbol, true)

                    OKWSSubscribeUtil.subscribeTicker(contractBean.symbol, true)
                    if (isVisibleToUser) {
                        OKOrderBookManager.updateInstId(contractBean.symbol)
                    }

                    lastPair = contractBean.symbol
                }
                isNewPair = true
            }
        }
    }

    /**
     * Picks the starting tab: the requested default tab, otherwise orders,
     * positions, or tab 2 when the available balance is zero.
     */
    private fun setDefaultTab() {
        // A tab passed through updateData is applied once and also ends the automatic choice.
        // Otherwise the choice is made the first time order count, position count and balance are
        // all known. Any open order selects orders. With no positions, a zero balance selects
        // account and a balance selects orders. Any position selects positions, so 0 orders and 2
        // positions select tab 1.
        if (defaultTab != -1) {
            binding.viewpager.setCurrentItem(defaultTab)
            defaultTab = -1
            isFirstInChangeDefaultTab = false
        } else {
            if (isFirstInChangeDefaultTab && avaBalance != null && orderSize != null && positionSize != null) {
                if (orderSize != 0) {
                    binding.viewpager.currentItem = 0
                } else if (positionSize == 0) {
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
        // Countdown length is the next funding time minus now, such as 3,600,000 ms for one hour.
        // The view model's timer ticks through a callback object that holds the formatted rate.
        binding.apply {
            val fundTimeLong = fundRateBean.fundingTime - System.currentTimeMillis()
            val rateStr = NumberUtil.getRate(fundRateBean.fundingRate, false, 4, 4)

            mViewModel?.initDownTimer(fundTimeLong, OkXContractFragmentSetFundRateClosure1x1(this, rateStr))
        }
    }

    /**
     * Shows the current leverage.
     * @param it OKLeverageBean
     */
    private fun setLeverage(it: OKLeverageBean) {
        // currentLeverage also feeds the "leverage" parameter of getLimit.
        binding.apply {
            currentLeverage = it.lever
            tvLeverage.text = "${formatLeverageShow(currentLeverage)}x"
        }
    }

        /**
         * Reloads the data and resubscribes the current pair.
         * @param contractFragment OkXContractFragment
         */
        private fun refreshData(contractFragment: OkXContractFragment) {
            // Pull-to-refresh reloads account data and points the order book and ticker at the
            // current pair again.
            contractFragment.getData()
            contractFragment.mPairBean?.run {
                OKOrderBookManager.updateInstId(symbol)
                OKWSSubscribeUtil.subscribeTicker(symbol, true)
            }
        }

        private fun onScrollChanged(
            binding: ActivityOkxContractBinding,
            v: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {

            // Any scroll closes the custom keyboard.
            if (binding.keyboard.visibility == View.VISIBLE) {
                binding.keyboard.dismiss()
            }

            when {
                // clHoldView appears once scrollY reaches rlMenuView's top. The copy tab bar
                // appears once the real bar comes within clMenuView's height of the top. For
                // example, llTabLayout.top 900 and clMenuView height 120 show it from scrollY 780.
                scrollY >= binding.rlMenuView.top -> {
                    binding.clHoldView.visible()

                }
                scrollY < binding.rlMenuView.top -> {
                    binding.clHoldView.gone()
                }
            }

            when {
                scrollY >= binding.llTabLayout.top - binding.clMenuView.height -> {
                    binding.llTabCopy.visible()
                }
                scrollY < binding.llTabLayout.top - binding.clMenuView.height -> {
                    binding.llTabCopy.gone()
                }
            }
        }

        private fun onAmountContentChanged(
            contractFragment: OkXContractFragment, binding: ActivityOkxContractBinding,
            content: String
        ) {
            // Tail text is ctVal without its first character: "10" gives "0" and "100" gives "00".
            // Typing "3" therefore displays as "30" or "300", the same value
            // getAmountContentWithZero produces.
            if (contractFragment.needTailZero(content)) {
                binding.inputAmount.markEditText.setAddTailText(contractFragment.mPairBean?.ctVal?.substring(1) ?: "")
            } else {
                binding.inputAmount.markEditText.setAddTailText("")
                if (!content.contains("%")) {
                    // Switches the amount field's input type once the text has no "%", and the
                    // percent slider is reset silently so its listener does not write the amount
                    // back.
                    binding.inputAmount.markEditText.setInputType(InputType.TYPE_CLASS_DATETIME)
                    binding.percentView.setCurrPercentSilence(0.0f)
                }
            }
        }

        /**
         * Shows the percent amount on press and hides it shortly after release.
         */
        private fun onPercentTouch(binding: ActivityOkxContractBinding, view: View, me: MotionEvent?): Boolean {

            // Releasing the finger hides the percent bubble after 200 ms, and pressing shows it.
            // Returning false leaves the event to the slider itself.
            if (me?.action == MotionEvent.ACTION_UP) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        hidePercentAmount(binding)
                    }, 200
                )
            } else if (me!!.action == MotionEvent.ACTION_DOWN) {
                binding.tvPercentAmount.visible()
            }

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
        private fun onStopProfitChecked(
            contractFragment: OkXContractFragment,
            binding: ActivityOkxContractBinding,
            button: CompoundButton,
            isChecked: Boolean
        ) {

            // The order book uses 16 levels while the TP/SL inputs are open and 12 otherwise.
            // setOrderBookType then splits or fills them according to orderBookType.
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

            contractFragment.setOrderBookType()
        }

        /**
         * When checked, hides and clears the TP/SL section; otherwise shows it
         * and shows the TP/SL inputs if their switch is on.
         * @param isChecked Boolean
         */
        private fun onReduceOnlyChecked(binding: ActivityOkxContractBinding, contractFragment: OkXContractFragment, button: CompoundButton, isChecked: Boolean) {
            // Reduce-only hides the whole TP/SL section and clears both triggers, so no trigger
            // prices are sent. Unchecking it restores the inputs only if the TP/SL box is still
            // checked. Margin and maximum are refreshed because both read the reduce-only flag.
            when (isChecked) {
                true -> {
                    binding.llProfitLoss.inVisible()
                    binding.ametStopProfit.gone()
                    binding.ametStopLoss.gone()
                    contractFragment.setStopLossWithAnimation("")
                    contractFragment.setStopProfitWithAnimation("")
                    contractFragment.orderBookNum = 12

                }
                false -> {
                    binding.llProfitLoss.visible()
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
            contractFragment.setOrderBookType()
            contractFragment.setMargin()
            contractFragment.setMaxCanOpen()
        }

    /**
     * Order cost label. Reduce-only always costs "0". Otherwise the amount is converted to
     * contracts and passed with the price and leverage to OKContractUtil.getMargin. A missing
     * price or amount shows "--" with the quote asset.
     */
    private fun setMargin() {
        if (binding.cbReduceOnly.isChecked) {
            binding.itemMargin.setValue("0 ${mPairBean?.quoteAsset ?: ""}")
            return
        }
        mPairBean ?: return
        val leverage = mViewModel?.leverageModel?.value ?: return
        //获取最新成交价
        val priceCompare = getLastDealPrice()
        // Limit orders use the input price for buys, and the higher of input and last deal price for sells
        val price = if (orderType == "market") priceCompare
        else if (side == "buy") binding.inputPrice.content
        else if (DecimalUtils.compare(binding.inputPrice.content, priceCompare) > 0) binding.inputPrice.content
        else priceCompare
        //取开仓数量
        val amountInput = getAmountContentWithZero()
        // Size of one contract in the current unit: ctVal for base, 1 for contracts, and for quote
        // ctVal × price (linear) or ctVal / price (coin-margined). The input is divided by this
        // step and truncated to whole contracts. With ctVal 0.01 at 30000, one contract is 300, so
        // 1000 becomes 3.3333 and then 3. Percent input goes through getOrderAmount instead.
        if(price.isNotEmpty() && amountInput.isNotEmpty()){
            var amount: String
            if(!amountInput.contains("%")){
                val step = when(currentOpenCurrency) {
                    OpenCurrencyType.BASE -> mPairBean?.ctVal
                    OpenCurrencyType.ZHANG -> "1"
                    else -> {
                        var inputPrice = binding.inputPrice.content
                        if(inputPrice.isEmpty()) inputPrice = price
                        if (mPairBean?.isCurrencyStandard == true) DecimalUtils.divideDown(mPairBean?.ctVal, inputPrice, mPairBean?.quotePrecision() ?: 4)
                        else DecimalUtils.multiplyDown(mPairBean?.ctVal, inputPrice)
                    }
                }
                amount = DecimalUtils.divideDown(amountInput, step, 4).run { DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(this)) }.toBigInteger().toString()
            }else{
                amount = mViewModel!!.getOrderAmount(amountInput, side, currentOpenCurrency, price, binding.cbReduceOnly.isChecked, getPositionList())
            }
            binding.itemMargin.setValue(NumberUtil.formatShowAmount(OKContractUtil.getMargin(mPairBean!!.ctVal, amount, price, leverage.lever.toString(), mPairBean!!.isCurrencyStandard),
                precision = mPairBean?.marginPrecision() ?: 6) + " " + mPairBean!!.quoteAsset)
        }else{
            binding.itemMargin.setValue("--" + mPairBean!!.quoteAsset)
        }
    }

    /**
     * Any mode other than "cross" is labelled isolated.
     */
    private fun setMarginType() {
        when(marginType){
            "cross" -> Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_cross))
            else -> Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_isolated))
        }
    }

    /**
     * Maximum openable amount in the current unit; it also writes the label and maxCanOpenString.
     * Without a pair or limits it returns "0" and leaves the label unchanged. Normally maxBuy or
     * maxSell is converted using the typed price for limit orders and the ticker's last price
     * otherwise.
     */
    private fun setMaxCanOpen(): String {
        if (mPairBean == null) return "0"
        val limitModel = mViewModel?.limitModel?.value ?: return "0"
        val bean = limitModel
        val maxCanOpenValue = if (side == "buy") bean.maxBuy else bean.maxSell
        if (binding.cbReduceOnly.isChecked){
            val positionList = getPositionList()
            if (positionList.isEmpty()){
                maxCanOpenString = "0"
                Applanga.r(binding.tvMaxCanOpen, OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0", mPairBean?.symbol ?: "", "0"))
            } else {
                // Reduce-only can close at most the position held on the opposite side
                if((positionList[0].sideIsBuy() && side == "sell") ||
                    (positionList[0].sideIsBuy().not() && side == "buy")
                ){
                    // The full absolute position size is converted at its average entry price.
                    val maxAmount = OKContractUtil.getAmountWithNoUnit(currentOpenCurrency, positionList[0].posAmtAbs(), mPairBean?.symbol ?: "", positionList[0].avgPx) ?: ""
                    maxCanOpenString = maxAmount
                    Applanga.r(binding.tvMaxCanOpen, maxAmount + " " + OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: ""))
                    return maxAmount
                }else{
                    maxCanOpenString = "0"
                    Applanga.r(binding.tvMaxCanOpen, OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0",  mPairBean?.symbol ?: "", "0"))
                }
            }
        }else{
            val price = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")?.last
            var priceValue = price
            if(orderType == "limit" && !binding.inputPrice.content.isNullOrEmpty()) priceValue = binding.inputPrice.content
            // A null conversion result becomes "", which is then both shown and returned.
            val maxAmount = OKContractUtil.getAmountWithNoUnit(currentOpenCurrency, maxCanOpenValue, mPairBean?.symbol ?: "", priceValue ?: "") ?: ""
            maxCanOpenString = maxAmount
            Applanga.r(binding.tvMaxCanOpen, "$maxAmount ${OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: "")}")
            return maxAmount
        }
        return "0"
    }

    /**
     * Records the unit in the view model field for the pair's type, then sets the amount
     * precision: asset precision for base, 0 for whole contracts, quote precision otherwise. The
     * amount and slider are reset and the maximum is recomputed in the new unit.
     */
    private fun setOpenCurrency() {
        if(mPairBean?.isCurrencyStandard == true){
            mViewModel?.currencyStandardType?.value = currentOpenCurrency
        }else{
            mViewModel?.openCurrencyType?.value = currentOpenCurrency
        }
        mPairBean ?: return
        val amountPrecision = when(currentOpenCurrency){
            OpenCurrencyType.BASE -> mPairBean!!.amountPrecision()
            OpenCurrencyType.ZHANG -> 0
            else -> mPairBean!!.quotePrecision()
        }
        binding.inputAmount.apply {
            setContentWithAnimation("", 1)
            setPrecision(amountPrecision)
        }
        binding.percentView.setCurPercentage(0f)

        setMaxCanOpen()
    }

    /**
     * Toggles the inline K-line panel, but only once AiCoinManager authorizes. The panel is
     * started when shown and stopped when hidden, and both arrow icons are updated.
     */
    private fun setOrderKLineVisible() {
        val mBinding = binding
        AiCoinManager.isAuthedAndApply(context?.applicationContext ?: return) {
            if (isOrderKLineVisible) {
                mBinding.orderKLineView.gone()
                setOrderKLineStartOrStop(false)
                mBinding.ivOrderKLine.setImageResource(R.drawable.icon_order_kline_down)
                mBinding.ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_down)
            } else {
                mBinding.orderKLineView.visible()
                setOrderKLineStartOrStop(true)
                mBinding.ivOrderKLine.setImageResource(R.drawable.icon_order_kline_up)
                mBinding.ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_up)
            }
            isOrderKLineVisible = isOrderKLineVisible.not()
        }

    }

    private fun setOrderKLineStartOrStop(isStart: Boolean){
        // Skipped while the fragment is invalid, so a hidden or paused page never starts the
        // chart.
        if (isFragmentInvalid()) return
        if(isStart){
            binding.orderKLineView.onStart()
        }else{
            binding.orderKLineView.onStop()
        }
    }

    /**
     * Market orders hide the price input and show the market label. The rival price button is
     * hidden for both types.
     */
    fun setOrderType(){
        if (orderType == "market"){
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.ok_contract_market))
            binding.inputPrice.gone()
            binding.tvRivalPrice.gone()
            binding.tvMarketPrice.visible()
        }else {
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.ok_contract_limit))
            binding.inputPrice.visible()
            binding.tvRivalPrice.gone()
            binding.tvMarketPrice.gone()
        }
    }

    /**
     * Repaints the buy and sell buttons, confirm button, keyboard done key, slider colour and
     * maximum title for the side, and lets an account callback update side-dependent views.
     * Balance, maximum, amount and price checks and margin are then run again, since each depends
     * on side.
     */
    private fun setSide() {
        with(binding) {
            if (side == "buy") {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)

                OKSubAccountManager.getAccountInfo(OkXContractFragmentSetSideClosure1x1(this, this@OkXContractFragment))
                keyboard.setDoneKeyText(Applanga.d(this@OkXContractFragment, R.string.buy))
                percentView.setColor(0)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
                Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@OkXContractFragment, R.string.ok_order_max_buy))
            } else {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvSell.setBackgroundResource(R.drawable.btn_sell_red)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                OKSubAccountManager.getAccountInfo(OkXContractFragmentSetSideClosure1x2(this, this@OkXContractFragment))
                keyboard.setDoneKeyText(Applanga.d(this@OkXContractFragment, R.string.sell))
                percentView.setColor(1)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
                Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@OkXContractFragment, R.string.ok_order_max_sell))
            }

            setAvailable()
            setMaxCanOpen()
            checkAmountValidity()
            checkPrice()
            setMargin()
        }

    }

    private fun setStopLossWithAnimation(newInput: String) {
        with (binding.ametStopLoss) {
            setContentWithAnimation(newInput)
        }
    }

    private fun setStopProfitWithAnimation(newInput: String) {
        with (binding.ametStopProfit) {
            setContentWithAnimation(newInput)
        }
    }

    /**
     * Off the orders tab, tab 0 is a plain button back to it. On the orders tab it opens a filter
     * menu of all, limit and market, and TP/SL orders, with counts formatted by
     * OKContractUtil.formatSize. Counts of 2 and 3 give a total of 5. The counts are captured when
     * the menu data is built, so the size observers call this again after each change.
     */
    internal fun setTabDrawable() {

        val tabTitle =
            binding.tabLayout.getTabAt(0) as TextView
        val tabTitleCopy =
            binding.tabLayoutCopy.getTabAt(0) as TextView

        if (binding.viewpager.currentItem != 0) {
            tabTitle.drawableEnd(R.drawable.bg_white_size_16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                binding.viewpager.currentItem = 0
            }
            tabTitleCopy.drawableEnd(R.drawable.bg_white_size_16)
            tabTitleCopy.compoundDrawablePadding = 0
            tabTitleCopy.click {
                binding.viewpager.currentItem = 0
            }
        } else {
            val datas = arrayListOf<String>()
            datas.add(ResourceUtil.getStr(R.string.ok_order_open_all_type) + OKContractUtil.formatSize(currentStopSize + currentLimitMarketSize))
            datas.add(ResourceUtil.getStr(R.string.okx_order_limit_market) + OKContractUtil.formatSize(currentLimitMarketSize))
            datas.add(ResourceUtil.getStr(R.string.bn_order_detail_profit_loss) + OKContractUtil.formatSize(currentStopSize))
            tabTitle.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                if (binding.viewpager.currentItem != 0) {
                    return@click
                }
                // The tab title starts with the open-orders text, which is replaced by the "all"
                // label so the matching row is preselected.
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getStr(R.string.ok_order_open_select_title))
                    .setData(datas)
                    .setIsLeft(true)
                    .setCancelVisible(false)
                    .setTitleLineVisible(false)
                    .setCurrent(
                        (binding.tabLayout.getTabAt(0) as TextView).text.toString()
                            .replace(
                                ResourceUtil.getStr(R.string.trade_open_orders_tab_title),
                                ResourceUtil.getStr(R.string.ok_order_open_all_type)
                            )
                    )
                    .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(OkXContractFragmentSetTabDrawableClosure3x1(this@OkXContractFragment, datas))
                    .show(parentFragmentManager)
            }
            tabTitleCopy.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitleCopy.compoundDrawablePadding = 0

            tabTitleCopy.click {
                if (binding.viewpager.currentItem != 0) {
                    return@click
                }
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getStr(R.string.ok_order_open_select_title))
                    .setData(datas)
                    .setCurrent((binding.tabLayout.getTabAt(0) as TextView).text.toString())
                    .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(OkXContractFragmentSetTabDrawableClosure4x1(this@OkXContractFragment, datas))
                    .setMinHeight(false)
                    .show(parentFragmentManager)
            }
        }
    }

    /**
     * Writes the same text to both tab bars; a null size leaves the count off.
     */
    internal fun setTabText(index: Int, tabText: String, size: Int?) {
        val tab = (binding.tabLayout.getTabAt(index) as TextView)
        val tabCopy = (binding.tabLayoutCopy.getTabAt(index) as TextView)
        if (size == null) {
            Applanga.r(tab, tabText)
            Applanga.r(tabCopy, tabText)
            return
        }
        Applanga.r(tab, tabText + OKContractUtil.formatSize(size))
        Applanga.r(tabCopy, tabText + OKContractUtil.formatSize(size))
    }

    /**
     * Shows the no-trading overlay when the remote config flags maintenance.
     */
    private fun setTradeError(isError: Boolean) {
        if (isError) {
            binding.llNoTrade.visible()
        } else {
            binding.llNoTrade.gone()
        }
    }

    /**
     * Ten-step walkthrough, and the parent must be a TradeBaseFragment. Its announcement is hidden
     * and the page scrolled to the top. After 400 ms, each step captures a bitmap and the screen
     * position of the next view, and guideCount advances on every step dismissal.
     */
    private fun showGuide() {
        if (isFragmentInvalid())
            return

        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)
        guideCount = 1
        (parentFragment as TradeBaseFragment).scrollToTop()

        with(binding) {
            // delay to show guide after scroll top
            scrollView.postDelayed({
                scrollView.scrollTo(0, 0)
                // show first
                val textDialog = GuideTextDialog()
                    .withShowExit(true)
                    .withGotItText(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                // Screen coordinates reused for every step; getLocationOnScreen writes x and y
                // into it.
                val viewGuideList = IntArray(2)
                clPairName.getLocationOnScreen(viewGuideList)
                val pairBitmap: Bitmap =
                    ImageUtil.createViewBitmap(clPairName) // convert view to bitmap
                textDialog.showGuideWithProgress(
                    parentFragmentManager,
                    Applanga.d(this@OkXContractFragment, R.string.okx_guide_switch_pair),
                    pairBitmap,
                    viewGuideList,
                    true,
                    "1/10"
                )
                // This listener restores the parent's announcement. setDismissListener below
                // advances the steps and dismisses the dialog after step 10.
                textDialog.setOnDismissListener {
                    (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
                }
                textDialog.setDismissListener {
                    when (guideCount) {
                        1 -> {
                            viewKLine.getLocationOnScreen(viewGuideList)
                            val chartBitmap: Bitmap = ImageUtil.createViewBitmap(viewKLine)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.okx_spot_guide_2),
                                chartBitmap,
                                viewGuideList,
                                "2/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 2
                        }
                        2 -> {
                            orderBookView.getLocationOnScreen(viewGuideList)
                            val orderBookBitmap: Bitmap = ImageUtil.createViewBitmap(orderBookView)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_orderbook),
                                orderBookBitmap,
                                viewGuideList,
                                "3/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 3
                        }
                        3 -> {
                            tvLeverage.getLocationOnScreen(viewGuideList)
                            val leverageBitmap: Bitmap = ImageUtil.createViewBitmap(tvLeverage)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_leverage),
                                leverageBitmap,
                                viewGuideList,
                                "4/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 4
                        }
                        4 -> {
                            rlType.getLocationOnScreen(viewGuideList)
                            val typeBitmap: Bitmap = ImageUtil.createViewBitmap(rlType)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_order_type),
                                typeBitmap,
                                viewGuideList,
                                "5/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 5
                        }
                        5 -> {
                            clSetView.getLocationOnScreen(viewGuideList)
                            val setViewBitmap: Bitmap = ImageUtil.createViewBitmap(clSetView)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_set_params),
                                setViewBitmap,
                                viewGuideList,
                                "6/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 6
                        }
                        6 -> {
                            llProfitLoss.getLocationOnScreen(viewGuideList)
                            val profitLossBitmap: Bitmap = ImageUtil.createViewBitmap(llProfitLoss)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_set_stop_profit),
                                profitLossBitmap,
                                viewGuideList,
                                "7/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 7
                        }
                        7 -> {
                            itemMargin.getLocationOnScreen(viewGuideList)
                            val marginBitmap: Bitmap = ImageUtil.createViewBitmap(itemMargin)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_margin),
                                marginBitmap,
                                viewGuideList,
                                "8/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 8
                        }
                        8 -> {
                            bgConfirm.getLocationOnScreen(viewGuideList)
                            val confirmBitmap: Bitmap = ImageUtil.createViewBitmap(bgConfirm)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_confirm),
                                confirmBitmap,
                                viewGuideList,
                                "9/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 9
                        }
                        9 -> {
                            // scroll down so the tab layout is on screen before highlighting it
                            scrollView.smoothScrollTo(0, 300)
                            scrollView.postDelayed({
                                tabLayout.getLocationOnScreen(viewGuideList)
                                val tabBitmap: Bitmap = ImageUtil.createViewBitmap(tabLayout)
                                textDialog.updateGuide(
                                    Applanga.d(this@OkXContractFragment, R.string.ok_guide_tablayout),
                                    tabBitmap,
                                    viewGuideList,
                                    "10/10"
                                )
                                textDialog.setGotItLabel(ResourceUtil.getStr(R.string.done))
                                guideCount = 10
                            }, 200)
                        }
                        else -> {
                            textDialog.dismiss()
                        }
                    }
                }
            }, 400)
        }
    }

    private fun showKLinePopup() {
        // Shows the K-line hint only while the store flag is set, resets the flag, and hides the
        // hint after 5 s.
        if (!MarkDataStore.isKlineViewGuideShow()) return
        binding.apply {
            llKLineTips.visible()
            MarkDataStore.resetKlineViewGuideShow()
            Handler(Looper.getMainLooper()).postDelayed({
                llKLineTips.gone()
            }, 5000)
        }
    }

    private fun onLimitChanged(it: OKLimitBean) {
        // New maximum buy and sell values refresh the maximum label and check the amount again
        // without toasts.
        setMaxCanOpen()
        checkAmountValidity(false)
    }

    private fun onTradeDataRefresh(isChange: Boolean) {
        with(binding) {
            // After an order succeeds, the amount is cleared only when orders go out without
            // confirmation. The slider resets and account data reloads.
            if (!UserPrefs.isOkContractNeedConfirm()) {
                inputAmount.setContentWithAnimation("", 1)
            }
            percentView.setCurPercentage(0f)

            getData()
        }
    }

    private fun onSwitchOrderTypePage(isChange: Boolean) {
        with(binding) {
            // After a buy or sell succeeds, limit orders jump to the orders page and market orders
            // to the positions page.
            if (isChange) {
                if (orderType == "limit") {
                    viewpager.currentItem = 0
                } else if (orderType == "market") {
                    viewpager.currentItem = 1
                }
            }
        }
    }

    private fun onOrderListChanged(it: List<*>) {
        // Updates the open-order count, the tab 0 title and its menu, then tries the automatic
        // default tab again.
        orderSize = it.size
        setTabText(0, ResourceUtil.getString(R.string.trade_open_orders_tab_title), it.size)
        setTabDrawable()
        setDefaultTab()
    }

    private fun onLimitMarketSizeChanged(it: Int) {
        // Size pushes only store the count and rebuild the tab 0 menu.
        this.currentLimitMarketSize = it

        setTabDrawable()

    }

    private fun onStopSizeChanged(it: Int) {
        this.currentStopSize = it

        setTabDrawable()

    }

    private fun onPositionListChanged(it: List<OKPositionBean>) {
        // The position count feeds tab 1's title and setDefaultTab.
        positionSize = it.size
        setTabText(1, ResourceUtil.getString(R.string.contract_tab_position), it.size)

        setDefaultTab()

    }

    private fun showStopProfitAndLossDialog() {
        val commonDialog = CommonDialog().setTitle()
            .setContent(Applanga.d(this, R.string.bn_contract_stop_profit_loss_set_price_error))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
        commonDialog.show(this.parentFragmentManager)
    }

    private fun onKlineActivityResult(result: ActivityResult) {
        val type = result.data?.getStringExtra("type")

        // A "type" extra of buy or sell replays the matching tap, so setSide runs just as it does
        // for a user click.
        if (BuyOrSell.BUY.value == type) {
            binding.tvBuy.performClick()

        } else if (BuyOrSell.SELL.value == type) {
            binding.tvSell.performClick()

        }
    }

    private fun onBnPositionListChanged(it: List<*>) {
        mViewModel?.bnPositionSize?.value = it.size
    }

    private fun onMarkPriceChanged(it: List<OKMarkPriceBean>) {
        // The pushed list is not read. The cached mark price for the current symbol is formatted
        // at price precision (2 without a pair), and OrderBookUtil chooses the font size from the
        // formatted text.
        val contractPriceOk = OKPublicWSManager.getMarkPrice(mPairBean?.symbol ?: "") ?: return
        val pricePrecision = mPairBean?.pricePrecision() ?: 2
        val remarkPrice = NumberUtil.formatShowAmount(
            amount = contractPriceOk.markPx,
            precision = pricePrecision
        )
        orderBookDividerViewBinding?.apply {

            tvRemarkPrice?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                OrderBookUtil.getMarkPriceFontSize(remarkPrice)
            )

            tvRemarkPrice?.let {
                Applanga.r(
                    it, remarkPrice
                )
            }
        }
    }

    private fun onConfigLoaded(it: BNOKConfigBean) {

        // A missing maintenance value counts as false.
        setTradeError(it.data?.configs?.okx_maintenance?.value ?: false)
    }

    private fun onTickerChanged(it: List<OKTickerBean>) {
        // Uses the cached ticker of the current symbol and returns if there is none. The last
        // price turns green when it is above the shown value and red otherwise, including when
        // equal; shown 30000 and new 30010 is green. It also tries the one-time price prefill and
        // recomputes margin, which depends on prices.
        val contractPriceOk = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")

        if (contractPriceOk == null) {
            return
        }
        with(binding) {
            val bn24Chang = SwapUtilWS.getTrendColor(contractPriceOk.priceChange)
            tvPairTrend.setTextColor(bn24Chang)
            tvPairTrendCopy.setTextColor(bn24Chang)
            Applanga.r(tvPairTrend, contractPriceOk.rateChange)
            Applanga.r(tvPairTrendCopy, contractPriceOk.rateChange)
            orderBookDividerViewBinding?.let {
                if (DecimalUtils.compare(contractPriceOk.last, it.tvLastPrice.text.toString()) > 0) {
                    it.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    it.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }

                val pricePrecision = mPairBean?.pricePrecision() ?: 2
                val lastPrice = NumberUtil.formatShowAmount(
                    amount = contractPriceOk.last,
                    precision = pricePrecision
                )
                it.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(lastPrice))
                Applanga.r(it.tvLastPrice, lastPrice)
                initPriceEditText()
            }
            setMargin()
        }
    }

    private fun onOrderBookChanged(it: Pair<List<MutableList<String>>, List<MutableList<String>>>) {
        // Book data for an instrument other than the current pair is ignored.
        if (OKOrderBookManager.currInstId != mPairBean?.symbol) {
            return
        }
        binding.orderBookView.updateData(it.first, it.second)

        if (it.first.isNotEmpty()) {
            val firstBid = it.first[0][0]
            // Apply the default depth once, after the first non-zero price arrives
            if (initPair && DecimalUtils.compare(firstBid, "0") > 0) {
                initPair = false
                val depth = OrderBookDepthUtil.getDepthDefault(mPairBean?.pricePrecision() ?: 2)
                Applanga.r(binding.tvOrderBookDepth, depth)
                OKOrderBookManager.updateTiers(depth)
                binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(depth))
            }
        }
    }

    private fun onCoinOrderBookUnitSelected(it: Message?) {

        // The message carries a unit index. On a coin-margined pair it is applied at once, with
        // null counting as 0. On a linear pair it is only saved, 0 as contracts and 1 as quote,
        // for refreshCurrentOpenCurrency to use with the next coin-margined pair.
        val position = it?.obj as Int?
        if (mPairBean?.isCurrencyStandard() == true) {

            onUnitChanged(position ?: 0)

        } else {
            when (position) {
                0 -> MarkDataStore.setStringValue("spKeyCoinOrderBookUnit", "cont")
                1 -> MarkDataStore.setStringValue("spKeyCoinOrderBookUnit", "quoteCurrency")
            }
        }
    }

    private fun onOrderBookUnitSelected(it: Message?) {

        // Mirror of onCoinOrderBookUnitSelected. Linear pairs apply the index at once, while
        // coin-margined pairs only save it under the linear key as base, contracts or quote.
        val position = it?.obj as Int?
        if (mPairBean?.isCurrencyStandard() == true) {

            when (position) {
                0 -> MarkDataStore.setStringValue("spKeyOrderBookUnit", "baseCurrency")
                1 -> MarkDataStore.setStringValue("spKeyOrderBookUnit", "cont")
                2 -> MarkDataStore.setStringValue("spKeyOrderBookUnit", "quoteCurrency")
            }
        } else {
            onUnitChanged(position ?: 0)

        }
    }

    // Merges pushed positions into the current list and drops the closed ones
    private fun onPositionsPushed(it: List<OKPositionBean>) {
        // Each pushed position replaces the entry with the same posId, and pushes with no match
        // are not added. Entries whose size is 0 are then removed, so a push setting a position's
        // pos to "0" drops it. An empty or missing list is replaced by the push as is.
        orderViewModel?.positionListModel?.value?.toMutableList()?.takeIf { positionList ->
            positionList.isNotEmpty()
        }?.let { positionList ->
            it.forEach { item ->
                positionList.indexOfFirst { item.posId == it.posId }.takeIf { it >= 0 }
                    ?.let { index ->
                        positionList[index] = item
                    }
            }
            positionList.iterator().also { ite ->
                while (ite.hasNext()) {
                    if (DecimalUtils.compare(ite.next().pos, "0") == 0) {
                        ite.remove()
                    }
                }
            }
            orderViewModel?.positionListModel?.value = positionList
        } ?: kotlin.run {

            orderViewModel?.positionListModel?.value = it
        }

    }

    private fun onAccountPushed(it: OKTradeAccountBean) {
        mViewModel?.accountModel?.value = it
    }

    private fun onKlinePairSelected(it: Message) {
        // Marks the switch so the next onResume calls setAvailable(true), which may show the
        // zero-balance notice.
        isChangePairFromKLine = true
        mViewModel?.currentPairModel?.value = it.obj as OKXContractPairBean

    }

    private fun onLeverageChanged(it: OKLeverageBean) {
        // Limits depend on leverage, so they are refetched after each change.
        setLeverage(it)
        getLimit()
    }

    private fun onCurrentPairChanged(bean: OKXContractPairBean) {
        setCurrentPair()
    }

    private fun onPairListLoaded(viewModel: OKXContractViewModel, list: List<OKXContractPairBean>) {
        // A pair id from the arguments wins over the last saved pair.
        viewModel.currentPairModel.value = viewModel.getPairBean(
            if (!TextUtils.isEmpty(instId)) instId else UserPrefs.getOkContractSelectedTradePair()
        )
        dismissLoading()

    }

    private fun onFundingRateChanged(it: OKFundingRateBean) {
        setFundRate(it)
    }

    private fun onAccountChanged(it: OKTradeAccountBean) {
        // Account pushes refresh the balance and can complete the default-tab decision.
        setAvailable()
        setDefaultTab()
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Reads side and pair id from the arguments and paints the side. It then subscribes to the
     * private account and algo order streams, and loads pairs, tickers, account data and the BN
     * order and position counts.
     */
    override fun initData() {
        LogUtils.d("dbg0", "initData")
        side = arguments?.getString("side") ?: "buy"
        instId = arguments?.getString("ok_instid") ?: ""

        setSide()
        OKOrderBookManager.updateLevel(18)
        OKWSSubscribeUtil.subscribePrivateAccountRelated()
        OKWSSubscribeUtil.subscribeAlgoOrders(true)

        showFullScreenLoading()
        mViewModel?.getTradePair {
            dismissLoading()
        }
        mViewModel?.getTickers()
        getData()
        getBNOrderSize()
        getBNPositionSize()
    }

    override fun initExtendsVM() {
        // Activity-scoped models, shared with any other fragment of the same activity that
        // requests them.
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        bnOrderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    /**
     * Restores the saved order type and margin mode, and turns off the soft keyboard on all four
     * inputs. It also installs the divider with an even split of orderBookNum, so 12 gives 6 ask
     * levels and 6 bid levels.
     */
    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()

        val type = UserPrefs.getOkxContractOrderType()
        if (!TextUtils.isEmpty(type)) orderType = type
        setOrderType()

        marginType = UserPrefs.getOkContractMarginMode("isolated")
        setMarginType()

        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        binding.inputAmount.editText.showSoftInputOnFocus = false
        binding.inputPrice.editText.showSoftInputOnFocus = false
        binding.ametStopProfit.markEditText.editText.showSoftInputOnFocus = false
        binding.ametStopLoss.markEditText.editText.showSoftInputOnFocus = false

        orderBookDividerViewBinding = LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        binding.orderBookView.addDivideView(orderBookDividerViewBinding?.root)
        binding.orderBookView.setAskFloorNum(orderBookNum / 2)
        binding.orderBookView.setBidFloorNum(orderBookNum / 2)
        binding.orderBookView.setCanSwitchUnit(true)
        binding.percentView.setPointCount(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("dbg0", "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("dbg0", "onDestroyView")
        // Releases the three bus subscriptions; the LiveData observers are tied to the fragment's
        // own lifecycle instead.
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("okx_unit_index", mObservable!!)
            mObservable = null
        }

        if (coinObservable != null) {
            RxEventBus.getInstance().unregister("okx_coin_unit_index", coinObservable!!)
            coinObservable = null
        }

        if (pairChangeObservable != null) {
            RxEventBus.getInstance().unregister("okx_kline_change_pair_notify_home", pairChangeObservable!!)
            pairChangeObservable = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("dbg0", "onHiddenChanged: $hidden")
        // When shown again, the order book and ticker are pointed at the current pair before the
        // visibility flag and chart state change.
        if (!hidden) {
            mPairBean?.apply {
                OKOrderBookManager.updateInstId(symbol)
                OKWSSubscribeUtil.subscribeTicker(symbol, true)
            }
        }
        isVisibleToUser = !hidden
        setOrderKLineStartOrStop(!hidden)
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("dbg0", "onPause")
        // Stops the order book only when a pair is loaded; onResume restarts it by setting the
        // instrument again.
        mPairBean?.let {
            OKOrderBookManager.stop()
        }
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("dbg0", "onResume")
        isVisibleToUser = true
        mPairBean?.apply {
            OKOrderBookManager.updateInstId(symbol)
            OKWSSubscribeUtil.subscribeTicker(symbol, true)
        }
        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)
        // A pair picked on the K-line screen gets its balance and possible zero-balance notice
        // once this page resumes.
        if (isChangePairFromKLine) {
            setAvailable(true)
            isChangePairFromKLine = false
        }

        showKLinePopup()

    }

    /**
     * order book -- price depth
     * */
    private fun switchOrderBookDepth() {
        // Depth options are derived from the mark-price text and the price precision; nothing
        // opens while the text is empty.
        val text = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        if (text.isEmpty()) return
        val dataList = OrderBookDepthUtil.getDepthData(text, mPairBean?.pricePrecision() ?: 2)
        CommonListDialog()
            .setCancelVisible(true)
            .setData(dataList)
            .setCurrent(binding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(OkXContractFragmentSwitchOrderBookDepthClosure1x1(dataList, binding))
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun switchOrderBookType() {
        val optionList = SwapUtil.getOrderBookTypeOptions().map { it.showText }
        // Menu rows map to orderBookType in reverse, with row 0 giving 2 (both), row 1 giving 1
        // and row 2 giving 0. The choice is applied at once.
        CommonListDialog()
            .setCancelVisible(true)
            .setData(optionList)
            .setCurrent(
                SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText ?: ""
            )
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { position ->
                when (position) {
                    0 -> orderBookType = 2
                    1 -> orderBookType = 1
                    2 -> orderBookType = 0
                }
                setOrderBookType()
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    /**
     * choose amount unit in dropdown menu
     * */
    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        // Builds the rows in the order onUnitChanged expects. In the order book context, coin
        // labels replace asset names. The current unit is preselected via amountUnitToMenu.
        val binding = binding
        val dataList = mutableListOf<String>()
        if (mPairBean?.isCurrencyStandard == false) {// 非标准合约显示 币数量
            dataList.add(if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin) else mPairBean?.baseAsset ?: "")
        }
        dataList.add(Applanga.d(this, R.string.ok_quote_unit_zhang))

        if (mPairBean?.isCurrencyStandard == false) {// 非标准合约显示 usdt
            dataList.add(mPairBean?.quoteAsset ?: "")
        } else {
            dataList.add(if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin) else mPairBean?.quoteAsset ?: "")
        }
        CommonListDialog()
            .setCancelVisible(true)
            .setData(dataList)
            .setCurrent(amountUnitToMenu(binding.inputAmount.getRightText(), isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { position ->
                onUnitChanged(position)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun updateAmountError(errorMsg: String?) {
        // An empty or null message hides the error line.
        if (!TextUtils.isEmpty(errorMsg)) {
            binding.tvAmountScope.text = errorMsg
            binding.tvAmountScope.visible()
        } else {
            binding.tvAmountScope.inVisible()
        }
    }

    private fun updateAssetTips() {
        // Shows the balance tip at most once. It is skipped if already shown, with no pair, with
        // the guide flag set, or with a positive balance. Otherwise it shows, stores the flag, and
        // hides after 5 s.
        val isTipsShow = MarkDataStore.isOkxBalanceTipsShow()
        if (!isTipsShow && mPairBean != null) {
            val currencyAvailable = mViewModel?.getAvailable(mPairBean?.quoteAsset ?: "")
            if (UserPrefs.isOkContractGuideFirst() || (currencyAvailable != null && DecimalUtils.compare(
                    currencyAvailable.availBal,
                    "0"
                ) > 0)
            ) {
                binding.llAssetTips.gone()
                return
            }
            binding.llAssetTips.visible()
            binding.llAssetTips.postDelayed(
                {
                    hideAssetTipsView(this)
                }, 5 * 1000
            )
            MarkDataStore.setOkxBalanceTipsShow(true)
        } else {
            binding.llAssetTips.gone()
        }
    }

    private fun hideAssetTipsView(fragment: OkXContractFragment) {
        fragment.binding.llAssetTips.gone()
    }

    private fun updateInputPriceBg(isError: Boolean) {
        // Error takes priority over focus: a red border for an invalid price, blue while focused,
        // neutral otherwise.
        binding.inputPrice.background =
            if (isError) {
                ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
            } else if (binding.inputPrice.isFocused) {
                ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
    }

    fun changeDrawerStatus(isOpen: Boolean) {
        // Opening shows the pair picker at the tab from getPairIndex. Closing resets the drawer
        // flag and dismisses the picker if it is showing. Either way, an open custom keyboard is
        // dismissed while the fragment is valid.
        if (isOpen) {
            selectPairFragment = ContractPairSelectFragment.newInstance(
                ContractPairSelectFragment.ContractIndex.OKX.value,
                getPairIndex()
            )
            selectPairFragment?.show(parentFragmentManager)
        } else {
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.let {
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    selectPairFragment = null
                }
            }
        }
        if (!isFragmentInvalid() && binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        orderBookDividerViewBinding?.apply {
            // Tapping the last price copies it into the price input without trailing zeros, so
            // "30000.10" becomes "30000.1".
            tvLastPrice.click {
                binding.inputPrice.setContentWithAnimation(AmountFormat.stripTrailingZeros(tvLastPrice.text.toString()))
            }
            tvRemarkPrice.click {
                mPairBean?.run {
                    OKContractMarkPriceDescDialog(
                        symbol,
                        pricePrecision()
                    ).show(parentFragmentManager)
                }
            }
        }


        binding.apply {
            refreshLayout.setOnRefreshListener {
                refreshData(this@OkXContractFragment)
            }
            ivOrderKLine.click {
                setOrderKLineVisible()
            }
            ivOrderKLineCopy.click {
                setOrderKLineVisible()
            }
            viewpager.addOnPageChangeListener(OkXContractFragmentSetListenerClosure2x4(this,this@OkXContractFragment))
            tvPairName.click {
                // Ignored on a fast repeat tap or when the parent's contract limit check blocks
                // it.
                if (ViewUtil.isFastClick() || (parentFragment as TradeBaseFragment).isContractCheckLimit()) return@click
                changeDrawerStatus(true)
            }
            tvPairNameCopy.click {
                if (ViewUtil.isFastClick() || (parentFragment as TradeBaseFragment).isContractCheckLimit()) return@click
                changeDrawerStatus(true)
            }
            tvPairType.click(OkXContractFragmentSetListenerClosure2x7(this))
            ivPairName.click(OkXContractFragmentSetListenerClosure2x8(this))
            tvPairTypeCopy.click(OkXContractFragmentSetListenerClosure2x9(this))
            ivPairNameCopy.click(OkXContractFragmentSetListenerClosure2x10(this))
            ivKLine.click {
                // Depth stays null until onOrderBookChanged has applied one (initPair false); the
                // holder is handed to the authorization callback.
                val depth = AtomicReference<String?>()
                if (!initPair) {
                    depth.set(tvOrderBookDepth.text.toString())
                }
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(it,OkXContractFragmentSetListenerClosure2x11x1x1(this@OkXContractFragment,depth))
                }
            }
            ivKLineCopy.click {
                val depth = AtomicReference<String?>()
                if (!initPair) {
                    depth.set(tvOrderBookDepth.text.toString())
                }
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(it,OkXContractFragmentSetListenerClosure2x12x1x1(this@OkXContractFragment,depth))
                }
            }
            ivMore.click {
                // Account-bound actions all pass through checkKycAndAccount first.
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x13x1(this@OkXContractFragment,this))
            }
            ivMoreCopy.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x14x1(this@OkXContractFragment,this))
            }
            ivBalanceDeposit.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x15x1(this@OkXContractFragment))
            }
            tvBalance.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x16x1(this@OkXContractFragment))
            }
            orderBookView.setOperationListener(OkXContractFragmentSetListenerClosure2x17(this,this@OkXContractFragment))
            orderBookView.setOnSwitchListener(object :OrderbookSwitchListener{
                override fun onSwitchListener() {
                    switchAmountUnitDialog(true)
                }
            })
            tvOrderBookDepth.click { switchOrderBookDepth() }
            ivOrderBookType.click { switchOrderBookType() }

            scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(this, view, scrollX, scrollY, oldScrollX, oldScrollY)
            }

            ivTypeNotice.click {
                OKContractTypeIntroduceDialog().show(
                    parentFragmentManager
                )
            }
            tvType.click(OkXContractFragmentSetListenerClosure2x23(this,this@OkXContractFragment))
            tvMarginMode.click {
                adjustMarginType()
            }
            tvAssetType.click {
                CommonDialog().setTitle(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.bn_single_asset_mode
                    )
                ).setContent(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_single_margin_mode_desc
                    )
                ).setButtonContent().show(parentFragmentManager)
            }
            tvLeverage.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x26x1(this@OkXContractFragment))
            }

            tvRateAndTimeKey.click {
                mViewModel?.fundRateModel?.value?.let {
                    val rate = NumberUtil.getRate(it.fundingRate, false, 4, 4)
                    val nextRate = NumberUtil.getRate(it.nextFundingRate, false, 4, 4)
                    val desc = Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_fund_rate_desc
                    ).format(rate, nextRate)
                    CommonDialog().setTitle(
                        Applanga.d(
                            this@OkXContractFragment,
                            R.string.bn_contract_rate_history
                        )
                    ).setContent(desc)
                        .setButtonContent(
                            Applanga.d(
                                this@OkXContractFragment,
                                R.string.got_it
                            )
                        )
                        .show(parentFragmentManager)
                }

            }
            itemMargin.setOnDescCallback {
                CommonDialog().setTitle(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_contract_order_cost
                    )
                ).setContent(Applanga.d(this@OkXContractFragment, R.string.bn_margin_desc))
                    .setButtonContent().show(
                        parentFragmentManager
                    )
            }
            inputPrice.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x29(this,this@OkXContractFragment))
            inputAmount.markEditText.setOnContentChangeListener {
                onAmountContentChanged(this@OkXContractFragment, this, it)

            }
            inputAmount.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x31(this))
            percentView.setChangeListener(OkXContractFragmentSetListenerClosure2x32(this))
            percentView.setOnTouchListener { view, motionEvent ->
                onPercentTouch(this,view, motionEvent)
            }
            tvStopProfitAndLoss.click {
                CommonDialog().setTitle(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.bn_order_detail_profit_loss
                    )
                ).setContent(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_stop_profit_loss_desc
                    )
                ).setButtonContent(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.got_it
                    )
                ).show(
                    parentFragmentManager
                )
            }

            cbStopProfitAndLoss.setOnCheckedChangeListener { buttonView, isChecked ->
                onStopProfitChecked(this@OkXContractFragment,this,buttonView,isChecked)
            }

            tvReduceOnly.click {
                CommonDialog().setTitle(Applanga.d(this@OkXContractFragment, R.string.ok_reduce_only))
                    .setContent(Applanga.d(this@OkXContractFragment, R.string.ok_reduce_only_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(parentFragmentManager)
            }
            cbReduceOnly.setOnCheckedChangeListener { buttonView, isChecked ->
                onReduceOnlyChecked(this, this@OkXContractFragment,buttonView,isChecked)
            }
            ametStopProfit.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x38(this))
            ametStopLoss.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x39(this))
            //开多开空
            tvBuy.click {
                side = "buy"
                setSide()
            }
            //开多开空
            tvSell.click {
                side = "sell"
                setSide()
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    ametStopProfit.clearFocus()
                    ametStopLoss.clearFocus()
                    keyboard.gone()
                }

                // The keyboard's done key goes through the same gate as the confirm button.
                override fun done() {
                    checkKycAndAccount(OkXContractFragmentSetListenerDoneClosure2x42x1(this@OkXContractFragment))
                }
            })

            tvConfirm.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x43x1(this@OkXContractFragment))
            }

            ivHistoryCopy.click {
                historyClick()
            }
            ivHistory.click {
                historyClick()
            }
            inputAmount.setRightClickListener {
                switchAmountUnitDialog(false)
            }
        }
    }

    fun setOrderBookType(orderBookType: Int) {
        // Only stores the type; the private setOrderBookType without arguments applies it.
        this.orderBookType = orderBookType
    }

    @SuppressLint("InflateParams")
    fun showMorePopup(view: View?) {
        // Builds the more menu. Fee rows show only for a linked account whose user_id is not "0".
        // Fees are multiplied by -1 before percent formatting, so "-0.0005" shows as a positive
        // rate.
        val bindView = PopupOkContractMoreBinding.inflate(LayoutInflater.from(activity))
        OKSubAccountManager.getAccountInfo {
            val tradeFeeBean = mViewModel?.tradeFeeModel?.value
            if (it == null || "0" == it.user_id) {
                gone(bindView.llFee)
            } else {
                visible(bindView.llFee)
                bindView.tvLevel.setText(String.format(Applanga.d(this, R.string.ok_contract_level_info),
                    tradeFeeBean?.level ?: ""))
                bindView.tvTakerFee.setText("${Applanga.d(this, R.string.trade_taker)} ${
                    DecimalUtils.multiplyDown(tradeFeeBean?.taker ?: "", "-1")
                        .toPercentString()
                }")
                bindView.tvMakerFee.setText("${Applanga.d(this, R.string.trade_maker)} ${
                    DecimalUtils.multiplyDown(tradeFeeBean?.maker ?: "", "-1")
                        .toPercentString()
                }")
            }
        }

        bindView.tvOKContract.click(OkXContractFragmentShowMorePopupClosure1x2)

        bindView.tvOKSetting.click {
            if (null != context) {
                OKXSettingActivity.startActivity(context!!)
                if (null != morePopupWindow) {
                    morePopupWindow!!.dismiss()
                }
            }
        }
        bindView.tvOkTrans.click {
            checkKycAndAccount(OkXContractFragmentShowMorePopupClosure1x4x1(this))
        }
        bindView.tvMarketInfo.click(OkXContractFragmentShowMorePopupClosure1x5)
        bindView.tvProductInfo.click(OkXContractFragmentShowMorePopupClosure1x6)
        bindView.tvIntroduce.click(OkXContractFragmentShowMorePopupClosure1x7)
        bindView.tvNewHand.click {
            if (morePopupWindow != null) {
                morePopupWindow?.dismiss()
            }
            // 新手引导
            showGuide()
        }
        morePopupWindow = PopupWindow(
            bindView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        if (null != morePopupWindow) {
            morePopupWindow!!.setOnDismissListener { backgroundAlpha(1f) }
            morePopupWindow!!.isOutsideTouchable = true
            morePopupWindow!!.isFocusable = true
            morePopupWindow!!.isTouchable = true
            // Anchored below the view and shifted left by the dp_225 dimension; the window is
            // dimmed to 0.5 while the popup is open.
            morePopupWindow!!.showAsDropDown(view, -ResourceUtil.getDimensionPixel(R.dimen.dp_225), 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    override fun startObserve() {
        // Registers the three bus topics and every LiveData observer. Pair, leverage and limit
        // observers feed one another: a new pair requests leverage, a leverage change requests
        // limits, and new limits refresh the maximum.
        mObservable = RxEventBus.getInstance().register<Message>("okx_unit_index")
        mObservable?.subscribe { onOrderBookUnitSelected(it) }

        coinObservable = RxEventBus.getInstance().register<Message>("okx_coin_unit_index")
        coinObservable?.subscribe { onCoinOrderBookUnitSelected(it) }

        pairChangeObservable = RxEventBus.getInstance().register<Message>("okx_kline_change_pair_notify_home")
        pairChangeObservable?.subscribe { onKlinePairSelected(it) }

        OKPublicWSManager.markPriceListData.observe(this) { onMarkPriceChanged(it) }
        OKPublicWSManager.recentTickersData.observe(this) { onTickerChanged(it) }
        @Suppress("UNCHECKED_CAST")
        OKOrderBookManager.orderBookData.observe(this) {
            // The pushed value is cast to a pair of level lists before it reaches
            // onOrderBookChanged.
            onOrderBookChanged(it as Pair<List<MutableList<String>>, List<MutableList<String>>>)
        }
        OKPrivateWSManager.positionsData.observe(this) { onPositionsPushed(it) }
        OKPrivateWSManager.tradeAccountData.observe(this) { it?.let { onAccountPushed(it) } }

        mViewModel?.run {
            tradePairListModel.observe(this@OkXContractFragment) { onPairListLoaded(this, it) }
            currentPairModel.observe(this@OkXContractFragment) { it?.let { onCurrentPairChanged(it) } }
            fundRateModel.observe(this@OkXContractFragment) { it?.let { onFundingRateChanged(it) } }
            leverageModel.observe(this@OkXContractFragment) { it?.let { onLeverageChanged(it) } }
            accountModel.observe(this@OkXContractFragment) { it?.let { onAccountChanged(it) } }
            limitModel.observe(this@OkXContractFragment) { it?.let { onLimitChanged(it) } }
            configModel.observe(this@OkXContractFragment) { it?.let { onConfigLoaded(it) } }
            orderSuccess.observe(this@OkXContractFragment) { onTradeDataRefresh(it) }
            buySellSuccess.observe(this@OkXContractFragment) { onSwitchOrderTypePage(it) }
        }

        orderViewModel?.run {
            positionListModel.observe(this@OkXContractFragment) { onPositionListChanged(it) }
            openOrdListData.observe(this@OkXContractFragment) { onOrderListChanged(it) }
            limitMarketSizeData.observe(this@OkXContractFragment) { onLimitMarketSizeChanged(it) }
            stopSizeData.observe(this@OkXContractFragment) { onStopSizeChanged(it) }
        }
        bnOrderViewModel?.run {
            positionListModel.observe(this@OkXContractFragment) { onBnPositionListChanged(it) }
        }
    }

    fun isKycPass(): Boolean {
        return isKycPass
    }

    fun setKycPass(isKycPass: Boolean) {
        this.isKycPass = isKycPass
    }

    fun updateData(data: Bundle) {
        // Applies new arguments to an existing instance: side, pair id and a one-time default tab.
        // It then reloads the pair list, and onPairListLoaded consults instId on its next
        // delivery. The side is repainted only while attached.
        arguments = data
        side = data.getString("side", "buy")
        instId = data.getString("ok_instid").orEmpty()
        defaultTab = data.getInt("contract_default_tab", -1)
        mViewModel?.run {
            showLoading()
            getTradePair {
                dismissLoading()
            }
        }

        if (isAdded && !isDetached) {
            setSide()
        }
    }

    private fun setOrderBookType() {
        // Applies orderBookType: 0 fills all levels with asks, 1 fills them with bids, and
        // anything else splits them, so 16 gives 8 and 8.
        binding.orderBookView.setOrderBookType(orderBookType)
        when (orderBookType) {
            0 -> {
                binding.orderBookView.run {
                    setAskFloorNum(orderBookNum)
                    this@OkXContractFragment.binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                }
            }
            1 -> {
                binding.orderBookView.run {
                    setBidFloorNum(orderBookNum)
                    this@OkXContractFragment.binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                }
            }
            else -> {
                binding.orderBookView.run {
                    setAskFloorNum(orderBookNum / 2)
                    setBidFloorNum(orderBookNum / 2)
                }
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
            }
        }
    }
}
