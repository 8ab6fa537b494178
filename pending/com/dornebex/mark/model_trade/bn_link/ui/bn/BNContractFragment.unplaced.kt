/*
 * Holds members of a futures contract trading fragment that build the fragment, offer order-type
 * choices and connect data streams to its views. The newInstance factories put the order side and
 * an optional symbol into the arguments Bundle under "side" and "ok_instid", and updateData reads
 * the same keys back. startObserve subscribes to two RxEventBus channels and many LiveData
 * sources, from the websocket managers, the order book manager and the view models. Each update is
 * filtered against mSymbol before it changes the header, order book, create-order or asset views.
 * Most pair-related handlers read the shared mSymbol and the view model's currentPairModel.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

// Members of another version of BNContractFragment, from the numbered pieces (and the main file where
// noted), that nothing calls and that do not fit the class the build holds. Kept here, out of
// the build, so that every line of the first commit stands somewhere.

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
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.gone
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import app.core.UserPrefs
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BNOrderType
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_ws.util.SwapUtilWS
import unnamed.click
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.model.BNContractUserRateBean
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import app.decimal.TextFormat
import android.os.Handler
import android.os.Looper
import app.core.RxEventBus

/**
 * SetTextI18n is suppressed because prices reach the views as built strings, such as the
 * interpolated mark price.
 */
@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    // from BNContractFragment.kt
    private val startActivityToKline = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onStartActivityToKlineResult(this, result)
    }

    // from BNContractFragment.2.kt
    companion object {
        /**
         * The side defaults to the BUY value, and no "ok_instid" key is written when symbol is
         * null.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null): BNContractFragment {
            val fragment = BNContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            // Leaving the key out, rather than storing null, lets updateData's `?: ""` fallback
            // apply.
            if (symbol != null) bundle.putString("ok_instid", symbol)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The first row has tradeType 0 and shows pending orders; the LIMIT and MARKET rows each
         * pair a tick icon with a label string and an intro string.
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

    // from BNContractFragment.7.kt
    companion object {

        /**
         * Builds the same Bundle as the other factories, using apply blocks.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null) =
            BNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    symbol?.let { putString("ok_instid", it) }
                }
            }

        /**
         * The labels are resolved through ResourceUtil when the companion object is first
         * initialized, so the text is fixed at that moment and does not follow a later language
         * change.
         */
        val orderTypeData: ArrayList<SelectItemBean> =
            arrayListOf(
                SelectItemBean(ResourceUtil.getStringByAppLanga(R.string.trade_limit), BNOrderType.LIMIT.value.lowercase()),
                SelectItemBean(ResourceUtil.getStringByAppLanga(R.string.trade_market), BNOrderType.MARKET.value.lowercase())
            )
    }

    // from BNContractFragment.8.kt
    private val startActivityToKline: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // from BNContractFragment.8.kt
    companion object {
        /**
         * The keys match those read in updateData, so a Bundle from here can also be passed to
         * updateData to switch pairs in place.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null) =
            BNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    symbol?.let { putString("ok_instid", it) }
                }
            }
    }

    // from BNContractFragment.11.kt
    override fun startObserve() {
        // The base class's observers are registered before this fragment's own.
        super.startObserve()
        // register may return null, so the subscribe call is guarded; the observable is kept in
        // mObservable.
        mObservable = RxEventBus.getInstance().register("bn_unit_index")
            .also {
                it?.subscribe {
                    // This channel matches the bot on arg1, while the pair-change channel below
                    // matches on what.
                    if (it.arg1 == botId) {
                        val data = it.data
                        if (data != null) {
                            val text = data.getString(LiveDataConstant.KEY_SELECT_ID)
                            // Edit-price events for any other symbol are dropped.
                            if (text != mSymbol) {
                                return@subscribe
                            }
                            val bundle = data
                            if (bundle != null) {
                                val b = bundle.getBoolean(LiveDataConstant.KEY_EDIT_PRICE_ORDER)
                                val d = bundle.getDouble(LiveDataConstant.KEY_EDIT_PRICE)
                                val order = bundle.getParcelable<BNOrderBean>(LiveDataConstant.ORDER)
                                // Bundle.getDouble returns 0.0 for a missing key, so the d > 0.0
                                // check also rejects events without a price, as well as events
                                // with the flag off or no order.
                                if (b && order != null && d > 0.0) {
                                    binding.layoutCreateOrder.modifyPrice(d, order)
                                }
                            }
                        }
                    }
                }
            }
        // A pair chosen on the kline screen switches this fragment's symbol, but only when it
        // differs from the current one.
        pairChangeObservable = RxEventBus.getInstance()
            .register("bn_kline_change_pair_notify_home").also { observable ->
                observable?.subscribe {
                    if (it.what == this@BNContractFragment.botId) {
                        it.data?.getString(LiveDataConstant.KEY_HOME_SELECT_KLINE_SYMBOL)?.let {
                            if (it != mSymbol) {
                                updateTvUnitSymbol(it, true)
                            }
                        }
                    }
                }
            }

        // Each mark-price tick updates the header index price, copies mSymbol into the view model
        // and shows the mark price, or "--" when it is absent.
        BNFuturesWSManager.getMarkPriceData().observe(this) {
            binding.headerView.updateIndexSymbolPrice(mSymbol, "${it.markPrice}")
            mViewModel?.mSymbol = mSymbol
            // A pair is seeded from the mark price only while none is selected and the list has
            // loaded; if no pair matches mSymbol, currentPairModel is set to null and the next
            // tick tries again.
            if (mViewModel?.currentPairModel?.value == null && mViewModel?.tradePairList?.isNotEmpty() == true) {
                it.markPrice?.let { price ->
                    val selectPair = mViewModel?.tradePairList?.find { bean ->
                        bean.symbol == mSymbol
                    }
                    selectPair?.last = price
                    mViewModel?.currentPairModel?.value = selectPair
                }
            }
            binding.headerView.updatePrice(it.markPrice?.toString() ?: "--")
            binding.layoutBuySellFive.setFundingRateUpd(it.estimatedSettlePrice)
        }

        // Ticker updates also overwrite the header price with the last trade price.
        BNFuturesWSManager.getRecentTickersData().observe(this) {
            binding.headerView.update24HTicker(it)
            binding.headerView.updatePrice(it.lastPrice?.toString() ?: "--")
            // The buy side shows the ask and the sell side shows the bid, so a buy at 100.5/100.4
            // (ask/bid) pre-fills 100.5.
            binding.layoutCreateOrder.updatePrice(
                if (binding.layoutCreateOrder.isBuy()) {
                    it.askPrice ?: "--"
                } else {
                    it.bidPrice ?: "--"
                }
            )
        }

        // Order book data arrives as a (symbol, book) pair and is drawn only for the current
        // symbol.
        BNUFuturesOrderBookManager.getOrderBookData().observe(this) {
            if (it.first == mSymbol) binding.orderBookView.updateData(it.second)
        }

        // The trade view model's observers are registered here, and the order view models'
        // observers follow.
        mViewModel?.apply {
            bnKycStatusModel.observe(this@BNContractFragment) {
                openAccountModel.kycStatus = it.isPassed()
                binding.layoutOpenAccount.bean = openAccountModel
                binding.layoutCreateOrder.isVerified = it.isPassed()
            }

            // The create-order panel follows the side held in the view model.
            isBuySide().observe(this@BNContractFragment) {
                binding.layoutCreateOrder.isBuy = it
            }

            tradePairListModel.observe(this@BNContractFragment) {
                // The first pair is picked only while the fragment is visible and nothing is
                // selected; otherwise the selected pair is replaced by its fresh copy, matched on
                // the exact symbol.
                if (this@BNContractFragment.isVisible && currentPairModel.value == null) {
                    // The fallbacks grow with orderBookType. Type 0 tries the symbol, then the
                    // first pair. Type 1 adds BTCUSDT before the first pair. Other types try the
                    // first USDT pair before BTCUSDT. Matching ignores case, so "ethusdt" finds
                    // "ETHUSDT".
                    when (orderBookType) {
                        0 -> it.find { (it.symbol?.uppercase()) == mSymbol.uppercase() }
                            ?: it.firstOrNull()
                        // The when result can be null on an empty list; the apply block then sets
                        // null and shows BN_UNIT_SYMBOL.
                        1 -> it.find { (it.symbol?.uppercase()) == mSymbol.uppercase() }
                            ?: it.find { it.symbol?.uppercase() == "BTCUSDT" } ?: it.firstOrNull()
                        else -> it.find { it.symbol?.uppercase() == mSymbol.uppercase() }
                            ?: it.find { it.isUsdt == true }
                            ?: it.find { it.symbol?.uppercase() == "BTCUSDT" } ?: it.firstOrNull()
                    }.apply {
                        currentPairModel.value = this
                        updateTvUnitSymbol(currentPairModel.value?.symbol ?: BN_UNIT_SYMBOL)
                    }
                } else {
                    // A pair that vanished from the new list leaves the previous selection in
                    // place.
                    it.find { it.symbol == currentPairModel.value?.symbol }?.let {
                        currentPairModel.value = it
                    }
                }
                // Runs after either branch: each pair's index price is reset to an empty string
                // before updateIndexPrices fills them again.
                scrollToTrade("")
                tradePairList.forEach {
                    it.symbol?.let { symbol -> updateIndexSymbolPrice(symbol, "") }
                }
                updateIndexPrices()
            }

            // A new pair redraws the header from the cached ticker and funding values, so old data
            // shows until fresh updates arrive.
            currentPairModel.observe(this@BNContractFragment) {
                updateTvUnitSymbol(it.symbol ?: BN_UNIT_SYMBOL)
                binding.headerView.update24HTicker(currentTicker?.data)
                binding.headerView.update24HFunding(fundRateModel.value)
                binding.layoutCreateOrder.updateSymbol(it)
            }

            fundRateModel.observe(this@BNContractFragment) {
                binding.headerView.update24HFunding(it)
            }

            // The available amount shows "--" when maxWithdrawAmount is null.
            accountModel.observe(this@BNContractFragment) {
                binding.layoutCreateOrder.updateAvbl(it.maxWithdrawAmount ?: "--")
                updateIndexPrices()
            }

            assetPositionChanged.observe(this@BNContractFragment) {
                binding.layoutCreateOrder.updateAvbl(it.maxWithdrawAmount ?: "--")
            }

            // Each asset list emission creates a new BatchTabHelp on the trade tab container with
            // the current login status.
            assetListModel.observe(this@BNContractFragment) {
                tradeOrderTabModel.value = BatchTabHelp(
                    requireContext(),
                    binding.incTradeTabContent as ViewGroup,
                    childFragmentManager,
                    loginStatus
                )
                binding.llEntrustGuest.setAssetList(it)
            }

            // A null marginType passes null through; otherwise cross mode is true only when
            // isCross is exactly true.
            marginAssetModeModel.observe(this@BNContractFragment) {
                binding.layoutCreateOrder.updateMarginMode(it.marginType?.let { it.isCross == true })
                binding.layoutCreateOrder.updateLeverage(it.leverage ?: leverage)
            }

            // Only a true value counts as a placed order; it resets the percent bar and resyncs
            // positions and open orders, while false is ignored.
            createOrderModel.observe(this@BNContractFragment) {
                if (it) {
                    binding.layoutCreateOrder.resetPercentBar()
                    orderViewModel?.syncPosition()
                    orderViewModel?.syncOpenOrder()
                }
            }

            tradeFeeModel.observe(this@BNContractFragment) {
                binding.layoutCreateOrder.updateFeeRate(it)
            }

            // Config values reach the create-order panel only when orderBookType is 2.
            configModel.observe(this@BNContractFragment) {
                if (orderBookType == 2) {
                    // Leverage is pushed only when maxLeverage is not true, and it defaults to 20
                    // when unset.
                    if (it.maxLeverage != true)
                        binding.layoutCreateOrder.updateLeverage(it.leverage ?: 20)
                    binding.layoutCreateOrder.updateFeeRate(it)
                    binding.layoutCreateOrder.updateAvbl(it.maxWithdrawAmount ?: "--")
                    binding.layoutCreateOrder.updateMarginMode(it.marginType?.let {
                        it.isCross == true
                    })
                }
            }
        }
        // Position and open-order changes both refresh the available amount for the current side
        // and the pro-account balance.
        orderViewModel?.apply {
            positionListModel.observe(this@BNContractFragment) {
                binding.layoutMyAsset.updateAvbl(binding.layoutCreateOrder.isBuy())
                updateProAccountBalance()
            }

            openOrderListData.observe(this@BNContractFragment) {
                binding.layoutMyAsset.updateAvbl(binding.layoutCreateOrder.isBuy())
                updateProAccountBalance()
            }

            // The leverage tier tip is set only once, when the first non-empty list arrives and no
            // tip exists yet.
            leverageLimitListModel.observe(this@BNContractFragment) { list ->

                if (list.isNotEmpty() && binding.layoutCreateOrder.getLimitTipInfo() == null) {
                    // For type 2 with a login, the first tier whose maxNotional covers
                    // maxWithdrawAmount is chosen, or the last tier. With tiers at 50000 and
                    // 250000, 120000 picks the second tier and 300000 the last. A missing or
                    // non-numeric amount gives null.
                    if (orderBookType == 2 && isLogin) {
                        val openOrderNotional = mViewModel?.indexAccount?.maxWithdrawAmount
                        // A null maxNotional counts as 0.0, so such a tier matches only a
                        // non-positive amount.
                        val notionalItem = openOrderNotional?.let {
                            it.toDoubleOrNull()?.let { openOrderNotional ->
                                list.find { it.maxNotional ?: 0.0 >= openOrderNotional }
                                    ?: list.lastOrNull()
                            }
                        }
                        binding.layoutCreateOrder.updateLimitTipLimitInfo(notionalItem)
                    } else {
                        binding.layoutCreateOrder.updateLimitTipLimitInfo(list.firstOrNull())
                    }
                }
                // The config leverage is kept when it is higher than the tier's initialLeverage,
                // otherwise the tier's value is used. Config 10 with tier 20 gives 20, and config
                // 25 gives 25. Null values on either side count as 0.
                mViewModel?.configModel?.value?.let {
                    binding.layoutCreateOrder.updateLeverage(
                        if (it.leverage ?: 0 > (binding.layoutCreateOrder.getLimitTipInfo()?.initialLeverage ?: 0)) {
                            it.leverage
                        } else {
                            binding.layoutCreateOrder.getLimitTipInfo()?.initialLeverage
                        }, false
                    )
                }
            }
        }

        // OK-side positions and open orders also refresh the available amount and the liquidation
        // price.
        okOrderViewModel?.apply {
            openOrdListData.observe(this@BNContractFragment) {
                binding.layoutMyAsset.updateAvbl(binding.layoutCreateOrder.isBuy())
                updateMarginOutPrice()
            }

            positionListModel.observe(this@BNContractFragment) {
                binding.layoutMyAsset.updateAvbl(binding.layoutCreateOrder.isBuy())
                updateMarginOutPrice()
            }
        }
    }

    // from BNContractFragment.11.kt
    fun updateData(data: Bundle) {
        // The new arguments replace the old ones; side defaults to the BUY value, the symbol to
        // "", and the default tab to -1.
        arguments = data
        side = data.getString("side", BNOrderSide.BUY.value)
        selectSymbol = data.getString("ok_instid") ?: ""
        defaultTab = data.getInt("contract_default_tab", -1)
        // mSymbol changes only after 500 ms on the main thread, so events in that window are still
        // filtered against the old symbol.
        Handler(Looper.getMainLooper()).postDelayed({
            mSymbol = selectSymbol
            updateTvUnitSymbol(mSymbol)
            initData()
        }, 500)
    }

    // from BNContractFragment.11.kt
    companion object {
        /**
         * Each option carries a label, an icon and a tag, ORDER_TYPE_GTC for limit and
         * MARKET_ORDER for market.
         */
        val orderTypeData = arrayListOf(
            SelectItemBean(
                R.string.str_limit_order,
                R.drawable.ic_limit_order,
                tag = ORDER_TYPE_GTC
            ),
            SelectItemBean(
                R.string.str_stocks_market_task,
                R.drawable.ic_market_order_on,
                tag = MARKET_ORDER
            )
        )

        /**
         * Its output matches the other factories: the side is always stored, and the symbol only
         * when it is non-null.
         */
        fun newInstance(
            side: String = BNOrderSide.BUY.value,
            symbol: String? = null
        ): BNContractFragment {
            return BNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    symbol?.let {
                        putString("ok_instid", it)
                    }
                }
            }
        }
    }
}
