/*
 * Drives a futures order screen for one trading pair: an order book with a divider row for the
 * last and mark prices, price and amount inputs with a percent slider, leverage and margin mode,
 * and a pager of open orders, positions and assets. initExtendsVM takes the shared view models,
 * initView builds the views and the account websocket manager, initData reads the arguments and
 * starts loading pairs, and startObserve wires LiveData so that each accepted pair runs
 * setCurrentPair and then setPairAccountInfo, which ends in setAvailableBalance. An order goes
 * through confirmOrder, then checkPrice and checkAmountValidity, then percent5Dialog, then order,
 * which either opens a confirm dialog or submits the map from getOrderParam. The fields pairBean,
 * side, orderType, marginType, openCurrencyIsBase and currentLeverage are read by nearly every
 * method, so changing one usually means recomputing the balance and limits.
 */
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
import android.graphics.Color
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.fragment.app.Fragment
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureAccountWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureOrderWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAssetFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOrderConfirmDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNOrderListActivity
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.model_trade.dao.BNLeverageBeanDaoUtils
import com.dornebex.mark.model_trade.util.BNContractCalculator
import com.dornebex.mark.model_trade.util.BNContractUtil
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.AnimationMarkEditText
import unnamed.visible
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSettingActivity
import com.dornebex.mark.model_trade.model.BNContractRateBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import app.decimal.NumberFormatter
import unnamed.click
import android.widget.TextView
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.decimal.TextFormat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractKLineActivity
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import java.util.HashMap
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractMarginModeDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractMarkPriceDescDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.resource.ViewUtil
import android.os.Bundle
import java.math.BigDecimal

/**
 * Receives its view models in initExtendsVM through getActivityViewModel. mViewModel carries the
 * pair, account, funding rate and order creation. orderViewModel holds positions, open orders and
 * leverage calls. okOrderViewModel only contributes two list sizes, which are copied into
 * orderViewModel.
 */
@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    /**
     * Nearly every method reads the views through this binding. Some callers first check isAdded,
     * isDetached or visibility before touching it, as onUnitChanged, setOrderKLineStartOrStop and
     * changeDrawerStatus do.
     */
    internal val binding: FragmentLeadTradeBnContractBinding by FragmentViewBindingDelegate(
        FragmentLeadTradeBnContractBinding::class.java,
        this
    )

    /**
     * When true, amounts are typed and shown in the pair's base asset; when false, in its quote
     * asset. refreshCurrentOpenCurrency restores it from storage and onUnitChanged changes it. It
     * picks the limits, precisions and price conversions used in checkAmountValidity,
     * setAmountScope, setAvailableBalance and order.
     */
    private var openCurrencyIsBase = true

    /**
     * Order book layout code used by the no-argument setOrderBookType: 0 shows 12 ask rows, 1
     * shows 12 bid rows, and any other value, including this default of 2, shows 6 rows on each
     * side.
     */
    private var orderBookType = 2

    /**
     * Created anew on every showMorePopup call. Its dismiss listener sets the window alpha back to
     * 1 after the popup has dimmed it to 0.5.
     */
    private var morePopupWindow: PopupWindow? = null
    /**
     * Replaced on every showMorePopup call. The tradeFeeModel observer writes the taker and maker
     * fees into it and returns at once while it is null, so fees show only once the popup has been
     * built.
     */
    private var popupViewBinding: PopupBnContractMoreBinding? = null

    private var klineGuidePopup: PopupWindow? = null

    /**
     * Only the sizes of its open order list and position list are used. startObserve copies them
     * into orderViewModel's okxOrderSize and okxPositionSize.
     */
    private var okOrderViewModel: OKXOrderListViewModel? = null

    //订单列表信息刷新
    internal var orderViewModel: BNOrderListViewModel? = null

    /**
     * Kept so that changeDrawerStatus(false) can dismiss the pair picker. It is set back to null
     * only when the picker was added and visible at the time it was dismissed.
     */
    private var selectPairFragment: LeadTradeSelectPairDialog? = null

    //最多可以开多少仓位
    internal var maxCanOpenString = "0"

    /**
     * Local copy of the selected pair, assigned only in setCurrentPair from currentPairModel.
     * While it is null, most methods return early or fall back to empty strings and a precision of
     * 2.
     */
    internal var pairBean: BNFuturePairBean? = null


    /**
     * Holds "LIMIT" or "MARKET", the codes listed in orderTypeData; initView replaces it with the
     * cached choice when one is stored. LIMIT shows the price input and prices orders at the typed
     * value. MARKET hides that input and derives a price from the book in getOpenPrice.
     */
    internal var orderType = "LIMIT"
    /**
     * Set to "ISOLATED" or "CROSSED" from the position's isolated flag in setPairAccountInfo. With
     * ISOLATED the shown balance is maxWithdrawAmount; with CROSSED it is availableBalance, and
     * the max-open calculators get true as their cross flag.
     */
    internal var marginType = "ISOLATED"

    /**
     * Holds the BUY or SELL value and changes only in setSide, which the isBuySide observer calls.
     * It decides which side of the book gives the market price, the direction of the 5% check and
     * the "side" order parameter.
     */
    private var side = BNOrderSide.BUY.value

    /**
     * Copied from position.leverage in setPairAccountInfo and shown with an "x".
     * resetDefaultLeverage acts only when it equals 20. order passes it as text to the confirm
     * dialog, so 20f becomes "20.0".
     */
    private var currentLeverage = 1f

    private var isKycPass = true //默认true

    //是否初次进入
    private var initPair = true

    //是否初次进入时切换到默值
    internal var isFirstInChangeDefaultTab = true

    /**
     * Symbol from the "ok_instid" argument, or empty when there is none. When it is not empty, the
     * trade pair list observer picks it ahead of the stored last pair, and updateSelectedPair
     * looks it up in the cached pairs.
     */
    private var selectSymbol: String = ""

    /**
     * A value of -1 means no tab is forced. setDefaultTab applies any other value once, then sets
     * it back to -1 and turns off its automatic choice.
     */
    private var defaultTab = -1

    //lead trade 引导
    private var guideCount = 1

    /**
     * Launcher used by toBNKLineActivity. When the K-line screen returns, a "type" extra of BUY or
     * SELL presses the matching side button here, which switches the side through the normal click
     * path.
     */
    private val startActivityToKline: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleKlineResult(it)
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

    /**
     * Symbol whose ticker and mark price streams are currently subscribed. setCurrentPair
     * unsubscribes these streams before it subscribes the new pair's, so a switch drops the old
     * pair's streams.
     */
    private var lastPair: String? = null
    /**
     * Time of the last pair change the currentPairModel observer accepted. It is compared against
     * the 500 ms window there.
     */
    private var lastChangePairTime = 0L

    /**
     * Event bus subscription for the "bn_unit_index" channel. startObserve registers it and
     * onDestroyView unregisters it under the same key, then sets it to null.
     */
    private var mObservable: Observable<Message>? = null
    /**
     * Subscription to the K-line pair-change channel, unregistered by the same key in
     * onDestroyView. Each event it receives replaces currentPairModel's value.
     */
    private var pairChangeObservable: Observable<Message>? = null

    /**
     * Balance last shown, null until the first asset for the quote asset arrives. setDefaultTab
     * waits until it is not null, and opens the asset tab when it compares equal to zero and there
     * are no orders or positions.
     */
    private var avaBalance: String? = null
    /**
     * Kept so setOpenCurrency can tell the open-orders tab whether amounts are in base units.
     */
    private var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null

    /**
     * Created on the main thread in initView, but only after createListenKey hands back a key, so
     * it stays null until then. onDestroyView clears its data.
     */
    private var bnFuturesSubWSManager: BNFuturesSubWSManager? = null

    /**
     * True from onResume until onPause and while the fragment is not hidden. isFragmentInvalid
     * treats false as invalid, which blocks the guide, K-line start and stop, and the keyboard
     * dismissal in changeDrawerStatus.
     */
    private var isVisibleToUser = false

    /**
     * updateConfirmBtnStatus sets this back to false on each side change.
     */
    private var isConfirmTipsShow = false
    /**
     * setAvailableBalance sets this true when the wallet balance is zero. When the balance is not
     * zero it sets it false and hides llAssetTips.
     */
    private var isAssetTipsShow = false
    /**
     * Flipped only inside the AiCoinManager callback in setOrderKLineVisible, after the view has
     * been shown or hidden. It is also passed to orderKLineView.setCurrentSymbol on each pair
     * change.
     */
    private var isOrderKLineVisible = false

    /**
     * Divider row placed between asks and bids, holding the last price and mark price texts. It is
     * null until initView inflates it, so observers and setListener check it before use.
     */
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    /**
     * Set by the bnKycStatusModel observer and passed to the BNUtil KYC dialog helpers. The more
     * popup compares its current level's kycStatus with PASS.
     */
    private var bnKycStatusBean: BNKycStatusBean? = null

    companion object {
        /**
         * Pairs a display label with the order type code. The codes are the same strings orderType
         * is compared against.
         */
        val orderTypeData = arrayListOf(
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_limit),
                "LIMIT"
            ),
            SelectItemBean(
                ResourceUtil.getString(R.string.bn_order_delegate_market),
                "MARKET"
            )
        )

        /**
         * Stores the side, and the symbol under "ok_instid" when one is given. initData reads both
         * back: the side becomes isBuySide and the symbol becomes selectSymbol.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null) =
            LeadTradeBNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    symbol?.let { putString("ok_instid", it) }
                }
            }
    }

    /**
     * Set by resetDefaultLeverage so that its leverage request is sent at most once per pair.
     * setCurrentPair clears it on every accepted pair change.
     */
    private var isResetLeverage = false

    /**
     * 数量单位转换为菜单显示的文字
     */
    private fun amountUnitToMenu(amountUnit: String, isFromOrderBook: Boolean): String {
        // Maps the unit text at the right of the amount input to the label used in the unit list,
        // so the list can mark the current entry. For the base asset, the order book list uses the
        // generic coin label instead of the asset name. Any text that matches neither asset gives
        // "", and then no entry is marked.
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

    /**
     * Dims the whole activity window: showMorePopup passes 0.5 while its popup is open and the
     * dismiss listener passes 1. Nothing changes when no activity or window is attached.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = activity?.window?.attributes ?: return
        lp.alpha = bgAlpha
        activity?.window?.attributes = lp
    }

    /**
     * 检查下单数量是否在限制范围内
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        val viewBinding = binding
        // Without a current pair the amount is invalid. When the pair has no limit for the current
        // order type, the amount counts as valid and no further checks run.
        val pair = mViewModel?.currentPairModel?.value ?: return false
        // LIMIT orders are held to amountLimit and MARKET orders to amountMarketLimit.
        val amountLimit = if (orderType == "LIMIT") {
            pair.amountLimit ?: return true
        } else {
            pair.amountMarketLimit ?: return true
        }
        var content = viewBinding.inputAmount.content
        // An empty amount is invalid. The toast appears only when confirmOrder calls with isOrder
        // true; the silent call from handleAmountChange just gets false back.
        if (content.isEmpty()) {
            if (isOrder) {
                showToast(Applanga.d(this, R.string.bn_please_input_amount))
            }
            return false
        }
        // Percent input such as "25%" is turned into a real amount before the limit checks. Any
        // text after the "%" is removed, the slider is moved to match, and getOrderAmount turns
        // the percentage into a quantity at the open price.
        if (content.contains("%")) {
            viewBinding.tvAmountScope.inVisible()
            val percent = content.substringBefore("%")
            if (content.substringAfter("%").isNotEmpty()) {
                viewBinding.inputAmount.setContentWithAnimation("$percent%")
            }
            // The amount is rejected when the text before "%" is not a whole number. The clamped
            // text is shown to the user, but percentValue keeps the unclamped number for the
            // slider and the conversion.
            val percentValue = percent.toIntOrNull() ?: return false
            if (percentValue < 0) {
                viewBinding.inputAmount.setContentWithAnimation("0%")
            }
            if (percentValue > 100) {
                viewBinding.inputAmount.setContentWithAnimation("100%")
            }
            // Moves the slider without firing its listener, for example 25 becomes 0.25.
            viewBinding.percentView.setCurrPercentSilence(percentValue / 100f)
            val openPrice = getOpenPrice()
            // The returned value is a base quantity. In quote mode it is multiplied by the open
            // price, so 0.5 at a price of 2000 gives 1000, formatted at price precision, before it
            // is compared with the quote limits.
            content = mViewModel?.getOrderAmount(content, openCurrencyIsBase, openPrice) ?: "0"
            if (!openCurrencyIsBase) {
                content = NumberUtil.formatShowAmount(
                    DecimalUtils.multiply(content, openPrice),
                    precision = pair.pricePrecision()
                )
            }
        } else {
            // A plain number resets the slider to zero so it does not show an old percentage.
            viewBinding.tvAmountScope.inVisible()
            viewBinding.percentView.setCurrPercentSilence(0f)
        }
        // 最小值、最大值、单位
        val triple = if (openCurrencyIsBase) {
            // In base mode the limits are the pair's raw minQty and maxQty, with the base asset as
            // the unit.
            Triple(amountLimit.minQty, amountLimit.maxQty, pair.baseAsset)
        } else {
            // In quote mode the minimum is minQty × open price. Unless reduce-only is checked, it
            // is multiplied by minNotion divided by that value at zero decimals, so it lands near
            // the notional floor. For example, minQty 0.001 at price 2000 gives 2, and a minNotion
            // of 20 gives a multiple of 10 and a minimum of 20.
            val minValue = DecimalUtils.multiply(amountLimit.minQty, getOpenPrice())
            val multiple = if (viewBinding.cbReduceOnly.isChecked) "1" else DecimalUtils.divide(pair.minNotion, minValue, 0)
            val minAmount = NumberUtil.formatDecimal(
                DecimalUtils.multiply(minValue, multiple),
                pair.amountPrecision(),
                RoundingMode.UP
            )
            // The quote maximum is maxQty × open price, rounded up at amount precision. For
            // example, maxQty 100 at price 2000 gives 200000.
            val maxAmount = NumberUtil.formatDecimal(
                DecimalUtils.multiply(amountLimit.maxQty, getOpenPrice()),
                pair.amountPrecision(),
                RoundingMode.UP
            )
            Triple(minAmount, maxAmount, pair.quoteAsset)
        }
        // The minimum notional expressed in the entry unit. In base mode it is minNotion / price
        // at amount precision, for example 5 / 2000 = 0.0025. In quote mode it is minNotion
        // unchanged.
        val minNotionAmount = if (openCurrencyIsBase) {
            DecimalUtils.divide(pair.minNotion, getOpenPrice(), pair.amountPrecision())
        } else {
            pair.minNotion
        }
        // Reduce-only orders are held only to the quantity minimum. Other orders are held to
        // whichever is larger, the quantity minimum or the notional minimum.
        val minLimit = if (viewBinding.cbReduceOnly.isChecked) triple.first else DecimalUtils.max(triple.first, minNotionAmount)
        // Base-mode tips append the amount and unit after the message. Quote-mode tips format them
        // into a placeholder inside the message.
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
        // The maximum is inclusive: an amount equal to triple.second passes.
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
        // The leverage, both more buttons, the keyboard done key and the confirm button route
        // their actions through this callback.
        finish(true)
    }

    /**
     * 限价单检查价格是否在限制范围内
     */
    private fun checkPrice(isOrder: Boolean = false): Boolean {
        val viewBinding = binding
        // Only limit orders are checked; market orders pass. A pair without a price limit also
        // passes.
        if (orderType == "LIMIT") {
            val priceLimit = mViewModel?.currentPairModel?.value?.priceLimit ?: return true
            val content = viewBinding.inputPrice.content
            if (content.isEmpty()) {
                if (isOrder) {
                    showToast(Applanga.d(this, R.string.bn_please_input_price))
                }
                return false
            }
            // Both bounds are inclusive: only a price strictly below minPrice or strictly above
            // maxPrice fails.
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


    /**
     * Order entry point for the done key and the confirm button. It can stop at the KYC dialog,
     * then validates price and amount with toasts. It then clears input focus so the focus
     * listeners run their unfocused branch, hides the keyboard, and passes control to
     * percent5Dialog.
     */
    internal fun confirmOrder() {

        // A true result means a KYC dialog was shown, and ordering stops here. The dialog's
        // listener asks the view model for the KYC link.
        if (BNUtil.showClickBNKycDialog(context, bnKycStatusBean, childFragmentManager, isLeadTrade = true, listener = {

                mViewModel?.getBNKycUrl(LeadTradeBNContractFragmentConfirmOrderClosure1x1x1(this))

            })) {
            return
        }

        if (!checkPrice(true)) {
            return
        }
        if (!checkAmountValidity(true)) {
            return
        }

        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.keyboard.gone()

        percent5Dialog()

    }

    /**
     * Label of the current entry unit, or an empty string while there is no pair.
     */
    private fun getAmountUnit(): String {
        return if (openCurrencyIsBase) {
            pairBean?.baseAsset ?: ""
        } else {
            pairBean?.quoteAsset ?: ""
        }
    }

    /**
     * Called once from initData. It fetches the KYC status and, when the callback reports true,
     * shows the default KYC dialog in lead trade mode.
     */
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
     * The tab order fixes indexes used elsewhere: 0 is open orders, 1 is positions and 2 is
     * assets. historyClick, setDefaultTab, createOrderModel and the tab count observers all rely
     * on these positions.
     */
    private fun initTabLayoutView() {
        binding.apply {
            val tabEntities = arrayOf(
                ResourceUtil.getString(R.string.trade_open_orders_tab_title),
                ResourceUtil.getString(R.string.contract_tab_position),
                ResourceUtil.getString(R.string.contract_tab_bn_asset)
            )

            val fragmentList = ArrayList<Fragment>()

            bnContractOpenOrderFragment = BNContractOpenOrderFragment(viewpager)

            fragmentList.add(bnContractOpenOrderFragment!!)

            fragmentList.add(
                BNContractPositionFragment(viewpager)
            )

            fragmentList.add(
                BNContractAssetFragment(viewpager, true)
            )

            val mAdapter = FragmentAdapter(childFragmentManager, fragmentList)
            mAdapter.setTitles(tabEntities)
            viewpager.adapter = mAdapter

            // With state saving off, the pager's own state is not saved or restored along with the
            // view hierarchy.
            viewpager.isSaveEnabled = false
            // Both tab strips follow the same pager. handleScroll shows the copy strip once the
            // original has scrolled under the menu bar.
            tabLayout.setViewPager(viewpager)
            tabLayoutCopy.setViewPager(viewpager)
        }
    }

    /**
     * Colours and makes clickable the text from the "learn more" phrase to the end.
     * LinkMovementMethod is needed for the click span to receive taps, and the transparent
     * highlight removes the flash on tap.
     */
    private fun initTopCardView() {
        binding.tvBinanceInContent.let {
            val content = Applanga.d(this, R.string.limit_bn_top_deposit_tip2)
            val useMore = Applanga.d(this, R.string.limit_bn_top_deposit_learn_more)

            val spannableString = SpannableString(content)

            StringSpanUtil.run {
                setSpanColor(
                    spannableString,
                    content.indexOf(useMore),
                    content.length
                )

                setSpanClick(
                    spannableString,
                    content.indexOf(useMore),
                    content.length,
                    LeadTradeBNContractFragmentInitTopCardViewClosure1x1
                )
            }
            Applanga.r(it, spannableString)

            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Opens the record screen for the current tab. The positions tab opens the order list at page
     * 1, the asset tab opens asset records for all currencies, and any other tab opens the order
     * list at page 0. The symbol is empty when no pair is loaded.
     */
    private fun historyClick() {
        val context = activity ?: return
        when (binding.viewpager.currentItem) {
            1 -> {
                val symbolText = mViewModel?.currentPairModel?.value?.symbol ?: ""
                BNOrderListActivity.startActivity(
                    context,
                    symbolText,
                    openCurrencyIsBase,
                    1,
                    true
                )
            }
            2 -> {
                val base = ResourceUtil.getString(R.string.bn_asset_record_all_currency)
                TradeARouterCommon.toBNContractAssetRecordActivity(base, true)

            }
            else -> {
                val symbolText = mViewModel?.currentPairModel?.value?.symbol ?: ""
                BNOrderListActivity.startActivity(
                    context,
                    symbolText,
                    openCurrencyIsBase,
                    0,
                    true
                )
            }
        }
    }

    /**
     * Run once from initView, before any pair is loaded, so only the stored unit is restored here.
     */
    private fun initCurrentCurrencyType() {
        refreshCurrentOpenCurrency()
    }

    /**
     * Called from the unit list dialog and the "bn_unit_index" event. Index 0 switches to base and
     * 1 to quote; any other index keeps the unit but still resets the inputs. The amount is
     * cleared because it was typed in the old unit. Nothing happens while the fragment is not
     * added or not visible.
     */
    private fun onUnitChanged(index: Int) {
        if (!isAdded || isDetached || !isVisible)
            return

        val binding = binding

        when (index) {
            0 -> {
                openCurrencyIsBase = true
                BNUFuturesOrderBookManager.updateUnit("baseCurrency", false)
            }

            1 -> {
                openCurrencyIsBase = false
                BNUFuturesOrderBookManager.updateUnit("quoteCurrency", false)
            }
        }
        setOpenCurrency()
        binding.inputAmount.setRightTextWithDrawable(getAmountUnit(), ResourceUtil.getDrawable(R.drawable.ic_triangle_down16))
        binding.orderBookView.setPriceUnit(pairBean?.quoteAsset ?: "")
        binding.orderBookView.setAmountUnit(getAmountUnit())
        binding.inputAmount.setContentWithAnimation("")
        binding.inputAmount.clearFocus()
    }

    /**
     * Any account push from the websocket reloads everything through getData; the payload itself
     * is not read.
     */
    private fun onAccountUpdate(bean: BNUFutureAccountWSBean?) {
        getData()
    }

    /**
     * Any order push reloads everything through getData, so tab counts and balance follow the
     * server state rather than the pushed order.
     */
    private fun onOrderUpdate(bean: BNUFutureOrderWSBean?) {
        getData()
    }

    /**
     * Called from every ticker update. It fills the price input with the last price once per new
     * pair, at full price precision, so 2000.5 at precision 2 shows "2000.50". isNewPair stays
     * true until a ticker exists or the user has typed, so the first tick after a switch does the
     * fill.
     */
    private fun initPriceEditText() {
        val binding = binding
        val pair = pairBean ?: return
        val showIsNew = isNewPair

        if (!showIsNew) {
            return
        }

        if (!TextUtils.isEmpty(binding.inputPrice.getContent())) {
            isNewPair = false
            return
        }

        val bookTicker =
            BNFuturesWSManager.getTickerPrice(pair.symbol ?: "")
                ?: return

        val precision = pairBean?.pricePrecision() ?: 2
        val price =
            NumberUtil.formatShowAmount(bookTicker.lastPrice, precision = precision, minPrecision = precision)

        binding.inputPrice.setContentWithAnimation(price, 0)
        isNewPair = false
    }

    /**
     * With a login and confirmation turned on, a percent amount is converted as in
     * checkAmountValidity, but rounded down here. The confirm dialog then gets the display amount,
     * leverage, margin type and the order map.
     */
    private fun order() {
        if (UserPrefs.isLogin() && UserPrefs.isBnContractNeedConfirm()) {
            var amount = binding.inputAmount.getContent()
            if (amount.contains("%")) {
                val openPrice = getOpenPrice()
                amount =
                    mViewModel?.getOrderAmount(amount, openCurrencyIsBase, openPrice) ?: "0"
                if (!openCurrencyIsBase) {
                    amount = NumberUtil.formatShowAmount(
                        DecimalUtils.multiplyDown(amount, openPrice),
                        precision = pairBean?.pricePrecision() ?: 2
                    )
                }
            }
            BNContractOrderConfirmDialog(
                openCurrencyIsBase,
                amount,
                currentLeverage.toString(),
                marginType
            ).setParams(getOrderParam(orderType))
                .show(childFragmentManager)
        } else {
            // When logged out or confirmation is turned off, the order list is requested directly
            // without the confirm dialog, and the loading indicator is cleared in the callback.
            showLoading()
            mViewModel?.createOrderList(getOrderParam(orderType)) {
                dismissLoading()
            }
        }
    }

    /**
     * Builds the order map, which stays empty without a current pair. The branch follows the
     * orderType field while "type" takes the argument; the callers pass orderType. reduceOnly
     * holds the checkbox state as "true" or "false".
     */
    private fun getOrderParam(type: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        mViewModel?.currentPairModel?.value?.let {
            map["symbol"] = it.symbol
            map["side"] = side
            map["type"] = type
            map["reduceOnly"] = binding.cbReduceOnly.isChecked.toString()
            // Market orders get their quantity at getOpenPrice. Limit orders add GTC time in force
            // and the typed price, and get their quantity at that typed price.
            val amount = if (orderType == "MARKET") {
                val openPrice = getOpenPrice()
                mViewModel!!.getOrderAmount(
                    binding.inputAmount.getContent(),
                    openCurrencyIsBase,
                    openPrice
                )
            } else {
                map["timeInForce"] = "GTC"
                map["price"] = binding.inputPrice.getContent()
                mViewModel!!.getOrderAmount(
                    binding.inputAmount.getContent(),
                    openCurrencyIsBase,
                    binding.inputPrice.getContent()
                )
            }
            map["quantity"] = amount
        }
        return map
    }

    /**
     * Price used for conversions, limits and max-open. It returns empty without a pair, and for a
     * limit order with no typed price; setAvailableBalance treats empty as unknown.
     */
    private fun getOpenPrice(): String {
        val pair = pairBean ?: return ""
        var openPrice = ""
        if (orderType == "MARKET") {
            // A market buy uses the best bid × 1.0005, rounded down, so a bid of 2000 gives 2001.
            // A market sell uses the best ask.
            openPrice = if (side == BNOrderSide.BUY.value) {
                DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getBid0(pair.symbol),
                    "1.0005"
                )
            } else {
                BNUFuturesOrderBookManager.getAsk0(pair.symbol)
            }
            // When that side of the book is empty, the divider's last price text is used instead.
            // setCurrentPair resets that text to "--" until the first tick arrives.
            if (openPrice.isEmpty()) {
                val last = orderBookDividerViewBinding?.tvLastPrice?.text
                openPrice = last.toString()
            }
        } else {
            openPrice = binding.inputPrice.getContent()
        }
        return openPrice

    }

    // Asks for confirmation when a limit price is more than 5% away from the best book price
    private fun percent5Dialog() {
        if (orderType == "LIMIT") {
            var show = false
            // The buy threshold is the best ask × 1.05, rounded down: an ask of 2000 gives 2100,
            // and a limit price above 2100 needs confirmation. The sell threshold is the best bid
            // × 0.95: a bid of 2000 gives 1900, and a price below 1900 needs confirmation.
            val content = if (side == BNOrderSide.BUY.value) {
                val orderPrice = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getAsk0(pairBean?.symbol ?: ""),
                    "1.05"
                )
                if (DecimalUtils.compare(getOpenPrice(), orderPrice) > 0) {
                    show = true
                }
                ResourceUtil.getString(R.string.bn_confirm_order_buy_5_precent)
            } else {
                val orderPrice = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getBid0(pairBean?.symbol ?: ""),
                    "0.95"
                )
                if (DecimalUtils.compare(getOpenPrice(), orderPrice) < 0) {
                    show = true
                }
                ResourceUtil.getString(R.string.bn_confirm_order_sell_5_precent)
            }
            // Only the confirm button reaches order(); cancelling drops the order. Prices inside
            // the band, and all market orders, go straight to order().
            if (show) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.tips))
                    .setContent(content)
                    .setRightText(ResourceUtil.getString(R.string.confirm))
                    .setLeftText(ResourceUtil.getString(R.string.cancel))
                    .setRightListener {
                        order()
                    }.show(childFragmentManager)
            } else {
                order()
            }
        } else {
            order()
        }
    }

    /**
     * Restores the unit from the stored "spBNKeyOrderBookUnit" value, defaulting to base. Any
     * other stored value leaves openCurrencyIsBase as it was.
     */
    private fun refreshCurrentOpenCurrency() {
        when (MarkDataStore.getStringValue(
            "spBNKeyOrderBookUnit",
            "baseCurrency"
        )) {
            "baseCurrency" -> {
                openCurrencyIsBase = true
                BNUFuturesOrderBookManager.updateUnit("baseCurrency", false)
            }

            "quoteCurrency" -> {
                openCurrencyIsBase = false
                BNUFuturesOrderBookManager.updateUnit("quoteCurrency", false)
            }
        }
    }

    private fun getPairIndex() = if (pairBean?.quoteAsset == "USDC") 1 else 0

    /**
     * The fragment counts as invalid when it is not added, is detached, is not visible, or is
     * marked not visible to the user by onResume, onPause or onHiddenChanged.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible || !isVisibleToUser
    }

    /**
     * Called after account info updates and after position and open-order lists change. Any
     * leverage other than 20 just marks the pair as done. At 20, with no open order, a zero
     * position and no stored entry for the symbol, it stores the symbol and asks for leverage 3
     * without error toasts, reloading on success. The flag is set before the request returns, so
     * later calls do nothing until the pair changes.
     */
    private fun resetDefaultLeverage() {
        LogUtils.d("dbg9", "resetDefaultLeverage: ${pairBean?.symbol}, $currentLeverage, ${orderViewModel?.getSymbolOpenOrder(pairBean?.symbol) != null}, ${DecimalUtils.compare(mViewModel?.getPairPosition()?.positionAmt, "0") != 0}")
        if (currentLeverage != 20f) {
            isResetLeverage = true
            return
        }
        if (!isResetLeverage && !TextUtils.isEmpty(pairBean?.symbol) && orderViewModel?.getSymbolOpenOrder(
                pairBean?.symbol
            ) == null && DecimalUtils.compare(
                mViewModel?.getPairPosition()?.positionAmt,
                "0"
            ) == 0
        ) {
            LogUtils.d("dbg9", "resetDefaultLeverage: ${BNLeverageBeanDaoUtils.getLeverageSymbol(pairBean!!.symbol)}")
            // A stored leverage entry for this symbol means the reset was already done, so only
            // the flag is set.
            if (BNLeverageBeanDaoUtils.getLeverageSymbol(
                    pairBean!!.symbol
                )
            ) {
                isResetLeverage = true
                return
            }
            BNLeverageBeanDaoUtils.insertLeverageSymbol(
                BNLeverageBean().apply {
                    symbol = pairBean!!.symbol
                    isReset = true
                }
            )
            val hashMap = hashMapOf(
                "symbol" to pairBean!!.symbol,
                "leverage" to 3,
                "timestamp" to System.currentTimeMillis()
            )
            orderViewModel?.adjustLeverage(hashMap, isToastError = false) {
                LogUtils.d("dbg9", "resetDefaultLeverage: $it")
                if (it == true) {
                    getData()
                }
            }

            isResetLeverage = true
        }
    }

    /**
     * Private helper; the public resetTabHeight(index) calls it after a delay.
     */
    private fun resetTabHeight(binding: FragmentLeadTradeBnContractBinding, index: Int) {
        binding.viewpager.resetHeight(index)
    }

    /**
     * Builds the "min~max" amount hint. Base mode formats minQty~maxQty. Quote mode multiplies
     * each bound by the mark price, rounds down, then formats up at price precision, so 0.001 and
     * 100 at a mark price of 2000 give bounds of 2 and 200000. The width grows 5 dp per character
     * on a 60 dp base, so an 11-character text gets 115 dp.
     */
    private fun setAmountScope() {

        var openAmount = ""
        val amountLimit = pairBean?.amountLimit
        binding.run {
            if (openCurrencyIsBase) {
                openAmount =
                    "${NumberUtil.formatShowAmount(amountLimit?.minQty)}~${
                        NumberUtil.formatShowAmount(
                            amountLimit?.maxQty
                        )
                    }"
                tvAmountScope.layoutParams.width =
                    ResourceUtil.dp2px(60 + openAmount.length * 5)
                Applanga.r(tvAmountScope, openAmount)
            } else {
                // Quote bounds come from the mark price stream, not the typed price. Without a
                // mark price the products have no price input.
                val markPrice =
                    BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "")
                val minAmount = DecimalUtils.multiplyDown(
                    amountLimit?.minQty,
                    markPrice?.markPrice
                )
                openAmount =
                    NumberUtil.formatDecimal(
                        minAmount,
                        pairBean?.pricePrecision() ?: 2,
                        RoundingMode.UP
                    )
                openAmount += " ~ "
                val maxAmount = DecimalUtils.multiplyDown(
                    amountLimit?.maxQty,
                    markPrice?.markPrice
                )
                openAmount += NumberUtil.formatDecimal(
                    maxAmount,
                    pairBean?.pricePrecision() ?: 2,
                    RoundingMode.UP
                )
                tvAmountScope.layoutParams.width =
                    ResourceUtil.dp2px(60 + openAmount.length * 5)
                Applanga.r(tvAmountScope, openAmount)
            }
        }
    }

    /**
     * Works out the available balance, the maximum amount that can be opened and the margin,
     * shows them and posts them in the view model's calculation map.
     */
    internal fun setAvailableBalance() {
        // Without a pair, or without an asset entry for the pair's quote asset, nothing is shown
        // or posted.
        val bean = pairBean ?: return
        val quoteAsset = bean.quoteAsset
        val assetBean = mViewModel?.getCurrencyAsset(quoteAsset)
        if (assetBean != null) {
            // The view model's calculation map is changed in place and posted again at the end.
            // The !! requires the model to already hold a map.
            val map = mViewModel?.calculationModel?.value!!

            /**  可用余额 */
            avaBalance = if (marginType == "ISOLATED") assetBean.maxWithdrawAmount else assetBean.availableBalance
            if (DecimalUtils.compare(assetBean.walletBalance, "0") == 0) {
                isAssetTipsShow = true
            } else {
                isAssetTipsShow = false
                binding.llAssetTips.gone()
            }
            Applanga.r(binding.tvBalance, "${NumberUtil.formatShowAmount(avaBalance, precision = 2)} $quoteAsset")
            map["avaBalance"] = avaBalance ?: "0"

            val openPrice = getOpenPrice()
            // Without an open price, the max-open amount cannot be priced. Reduce-only in base
            // mode still shows the closable amount; every other case shows "--" and a margin of 0,
            // and the map is not posted again.
            if (openPrice.isEmpty()) {
                if (openCurrencyIsBase) {
                    if (binding.cbReduceOnly.isChecked) {
                        maxCanOpenString = BNContractCalculator.getReduceOnlyMaxCanOpen(
                            side == BNOrderSide.BUY.value,
                            pairBean!!.symbol,
                            pairBean!!.quoteAsset,
                            mViewModel?.accountModel?.value
                        )
                        Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean?.baseAsset}")
                    } else {
                        maxCanOpenString = "0"
                        Applanga.r(binding.tvMaxCanOpen, "-- ${pairBean?.baseAsset}")
                    }
                } else {
                    maxCanOpenString = "0"
                    Applanga.r(binding.tvMaxCanOpen, "-- $quoteAsset")
                }
                binding.itemMargin.setValue("0 $quoteAsset")
                return
            }
            val oppositeSide = if (side == BNOrderSide.BUY.value) BNOrderSide.SELL.value else BNOrderSide.BUY.value

            // Returns before posting when there is no position or mark price for the pair. The
            // balance and maxCanOpen already written stay in the map.
            val position = mViewModel?.getPairPosition() ?: return
            val markPrice = BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return

            // Limit and market orders use different calculators with the same inputs: side,
            // account, cross flag, open price, leverage as text, mark price, and the best bid and
            // ask.
            val limitMaxCanOpen = if (orderType == "LIMIT") {
                BNContractCalculator.getLimitMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED",
                    openPrice,
                    position.leverage.toString(),
                    markPrice.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol),
                )
            } else {
                BNContractCalculator.getMarketMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED",
                    openPrice,
                    position.leverage.toString(),
                    markPrice.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol),
                )
            }

            // With reduce-only checked, the maximum is the reduce-only amount instead of the open
            // capacity. In quote mode the shown value is that amount × open price, so 0.5 at 2000
            // shows 1000. map["maxCanOpen"] always keeps the base quantity.
            if (binding.cbReduceOnly.isChecked) {
                val maxCanOpen = BNContractCalculator.getReduceOnlyMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value
                )

                if (openCurrencyIsBase) {
                    maxCanOpenString = maxCanOpen
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean?.baseAsset}")
                } else {
                    maxCanOpenString = DecimalUtils.multiplyDown(maxCanOpen, openPrice)
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.pricePrecision())} ${pairBean!!.quoteAsset}")
                }
                map["maxCanOpen"] = maxCanOpen
            } else {

                if (openCurrencyIsBase) {
                    maxCanOpenString = limitMaxCanOpen
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean!!.baseAsset}")
                } else {
                    maxCanOpenString = DecimalUtils.multiplyDown(limitMaxCanOpen, openPrice)
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean!!.quoteAsset}")
                }
                map["maxCanOpen"] = limitMaxCanOpen
            }
            /** 委托市值 */
            val amountInput = binding.inputAmount.content
            // An empty amount shows a margin of 0 and leaves no "margin" entry written. Otherwise
            // the margin comes from the order quantity, the mark and open prices, the buy and sell
            // delegate values, the position value, the opposite side's position amount and the
            // leverage.
            if (amountInput.isEmpty()) {
                binding.itemMargin.setValue("0 ${pairBean!!.quoteAsset}")
            } else {
                val symbol = pairBean!!.symbol
                val value = mViewModel?.getOrderAmount(amountInput, openCurrencyIsBase, openPrice)
                val symbolPositionValue = orderViewModel?.getSymbolPositionValue(symbol)
                val symbolPositionAmount = orderViewModel?.getSymbolPositionAmount(oppositeSide, symbol)
                val symbolDelegateBuyValue = orderViewModel?.getSymbolDelegateValue(BNOrderSide.BUY.value, symbol)
                val symbolDelegateSellValue = orderViewModel?.getSymbolDelegateValue(BNOrderSide.SELL.value, symbol)
                val margin = BNContractUtil.getMarginAmount(
                    this@LeadTradeBNContractFragment.side,
                    value,
                    markPrice.markPrice,
                    openPrice,
                    symbolDelegateBuyValue,
                    symbolDelegateSellValue,
                    symbolPositionValue,
                    symbolPositionAmount,
                    position.leverage
                )
                map["margin"] = margin
                binding.itemMargin.setValue("${NumberUtil.formatShowAmount(margin, precision = pairBean!!.pricePrecision())} ${pairBean!!.quoteAsset}")
            }

            // postValue hands the updated map to observers asynchronously, after the texts above
            // are already set.
            mViewModel?.calculationModel?.postValue(map)
        }
    }

    /**
     * Applies the pair from currentPairModel. It stores the pair, saves the symbol, closes the
     * picker, clears the per-pair flags, resets the inputs and units, moves the ticker and mark
     * streams and the order book to the new symbol, then recomputes the balance. isNewPair is set
     * true last so that the next ticker fills in the price.
     */
    private fun setCurrentPair() {
        mViewModel?.currentPairModel?.value?.let {
            pairBean = it
            mViewModel?.getMarginAssetMode()
            UserPrefs.setBnContractSelectedTradePair(pairBean?.symbol)
            changeDrawerStatus(false)
            initPair = true
            isResetLeverage = false
            binding.run {
                pairBean?.let { pair ->
                    mViewModel?.getFundRate(pair.symbol)
                    Applanga.r(tvPairName, pair.symbol + " ")
                    Applanga.r(tvPairNameCopy, pair.symbol + " ")
                    orderKLineView.setCurrentSymbol(
                        pair.symbol,
                        pair.pricePrecision(),
                        isOrderKLineVisible,
                        this@LeadTradeBNContractFragment
                    )

                    // The old price is cleared before the new precision is set, so it is never
                    // reformatted under the new pair's precision.
                    inputPrice.setContentWithAnimation("", 0)
                    inputPrice.setPrecision(mViewModel?.getPricePrecision() ?: 2)
                    inputPrice.setRightText(pair.quoteAsset)

                    setOpenCurrency()
                    orderBookView.setPriceUnit(pair.quoteAsset)

                    if (openCurrencyIsBase) {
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
                    // For example, "0.01~100000" has 11 characters and gets 11 × 5 + 60 = 115 dp.
                    val len = text.length * 5 + 60
                    tvPriceScope.layoutParams.width = ResourceUtil.dpToPx(len)
                    Applanga.r(tvPriceScope, text)
                    lastPair?.let {
                        BinanceWSSubscribeUtil.run {
                            unsubscribeStreams(
                                getTickerStreamName(it),
                                getMarkPriceStreamName(it)
                            )
                        }
                    }
                    // Resetting both prices to "--" hides the old pair's values until the new
                    // streams deliver ticks.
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
                    // The book keeps level 14 for every pair and then moves to the new symbol.
                    BNUFuturesOrderBookManager.run {
                        updateLevel(14)
                        updateSymbol(pair.symbol)
                    }
                    lastPair = pair.symbol
                    setAvailableBalance()
                }
            }
            isNewPair = true
        }
    }

    /**
     * A pending defaultTab always wins. Otherwise the tab is chosen only on first entry, once the
     * balance, order count and position count are all known. Open orders win, then positions, then
     * the asset tab when the balance is zero; else open orders. For example, 0 orders and 2
     * positions open tab 1. It is called from the asset and count observers, so the choice happens
     * when the last of the three arrives.
     */
    private fun setDefaultTab() {
        if (defaultTab != -1) {
            binding.viewpager.setCurrentItem(defaultTab)
            defaultTab = -1
            isFirstInChangeDefaultTab = false
        } else if (isFirstInChangeDefaultTab && avaBalance != null && orderSize != null && positionSize != null) {
            when {
                orderSize != 0 -> {
                    binding.viewpager.setCurrentItem(0)
                }
                positionSize != 0 -> {
                    binding.viewpager.setCurrentItem(1)
                }
                else -> {
                    if (DecimalUtils.compare(avaBalance, "0") == 0) {
                        binding.viewpager.setCurrentItem(2)
                    } else {
                        binding.viewpager.setCurrentItem(0)
                    }
                }
            }
            isFirstInChangeDefaultTab = false
        }
    }

    /**
     * Sends the unit to the open-orders tab and to orderViewModel. When a pair exists, it also
     * clears the amount and sets its precision: amount precision in base mode, price precision in
     * quote mode, 2 when unknown. It then resets the slider and refreshes the range hint.
     */
    private fun setOpenCurrency() {
        bnContractOpenOrderFragment?.setIsBase(openCurrencyIsBase)
        orderViewModel?.openCurrencyIsBase?.postValue(openCurrencyIsBase)

        mViewModel?.currentPairModel?.value?.let {
            binding.run {
                val len = if (openCurrencyIsBase) {
                    mViewModel?.getAmountPrecision()
                } else {
                    mViewModel?.getPricePrecision()
                }

                val inputAmount = this.inputAmount
                inputAmount.setContentWithAnimation("", 0)
                inputAmount.setPrecision(len ?: 2)
                percentView.setCurPercentage(0f)
                setAmountScope()
            }
        }
    }

    /**
     * Shows the multi-asset label when multiAssetsMargin is true, otherwise the single-asset
     * label.
     */
    private fun setMarginAssetMode(modeBean: BNContractMarginAssetModeBean) {
        Applanga.r(
            binding.tvAssetType,
            if (modeBean.multiAssetsMargin)
                ResourceUtil.getString(R.string.ok_contract_multi)
            else
                ResourceUtil.getString(R.string.ok_contract_single)
        )
    }

    /**
     * Swaps the price input for the market price label, or back again, according to orderType. It
     * only changes the views; validation and pricing read orderType directly.
     */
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

    /**
     * Needs a pair and a position for it. It takes the leverage, lets resetDefaultLeverage act on
     * the new value, then sets marginType inside the text expression. Because of this order,
     * setAvailableBalance always sees the updated marginType.
     */
    private fun setPairAccountInfo() {
        if (pairBean == null) return
        mViewModel?.getPairPosition()?.let { position ->
            binding.run {
                currentLeverage = position.leverage.toFloat()

                // For example, a leverage of 20 shows the BNUtil two-decimal format followed by
                // "x".
                Applanga.r(tvLeverage, BNUtil.formatLeverage2Decimal(currentLeverage) + "x")
                resetDefaultLeverage()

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

    /**
     * Toggles the inline K-line only after AiCoinManager calls back. Both icon copies switch
     * between up and down, and the visibility flag flips after the view has changed.
     */
    private fun setOrderKLineVisible() {
        binding.run {
            context?.applicationContext?.let { applicationContext ->
                AiCoinManager.isAuthedAndApply(
                    applicationContext,
                    callback = {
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

    /**
     * Skipped while the fragment is invalid. onPause stops the view before it clears
     * isVisibleToUser, and onResume sets the flag before starting, so both calls get through.
     */
    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        if (isFragmentInvalid()) return
        binding.run {
            if (isStart) {
                orderKLineView.onStart()
            } else {
                orderKLineView.onStop()
            }
        }
    }

    /**
     * The countdown length is nextFundingTime minus the bean's time. The view model timer supplies
     * the text shown after the rate, which has four decimals. Each funding rate update also resets
     * the depth to the default for the price precision. The book's price decimals follow that
     * tier, so "0.01" gives 2.
     */
    private fun setRateData(bean: BNContractRateBean) {
        val time = bean.nextFundingTime - bean.time
        val rate = NumberUtil.getRate(bean.lastFundingRate, precision = 4, minPrecision = 4)
        mViewModel?.initDownTimer(time) {
            Applanga.r(binding.tvRateAndTime, "$rate / $it")
        }
        val tiers = OrderBookDepthUtil.getDepthDefault(pairBean?.pricePrecision() ?: 2)
        Applanga.r(binding.tvOrderBookDepth, tiers)
        val showPrecision = pairBean?.pricePrecision() ?: 2
        val remarkPrice = NumberUtil.formatShowAmount(
            bean.markPrice,
            precision = showPrecision,
            minPrecision = showPrecision
        )
        orderBookDividerViewBinding?.tvRemarkPrice?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(remarkPrice))
        }
        orderBookDividerViewBinding?.tvRemarkPrice?.let { Applanga.r(it, remarkPrice) }
        BNUFuturesOrderBookManager.updateTiers(tiers)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(tiers))
    }

    /**
     * Resets the slider and restyles the buttons. It sets the keyboard done text, the slider
     * colour (0 for buy, 1 for sell) and the max title. The balance is then recomputed, because
     * max-open and margin depend on the side.
     */
    private fun setSide(isBuy: Boolean) {
        binding.percentView.setCurPercentage(0F)
        if (isBuy) {
            side = BNOrderSide.BUY.value
            binding.tvBuy.apply {
                setBackgroundResource(R.drawable.btn_buy_green)
                setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            }
            binding.tvSell.apply {
                setBackgroundResource(R.drawable.btn_sell_grey)
                setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
            }
            binding.keyboard.setDoneKeyText(Applanga.d(this, R.string.buy))
            binding.percentView.setColor(0)
            binding.tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
            Applanga.r(binding.tvMaxCanOpenTitle, Applanga.d(this, R.string.ok_order_max_buy))
        } else {
            side = BNOrderSide.SELL.value
            binding.tvBuy.apply {
                setBackgroundResource(R.drawable.btn_buy_grey)
                setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
            }
            binding.tvSell.apply {
                setBackgroundResource(R.drawable.btn_sell_red)
                setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            }
            binding.keyboard.setDoneKeyText(Applanga.d(this, R.string.sell))
            binding.percentView.setColor(1)
            binding.tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
            Applanga.r(binding.tvMaxCanOpenTitle, Applanga.d(this, R.string.ok_order_max_sell))
        }
        updateConfirmBtnStatus(isBuy)
        setAvailableBalance()
    }

    /**
     * Shows the no-trade layer when the config's maintenance flag is true; a missing flag counts
     * as false.
     */
    private fun setTradeError(isError: Boolean) {
        if (isError) {
            binding.llNoTrade.visible()
        } else {
            binding.llNoTrade.gone()
        }
    }

    /**
     * Nine-step guide. After 400 ms it scrolls to the top, and 200 ms later it captures the pair
     * name and shows step 1. Each dismiss callback moves guideCount on and highlights the next
     * view using its bitmap and screen position. The announcement view is hidden while the guide
     * runs and shown again when the dialog is dismissed.
     */
    private fun showGuide() {
        if (isFragmentInvalid()) return
        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)
        guideCount = 1
        binding.llConfirmTips.gone()
        binding.llAssetTips.gone()
        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, 0)
            (parentFragment as TradeBaseFragment).scrollToTop()
            val dialog =
                GuideTextDialog().withShowExit(true)
                    .withGotItText(Applanga.d(this, R.string.ok_guide_next))
            // One location array is shared by every step; each getLocationOnScreen call overwrites
            // it before that step's updateGuide reads it.
            val imageLocation = IntArray(2)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.clPairName.getLocationOnScreen(imageLocation)
                dialog.showGuideWithProgress(
                    parentFragmentManager,
                    Applanga.d(this, R.string.bn_guide_1),
                    ImageUtil.createViewBitmap(binding.clPairName),
                    imageLocation,
                    true,
                    "1/9"
                )
                dialog.setOnDismissListener {
                    (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
                }
            }, 200L)
            // Each tap moves the guide on to the next highlighted view
            dialog.setDismissListener {
                // guideCount names the step just shown. A dismiss at step n shows step n+1, and
                // any value from 9 on closes the dialog.
                when (guideCount) {
                    1 -> {
                        binding.viewKLine.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.okx_spot_guide_2),
                            ImageUtil.createViewBitmap(binding.viewKLine),
                            imageLocation,
                            "2/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 2
                    }

                    2 -> {
                        binding.orderBookView.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_orderbook),
                            ImageUtil.createViewBitmap(binding.orderBookView),
                            imageLocation,
                            "3/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 3
                    }

                    3 -> {
                        binding.tvLeverage.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_leverage),
                            ImageUtil.createViewBitmap(binding.tvLeverage),
                            imageLocation,
                            "4/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 4
                    }

                    4 -> {
                        binding.rlType.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_order_type),
                            ImageUtil.createViewBitmap(binding.rlType),
                            imageLocation,
                            "5/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 5
                    }

                    5 -> {
                        binding.clSetView.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_set_params),
                            ImageUtil.createViewBitmap(binding.clSetView),
                            imageLocation,
                            "6/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 6
                    }

                    6 -> {
                        binding.itemMargin.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_margin),
                            ImageUtil.createViewBitmap(binding.itemMargin),
                            imageLocation,
                            "7/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 7
                    }

                    7 -> {
                        binding.bgConfirm.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_confirm),
                            ImageUtil.createViewBitmap(binding.bgConfirm),
                            imageLocation,
                            "8/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 8
                    }

                    // The tab layout is further down, so the view is scrolled by 300 px first. It
                    // is measured 200 ms later, after the scroll has moved it.
                    8 -> {
                        binding.scrollView.smoothScrollTo(0, 300)
                        binding.scrollView.postDelayed({
                            binding.tabLayout.getLocationOnScreen(imageLocation)
                            dialog.updateGuide(
                                Applanga.d(this, R.string.ok_guide_tablayout),
                                ImageUtil.createViewBitmap(binding.tabLayout),
                                imageLocation,
                                "9/9"
                            )
                            dialog.setGotItLabel(ResourceUtil.getString(R.string.done))
                            guideCount = 9
                        }, 200L)
                    }

                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        }, 400L)
    }

    /**
     * Asks for the user's fee rate first, so tradeFeeModel can fill the fee texts into the fresh
     * binding. A new binding and popup are built on each call. The popup drops down from the
     * anchor, shifted left by dp_235, and dims the window to half.
     */
    fun showMorePopup(view: View) {
        mViewModel?.getUserRate(pairBean?.symbol)
        popupViewBinding = PopupBnContractMoreBinding.inflate(LayoutInflater.from(activity))
        Applanga.r(
            popupViewBinding!!.tvLevel, ResourceUtil.getString(R.string.bn_contract_level_info)
        )

        popupViewBinding?.llFee?.click(LeadTradeBNContractFragmentShowMorePopupClosure1x1)

        // A user at level PASS only gets a toast. Anyone else gets the KYC dialog in lead trade
        // mode.
        popupViewBinding?.tvKyc?.click {
            val isPass =
                bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus == BNKycStatus.PASS.value
            if (isPass) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_kyc_already_pass))
            } else {
                BNUtil.showClickMoreBNKycDialog(
                    context, bnKycStatusBean, childFragmentManager, isLeadTrade = true,
                    listener = LeadTradeBNContractFragmentShowMorePopupClosure1x2x1(this@LeadTradeBNContractFragment)
                )
            }

        }

        popupViewBinding?.tvSetting?.click {
            context?.let {
                BNSettingActivity.startActivity(it)
                morePopupWindow?.dismiss()
            }
        }
        popupViewBinding?.tvOkTrans?.gone()
        popupViewBinding?.tvProductInfo?.click(LeadTradeBNContractFragmentShowMorePopupClosure1x4)
        popupViewBinding?.tvIntroduce?.click(LeadTradeBNContractFragmentShowMorePopupClosure1x5)
        popupViewBinding?.tvNewHand?.gone()
        popupViewBinding?.run {
            morePopupWindow =
                PopupWindow(
                    root,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true
                )
            morePopupWindow?.let {
                it.setOnDismissListener {
                    backgroundAlpha(1f)
                }
                it.isOutsideTouchable = true
                it.isFocusable = true
                it.isTouchable = true
                it.showAsDropDown(
                    view,
                    -ResourceUtil.getDimensionPixelSize(R.dimen.dp_235),
                    0,
                    0
                )
                backgroundAlpha(0.5f)
            }
        }
    }

    /**
     * True when the position and the side point the same way. "0.5" with BUY gives true, "-0.5"
     * with SELL gives true, and "0" always gives false.
     */
    private fun sideIsSame(positionAmount: String): Boolean {
        return (DecimalUtils.compare(positionAmount, "0") > 0 && side == BNOrderSide.BUY.value)
                || (DecimalUtils.compare(positionAmount, "0") < 0 && side == BNOrderSide.SELL.value)

    }

    /**
     * No data, or any value other than BUY or SELL, does nothing. performClick goes through the
     * same listener as a tap, so it sets isBuySide.
     */
    private fun handleKlineResult(result: ActivityResult) {
        val resultVal = result.data?.getStringExtra("type")
        if (BNOrderSide.BUY.value == resultVal) {
            binding.tvBuy.performClick()
        } else if (BNOrderSide.SELL.value == resultVal) {
            binding.tvSell.performClick()
        }
    }

    /**
     * Wires every observer. Pairs flow from tradePairListModel to currentPairModel and then into
     * setCurrentPair and setPairAccountInfo. Account, asset, position and mark price updates all
     * end in setAvailableBalance, and list sizes feed the tab titles and setDefaultTab.
     */
    override fun startObserve() {
        mObservable = RxEventBus.getInstance().register<Message>("bn_unit_index")
        mObservable?.subscribe {
            // A null object maps to index 0, which means base units.
            onUnitChanged(it?.obj as Int? ?: 0)
        }

        pairChangeObservable = RxEventBus.getInstance().register<Message>("lead_trade_bn_kline_change_pair_notify_home")
        pairChangeObservable?.subscribe {
            // Setting currentPairModel here makes the pair observer below apply the change.
            mViewModel?.currentPairModel?.value = it.obj as BNFuturePairBean
        }

        // Mark price ticks redraw the divider's mark price and recompute the balance, because
        // margin depends on the mark price. Nothing happens before the divider exists or while no
        // mark price for the pair is known.
        BNFuturesWSManager.markPriceData.observe(this) {
            orderBookDividerViewBinding ?: return@observe
            val markPrice = BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return@observe
            val precision = pairBean?.pricePrecision() ?: 2
            val treeMarkPrice = NumberUtil.formatShowAmount(
                markPrice.markPrice,
                precision = precision,
                minPrecision = precision
            )
            Applanga.r(orderBookDividerViewBinding?.tvRemarkPrice, treeMarkPrice)
            setAvailableBalance()
        }

        // Ticker updates colour both copies of the change rate by trend. They also redraw the last
        // price, and then let initPriceEditText fill the price for a new pair.
        BNFuturesWSManager.recentTickersData.observe(this) {
            val tickerPrice = BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "") ?: return@observe
            val precision = pairBean?.pricePrecision() ?: 2

            val trendColor = SwapUtilWS.getTrendColor(tickerPrice.priceChange)
            binding.tvPairTrend.setTextColor(trendColor)
            binding.tvPairTrendCopy.setTextColor(trendColor)
            Applanga.r(binding.tvPairTrend, tickerPrice.rateChange)
            Applanga.r(binding.tvPairTrendCopy, tickerPrice.rateChange)

            orderBookDividerViewBinding?.let {
                // Green when the new last price is above the one shown, red otherwise
                if (DecimalUtils.compare(tickerPrice.lastPrice, it.tvLastPrice.text.toString()) > 0) {
                    it.tvLastPrice.setTextColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.textColorGreen))
                } else {
                    it.tvLastPrice.setTextColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.textColorRed))
                }

                // The font size is chosen from the formatted text, so long prices shrink to fit
                // the divider.
                val lastPrice = NumberUtil.formatShowAmount(
                    tickerPrice.lastPrice,
                    precision = precision,
                    minPrecision = precision
                )
                it.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(lastPrice))
                Applanga.r(it.tvLastPrice, lastPrice)
                initPriceEditText()
            }
        }

        // Each update redraws the book. The first positive price in the first row of pair.first
        // clears initPair, and after that toBNKLineActivity passes the depth.
        BNUFuturesOrderBookManager.orderBookData.observe(this) { pair ->
            binding.orderBookView.updateData(pair.first, pair.second)
            if (pair.first.isNotEmpty()) {
                val highPrice = pair.first[0][0]
                if (initPair && DecimalUtils.compare(highPrice, "0") > 0) {
                    initPair = false
                }
            }
        }

        mViewModel?.apply {
            bnKycStatusModel.observe(this@LeadTradeBNContractFragment) {
                bnKycStatusBean = it
            }

            isBuySide.observe(this@LeadTradeBNContractFragment) {
                setSide(it)
            }

            // Chooses the pair by selectSymbol, falling back to the stored last pair, and pushes
            // it into currentPairModel.
            tradePairListModel.observe(this@LeadTradeBNContractFragment) { pairList ->
                val pairBean = getPairBean(
                    if (!TextUtils.isEmpty(selectSymbol)) selectSymbol
                    else UserPrefs.getBnContractSelectedTradePair()
                )
                currentPairModel.value = pairBean
                dismissLoading()
            }

            currentPairModel.observe(this@LeadTradeBNContractFragment) {
                // Ignore repeats of the same pair that arrive within 500 ms of the last handled one
                val curTime = System.currentTimeMillis()
                // Inside the 500 ms window only a change to a different symbol is applied; a
                // repeat of the shown pair is dropped.
                if (curTime - lastChangePairTime > 500 || it?.symbol != this@LeadTradeBNContractFragment.pairBean?.symbol) {
                    setCurrentPair()
                    setPairAccountInfo()
                    lastChangePairTime = curTime
                }
            }

            fundRateModel.observe(this@LeadTradeBNContractFragment) {
                it ?: return@observe
                setRateData(it)
            }

            // setPairAccountInfo runs even when the account is null; only a non-null account is
            // copied to orderViewModel.
            accountModel.observe(this@LeadTradeBNContractFragment) {
                setPairAccountInfo()
                it ?: return@observe
                orderViewModel?.accountModel?.value = it
            }

            assetPositionChanged.observe(this@LeadTradeBNContractFragment) {
                setAvailableBalance()
            }

            // A non-null asset list is shared with orderViewModel. The balance and default tab are
            // updated either way.
            assetListModel.observe(this@LeadTradeBNContractFragment) {
                if (it != null) {
                    orderViewModel?.assetListModel?.value = it
                }
                setAvailableBalance()
                setDefaultTab()
            }

            marginAssetModeModel.observe(this@LeadTradeBNContractFragment) {
                it ?: return@observe
                setMarginAssetMode(it)
            }

            // Runs after each order attempt. The amount is cleared only when confirmation is off,
            // and the slider is reset. A successful limit order switches to the open-orders tab.
            // Data reloads whatever the result.
            createOrderModel.observe(this@LeadTradeBNContractFragment) {
                val numberKeyboard = binding
                if (UserPrefs.isBnContractNeedConfirm().not()) {
                    numberKeyboard.inputAmount.setContentWithAnimation("")
                }
                numberKeyboard.percentView.setCurPercentage(0f)
                if (it) {
                    if (orderType == "LIMIT") numberKeyboard.viewpager.currentItem = 0
                }
                this@LeadTradeBNContractFragment.getData()
            }

            // Multiplying by "1" runs the rate through DecimalUtils before it is formatted as a
            // percentage. A missing rate passes an empty string.
            tradeFeeModel.observe(this@LeadTradeBNContractFragment) {
                popupViewBinding ?: return@observe
                Applanga.r(
                    popupViewBinding?.tvTakerFee,
                    Applanga.d(this@LeadTradeBNContractFragment, com.dornebex.mark.model_trade.R.string.trade_taker) + " " + TextFormat.toPercentString(
                        DecimalUtils.multiplyDown(
                            it?.takerCommissionRate ?: "",
                            "1"
                        )
                    )
                )
                Applanga.r(
                    popupViewBinding?.tvMakerFee,
                    Applanga.d(this@LeadTradeBNContractFragment, com.dornebex.mark.model_trade.R.string.trade_maker) + " " + TextFormat.toPercentString(
                        DecimalUtils.multiplyDown(
                            it?.makerCommissionRate ?: "",
                            "1"
                        )
                    )
                )
            }

            // The maintenance flag in the config decides the no-trade layer.
            configModel.observe(this@LeadTradeBNContractFragment) {
                setTradeError(it?.data?.configs?.binance_maintenance?.value ?: false)
            }
        }

        // Tab 1 on both strips shows "positions(n)". The count then feeds setDefaultTab and
        // resetDefaultLeverage.
        orderViewModel?.positionListModel?.observe(this) {
            val positionTab = binding.tabLayout.getTabAt(1) as TextView
            val positionTabCopy = binding.tabLayoutCopy.getTabAt(1) as TextView
            Applanga.r(
                positionTab,
                ResourceUtil.getString(com.dornebex.mark.model_trade.R.string.contract_tab_position) + "(${it.size})"
            )
            Applanga.r(
                positionTabCopy,
                ResourceUtil.getString(com.dornebex.mark.model_trade.R.string.contract_tab_position) + "(${it.size})"
            )

            positionSize = it.size
            setDefaultTab()
            resetDefaultLeverage()
        }

        // Tab 0 on both strips shows "open orders(n)". The count feeds setDefaultTab, and
        // resetDefaultLeverage checks it for an open order on the symbol.
        orderViewModel?.openOrderListData?.observe(this) {
            val orderTab = binding.tabLayout.getTabAt(0) as TextView
            val orderTabCopy = binding.tabLayoutCopy.getTabAt(0) as TextView
            Applanga.r(
                orderTab,
                ResourceUtil.getString(com.dornebex.mark.model_trade.R.string.trade_open_orders_tab_title) + "(${it.size})"
            )
            Applanga.r(
                orderTabCopy,
                ResourceUtil.getString(com.dornebex.mark.model_trade.R.string.trade_open_orders_tab_title) + "(${it.size})"
            )
            orderSize = it.size
            setDefaultTab()
            resetDefaultLeverage()
        }

        // Raw position changes reread leverage, margin mode and balance.
        orderViewModel?.originPositionListModel?.observe(this) {
            setPairAccountInfo()
        }

        okOrderViewModel?.openOrdListData?.observe(this) {
            orderViewModel?.okxOrderSize?.value = it.size
        }

        okOrderViewModel?.positionListModel?.observe(this) {
            orderViewModel?.okxPositionSize?.value = it.size
        }
    }

    /**
     * The list holds two entries: base (or the coin label when opened from the order book) first,
     * quote second. The current entry is marked through amountUnitToMenu on the input's unit text.
     * The picked index goes to onUnitChanged, which maps 0 to base and 1 to quote.
     */
    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        var tmpPairBean = binding
        val amountUnit = mutableListOf<String>()
        if (isFromOrderBook) amountUnit.add(Applanga.d(this, R.string.ok_quote_unit_coin))
        else amountUnit.add(pairBean?.baseAsset ?: "")
        amountUnit.add(pairBean?.quoteAsset ?: "")
        val dialog = CommonListDialog().setCancelVisible(true)
            .setData(amountUnit)
            .setCurrent(amountUnitToMenu(tmpPairBean.inputAmount.rightText, isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                onUnitChanged(it)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
            }

        dialog.setMinHeight(false).show(parentFragmentManager)
    }

    /**
     * Depth options are built from the mark price text and the price precision. An empty mark
     * price text stops the dialog; the "--" placeholder is not empty.
     */
    private fun switchOrderBookDepth() {
        val curBinding = binding
        val curPrice = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        if (curPrice.isEmpty()) return

        pairBean?.let {
            val pricePrecision = it.pricePrecision()
            val data = OrderBookDepthUtil.getDepthData(curPrice, pricePrecision)
            CommonListDialog().setCancelVisible(true)
                .setData(data)
                .setCurrent(curBinding.tvOrderBookDepth.text.toString())
                .setOnItemClick(LeadTradeBNContractFragmentSwitchOrderBookDepthClosure1x1(data, curBinding))
                .setMinHeight(false).show(childFragmentManager)
        }
    }

    // Uses the cached pair for the selected symbol, or loads the trade pairs when none is cached
    private fun updateSelectedPair(fragment: LeadTradeBNContractFragment) {
        // A cached pair for selectSymbol is applied at once. Otherwise a loading indicator is
        // shown and the trade pairs are fetched.
        fragment.mViewModel?.let { viewModel ->
            viewModel.getPairBean(fragment.selectSymbol)?.also { pairBean ->
                viewModel.currentPairModel.value = pairBean
            } ?: run {
                fragment.showLoading()
                viewModel.getTradePair(LeadTradeBNContractFragmentUpdateDataClosure1x1x1(fragment))
            }
        }
        // Applies the current side again so the buttons and balance match it, but only while the
        // fragment is attached.
        if (fragment.isAdded && !fragment.isDetached) {
            fragment.setSide(fragment.side == BNOrderSide.BUY.value)
        }
    }

    /**
     * Saves the chosen code, then the no-argument overload applies the matching row counts and
     * icon.
     */
    private fun switchOrderBookType() {
        BottomChooseDialog(object : BottomChooseDialog.OperationListener {
            override fun changeSelected(optionItemBean: BSOptionItemBean) {
                setOrderBookType(optionItemBean.code.toInt())
                setOrderBookType()
            }
        }).apply {
            showDialog(
                childFragmentManager,
                SwapUtil.getOrderBookTypeOptions(),
                SwapUtil.getSelectedOrderBookTypeOption(orderBookType),
            )
        }
    }

    /**
     * The depth text is passed only after the book has delivered a positive top price; before that
     * it is null. The screen opens only after AiCoinManager authorizes, and the result comes back
     * through startActivityToKline.
     */
    private fun toBNKLineActivity() {
        var orderBookDeep: String? = null
        if (!initPair) {
            orderBookDeep = binding.tvOrderBookDepth.text.toString()
        }
        context?.applicationContext?.also {
            AiCoinManager.isAuthedAndApply(it) {
                startActivityToKline.launch(
                    BNContractKLineActivity.startActivity(
                        activity,
                        pairBean?.symbol ?: "",
                        orderBookDeep,
                        openCurrencyIsBase,
                        false,
                        true
                    )
                )
            }
        }
    }

    /**
     * Sets the long or short label and colour, and hides the confirm tips for either side.
     */
    private fun updateConfirmBtnStatus(isBuy: Boolean) {
        binding.apply {
            if (isBuy) {
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                tvConfirm.text = getString(R.string.bn_contract_long)
                isConfirmTipsShow = false
                llConfirmTips.gone()
            } else {
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                tvConfirm.text = getString(R.string.bn_contract_short)
                isConfirmTipsShow = false
                llConfirmTips.gone()
            }
        }
    }

    fun getOrderBookType(): Int {
        return orderBookType
    }

    /**
     * Opening builds a new pair picker for the current symbol every time. Closing marks the drawer
     * closed in the view model and dismisses the picker if it is showing. In both cases a visible
     * keyboard is dismissed while the fragment is valid.
     */
    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment = LeadTradeSelectPairDialog.newInstance(
                LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT,
                pairBean?.symbol ?: ""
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
        if (!isFragmentInvalid() && binding.keyboard.isVisible) {
            binding.keyboard.dismiss()
        }
    }

    /**
     * Reload used by refresh, websocket pushes, order results and leverage resets. It fetches
     * config, account, funding rate, leverage limit, positions, open orders and KYC status. The
     * account and KYC callbacks both dismiss the loading indicator.
     */
    fun getData() {
        mViewModel?.let { mViewModel ->
            mViewModel.getBNAndOKConfig()
            mViewModel.getAccount {
                dismissLoading()
            }
            pairBean?.let {
                mViewModel.getFundRate(it.symbol)
            }
            orderViewModel?.let { binanceOrderViewModel ->
                binanceOrderViewModel.getLeverageLimit() //获取用户杠杆倍数限制
                binanceOrderViewModel.getPositionList(LeadTradeBNContractFragmentGetDataClosure1x2x1) //持仓信息
                binanceOrderViewModel.getCurrentDelegateList(
                    HashMap(),
                    LeadTradeBNContractFragmentGetDataClosure1x2x2,
                ) //获取当前委托
            }
            mViewModel.getBNKycStatus() {
                dismissLoading()
            }

        }
    }

    /**
     * Reads the side and symbol arguments, sets book level 14, subscribes to account info and
     * shows full-screen loading. It then loads pairs, balance and server time, and finally runs
     * getData and the KYC check. The pair list observer in startObserve picks the initial pair.
     */
    override fun initData() {
        LogUtils.d("zys999", "initData")
        selectSymbol = arguments?.getString("ok_instid") ?: ""
        arguments?.getString("side")?.let { mViewModel?.isBuySide?.value = it == BNOrderSide.BUY.value }
        BNUFuturesOrderBookManager.updateLevel(14)
        BinanceWSSubscribeUtil.subscribeAccountInfo(true)
        showFullScreenLoading()
        mViewModel?.let {
            it.getTradePair {
                dismissLoading()
            } //获取交易对
            it.getBalance()
            it.getBNServiceTime(LeadTradeBNContractFragmentInitDataClosure1x2)
        }
        getOKXOrderSize()
        getOKXPositionSize()
        getData()
        getBnKycStatusAndDialog()
        bnFuturesSubWSManager?.uFutureAccountData?.observe(this@LeadTradeBNContractFragment) { uFutureAccountWSBean ->
            onAccountUpdate(uFutureAccountWSBean)
        }
        bnFuturesSubWSManager?.uFutureOrderData?.observe(this@LeadTradeBNContractFragment) { uFutureOrderWSBean ->
            onOrderUpdate(uFutureOrderWSBean)
        }
    }

    /**
     * All three view models are switched into sub-account mode before any request is made.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
        okOrderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        mViewModel?.setIsSubAccount(true)
        orderViewModel?.setIsSubAccount(true)
        okOrderViewModel?.setIsSubAccount(true)
    }

    /**
     * Starts creating the listen key, then sets up refresh, the top card, tabs, the stored unit
     * and the cached order type. It inflates the order book divider, which observers and
     * setListener need, and starts the book at 6 rows per side.
     */
    override fun initView() {
        LogUtils.d("zys999", "initView")

        val subAccount = LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
        // The websocket manager only exists once the listen key comes back, so its account and
        // order updates are observed here on the main thread as soon as it is created.
        BinanceWSSubscribeUtil.createListenKey { listenKey ->
            Handler(Looper.getMainLooper()).post {
                bnFuturesSubWSManager = BNFuturesSubWSManager(subAccount, listenKey)
                bnFuturesSubWSManager?.uFutureAccountData?.observe(this@LeadTradeBNContractFragment) { onAccountUpdate(it) }
                bnFuturesSubWSManager?.uFutureOrderData?.observe(this@LeadTradeBNContractFragment) { onOrderUpdate(it) }
            }
        }

        setRefreshLayout(binding.refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()

        val cacheSelectOrderType = UserPrefs.getBnContractOrderType()
        if (!TextUtils.isEmpty(cacheSelectOrderType)) {
            orderType = cacheSelectOrderType
        }

        binding.apply {

            setOrderType()

            // The system keyboard stays hidden and the inputs do not open it on focus, so only the
            // in-app MarkKeyboard edits them.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            inputAmount.editText.showSoftInputOnFocus = false
            inputPrice.editText.showSoftInputOnFocus = false

            orderBookDividerViewBinding =
                LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
            orderBookView.addDivideView(orderBookDividerViewBinding?.root)
            orderBookView.setAskFloorNum(6)
            orderBookView.setBidFloorNum(6)
            orderBookView.setCanSwitchUnit(true)

            // The percent slider gets 4 marks.
            percentView.setPointCount(4)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("zys999", "onDestroy")
    }

    /**
     * Cancels the funding countdown and unregisters both event bus channels. Only when a pair is
     * loaded does it unsubscribe that pair's streams and stop the book manager. It then clears the
     * websocket manager's data.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("zys999", "onDestroyView")
        mViewModel?.countDownTimer?.cancel()
        mObservable?.let {
            RxEventBus.getInstance().unregister("bn_unit_index", it)
            mObservable = null
        }

        mViewModel?.currentPairModel?.value?.let { pairBean ->
            BinanceWSSubscribeUtil.unsubscribeStreams(
                BinanceWSSubscribeUtil.getTickerStreamName(pairBean.symbol),
                BinanceWSSubscribeUtil.getMarkPriceStreamName(pairBean.symbol)
            )
            BNUFuturesOrderBookManager.stop()
        }

        pairChangeObservable?.let {
            RxEventBus.getInstance().unregister("lead_trade_bn_kline_change_pair_notify_home", it)
            pairChangeObservable = null
        }

        bnFuturesSubWSManager?.clearData()
    }

    /**
     * The visibility flag changes before the K-line call, so showing starts the chart and hiding
     * stops it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        setOrderKLineStartOrStop(!hidden)
    }

    /**
     * The stop runs before isVisibleToUser goes false, so isFragmentInvalid does not block it.
     */
    override fun onPause() {
        super.onPause()
        mViewModel?.onPause()
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    /**
     * The flag is set first so the K-line start passes. The book is pointed back at the current
     * symbol, and the confirm button is restyled for the current side.
     */
    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)
        updateConfirmBtnStatus(side == BNOrderSide.BUY.value)
        mViewModel?.currentPairModel?.value?.let { pairBean ->
            BNUFuturesOrderBookManager.updateSymbol(pairBean.symbol)
        }
        mViewModel?.onResume()
        showKLinePopup()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Waits 1000 ms before resizing the pager to the page at index, so the page's content has time
     * to lay out.
     */
    fun resetTabHeight(index: Int) {
        binding.apply {
            viewpager.postDelayed({
                resetTabHeight(this, index)
            }, 1000)
        }
    }

    /**
     * Divider listeners are attached only if initView has already inflated the divider.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {

        orderBookDividerViewBinding?.apply {
            // Tapping the last price copies it into the price input
            tvLastPrice.click {
                // Copies the last price without trailing zeros, so "2000.50" becomes "2000.5".
                binding.inputPrice.setContentWithAnimation(
                    AmountFormat.stripTrailingZeros(tvLastPrice.text.toString())
                )
            }

            tvRemarkPrice.click {
                val bean = pairBean ?: return@click
                val dialog = BNContractMarkPriceDescDialog(bean.symbol, bean.pricePrecision())
                dialog.show(childFragmentManager)
            }
        }

        // A pull to refresh reloads through getData.
        binding.refreshLayout.setOnRefreshListener {
            handleRefresh(this)
        }

        binding.ivOrderKLine.click {
            setOrderKLineVisible()
        }

        binding.ivOrderKLineCopy.click {
            setOrderKLineVisible()
        }

        binding.viewpager.addOnPageChangeListener(LeadTradeBNContractFragmentSetListenerClosure2x4(binding, this))

        binding.ivKLine.click {
            toBNKLineActivity()
        }

        binding.ivKLineCopy.click {
            toBNKLineActivity()
        }

        binding.orderBookView.setOperationListener(
            LeadTradeBNContractFragmentSetListenerClosure2x7(
                binding,
                this
            )
        )

        binding.tvOrderBookDepth.click {
            switchOrderBookDepth()
        }

        binding.ivOrderBookType.click {
            switchOrderBookType()
        }

        binding.tvLeverage.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x10x1(this))
        }

        binding.tvMarginMode.click {
            BNContractMarginModeDialog().setCurrentMode(marginType)
                .setConfirmListener(LeadTradeBNContractFragmentSetListenerClosure2x11x1(binding, this)).show(childFragmentManager)

        }

        // Buy and sell only set isBuySide; its observer calls setSide, which updates the side and
        // recomputes the balance.
        binding.tvBuy.click {
            mViewModel?.isBuySide?.value = true
        }

        binding.tvSell.click {
            mViewModel?.isBuySide?.value = false
        }

        binding.ivTypeNotice.click {
            OKContractTypeIntroduceDialog().show(childFragmentManager)
        }

        binding.ivMore.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x15x1(this, binding))
        }

        binding.ivMoreCopy.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x16x1(this, binding))
        }

        binding.tvType.click(LeadTradeBNContractFragmentSetListenerClosure2x17(binding, this))

        binding.scrollView.setOnScrollChangeListener { view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            handleScroll(binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        // Shows the last funding rate at four decimals inside the explanation text. Nothing
        // happens before a rate arrives.
        binding.tvRateAndTimeKey.click {
            val rateBean = mViewModel?.fundRateModel?.value ?: return@click
            val rateText = NumberUtil.getRate(rateBean.lastFundingRate, precision = 4, minPrecision = 4)
            val content = String.format(Applanga.d(this, R.string.bn_contract_rate_desc), rateText)
            CommonDialog().setTitle(Applanga.d(this, R.string.bn_asset_record_type_rate))
                .setContent(content).setButtonContent(Applanga.d(this, R.string.got_it)).show(parentFragmentManager)
        }

        binding.tvAssetType.click {
            CommonDialog().setTitle(Applanga.d(this, R.string.bn_single_asset_mode))
                .setContent(Applanga.d(this, R.string.bn_contract_single_margin_mode_desc))
                .setButtonContent()
                .show(childFragmentManager)
        }

        binding.itemMargin.setOnDescCallback {
            CommonDialog().setTitle(Applanga.d(this, R.string.bn_margin))
                .setContent(Applanga.d(this, R.string.bn_margin_desc))
                .setButtonContent()
                .show(childFragmentManager)
        }

        binding.tvReduceOnly.click {
            CommonDialog().setTitle(Applanga.d(this, R.string.ok_reduce_only))
                .setContent(Applanga.d(this, R.string.ok_reduce_only_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(parentFragmentManager)
        }

        // Fast repeated taps are ignored so the picker is not opened twice.
        binding.tvPairName.click {
            if (ViewUtil.isFastClick())
                return@click
            changeDrawerStatus(true)
        }

        binding.tvPairNameCopy.click {
            if (ViewUtil.isFastClick())
                return@click
            changeDrawerStatus(true)
        }

        binding.tvPairType.click(LeadTradeBNContractFragmentSetListenerClosure2x25(binding))

        binding.ivPairName.click(LeadTradeBNContractFragmentSetListenerClosure2x26(binding))

        binding.tvPairTypeCopy.click(LeadTradeBNContractFragmentSetListenerClosure2x27(binding))

        binding.ivPairNameCopy.click(LeadTradeBNContractFragmentSetListenerClosure2x28(binding))


        binding.inputPrice.markEditText.setOnContentChangeListener { s -> handlePriceChange(this, s) }

        binding.inputPrice.setOnEditFocusChangedListener(LeadTradeBNContractFragmentSetListenerClosure2x30(binding))

        binding.inputAmount.markEditText.setOnContentChangeListener { s -> handleAmountChange(this, binding, s) }

        // Every focus change refreshes the range hint, and both branches keep it hidden. Gaining
        // focus outlines the input and attaches and shows the in-app keyboard; losing focus
        // restores the plain background.
        binding.inputAmount.setOnEditFocusChangedListener { boolean: Boolean ->
            setAmountScope()
            if (boolean) {
                inVisible(binding.tvAmountScope)
                binding.inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
                binding.keyboard.setEditText(binding.inputAmount.editText)
                visible(binding.keyboard)
            } else {
                inVisible(binding.tvAmountScope)
                binding.inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            }
        }
        binding.percentView.setChangeListener(LeadTradeBNContractFragmentSetListenerClosure2x33(binding))

        // The slider's touches go through handlePercentTouch, which only toggles the percent label
        // and returns false.
        binding.percentView.setOnTouchListener { v: View, event: MotionEvent ->
            handlePercentTouch(binding, v, event)
        }

        // Dismiss clears both input focuses and hides the keyboard. Done runs the same order path
        // as the confirm button.
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                binding.inputAmount.clearFocus()
                binding.inputPrice.clearFocus()
                gone(binding.keyboard)
            }

            override fun done() {
                checkKycAndAccount(LeadTradeBNContractFragmentSetListenerDoneClosure2x35x1(this@LeadTradeBNContractFragment))
            }

        })

        binding.tvConfirm.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x36x1(this))
        }
        binding.ivHistory.click {
            historyClick()
        }
        binding.ivHistoryCopy.click {
            historyClick()
        }

        // The amount input opens the unit list with asset names, while the order book switch opens
        // it with the coin label.
        binding.inputAmount.setRightClickListener {
            switchAmountUnitDialog(false)
        }

        binding.orderBookView.setOnSwitchListener(object : OrderbookSwitchListener {
            override fun onSwitchListener() {
                switchAmountUnitDialog(true)
            }
        })

    }

    /**
     * Only stores the code; the layout changes only when the no-argument overload runs.
     */
    fun setOrderBookType(orderBookType: Int) {
        this.orderBookType = orderBookType
    }

    private fun showKLinePopup() {

    }

    private fun getOKXPositionSize() {
    }

    private fun getOKXOrderSize() {
    }

    /**
     * Code 0 gives the asks 12 rows and code 1 gives the bids 12 rows. Any other code restores 6
     * and 6. The icon shows the current mode.
     */
    private fun setOrderBookType() {

        binding.apply {

                orderBookView.setOrderBookType(orderBookType)

                when (orderBookType) {

                    0 -> {
                        orderBookView.setAskFloorNum(12)
                        ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                    }

                    1 -> {
                        orderBookView.setBidFloorNum(12)
                        ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                    }

                    else -> { // 默认上下对称显示
                        orderBookView.setAskFloorNum(6)
                        orderBookView.setBidFloorNum(6)
                        ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
                    }
                }

        }
    }

    // Pull to refresh reloads the account, positions, open orders and KYC status; getData's
    // callbacks end the refresh.
    private fun handleRefresh(fragment: LeadTradeBNContractFragment) {
        fragment.getData()
    }

    /**
     * Any scroll dismisses a visible keyboard. The hold bar appears once scrollY reaches the
     * menu's top, for example 400. The tab copy appears once scrollY reaches the tab layout's top
     * minus the menu height, for example 1200 − 100 = 1100.
     */
    private fun handleScroll(
        binding: FragmentLeadTradeBnContractBinding,
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
        // The hold bar and the tab copy stand in for the headers once they have scrolled away.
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

    // The amount range depends on the typed price.
    private fun handlePriceChange(fragment: LeadTradeBNContractFragment, content: String) {
        fragment.setAmountScope()
    }

    /**
     * Validates the amount silently, without toasts, then recomputes the balance, max-open and
     * margin for the new amount.
     */
    private fun handleAmountChange(
        fragment: LeadTradeBNContractFragment,
        binding: FragmentLeadTradeBnContractBinding,
        content: String
    ) {
        fragment.checkAmountValidity()
        // Percentage content keeps its own input type; any other content goes back to
        // TYPE_CLASS_DATETIME.
        if (!content.contains("%")) {
            binding.inputAmount.getMarkEditText().inputType = InputType.TYPE_CLASS_DATETIME
        }
        fragment.setAvailableBalance()
    }

    // The percent label shows while the slider is touched and hides 200 ms after release; false
    // lets the slider handle the touch itself.
    private fun handlePercentTouch(binding: FragmentLeadTradeBnContractBinding, view: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvPercentAmount.inVisible()
            }, 200)
        } else if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
            binding.tvPercentAmount.visible()
        }
        return false
    }
}
