package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.gone

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    val binding: ActivityBnContractBinding by FragmentViewBindingDelegate { fragment ->
        ActivityBnContractBinding.bind(fragment.requireView())
    }

    private var bnKycStatusBean: BNKycStatusBean? = null
    private var bnContractOpenOrderFragment: BNContractOpenOrderFragment? = null

    companion object {
        /**
         * The symbol is stored under "ok_instid" only when given, so readers must handle a missing
         * key.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null): BNContractFragment {
            val fragment = BNContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            if (symbol != null) bundle.putString("ok_instid", symbol)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The first entry is a pending-order item with tradeType 0. The LIMIT and MARKET types
         * follow.
         */
        val orderTypeData = arrayListOf(
            SelectItemBean(tradeType = 0, showPendingOrder = true),
            SelectItemBean(
                type = "LIMIT",
                leftRes = R.drawable.ic_left_tick,
                leftContentResId = R.string.trade_order_type_limit,
                rightContentResId = R.string.trade_order_intro_limit
            ),
            SelectItemBean(
                type = "MARKET",
                leftRes = R.drawable.ic_left_tick,
                leftContentResId = R.string.trade_order_type_market,
                rightContentResId = R.string.trade_order_intro_market
            ),
        )
    }

    private var openCurrencyIsBase = true
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    var pairBean: BNFuturePairBean? = null
    var orderType: String = "LIMIT"
    private var side: String = BNOrderSide.BUY.value
    private var okOrderViewModel: OKXOrderListViewModel? = null

    private var isNewPair = false
    /**
     * Only limit orders are range-checked, and only once the pair's price limits are known.
     * Otherwise this passes. An empty price fails. Toasts are shown only when isOrder is true, so
     * silent checks can call this freely.
     */
    private fun checkPrice(isOrder: Boolean = false): Boolean {
        val viewBinding = binding
        if (orderType == "LIMIT") {
            val priceLimitData = mViewModel?.currentPairModel?.value?.priceLimit
            if (priceLimitData != null) {
                val orderPrice = viewBinding.inputPrice.getContent()
                if (orderPrice.isEmpty()) {
                    if (isOrder) {
                        showToast(Applanga.d(this@BNContractFragment, R.string.bn_please_input_price))
                    }
                    return false
                }
                // The price is compared as a decimal string against the min and max. Prices equal
                // to either bound pass.
                val min = DecimalUtils.compare(orderPrice, priceLimitData.minPrice)
                if (min < 0) {
                    if (isOrder) {
                        showToast(Applanga.d(this@BNContractFragment, R.string.bn_min_price_error) + " " + priceLimitData.minPrice)
                    }
                    return false
                }
                val max = DecimalUtils.compare(orderPrice, priceLimitData.maxPrice)
                if (max > 0) {
                    if (isOrder) {
                        showToast(Applanga.d(this@BNContractFragment, R.string.bn_max_price_error) + " " + priceLimitData.maxPrice)
                    }
                    return false
                }
            }
        }
        return true
    }

    /**
     * The KYC prompt comes first and ends the flow when shown. The price and amount checks then
     * run in that order. Focus is cleared and the keyboard hidden before the confirm dialog opens.
     */
    fun confirmOrder() {
        val viewBinding = binding
        // 是否弹窗开通
        if (BNUtil.showClickBNKycDialog(context, bnKycStatusBean, childFragmentManager) {
                mViewModel?.getBNKycUrl(BNContractFragmentConfirmOrderClosure1x1x1(this@BNContractFragment))
            }) {
            return
        }
        if (!checkPrice(true)) return
        if (!checkAmountValidity(true)) return
        viewBinding.inputAmount.clearFocus()
        viewBinding.inputPrice.clearFocus()
        viewBinding.keyboard.gone()

        percent5Dialog()
    }

    private fun getAmountUnit(): String {
        // Empty when no pair is loaded.
        return if (openCurrencyIsBase) pairBean?.baseAsset ?: "" else pairBean?.quoteAsset ?: ""
    }


    private fun getOKXOrderSize() {
        // Open orders are requested only for a known account whose user_id is not "0".
        OKSubAccountManager.getAccountInfo { accountInfo ->
            if (accountInfo != null && "0" != accountInfo.user_id) {
                okOrderViewModel?.getCurrentDelegateList(
                    HashMap(),
                    HashMap(),
                    BNContractFragmentGetOKXOrderSizeClosure1x1(this@BNContractFragment)
                )
            }
        }
    }

    private fun getOKXPositionSize() {
        OKSubAccountManager.getAccountInfo { accountInfo ->
            if (accountInfo != null && "0" != accountInfo.user_id) {
                okOrderViewModel?.getPosition(
                    HashMap(),
                    BNContractFragmentGetOKXPositionSizeClosure1x1(this@BNContractFragment)

                )
            }
        }
    }


    private fun getOpenPrice(): String {
        // With no pair loaded, an empty price is returned. For limit orders the price is whatever
        // is typed in the price field.
        if (pairBean == null) return ""
        if (orderType == "MARKET") {
            // 市价下载使用头部bid0/ask0
            return if (side == BNOrderSide.BUY.value) {
                val bid0 = BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol)
                // Market buys are priced off the top bid raised by 0.05% and rounded down, e.g. a
                // bid0 of 100 gives 100.05. Sells use the top ask as is.
                DecimalUtils.multiplyDown(bid0, "1.0005")
            } else {
                BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol)
            }.ifEmpty { // 上面可能为空，取实时价
                orderBookDividerViewBinding?.tvLastPrice?.text.toString()
            }
        } else {
            return binding.inputPrice.getContent()
        }
    }
    private fun getOrderParam(type: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val viewModel = mViewModel
        // Without a view model or a current pair, an empty map is returned.
        if (viewModel != null) {
            val pair = viewModel.currentPairModel?.value
            if (pair != null) {
                // 币对
                map["symbol"] = pair.symbol
                // 币买方（BUY） / 卖方（SELL）
                map["side"] = side
                map["type"] = type
                // reduceOnly is sent as the string "true" or "false", not as a Boolean.
                map["reduceOnly"] = binding.cbReduceOnly.isChecked.toString()
                if (orderType == "MARKET") {
                    val openPrice = getOpenPrice()
                    // The quantity is converted from the typed amount using the selected unit
                    // (base or quote) and the estimated open price.
                    val sz = mViewModel!!.getOrderAmount(
                        binding.inputAmount.getContent(), openCurrencyIsBase, openPrice
                    )
                    map["quantity"] = sz
                } else {
                    // Limit orders are always good-till-cancelled. Their quantity is derived from
                    // the typed limit price.
                    map["timeInForce"] = "GTC"
                    map["price"] = binding.inputPrice.getContent()
                    val sz = mViewModel!!.getOrderAmount(
                        binding.inputAmount.getContent(), openCurrencyIsBase, binding.inputPrice.getContent()
                    )
                    map["quantity"] = sz
                }
            }
        }
        return map
    }



    /**
     * USDC-quoted pairs map to index 1, and all other pairs to 0.
     */
    private fun getPairIndex() = if (pairBean?.quoteAsset == "USDC") 1 else 0


    /**
     * The tab index follows the fragment order in initTabLayoutView. Tab 1 (positions) opens the
     * order list on page 1, tab 2 (assets) opens the asset record for all currencies, and any
     * other tab opens the order list on its default page.
     */
    private fun historyClick() {
        mViewModel?.isRegisterBN {
            if (it) {
                activity?.let { activity ->
                    when (binding.viewpager.currentItem) {
                        1 -> {
                            val pair = mViewModel?.currentPairModel?.value?.symbol?:""
                            BNOrderListActivity.startActivity(activity,pair,openCurrencyIsBase,1)
                        }
                        2 -> {

                            val type = ResourceUtil.getString(R.string.bn_asset_record_all_currency)
                            TradeARouterCommon.toBNContractAssetRecordActivity(type)
                        }
                        else -> {
                            val pair = mViewModel?.currentPairModel?.value?.symbol?:""
                            BNOrderListActivity.startActivity(activity,pair,openCurrencyIsBase)
                        }
                    }
                }
            }
        }
    }

    // 设置当前委托/资产 USD / 币
    private fun initCurrentCurrencyType() {
        refreshCurrentOpenCurrency()
    }


    private fun initPriceEditText() {
        val viewBinding = binding
        // The price field is prefilled at most once per new pair, and only when it is empty. If no
        // ticker price exists yet, this returns early and leaves isNewPair set, so a later call
        // can retry.
        if (pairBean != null && isNewPair) {
            if (TextUtils.isEmpty(viewBinding.inputPrice.getContent())) {
                val pair = pairBean?.symbol ?: ""
                val tickerPrice = BNFuturesWSManager.getTickerPrice(pair) ?: return
                // Precision falls back to 2 and is used both for the integer-digit limit and for
                // the decimals.
                val pricePrecision = (pairBean?.pricePrecision() ?: 2)
                val noZeroPrice = NumberUtil.formatShowAmount(
                    tickerPrice.lastPrice,
                    limitIntegersMaxCount = pricePrecision,
                    decimals = pricePrecision
                )
                viewBinding.inputPrice.setContentWithAnimation(noZeroPrice, 0)
                isNewPair = false

            } else {
                isNewPair = false
            }
        }
    }

    private fun initTabLayoutView() {
        val viewBinding = binding
        val pagerTitles = arrayOf(
            ResourceUtil.getString(R.string.trade_open_orders_tab_title),
            ResourceUtil.getString(R.string.contract_tab_position),
            ResourceUtil.getString(R.string.contract_tab_bn_asset)
        )
        // This order must match pagerTitles and the indices used in historyClick.
        val fragments = ArrayList<Fragment>()
        bnContractOpenOrderFragment = BNContractOpenOrderFragment(viewBinding.viewpager)
        fragments.add(bnContractOpenOrderFragment!!)
        fragments.add(BNContractPositionFragment(viewBinding.viewpager))
        fragments.add(BNContractAssetFragment(viewBinding.viewpager))
        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments)
        fragmentAdapter.setTitles(pagerTitles)
        viewBinding.viewpager.adapter = fragmentAdapter
        // The pager does not save its state, so it does not restore a saved page.
        viewBinding.viewpager.saveEnabled = false
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
        viewBinding.tabLayoutCopy.setViewPager(viewBinding.viewpager)
    }
}
