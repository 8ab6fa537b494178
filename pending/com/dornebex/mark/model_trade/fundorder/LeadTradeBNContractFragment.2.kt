package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.fragment.app.Fragment
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureAccountWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureOrderWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAssetFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOrderConfirmDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNOrderListActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    private var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null

    private var isVisibleToUser = false

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    internal var pairBean: BNFuturePairBean? = null

    private var openCurrencyIsBase: Boolean = false

    internal var orderType = "LIMIT"
    internal var marginType: String = "CROSSED"

    private var side = BNOrderSide.BUY.value

    private var currentLeverage = 0f
    private var isNewPair = false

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

            // Page state saving is turned off, so the view pager does not restore child fragments
            // that this method has just rebuilt.
            viewpager.isSaveEnabled = false
            tabLayout.setViewPager(viewpager)
            // Both tab strips follow the same pager so they stay in step when switching pages.
            tabLayoutCopy.setViewPager(viewpager)
        }
    }

    private fun initTopCardView() {
        binding.tvBinanceInContent.let {
            val content = Applanga.d(this, R.string.limit_bn_top_deposit_tip2)
            val useMore = Applanga.d(this, R.string.limit_bn_top_deposit_learn_more)

            val spannableString = SpannableString(content)

            // The highlighted and clickable span runs from the first occurrence of the learn-more
            // text to the end. If that text is missing, indexOf returns -1 and the span starts out
            // of range.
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
            // A transparent highlight hides the press flash that LinkMovementMethod draws on the
            // link.
            it.highlightColor = Color.TRANSPARENT
        }
    }

    private fun historyClick() {
        val context = activity ?: return
        when (binding.viewpager.currentItem) {
            // Page 1 is the position tab and opens the order list on its second page. Page 0 and
            // any other index fall through to the first page.
            1 -> {
                val symbolText = getMViewModel()?.currentPairModel?.value?.symbol ?: ""
                BNOrderListActivity.startActivity(
                    context,
                    symbolText,
                    openCurrencyIsBase,
                    1,
                    true
                )
            }
            // The asset tab opens the asset record screen for all currencies instead of an order
            // list.
            2 -> {
                val base = ResourceUtil.getString(R.string.bn_asset_record_all_currency)
                TradeARouterCommon.toBNContractAssetRecordActivity(base, true)

            }
            else -> {
                val symbolText = getMViewModel()?.currentPairModel?.value?.symbol ?: ""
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

    private fun initCurrentCurrencyType() {
        refreshCurrentOpenCurrency()
    }

    private fun onUnitChanged(index: Int) {
        // Unit changes are ignored while the fragment is not shown, so they never touch an
        // unattached binding.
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
        // The amount is cleared because a figure in the old unit would mean a different size in
        // the new one.
        binding.inputAmount.setContentWithAnimation("")
        binding.inputAmount.clearFocus()
    }

    private fun onAccountUpdate(bean: BNUFutureAccountWSBean?) {
        getData()
    }

    private fun onOrderUpdate(bean: BNUFutureOrderWSBean?) {
        getData()
    }

    private fun initPriceEditText() {
        val binding = binding
        val pair = pairBean ?: return
        val showIsNew = isNewPair

        // The price is prefilled only once after a pair switch, and only when the field is empty.
        // Text the user typed is kept and clears the flag.
        if (!showIsNew) {
            return
        }

        if (!TextUtils.isEmpty(binding.inputPrice.getContent())) {
            isNewPair = false
            return
        }

        // With no ticker yet the flag stays set, so a later call can still fill the price.
        val bookTicker =
            BNFuturesWSManager.getTickerPrice(pair.symbol ?: "")
                ?: return

        // The last price is shown with exactly the pair's price precision, or 2 decimals if there
        // is no pair.
        val precision = pairBean?.pricePrecision() ?: 2
        val price =
            NumberUtil.formatShowAmount(bookTicker.lastPrice, precision = precision, minPrecision = precision)

        binding.inputPrice.setContentWithAnimation(price, 0)
        isNewPair = false
    }

    private fun order() {
        if (UserPrefs.isLoggedIn()) {
            var amount = binding.inputAmount.getContent()
            // A percent entry is a share of what is available, so it is turned into a quantity at
            // the open price first. In quote mode that quantity is multiplied back by the price,
            // so the dialog shows a quote value. For example, 0.5 at 2000 shows 1000.
            if (amount.contains("%")) {
                val openPrice = getOpenPrice()
                amount =
                    getMViewModel()?.getOrderAmount(amount, openCurrencyIsBase, openPrice) ?: "0"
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
            // When logged out, the order list is requested directly without the confirm dialog,
            // and the loading indicator is cleared in the callback.
            showLoading()
            getMViewModel()?.createOrderList(getOrderParam(orderType)) {
                dismissLoading()
            }
        }
    }

    private fun getOrderParam(type: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // With no current pair the map stays empty, and the empty map is still returned.
        getMViewModel()?.currentPairModel?.value?.let {
            map["symbol"] = it.symbol
            map["side"] = side
            map["type"] = type
            // This is sent as the text "true" or "false", not as a boolean.
            map["reduceOnly"] = binding.cbReduceOnly.isChecked.toString()
            // The quantity is always derived through the view model from the typed amount and the
            // unit, priced at the estimated open price for market orders or the typed price for
            // limit orders.
            val amount = if (orderType == "MARKET") {
                val openPrice = getOpenPrice()
                getMViewModel()!!.getOrderAmount(
                    binding.inputAmount.getContent(),
                    openCurrencyIsBase,
                    openPrice
                )
            } else {
                // Only limit orders carry a price and good-till-cancel; market orders send
                // neither.
                map["timeInForce"] = "GTC"
                map["price"] = binding.inputPrice.getContent()
                getMViewModel()!!.getOrderAmount(
                    binding.inputAmount.getContent(),
                    openCurrencyIsBase,
                    binding.inputPrice.getContent()
                )
            }
            map["quantity"] = amount
        }
        return map
    }

    private fun getOpenPrice(): String {
        // Without a pair, callers get an empty string instead of a price.
        val pair = pairBean ?: return ""
        var openPrice = ""
        if (orderType == "MARKET") {
            // For a market buy, the reference price is the best bid raised by 0.05%, for example
            // bid 2000 gives 2001.
            openPrice = if (side == BNOrderSide.BUY.value) {
                DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getBid0(pair.symbol),
                    "1.0005"
                )
            } else {
                BNUFuturesOrderBookManager.getAsk0(pair.symbol)
            }
            // When the book has no top level yet, the last traded price in the divider view stands
            // in. If that view is not bound, the text is null and toString yields the string
            // "null".
            if (openPrice.isEmpty()) {
                val last = orderBookDividerViewBinding?.tvLastPrice?.text
                openPrice = last.toString()
            }
        } else {
            // Limit orders use whatever is typed, so this may be empty when no price is entered.
            openPrice = binding.inputPrice.getContent()
        }
        return openPrice

    }

    // Asks for confirmation when a limit price is more than 5% away from the best book price
    private fun percent5Dialog() {
        if (orderType == "LIMIT") {
            // When buying, the warning shows only if the limit price is above best ask times 1.05,
            // for example ask 100 gives a threshold of 105, so a price of 106 prompts and 105 does
            // not.
            var show = false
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
                // When selling, the threshold is best bid times 0.95, for example bid 200 gives
                // 190, and only prices strictly below 190 prompt.
                val orderPrice = DecimalUtils.multiplyDown(
                    BNUFuturesOrderBookManager.getBid0(pairBean?.symbol ?: ""),
                    "0.95"
                )
                if (DecimalUtils.compare(getOpenPrice(), orderPrice) < 0) {
                    show = true
                }
                ResourceUtil.getString(R.string.bn_confirm_order_sell_5_precent)
            }
            if (show) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.tips))
                    .setContent(content)
                    .setRightText(ResourceUtil.getString(R.string.confirm))
                    .setLeftText(ResourceUtil.getString(R.string.cancel))
                    .setRightListener {
                        // The order goes out only when the user confirms; cancelling drops it
                        // without resetting the inputs.
                        order()
                    }.show(childFragmentManager)
            } else {
                order()
            }
        } else {
            // Market orders skip the price check because their price comes from the book, not from
            // the input field.
            order()
        }
    }

    private fun refreshCurrentOpenCurrency() {
        // The saved unit defaults to base currency. Any other stored value leaves
        // openCurrencyIsBase and the order book unit unchanged.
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

    /**
     * USDC-quoted pairs map to index 1 and all others to 0.
     */
    private fun getPairIndex() = if (pairBean?.quoteAsset == "USDC") 1 else 0

    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible || !isVisibleToUser
    }
}
