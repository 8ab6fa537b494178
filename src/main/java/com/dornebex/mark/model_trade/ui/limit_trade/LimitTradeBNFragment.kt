/*
 * Runs a limit-order screen for one trading pair. It combines an order book from
 * BNSpotOrderBookManager, index prices from ExchangeDataHub, and balances and open orders from
 * BNLimitTradeViewModel, and takes price, amount and total on a custom keyboard. A pair chosen in
 * the drawer view model reaches setCurrentPair, which unsubscribes the old pair, resets the inputs
 * and subscribes the new one. An order goes swapConfirm → checkKycStatus → toCheckConfirm →
 * createOrder → confirm dialog. onResume reloads everything through getData, startObserve wires
 * the LiveData that redraw the view, and onDestroyView removes those observers and stops the
 * streams.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.decimal.TextFormat
import app.core.AppConfigHelper
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.market.ws.ExchangeDataHub
import app.market.ws.SubscribeMessages
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.adapter.AdapterEmptyUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNLimitOrderAdapter
import com.dornebex.mark.model_trade.adapter.TradeLimitBNAssetAdapter
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnSwapOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnLimitMoreBinding
import com.dornebex.mark.model_trade.dialog.BNLimitIntroduceDialog
import com.dornebex.mark.model_trade.model.BNAssetItemBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.BNSwapConfirmDialog
import com.dornebex.mark.model_trade.ui.SpotFragment
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog
import com.dornebex.mark.model_trade.ui.exchange_transfer.ExchangeTransferOrderListActivity
import com.dornebex.mark.model_trade.ui.ok_spot.SelectSpotAccountDialog
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.model_ws.util.SwapUtilWS
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The fragment keeps its own activity-scoped viewModel field, filled in initExtendsVM, and reads
 * state through it rather than through the base class.
 */
class LimitTradeBNFragment : BaseVmFragment<BNLimitTradeViewModel>() {

    companion object {
        /**
         * TAB_ASSET and TAB_ORDER are the values of currTab. showTabListView shows llAsset for
         * TAB_ASSET and llOrder for any other value.
         */
        const val TAB_ASSET = 0
        const val TAB_ORDER = 1

        @JvmStatic
        fun getInstance(buyOrSell: String = BuyOrSell.BUY.value): LimitTradeBNFragment {
            return LimitTradeBNFragment().also {
                val args = Bundle()
                args.putString("type", buyOrSell)
                it.arguments = args
            }
        }
    }

    /**
     * When false, checkKycStatus asks the product category provider for a finance check before an
     * order may start. The default true skips that check.
     */
    var isKycPass: Boolean = true
    /**
     * Failure callback that hides the loading indicator, then toasts the message it is given.
     */
    var error: (msg: String) -> Unit = {
        dismissLoading()
        showToast(it)
    }


    /**
     * Kept so that changeDrawerStatus(false) can dismiss the same sheet that
     * changeDrawerStatus(true) opened.
     */
    private var spotPairSelectFragment: SpotPairSelectFragment? = null
    private var mBNAssetAdapter: TradeLimitBNAssetAdapter? = null

    private var openOrderAdapter: BNLimitOrderAdapter? = null
    /**
     * Set by the total listener just before it writes the amount. The amount listener then sees
     * it, clears it and skips rewriting the total, so the two fields do not keep updating each
     * other.
     */
    private var isChangeAmountByTotal = false
    /**
     * Set by the percentage slider before it writes the amount, so the amount listener does not
     * push a recomputed percentage back into the slider that caused the change.
     */
    private var isChangeAmountByPercentView = false

    val viewBinding: FragmentTradeLimitBBinding by FragmentViewBindingDelegate(FragmentTradeLimitBBinding::class.java, this)

    /**
     * 0 gives all orderBookNum rows to the ask side, 1 gives them to the bid side, and any other
     * value (default 2) splits them in half. setOrderBookType applies the choice and
     * switchOrderBookType changes it.
     */
    var orderBookType = 2
    /**
     * Total row count for the order book. In split mode it becomes 12 / 2 = 6 rows per side.
     */
    private var orderBookNum: Int = 12

    private var currTab: Int = TAB_ASSET

    /**
     * Lets setOrderListData jump to the order tab only the first time a non-empty open-order list
     * arrives. Later lists leave the user's tab alone.
     */
    private var isFirst = true
    /**
     * In-memory one-shot guard for the asset transfer tip. It is checked together with the stored
     * flag of the same purpose.
     */
    private var isShowAssetTransferTip: Boolean = true

    internal var drawerViewModel: BNSwapDrawerViewModel? = null
    var viewModel: BNLimitTradeViewModel? = null
    /**
     * Last balance passed to setBaseBalanceData or setQuoteBalanceData. setMaxCanValue reads its
     * available amount.
     */
    private var currBalance: BNAssetItemBean? = null
    var isDrawerOpen = false
    /**
     * Registered in onCreate. The chart screen's result can switch the trade side.
     */
    private var startActivityToKline: ActivityResultLauncher<Intent>? = null

    /**
     * Inflated in initView and inserted into orderbookView between the two halves. The index price
     * observer writes the last and USD prices here, and switchOrderBookDepth reads the last price
     * back.
     */
    private var orderbookDividerViewBinding: LayoutBnSwapOrderbookDividerBinding? = null

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showMorePopup(view: View?) {
        // No popup is shown until both the view model and a current pair exist, because the fee
        // lines need the pair.
        val model = viewModel ?: return
        val currPair = model.currPairBean ?: return
        val morePopupWindowView = PopupBnLimitMoreBinding.inflate(LayoutInflater.from(mActivity))
        morePopupWindowView.apply {

            tvTakerFee.text = getString(R.string.trade_taker) + " " + TextFormat.toPercentString(currPair.taker_commission)
            tvMakerFee.text = getString(R.string.trade_maker) + " " + TextFormat.toPercentString(currPair.maker_commission)

            layoutTradeDesc.click {
                // The popup is dismissed first so it does not stay over the web page that opens
                // next.
                morePopupWindow?.dismiss()
                AppRouter.openWeb(AppConfigHelper.bnLimitIntroduction(), "", true, false)
            }
        }
        // Focusable with outside touches enabled, so a tap outside or the back key closes the
        // popup and fires the dismiss listener.
        morePopupWindow = PopupWindow(
            morePopupWindowView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Undoes the 0.5 dimming applied below, whichever way the popup is closed.
            setOnDismissListener {
                backgroundAlpha(1.0f)
            }
            setOutsideTouchable(true)
            isFocusable = true
            isTouchable = true
            showAsDropDown(view, 0, 0, 0)
        }
        // Dims the whole activity window, not just this fragment, while the popup is open.
        backgroundAlpha(0.5f)
    }

    private var morePopupWindow: PopupWindow? = null


    /**
     * Window attributes must be written back with the setter for the new alpha to take effect.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha
        mActivity.window.attributes = lp
    }

    /**
     * Uses the price typed by the user. If the field is empty, falls back to the last price "c" of
     * the current symbol from ExchangeDataHub. Returns "" when there is no pair or no index data.
     * Example: empty field, index c = "25000.5" → "25000.5".
     */
    private fun getOpenPrice(): String {
        var openPrice: String = ""
        if (TextUtils.isEmpty(viewBinding.ametPrice.getContent())) {
            viewModel?.currPairBean?.let {
                val indexPriceData =
                    ExchangeDataHub.getInstance().getIndexPrice(it.symbol)
                if (indexPriceData == null) {
                    return ""
                }
                return indexPriceData.c ?: ""
            }
            return ""
        } else {
            openPrice = viewBinding.ametPrice.getContent()
        }
        return openPrice
    }

    /**
     * Buy side: available quote / price at base precision (fallback 2), shown in the base symbol.
     * Example: 100 / 25000 at precision 5 → 0.00400 BTC. Sell side: available base × price at
     * quote precision, shown in the quote symbol. Example: 0.5 × 25000 → 12500. currBalance is
     * whichever side's balance was set last.
     */
    private fun setMaxCanValue() {
        val binding = viewBinding
        if (viewModel?.isBuySide?.value == true) {
            binding.buyKey.text = ResourceUtil.getString(R.string.ok_order_max_buy)
            val available: String = currBalance?.available ?: "0"
            val openPrice = getOpenPrice()
            val max = DecimalUtils.divideDown(available, openPrice, viewModel?.getCurrBasePrecision() ?: 2)
            binding.buyValue.text =
                NumberUtil.formatShowAmount(
                    max,
                    precision = viewModel?.getCurrBasePrecision() ?: 2
                ) + " " + viewModel?.currPairBean?.base_symbol
        } else {
            binding.buyKey.text = ResourceUtil.getString(R.string.ok_order_max_sell)
            val available: String = currBalance?.available ?: "0"
            val openPrice = getOpenPrice()
            val max1: String = DecimalUtils.multiplyScaled(available, openPrice, viewModel?.getCurrQuotaPrecision() ?: 2)
            binding.buyValue.text =
                NumberUtil.formatShowAmount(
                    max1,
                    precision = viewModel?.getCurrQuotaPrecision() ?: 2
                ) + " " + viewModel?.currPairBean?.quote_symbol
        }
    }

    @SuppressLint("RtlHardcoded")
    fun changeDrawerStatus(isOpen: Boolean) {
        if (drawerViewModel == null) {
            return
        }
        if (isOpen) {
            val data = SpotPairSelectFragment.SpotIndex.BN_LIMIT.value
            val symbol = viewModel?.currPairBean?.symbol ?: ""
            spotPairSelectFragment = SpotPairSelectFragment.newInstance(data, symbol)
            spotPairSelectFragment?.show(parentFragmentManager)
        } else {
            // Dismisses only a sheet that is still added and visible. A sheet the user already
            // closed is left as it is.
            if (spotPairSelectFragment != null && spotPairSelectFragment!!.isAdded
                && spotPairSelectFragment!!.isVisible
            ) {
                spotPairSelectFragment!!.dismiss()
                spotPairSelectFragment = null
            }
            // Broadcasts that the drawer is closed, then subscribes the index stream for the
            // current symbol again. The symbol is "" when no pair is set.
            RxEventBus.getInstance().post("trade_limit_drawer_open", false)
            viewModel?.subscribeCurrentPairIndex(
                "subscribe",
                viewModel?.currPairBean?.symbol ?: ""
            )
        }
    }


    /**
     * An empty message means the input passed, so nothing is shown. checkAmountValidity passes ""
     * on success for that reason.
     */
    private fun updateAmountError(errorMsg: String) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(errorMsg)
        }
    }

    /**
     * Example with orderBookNum 12: type 0 → 12 ask rows, type 1 → 12 bid rows, otherwise 6 + 6.
     * The icon follows the same three cases.
     */
    private fun setOrderBookType() {
        viewBinding.apply {
            orderbookView.setOrderBookType(orderBookType)
            when (orderBookType) {
                0 -> {
                    orderbookView.setAskFloorNum(orderBookNum)
                    ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                }
                1 -> {
                    orderbookView.setBidFloorNum(orderBookNum)
                    ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                }
                else -> {
                    orderbookView.setAskFloorNum(orderBookNum / 2)
                    orderbookView.setBidFloorNum(orderBookNum / 2)
                    ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
                }
            }
        }
    }

    /**
     * True when the fragment is not attached, is detached or is not visible. Order book updates
     * and updateData calls are dropped in that state.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible
    }

    /**
     * The stored tip flag is turned off while the dialog shows, so showAssetTransferTip cannot pop
     * over it. On dismiss the flag is restored, and if balances exist the asset tab is shown,
     * which can then trigger the tip.
     */
    fun showIntroduce() {
        MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", false)
        if (!isAdded) return
        val introduceDialog = BNLimitIntroduceDialog()
        introduceDialog.setDismissListener {
            MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", true)

            val model = viewModel ?: return@setDismissListener
            val bn = model.BNAssetsModel.value ?: return@setDismissListener
            if (bn.balances.isNullOrEmpty()) {
                return@setDismissListener
            }
            currTab = TAB_ASSET
            showTabListView()
        }
        introduceDialog.show(childFragmentManager)
    }

    /**
     * Opens only when the asset tab is already current. The tab click calls this before setting
     * currTab, so the first tap from the order tab just switches tabs and a second tap opens the
     * account dialog.
     */
    private fun selectAccountDialog() {
        if (currTab != TAB_ASSET) {
            return
        }
        val dataSpotIndex: Int = SpotPairSelectFragment.SpotIndex.BN_LIMIT.value
        // The label joins base and quote with a dash, for example "BTC-USDT".
        val dialog = SelectSpotAccountDialog.newInstance(
            dataSpotIndex,
            "${viewModel?.currPairBean?.base_symbol}-${viewModel?.currPairBean?.quote_symbol}"
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Builds the depth choices from the last price text and the pair's step precision. It returns
     * early when there is no price text, view model or pair. The current label text marks the
     * selected row.
     */
    private fun switchOrderBookDepth() {
        val binding: FragmentTradeLimitBBinding = viewBinding
        val price = orderbookDividerViewBinding?.tvLastPrice?.text.toString()
        if (price.isEmpty()) {
            return
        }
        val model: BNLimitTradeViewModel = viewModel ?: return
        val currPair = model.currPairBean ?: return
        val precision: Int = currPair.stepPrecision()
        val dataResult: List<String> = OrderBookDepthUtil.getDepthData(price,precision)
        val depthDialog = CommonListDialog().setCancelVisible(true)
            .setData(dataResult).setCurrent(binding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(LimitTradeBNFragmentSwitchOrderBookDepthClosure1x1(dataResult, binding))
            .setMinHeight(false)
        depthDialog.show(parentFragmentManager)
    }

    private fun switchOrderBookType() {
        // The dialog shows each option's showText. The current row is found from orderBookType,
        // and the label is empty if there is no match.
        val currentTypeList = SwapUtil.getOrderBookTypeOptions()
        val dataType: MutableList<String> = mutableListOf()
        for (item in currentTypeList) {
            dataType.add(item.showText)
        }
        val currType = CommonListDialog().setCancelVisible(true).setData(dataType)
            .setCurrent(SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText.orEmpty())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526)).setOnItemClick {
                // Maps dialog row to type: row 0 → 2 (split), row 1 → 1, row 2 → 0.
                // setOrderBookType then resizes the book.
                when (it) {
                    1 -> {
                        orderBookType = 1
                    }
                    2 -> {
                        orderBookType = 0
                    }
                    0 -> {
                        orderBookType = 2
                    }
                }
                setOrderBookType()
            }.setMinHeight(false)
        currType.show(parentFragmentManager)

    }

    /**
     * Reads "type" (default BUY) and performs a click on the matching tab, so the same listener
     * code runs as for a user tap. The call is ignored when the fragment is invalid.
     */
    fun updateData(data: Bundle) {
        val type = data.getString("type", BuyOrSell.BUY.value)
        if (isFragmentInvalid()) {
            return
        }
        val binding: FragmentTradeLimitBBinding = viewBinding
        if (type == BuyOrSell.BUY.value) {
            binding.tvSwapBuy.performClick()
        } else {
            binding.tvSwapSell.performClick()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        BNSpotOrderBookManager.updateLevel(10)
        ExchangeDataHub.getInstance().connected.observe(this) {
            viewModel?.getBNAssetsList(LimitTradeBNFragmentInitDataClosure1x1)
            viewModel?.getOpenOrders(LimitTradeBNFragmentInitDataClosure1x2)
        }
        drawerViewModel?.selectedPair?.observe(this) {
            setCurrentPair(it)
        }
    }

    /**
     * Both view models are activity-scoped and so shared with other screens of the same activity.
     * The initData observer and changeDrawerStatus do nothing until drawerViewModel is set here.
     */
    override fun initExtendsVM() {
        viewModel = getActivityViewModel(BNLimitTradeViewModel::class.java)
        viewModel?.init()
        drawerViewModel = getActivityViewModel(BNSwapDrawerViewModel::class.java)
    }

    override fun initView() {
        // The system keyboard is kept hidden. Input goes through mainKeyboard, and the three
        // fields below are told not to raise the soft keyboard on focus.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setRefreshLayout(viewBinding.refreshLayout)
        viewBinding.apply {
            ametAmount.markEditText.setShowSoftInputOnFocus(false)
            ametPrice.markEditText.setShowSoftInputOnFocus(false)
            ametTotal.markEditText.setShowSoftInputOnFocus(false)

            // The divider is inflated without a parent and handed to the order book view, which
            // places it between asks and bids.
            orderbookDividerViewBinding = LayoutBnSwapOrderbookDividerBinding.inflate(
                LayoutInflater.from(mActivity)
            )
            orderbookView.addDivideView(orderbookDividerViewBinding!!.root)
            // Starts in split mode, matching the default orderBookType of 2.
            orderbookView.setAskFloorNum(orderBookNum / 2)
            orderbookView.setBidFloorNum(orderBookNum / 2)

            rlvOrder.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(mActivity)
                openOrderAdapter = BNLimitOrderAdapter(object:BNLimitOrderAdapter.OperationListener{
                    override fun cancelOrder(orderItemBean: BNOrderRecordBean) {
                        // If the user preference asks for confirmation, the dialog is shown with
                        // this fragment and the order. Otherwise loading is shown and the cancel
                        // request goes out at once with the order's biz_order_id.
                        if (UserPrefs.isShowLimitTransCancelDialog()) {
                            SwapCancelConfirmDialog(false,  LimitTradeBNFragmentInitViewCancelOrderConfirmDialogClosure1x1x1(this@LimitTradeBNFragment,orderItemBean)).showDialog(childFragmentManager)
                        } else {
                            showLoading()
                            viewModel?.cancelOrder(orderItemBean.biz_order_id,LimitTradeBNFragmentInitViewCancelOrderClosure1x1x1(this@LimitTradeBNFragment))
                        }
                    }
                })
                // The empty placeholder for the open-order list is 360dp tall.
                AdapterEmptyUtil.addEmptyView(openOrderAdapter!!, mActivity, ResourceUtil.dpToPx(360))
                adapter = openOrderAdapter
            }

            mBNAssetAdapter = TradeLimitBNAssetAdapter(mActivity)
            rlvAsset.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mBNAssetAdapter
            }

            val topDepositTip = getString(R.string.limit_bn_top_deposit_tip2)
            val topLearnMore = getString(R.string.limit_bn_top_deposit_learn_more)
            val spanContent = SpannableString(topDepositTip)
            // Colour and click spans both run from where the learn-more phrase starts in the tip
            // to the end of the whole tip string.
            StringSpanUtil.setSpanColor(
                spanContent, topDepositTip.indexOf(topLearnMore), topDepositTip.length
            )
            StringSpanUtil.setSpanClick(spanContent, topDepositTip.indexOf(topLearnMore),
                topDepositTip.length,
                LimitTradeBNFragmentInitViewClosure2)
            tvBinanceInContent.text = spanContent
            // LinkMovementMethod is needed for the clickable span to receive taps. The transparent
            // highlight removes the press background.
            tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
            tvBinanceInContent.highlightColor = Color.TRANSPARENT

            amountPercentView.setPointCount(4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires registerForActivityResult before the fragment starts, so it is done in
        // onCreate. A returned "type" of BUY or SELL clicks that tab, and any other value leaves
        // the side unchanged.
        startActivityToKline = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val type = result.data?.getStringExtra("type")
            if (BuyOrSell.BUY.value == type) {
                viewBinding.tvSwapBuy.performClick()
            } else if (BuyOrSell.SELL.value == type) {
                viewBinding.tvSwapSell.performClick()
            }
        }
    }

    private fun toTransferPage() {
        // The currency is the one the user pays with: quote when buying, base when selling. Falls
        // back to "BTC" when there is no pair and always opens the transfer with isBN2M false.
        viewModel?.let {
            var currency = it.currPairBean?.base_symbol
            if (it.isBuySide.value == true) {
                currency = it.currPairBean?.quote_symbol
            }
            toExchangeTransferActivity(currency ?: "BTC", false)
        }
    }

    /**
     * Blocks only when isKycPass is false and the provider returns a name for "45". In that case
     * it shows the provider's dialog and returns false. A null name lets the order proceed.
     */
    private fun checkKycStatus(): Boolean {
        if (!isKycPass) {
            val name = AppRouter.getProductCategoryProvider().getFinanceCheckResult("45")
            if (name != null) {
                AppRouter.getProductCategoryProvider().showFinanceCheckDialog(name, null, true,parentFragmentManager)
                return false
            }
        }
        return true
    }

    private fun toCheckConfirm(binding: FragmentTradeLimitBBinding) {
        //严格按照 输入检查-确认
        val price = binding.ametPrice.getContent()
        val amount = binding.ametAmount.getContent()
        if (DecimalUtils.isZero(amount)) {
            binding.ametAmount.markEditText.requestToFocus()
            showToast(getString(R.string.please_input_trade_amount))
            return
        }
        if (DecimalUtils.isZero(price)) {
            binding.ametPrice.markEditText.requestToFocus()
            showToast(getString(R.string.please_input_trade_price))
            return
        }
        // isClickConfirm is true here, so a balance shortfall also opens the transfer dialog
        // rather than only a toast.
        if (!checkAmountValidity(binding, true)) {
            return
        }
        viewModel?.let {
            // Buy warning: when the book is shown and the best ask is not "-", a price above it
            // asks for confirmation first. Example: ask 100, price 105 → dialog, and its right
            // button calls createOrder.
            if (it.isBuySide.value == true) {
                val sellAmount =
                    viewBinding.orderbookView.askPrice
                if (viewBinding.layoutOrderbook.visibility == View.VISIBLE && "-" != sellAmount) {
                    if (DecimalUtils.compare(price, sellAmount) > 0) {
                        CommonDialog().setTitle(getString(R.string.trade_buy_check))
                            .setContent(getString(R.string.trade_buy_check_content))
                            .setRightListener {
                                createOrder(price, amount)
                            }.show(childFragmentManager)
                        return
                    }
                }
            } else {
                // Sell warning: a best bid above the entered price asks for confirmation first.
                // Example: bid 100, price 95 → dialog.
                val buyAmount = viewBinding.orderbookView.bidPrice
                if (viewBinding.layoutOrderbook.visibility == View.VISIBLE && "-" != buyAmount) {
                    if (DecimalUtils.compare(buyAmount, price) > 0) {
                        CommonDialog().setTitle(getString(R.string.trade_sell_check))
                            .setContent(getString(R.string.trade_sell_check_content))
                            .setRightListener {
                                createOrder(price, amount)
                            }.show(childFragmentManager)
                        return
                    }
                }
            }
            // Reached only when no warning dialog was needed. sensorOrder runs right after
            // createOrder returns and reads the field contents at that moment.
            createOrder(price, amount)
            sensorOrder()
        }
    }

    /**
     * Returns true when there is no view model, no pair or a zero amount. Otherwise it checks the
     * base min and max, then total = amount × price against the quote min and max, then the
     * balance. Example: price 20000, amount 0.001 → total 20. A quote min of 10 passes, but a
     * quote available of 15 fails as insufficient.
     */
    private fun checkAmountValidity(binding: FragmentTradeLimitBBinding, isClickConfirm: Boolean = false): Boolean {
        viewModel?.let {model ->
                if (DecimalUtils.isZero(binding.ametAmount.getContent())) {
                    updateAmountError("")
                    return true
                }
                val currPair = model.currPairBean
                if(currPair != null){
                    val priceDecimal = DecimalUtils.toBigDecimal(binding.ametPrice.getContent())
                    val amountDecimal = DecimalUtils.toBigDecimal(binding.ametAmount.getContent())
                    
                    val minBaseAmount = DecimalUtils.toBigDecimal(currPair.baseMinAmount)
                    val maxBaseAmount = DecimalUtils.toBigDecimal(currPair.baseMaxAmount)
                    val minQuoteAmount = DecimalUtils.toBigDecimal(currPair.quoteMinAmount)
                    val maxQuoteAmount = DecimalUtils.toBigDecimal(currPair.quoteMaxAmount)
                    
                    val totalDecimal = amountDecimal.multiply(priceDecimal)
                    
                    if (amountDecimal < minBaseAmount) {
                        updateAmountError(
                            getString(R.string.swap_min_amount_limit_key) + " " + 
                            CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(minBaseAmount.toPlainString()), currPair.base_symbol)
                        )
                        return false
                    }
                    
                    if (amountDecimal > maxBaseAmount) {
                        updateAmountError(
                            getString(R.string.swap_max_amount_limit_key) + " " + 
                            CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(maxBaseAmount.toPlainString()), currPair.base_symbol)
                        )
                        return false
                    }
                    
                    // Each quote limit applies only when the pair's limit string is non-empty,
                    // while the base limits are always compared.
                    if (!currPair.quoteMinAmount.isNullOrEmpty() && totalDecimal < minQuoteAmount) {
                        updateAmountError(
                            getString(R.string.swap_min_amount_limit_key) + " " + 
                            CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(minQuoteAmount.toPlainString()), currPair.quote_symbol)
                        )
                        return false
                    }

                    if (!currPair.quoteMaxAmount.isNullOrEmpty() && totalDecimal > maxQuoteAmount) {
                        updateAmountError(
                            getString(R.string.swap_max_amount_limit_key) + " " + 
                            CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(maxQuoteAmount.toPlainString()), currPair.quote_symbol)
                        )
                        return false
                    }
                    
                    // Buying needs price × amount ≤ quoteBalanceModel available. Selling needs
                    // amount ≤ baseBalanceModel available. The check uses these LiveData values,
                    // not currBalance.
                    if (model.isBuySide.value == true) {
                        val balance = DecimalUtils.toBigDecimal(model.quoteBalanceModel.value?.available)
                        if (priceDecimal.multiply(amountDecimal) <= balance) {
                            updateAmountError("")
                            return true
                        } else {
                            if (isClickConfirm) {
                                showBalanceInsufficientDialog()
                            }
                            updateAmountError(getString(R.string.insufficient_balance))
                            return false
                        }
                    } else {
                        val balance = DecimalUtils.toBigDecimal(model.baseBalanceModel.value?.available)
                        if (amountDecimal > balance) {
                            updateAmountError(getString(R.string.insufficient_balance))
                            if (isClickConfirm) {
                                showBalanceInsufficientDialog()
                            }
                            return false
                        } else {
                            updateAmountError("")
                            return true
                        }
                    }
                }

                return true
        }
        return true
    }

    /**
     * isBN2M is true only from the asset list's transfer button. The other callers pass false.
     */
    private fun toExchangeTransferActivity(currency: String, isBN2M: Boolean = false) {
        TradeARouterCommon.toExchangeTransferActivity(currency, isBN2M)
    }

    /**
     * price and amount are captured now for the confirm closure. The dialog's display lines read
     * the fields again when onPass runs. Verification uses code "45".
     */
    private fun createOrder(price: String, amount: String) {
        val binding: FragmentTradeLimitBBinding = viewBinding
        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(mActivity, "45", childFragmentManager,
            object : VerifyListener {
                override fun onPass() {
                    // The confirm dialog is shown only when a current pair exists. Its total line
                    // is the raw total field text.
                    dismissLoading()
                    viewModel?.let { model ->
                        val confirmDialog = BNSwapConfirmDialog(
                            LimitTradeBNFragmentCreateOrderOnPassConfirmDialogClosure1x1x1x1(this@LimitTradeBNFragment,amount,price,model)
                        )
                        model.currPairBean?.let { currPair ->
                            confirmDialog.showDialog(
                                childFragmentManager,
                                if (model.isBuySide.value == true) getString(R.string.buy) else getString(R.string.sell),
                                AmountFormat.formatEight(binding.ametPrice.getContent()) + " " + currPair.quote_symbol,
                                AmountFormat.formatEight(binding.ametAmount.getContent()) + " " + currPair.base_symbol,
                                binding.ametTotal.getContent()
                            )
                        }
                    }
                }

                // A failed check only hides the loading shown in onPrepare. The inputs stay as
                // typed.
                override fun onFailed(errCode: Int, errMsg: String?) {
                    dismissLoading()
                }

                override fun onPrepare() {
                    showFullScreenLoading()
                }

            }, true
        )

    }

    override fun setListener() {
        val binding = viewBinding

        binding.tvOrderBookDepth.click { this.switchOrderBookDepth() } // Order Book Depth
        binding.ivOrderBookType.click { this.switchOrderBookType() } // Order Book Type
        
        // Hides the keyboard and runs a full getData. The spinner is cleared in setOrderListData
        // once open orders arrive.
        binding.refreshLayout.setOnRefreshListener {
          binding.mainKeyboard.dismiss()
          viewModel?.let {
              getData()
          }
        }

        // selectAccountDialog runs before currTab is set; see that method for why the order
        // matters.
        binding.tvBianceTab.click {
            selectAccountDialog()
            currTab = TAB_ASSET
            showTabListView()
        }

        binding.tvOrderTab.click {
            currTab = TAB_ORDER
            showTabListView()
            // PopupUtil.dismiss closes the transfer tip, which is anchored in the asset list
            // hidden by this switch.
            PopupUtil.dismiss()
        }

        binding.swapConfirm.click {
            if (checkKycStatus()) {
                //开始下单
                toCheckConfirm(binding)
            }
        }

        // The keyboard's done key runs the same KYC check and order flow as the confirm button.
        // Its dismiss path clears focus from all three fields before hiding.
        binding.mainKeyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                binding.apply {
                    ametAmount.markEditText.clearFocus()
                    ametPrice.markEditText.clearFocus()
                    ametTotal.markEditText.clearFocus()
                    mainKeyboard.gone()
                }

            }

            override fun done() {
                if (checkKycStatus()) {
                    toCheckConfirm(binding)
                }

            }

        })

        // Four views open the pair selector: the visible header and its Copy twins in clHoldView.
        // isFastClick drops rapid repeats, so only one sheet is created.
        binding.ivSwapMenu.click {
            if (ViewUtil.isFastClick()) return@click
            changeDrawerStatus(true)
            binding.mainKeyboard.dismiss()
        }
        binding.ivSwapMenuCopy.click {
            if (ViewUtil.isFastClick()) return@click
            changeDrawerStatus(true)
            binding.mainKeyboard.dismiss()
        }

        binding.tvPairName.click {
            if (ViewUtil.isFastClick()) return@click
            changeDrawerStatus(true)
            binding.mainKeyboard.dismiss()
        }

        binding.tvPariNameCopy.click {
            if (ViewUtil.isFastClick()) return@click
            changeDrawerStatus(true)
            binding.mainKeyboard.dismiss()
        }

        binding.ivKLine.click {
            openKLine()
        }

        binding.ivKLineCopy.click {
            openKLine()
        }

        binding.flMore.click {
           showMorePopup(it)
        }

        binding.ivMoreCopy.click {
            showMorePopup(it)
        }


        // updateData, the chart result and the groupedPairs observer all switch sides by
        // performing clicks on these two tabs.
        binding.tvSwapBuy.click(LimitTradeBNFragmentSetListenerClosure1x16(binding,this@LimitTradeBNFragment))
        binding.tvSwapSell.click(LimitTradeBNFragmentSetListenerClosure1x17(binding,this@LimitTradeBNFragment))
        binding.ametPrice.setOnEditFocusChangedListener(LimitTradeBNFragmentSetListenerClosure1x18(binding))
        binding.ametAmount.setOnEditFocusChangedListener(LimitTradeBNFragmentSetListenerClosure1x19(binding))
        binding.ametTotal.setOnEditFocusChangedListener(LimitTradeBNFragmentSetListenerClosure1x20(binding))

        // A new price recomputes total = price × amount at quote precision, written through the
        // silent setter. It also refreshes the percentage and the maximum, since the maximum
        // divides or multiplies by this price.
        binding.ametPrice.markEditText.setOnContentChangeListener { content ->
           viewModel?.let {
               binding.ametTotal.setContentSilenceWithAnimation(NumberUtil.formatDecimal(it.getTotal(content, binding.ametAmount.getContent()), it.getCurrQuotaPrecision()), 0)
               binding.amountPercentView.setCurrPercentSilence(it.getCurrAmountPercent(content, binding.ametAmount.getContent()))
               setMaxCanValue()
           }
        }

        // A total edit sets the flag and derives amount = total / price at scale 16. Example: 50 /
        // 25000 → 0.002. It writes the amount through the non-silent setter, so the amount
        // listener fires, sees the flag and skips rewriting the total.
        binding.ametTotal.markEditText.setOnContentChangeListener { content ->
            viewModel?.let {
                isChangeAmountByTotal = true
                if (!TextUtils.isEmpty(binding.ametPrice.getContent())) {
                    val getAmount = DecimalUtils.divideDown(
                        content, binding.ametPrice.getContent(), 16
                    )

                    binding.ametAmount.setContentWithAnimation(getAmount, 0)
                    binding.amountPercentView.setCurrPercentSilence(it.getCurrAmountPercent(binding.ametPrice.getContent(), getAmount))
                }
            }
        }

        // An amount edit recomputes the total unless the total listener caused it. It updates the
        // slider unless the slider caused it. Each flag is consumed by one amount change.
        binding.ametAmount.markEditText.setOnContentChangeListener { content ->
            viewModel?.let {
                if (isChangeAmountByTotal) {
                    isChangeAmountByTotal = false
                } else {
                    val total = it.getTotal(binding.ametPrice.getContent(), binding.ametAmount.getContent())
                    binding.ametTotal.setContentSilenceWithAnimation(NumberUtil.formatDecimal(total, it.getCurrQuotaPrecision()), 0)
                }

                if (isChangeAmountByPercentView) {
                    isChangeAmountByPercentView = false
                } else {
                    binding.amountPercentView.setCurrPercentSilence(
                        it.getCurrAmountPercent(binding.ametPrice.getContent(), binding.ametAmount.getContent())
                    )
                }
            }
        }

        binding.tvBinanceDeposit.click {
            toTransferPage()
        }

        binding.ivDeposit.click {
            toTransferPage()
        }

        // The empty-state deposit always uses the base symbol, unlike toTransferPage, which picks
        // by side.
        binding.tvAssetEmptyDeposit.click {
            val currency = viewModel?.currPairBean?.base_symbol ?: "BTC"
            toExchangeTransferActivity(currency, false)
        }

        // Moving the slider sets the flag and writes the amount the view model derives from the
        // percentage and price. The amount listener then updates the total but leaves the slider
        // alone.
        binding.amountPercentView.setChangeListener(object : PercentageView.ChangeListener {
            override fun change(value: Float) {
                viewModel?.let {
                    isChangeAmountByPercentView = true
                    binding.ametAmount.setContentWithAnimation(it.getAmountByPercent(value.toString(), binding.ametPrice.getContent()))
                }
            }
        })

        binding.orderbookView.setOperationListener(LimitTradeBNFragmentSetListenerClosure1x28(binding))
        // Any scroll hides the keyboard and popups. Once scrollY reaches clMenuView.top, the
        // pinned copy header appears. Example: menu top 400px, scrollY 420 → shown; 380 → hidden.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.mainKeyboard.dismiss()
            PopupUtil.dismiss()
            if (scrollY >= binding.clMenuView.top) {
                binding.clHoldView.visible()
            } else {
                binding.clHoldView.gone()
            }
        })

        binding.tvInvisibleZeroAsset.click {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.limit_invisible_zero_asset))
                .setContent(ResourceUtil.getString(R.string.limit_invisible_zero_asset_desc)).setButtonContent()
                .show(childFragmentManager)
        }

        binding.tvAssetRecord.click {
            ExchangeTransferOrderListActivity.startActivity(this@LimitTradeBNFragment.mActivity)
        }

        // Transfers started from an asset row use that row's currency with isBN2M true.
        mBNAssetAdapter?.setTransferListener {
            toExchangeTransferActivity(it.currency, true)
        }

        // The icon's target follows the tab: transfer records on the asset tab, the trade list on
        // the order tab. The trade list opens only while a context exists.
        binding.ivOrderAsset.click {
            if (currTab == TAB_ASSET) {
                ExchangeTransferOrderListActivity.startActivity(this@LimitTradeBNFragment.mActivity)
            } else {
                context?.run {
                    BNTradeListActivity.startActivity(this)
                }
            }
        }

        binding.buyKey.click {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_spot_can_open_desc_title))
                .setContent(ResourceUtil.getString(R.string.bn_spot_can_open_desc_content)).setButtonContent()
                .show(childFragmentManager)
        }
    }

    /**
     * On subscribe, the order book manager gets the symbol and the pair's tickSize before the view
     * model subscribes. Unsubscribing only calls the view model. setCurrentPair later replaces the
     * tiers with the default depth.
     */
    private fun subscribePair(pairBean: BNTradePairBean, isSubscribe: Boolean) {
        if(isSubscribe){
            BNSpotOrderBookManager.updateSymbol(pairBean.symbol)
            BNSpotOrderBookManager.updateTiers(pairBean.tickSize)
        }
        viewModel?.subscribeCurrentPair(isSubscribe, pairBean.symbol)
    }

    /**
     * Shows one full-screen loader and starts several requests. The first of the trade status,
     * asset and order callbacks to finish hides it. Streams are resubscribed only when a pair is
     * already known; on a first run the pair arrives later through setCurrentPair. The parent
     * SpotFragment is then asked to load its open orders.
     */
    fun getData() {
        this.showFullScreenLoading()
        viewModel?.let {
            it.getTradeStatusConfig {
                this.dismissLoading()
            }
            it.getGroupedPair(LimitTradeBNFragmentGetDataClosure1x2)
            it.getBNTransferCurrenciesConfig(LimitTradeBNFragmentGetDataClosure1x3)
            it.getBNAssetsList {
                this.dismissLoading()
            }
            it.getOpenOrders {
                this.dismissLoading()
            }
            it.currPairBean?.let { pair ->
                subscribePair(pair,true)
                it.subscribeOpenOrder("subscribe")
            }
        }
        (parentFragment as SpotFragment?)?.getOpenOrderData()
    }

    /**
     * Observers are removed and socket streams unsubscribed before super.
     */
    override fun onDestroyView() {
        // startObserve and initData observe with the fragment, not its view, as lifecycle owner.
        // Without these removals, a recreated view would get a second observer on each LiveData,
        // all writing into it.
        viewModel?.let {
            it.otherDelegateOrderData.removeObservers(this)
            it.isSwapCanBeUsed.removeObservers(this)
            it.groupedPairs.removeObservers(this)
            it.isBuySide.removeObservers(this)
            it.baseBalanceModel.removeObservers(this)
            it.quoteBalanceModel.removeObservers(this)
            it.openOrderData.removeObservers(this)
            it.BNAssetsModel.removeObservers(this)
            it.createOrderSuccess.removeObservers(this)
            it.cancelOrderSuccess.removeObservers(this)
            // The stat and order streams are unsubscribed with the current socket token, and only
            // when a pair is set.
            it.currPairBean?.let { pairBean ->
                SubscribeMessages.subscribeStat(
                    "unsubscribe", pairBean.symbol, it.wsTokenModel.value
                )
                SubscribeMessages.subscribeOrder("unsubscribe", it.wsTokenModel.value)
            }
        }
        // The book stream and its observer are stopped together with the view.
        BNSpotOrderBookManager.stop()
        BNSpotOrderBookManager.orderBookData.removeObservers(this)
        ExchangeDataHub.getInstance().indexPriceList.removeObservers(this)
        ExchangeDataHub.getInstance().connected.removeObservers(this)
        drawerViewModel?.selectedPair?.removeObservers(this)
        super.onDestroyView()
    }

    /**
     * Hands the delegate-backed binding to the base class.
     */
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * Every resume reloads trade status, pairs, assets, orders and subscriptions through getData.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Closes the transfer tip so it does not remain over the next screen.
     */
    override fun onStop() {
        super.onStop()
        PopupUtil.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        viewModel?.let { model ->
            model.otherDelegateOrderData.observe(this) {
                viewBinding.apply {
                    @Suppress("UNCHECKED_CAST")
                    if (otherDelegateView.updateData(SpotPairSelectFragment.SpotIndex.BN_LIMIT.value,
                            it as MutableMap<Int, OtherDelegateOrderBean>)) {
                        otherDelegateView.visible()
                    } else {
                        otherDelegateView.gone()
                    }
                }
            }
            // When trading is unavailable, the overlay layoutSwapUnusable covers the form.
            model.isSwapCanBeUsed.observe(this) {
                viewBinding.apply {
                    if (it) {
                        layoutSwapUnusable.gone()
                    } else {
                        layoutSwapUnusable.visible()
                    }
                }
            }

            // This observer is removed in onDestroyView. The validity check and the symbol match
            // drop updates for a destroyed view or for a pair that is no longer current.
            BNSpotOrderBookManager.orderBookData.observe(this){ pair ->
                if (isFragmentInvalid()) return@observe
                model.currPairBean?.let{
                    if (BNSpotOrderBookManager.currSymbol == it.symbol) {
                        viewBinding.orderbookView.updateData(pair.first, pair.second)
                    }
                }
            }

            // Each emission of the index list looks up only the current symbol. Trend colour comes
            // from p, the header shows rateChange, and the divider shows c at quote precision and
            // usd prefixed "≈$". Both font sizes are chosen from the formatted string.
            ExchangeDataHub.getInstance().indexPriceList.observe(this) {
                model.currPairBean?.let { currPair->
                    ExchangeDataHub.getInstance().getIndexPrice(currPair.symbol)?.let {data->
                        val trendColor = SwapUtilWS.getTrendColor(data.p)
                        viewBinding.apply {
                            tvPairTrend.setTextColor(trendColor)
                            tvPairTrendCopy.setTextColor(trendColor)
                            tvPairTrend.text = data.rateChange
                            tvPairTrendCopy.text = data.rateChange
                        }
                        orderbookDividerViewBinding?.let { binding ->
                            val priceFormatCn = NumberUtil.formatShowAmount(data.c,
                                precision = currPair.quote_precision())
                            // 获取基础字体大小
                            binding.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(priceFormatCn))
                            binding.tvLastPrice.text = priceFormatCn
                            binding.tvLastPrice.setTextColor(trendColor)

                            val markPriceCurrency =
                                "≈$" + NumberUtil.formatShowAmount(data.usd, precision = currPair.quote_precision())
                            binding.tvLastPriceUsd.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                OrderBookUtil.getMarkPriceFontSize(markPriceCurrency))
                            binding.tvLastPriceUsd.text = markPriceCurrency

                        }
                        // With no price entered, the maximum is taken at this last price.
                        setMaxCanValue()
                    }
                }
            }

            model.groupedPairs.observe(this) {
                // Acts only while no pair is current. It picks the pair saved in UserPrefs, or
                // else the first symbol of the first group. Setting selectedPair drives
                // setCurrentPair through the initData observer, then the "type" argument picks the
                // side.
                if (!it.isNullOrEmpty() && model.currPairBean == null) {
                    var curPairBean = model.getPairBean(UserPrefs.getBnSelectedTradePair())
                    drawerViewModel?.selectedPair?.value = if (curPairBean == null) {
                        curPairBean = it[0].symbols?.get(0)
                        curPairBean
                    } else {
                        curPairBean
                    }
                    val type = arguments?.getString("type")
                    type?.let {
                        if (BuyOrSell.BUY.value == it) {
                            viewBinding.tvSwapBuy.performClick()
                        } else {
                            viewBinding.tvSwapSell.performClick()
                        }
                    }
                }
            }
            // Each side switch resets the slider and amount, restyles both tabs and the confirm
            // button, and sets the keyboard's done label. It then shows the balance being spent:
            // quote when buying, base when selling.
            model.isBuySide.observe(this) { isBuy ->
                val binding = viewBinding
                binding.amountPercentView.setCurPercentage(0f)
                binding.ametAmount.setContentWithAnimation("")
                val baseSymbol = model.currPairBean?.base_symbol ?: ""

                if (isBuy) {
                    binding.tvSwapBuy.setBackgroundResource(R.drawable.btn_buy_green)
                    binding.tvSwapBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))

                    binding.tvSwapSell.setBackgroundResource(R.drawable.btn_sell_grey)
                    binding.tvSwapSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))

                    binding.swapConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                    binding.swapConfirm.text = String.format(getString(R.string.swap_buy_currency), baseSymbol)
                    binding.mainKeyboard.setDoneKeyText(getString(R.string.buy))
                    model.quoteBalanceModel.value?.let {
                        setQuoteBalanceData(it)
                    }
                } else {
                    binding.tvSwapBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                    binding.tvSwapBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))

                    binding.tvSwapSell.setBackgroundResource(R.drawable.btn_sell_red)
                    binding.tvSwapSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))

                    binding.swapConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                    binding.swapConfirm.text = String.format(getString(R.string.swap_sell_currency), baseSymbol)
                    binding.mainKeyboard.setDoneKeyText(getString(R.string.sell))
                    model.baseBalanceModel.value?.let {
                        setBaseBalanceData(it)
                    }
                }
            }
            // Base balances apply unless the side is buy, and quote balances apply unless the side
            // is sell. While isBuySide is still null, both apply and currBalance holds whichever
            // arrived last.
            model.baseBalanceModel.observe(this) {
                if (model.isBuySide.value == true) {
                    return@observe
                }
                setBaseBalanceData(it)
            }

            model.quoteBalanceModel.observe(this) {
                if (model.isBuySide.value == false) {
                    return@observe
                }
                setQuoteBalanceData(it)
            }

            // Open orders and the asset list both redraw both tabs through showTabListView, so
            // each list stays current even when hidden.
            model.openOrderData.observe(this) {
                showTabListView()
            }

            model.BNAssetsModel.observe(this) {
                showTabListView()
            }

            // After an order is placed, price, amount and slider are cleared and the keyboard
            // hidden. Orders and assets are then reloaded to show the new order and locked funds.
            model.createOrderSuccess.observe(this) {
                viewBinding.amountPercentView.setCurPercentage(0f)
                viewBinding.ametAmount.setContentWithAnimation("")
                viewBinding.ametPrice.setContentWithAnimation("")
                viewBinding.mainKeyboard.dismiss()
                model.getOpenOrders(LimitTradeBNFragmentStartObserveClosure1x11x1)
                model.getBNAssetsList(LimitTradeBNFragmentStartObserveClosure1x11x2)
            }

            // A cancel reloads the same two lists so the order disappears and the balance returns.
            model.cancelOrderSuccess.observe(this) {
                model.getOpenOrders(LimitTradeBNFragmentStartObserveClosure1x12x1)
                model.getBNAssetsList(LimitTradeBNFragmentStartObserveClosure1x12x2)
            }
        }
    }

    /**
     * The precision falls back to 4. setMaxCanValue is recomputed because currBalance changed.
     */
    private fun setBaseBalanceData(currBalance: BNAssetItemBean) {
        this.currBalance = currBalance
        viewBinding.availableValue.text =
            CurrencyUtil.joinCurrencyLabel(NumberUtil.formatShowAmount(currBalance.available, precision = viewModel?.getCurrBasePrecision() ?: 4), currBalance.currency)
        setMaxCanValue()
    }

    /**
     * Also sets the balance label to the available key. The final text uses quote precision with
     * fallback 4.
     */
    private fun setQuoteBalanceData(currBalance: BNAssetItemBean) {
        this.currBalance = currBalance
        viewBinding.availableValue.text =
            CurrencyUtil.joinCurrencyLabel(NumberUtil.formatShowAmount(currBalance.available, precision = viewModel?.getCurrQuotaPrecision() ?: 8), currBalance.currency)
        viewBinding.tvBalance.text = ResourceUtil.getString(R.string.trade_available_key)
        viewBinding.availableValue.text =
            CurrencyUtil.joinCurrencyLabel(NumberUtil.formatShowAmount(currBalance.available, precision = viewModel?.getCurrQuotaPrecision() ?: 4), currBalance.currency)
        setMaxCanValue()
    }

    /**
     * Names the currency that is short: quote when buying, base when selling. The right button
     * opens a transfer for it, with "BTC" if no pair is set.
     */
    private fun showBalanceInsufficientDialog() {
        val needBuy = viewModel?.isBuySide?.value == true
        val currency = if (needBuy) {
            viewModel?.currPairBean?.quote_symbol
        } else {
            viewModel?.currPairBean?.base_symbol
        }
        val dialogContent = String.format(getString(R.string.limit_trade_binance_insufficient_dialog_content), currency)
        CommonDialog().setTitle(ResourceUtil.getString(R.string.tips)).setContent(dialogContent)
            .setLeftText(getString(R.string.talk_later)).setRightText(ResourceUtil.getString(R.string.limit_transfer_in_asset))
            .setRightListener {
                toExchangeTransferActivity(currency ?: "BTC", false)
            }.show(childFragmentManager)
    }

    /**
     * Both lists are refreshed before the visibility toggle, so switching tabs later shows current
     * data.
     */
    private fun showTabListView() {
        setOrderListData()
        setBNAssetData()
        viewBinding.apply {
            if (currTab == TAB_ASSET) {
                tvBianceTab.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                tvOrderTab.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                ivOrderAsset.setImageResource(R.drawable.icon_bn_limit_asset)
                llOrder.gone()
                llAsset.visible()
            } else {
                tvBianceTab.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                tvOrderTab.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                ivOrderAsset.setImageResource(R.drawable.icon_bn_limit_order)
                llOrder.visible()
                llAsset.gone()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setOrderListData() {
        // Returns before stopping the refresh spinner until openOrderData holds a value.
        val list: MutableList<BNOrderRecordBean> = viewModel?.openOrderData?.value ?: return
        viewBinding.refreshLayout.isRefreshing = false
        viewBinding.tvOrderTab.text =
            if (list.size > 0) {
                // The first non-empty list switches to the order tab. The nested showTabListView
                // comes back here with isFirst already false, so the recursion stops after one
                // level. The label then reads, for example, "Open orders(3)".
                if (isFirst) {
                    isFirst = false
                    currTab = TAB_ORDER
                    showTabListView()
                }
                ResourceUtil.getString(R.string.trade_open_orders) + "(" + list.size + ")"
            } else {
                ResourceUtil.getString(R.string.trade_open_orders)
            }
        openOrderAdapter?.setList(list)
    }

    /**
     * An empty balance list shows the empty label. Otherwise the adapter is refreshed and the
     * transfer tip may appear.
     */
    private fun setBNAssetData() {
        val model = viewModel ?: return
        val bn = model.BNAssetsModel.value ?: return
        val binding = viewBinding

        if (bn.balances.isEmpty()) {
            binding.tvAssetEmpty.visible()
            binding.rlvAsset.gone()
        } else {
            binding.tvAssetEmpty.gone()
            binding.rlvAsset.visible()
            mBNAssetAdapter?.refreshData(bn.balances)
            showAssetTransferTip()
        }
    }

    private fun showAssetTransferTip() {
        // Needs both the in-memory guard and the stored flag, which defaults to true. The guard is
        // cleared before the delay, so a tip that finds no anchor is not retried for this fragment
        // instance.
        if (isShowAssetTransferTip && MarkDataStore.getBooleanValue("show_binance_asset_transfer_guide_tip", true)) {
            isShowAssetTransferTip = false
            // The 300 ms delay gives the list time to lay out row 0. The tip anchors to that row's
            // tvDollarAmount with 15dp offsets.
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = viewBinding.rlvAsset.layoutManager
                layoutManager?.findViewByPosition(0)?.findViewById<TextView>(R.id.tvDollarAmount)
                    ?.let {
                        val contentId = R.string.limit_trade_bn_asset_transfer_guide_content
                        val contentStr = getString(contentId)
                        PopupUtil.showBlackPopupTip(
                            mActivity, true, contentStr, it, ResourceUtil.dpToPx(15), ResourceUtil.dpToPx(15)
                        )
                    }
            }, 300)
        }
    }

    /**
     * Sends "spot_trading" with the side, the pay currency (quote when buying), the buy currency,
     * the raw price and amount text, and the current time in milliseconds.
     */
    private fun sensorOrder() {
        viewModel?.let {
            it.currPairBean?.let { currPair ->
                val isBnBuy: Boolean = it.isBuySide.value == true
                GATrackEventUtil.addParam("class_name", "Trade").addParam(
                    "trade_type", if (isBnBuy) "Buy" else "Sell"
                ).addParam(
                    "pay_currency", if (isBnBuy) currPair.quote_symbol
                    else currPair.base_symbol
                ).addParam(
                    "buy_currency", if (isBnBuy) currPair.base_symbol
                    else currPair.quote_symbol
                ).addParam("price", viewBinding.ametPrice.getContent()).addParam(
                    "pay_amount", viewBinding.ametAmount.getContent()
                ).addParam("exchange_date", System.currentTimeMillis().toString()).sendEvent(
                    "spot_trading"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCurrentPair(tradePairBean: BNTradePairBean?) {
        // The order matters. The drawer closes, the symbol is saved, the old pair is unsubscribed
        // before updateCurrPair replaces it, the form is reset, and only then is the new pair
        // subscribed. A null pair only closes the drawer.
        changeDrawerStatus(false)
        val binding: FragmentTradeLimitBBinding = viewBinding
        tradePairBean?.let { it ->
            UserPrefs.setBnSelectedTradePair(it.symbol)
            showSupportBNToMTipDialog(it.base_symbol)
            // The old pair is passed explicitly so its streams are unsubscribed before
            // currPairBean changes.
            viewModel?.currPairBean?.let{
                subscribePair(it, false)
            }
            viewModel?.let {
                it.updateCurrPair(tradePairBean)
                binding.swapConfirm.text =
                    if (it.isBuySide.value == true) String.format(
                        getString(R.string.swap_buy_currency), tradePairBean.base_symbol
                    ) else String.format(
                        getString(R.string.swap_sell_currency), tradePairBean.base_symbol
                    )
            }
            binding.tvPairName.text = it.base_symbol + "/" + it.quote_symbol
            binding.tvPariNameCopy.text = it.base_symbol + "/" + it.quote_symbol
            binding.tvPairTrend.text = ""
            binding.tvPairTrendCopy.text = ""
            binding.ametAmount.setRightText(it.base_symbol)
            binding.ametAmount.setHint(getString(R.string.amount))
            binding.amountPercentView.setCurPercentage(0f)
            binding.ametPrice.setContentWithAnimation("")
            binding.ametAmount.setContentWithAnimation("")
            binding.ametPrice.setHint(getString(R.string.price))
            binding.ametPrice.setRightText(it.quote_symbol)
            // Input precisions: price uses the step precision, amount the base precision, and
            // total the quote precision.
            binding.ametPrice.markEditText.setPrecision(it.stepPrecision())//Price
            binding.ametAmount.markEditText.setPrecision(it.base_precision())//qty
            binding.ametTotal.markEditText.setPrecision(it.quote_precision())//total
            binding.ametTotal.setRightText(it.quote_symbol)
            binding.ametTotal.setHint(ResourceUtil.getString(R.string.total))

            val amountFormat = NumberUtil.formatShowAmount(it.baseMinAmount) + "~" +
                NumberUtil.formatShowAmount(it.baseMaxAmount)
            // Width in dp is 60 plus 5 per character of the range text. Example: "0.001~9000" has
            // 10 characters → 110dp.
            var lp = 60+amountFormat.length*5
            binding.tvAmountScope.layoutParams.width = ResourceUtil.dp(lp)

            binding.tvAmountScope.text = amountFormat
            binding.orderbookView.clearData()
            binding.orderbookView.setPricePrecision(it.quote_precision())
            binding.orderbookView.setAmountPrecision(it.base_precision())
            binding.orderbookView.setAmountUnit(it.base_symbol)
            binding.orderbookView.setPriceUnit(it.quote_symbol)
            // Placeholders stay until the index price for the new pair arrives.
            orderbookDividerViewBinding?.let { dbv ->
                dbv.tvLastPrice.text = "--"
                dbv.tvLastPriceUsd.text = "--"
            }
            subscribePair(it, true)
            val precision: Int = it.stepPrecision()
            // The default depth comes from the step precision. It replaces the tickSize tiers set
            // in subscribePair, and its decimal count replaces the quote precision set above as
            // the book's price precision. Example: depth "0.01" → 2 decimals.
            val defaultDepth = OrderBookDepthUtil.getDepthDefault(precision)
            binding.tvOrderBookDepth.text = defaultDepth
            BNSpotOrderBookManager.updateTiers(defaultDepth)
            binding.orderbookView.setPricePrecision(NumberFormatter.countDecimals(defaultDepth))
        }
    }

    private fun openKLine() {
        // Launched through the registered launcher so a side chosen on the chart comes back here.
        // Failures to build or launch the intent are only printed.
        viewModel?.currPairBean?.let { currPair ->
            try {
                startActivityToKline?.launch(BNTradeKLineActivity.startActivity(mActivity, currPair))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showSupportBNToMTipDialog(baseSymbol: String?) {
        // Shown only while the stored flag is true, the supported list is non-empty and the base
        // symbol is not in it. The left button reopens the pair selector.
        if (MarkDataStore.getBooleanValue("limit_trade_show_nonsupport_tip", true)) {
            val toMSupportList = viewModel?.getBNToMSupportCurrencyList()
            if (!toMSupportList.isNullOrEmpty() && !toMSupportList.contains(baseSymbol)) {
                val tipContent = getString(R.string.limit_trade_pair_nonsupport_tip_desc)
                CommonDialog().setTitle()
                    .setContent(tipContent.format(baseSymbol))
                    .setLeftText(getString(R.string.limit_trade_pair_nonsupport_dialog_left))
                    .setLeftListener { changeDrawerStatus(true) }
                    .setRightText(getString(R.string.limit_trade_pair_nonsupport_dialog_right))
                    .setCheckBoxVisible(true)
                    .setCheckBoxContent(getString(R.string.limit_trade_pair_nonsupport_dialog_checkbox))
                    .setWithCheckConfirmListener(LimitTradeBNFragmentShowSupportBNToMTipDialogClosure2)
                    .show(childFragmentManager)
            }
        }
    }
}
