package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_ws.util.SwapUtilWS
import lib.core.common.base.TradeConfig
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import app.decimal.TextFormat

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    private var popupViewBinding: PopupBnContractMoreBinding? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private var bnKycStatusBean: BNKycStatusBean? = null

    var orderViewModel: BNOrderListViewModel? = null
    var pairBean: BNFuturePairBean? = null
    var orderType: String = "LIMIT"
    private var initPair = false
    private var selectSymbol: String = ""

    private var orderSize: Int? = null
    private var positionSize: Int? = null

    private var lastChangePairTime = 0L

    override fun startObserve() {
        mViewModel?.unitMessageModel?.observe(this) {
            // A null unit message or null payload falls back to unit index 0.
            onUnitChanged(it?.obj as Int? ?: 0)
        }

        mViewModel?.pairMessageModel?.observe(this) {
            // The cast fails at runtime if the message payload is not a BNFuturePairBean.
            mViewModel?.currentPairModel?.value = it.obj as BNFuturePairBean
        }

        mViewModel?.swapWSManager?.markPriceUpdate?.observe(this) {
            // Mark price updates are ignored until the order book divider view is bound.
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

        mViewModel?.swapWSManager?.tickerUpdate?.observe(this) {
            val tickerPrice = BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "") ?: return@observe
            // Falls back to 2 decimal places when no pair is selected yet, so the ticker still
            // renders before the pair list arrives.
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

                val lastPrice = NumberUtil.formatShowAmount(
                    tickerPrice.lastPrice,
                    precision = precision,
                    minPrecision = precision
                )
                // Font size is derived from the formatted string, so it must be computed after
                // formatting with the pair precision.
                it.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(lastPrice))
                Applanga.r(it.tvLastPrice, lastPrice)
                // Runs on every ticker tick, after the last price text has been updated.
                initPriceEditText()
            }
        }

        mViewModel?.swapWSManager?.orderBookUpdate?.observe(this) { pair ->
            binding.orderBookView.updateData(pair.first, pair.second)
            if (pair.first.isNotEmpty()) {
                val highPrice = pair.first[0][0]
                // initPair is cleared only once the first bid level carries a price above zero; an
                // empty or zero-priced book leaves it set.
                if (initPair && DecimalUtils.compare(highPrice, "0") > 0) {
                    initPair = false
                }
            }
        }

        mViewModel?.apply {
            orderViewModel?.bnKycStatusBean?.observe(this@LeadTradeBNContractFragment) {
                bnKycStatusBean = it
            }

            side.observe(this@LeadTradeBNContractFragment) {
                setSide(it)
            }

            pairListModel.observe(this@LeadTradeBNContractFragment) { pairList ->
                val pairBean = getPairBean(
                    if (!TextUtils.isEmpty(selectSymbol)) selectSymbol
                    else TradeConfig.bnContractSelectedTradePair
                )
                currentPairModel.value = pairBean
                dismissLoading()
            }

            currentPairModel.observe(this@LeadTradeBNContractFragment) {
                // Ignore pair changes that arrive within 500 ms of the last handled one
                val curTime = System.currentTimeMillis()
                // The 500 ms window means a second pair change inside it is dropped entirely, not
                // deferred; setCurrentPair and setPairAccountInfo run only for the first one.
                if (curTime - lastChangePairTime > 500) {
                    setCurrentPair()
                    setPairAccountInfo()
                    lastChangePairTime = curTime
                }
            }

            bnLinkModel.rateModel.observe(this@LeadTradeBNContractFragment) {
                it ?: return@observe
                setRateData(it)
            }

            bnLinkModel.accountModel.observe(this@LeadTradeBNContractFragment) {
                // Account info is refreshed even when the value is null; only the hand-off to
                // orderViewModel is skipped for null.
                setPairAccountInfo()
                it ?: return@observe
                orderViewModel?.accountModel?.value = it
            }

            bnLinkModel.accountRefreshModel.observe(this@LeadTradeBNContractFragment) {
                setAvailableBalance()
            }

            bnLinkModel.assetListModel.observe(this@LeadTradeBNContractFragment) {
                // A null asset list is not forwarded, yet balance and default tab are still
                // recomputed.
                if (it != null) {
                    orderViewModel?.assetListModel?.value = it
                }
                setAvailableBalance()
                setDefaultTab()
            }

            bnLinkModel.assetModeModel.observe(this@LeadTradeBNContractFragment) {
                it ?: return@observe
                setMarginAssetMode(it)
            }

            amountResetModel.observe(this@LeadTradeBNContractFragment) {
                val numberKeyboard = binding
                // The amount field is cleared only when confirmation is not required; the
                // percentage slider is always reset to 0.
                if (TradeConfig.isBnContractNeedConfirm().not()) {
                    numberKeyboard.inputAmount.setContentWithAnimation("")
                }
                numberKeyboard.percentView.setCurPercentage(0f)
                if (it) {
                    // On a true reset, a LIMIT order type also jumps the pager back to its first
                    // page.
                    if (orderType == "LIMIT") numberKeyboard.viewpager.currentItem = 0
                }
                // Qualified because the receiver here is the view model, whose own members would
                // otherwise shadow the fragment's getData.
                this@LeadTradeBNContractFragment.getData()
            }

            bnUserRateModel.observe(this@LeadTradeBNContractFragment) {
                // Fee labels are written only while the popup binding exists; updates arriving
                // before it is inflated are dropped.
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

            bnMaintenanceModel.observe(this@LeadTradeBNContractFragment) {
                // A missing config at any level is treated as not in maintenance.
                setTradeError(it?.data?.configs?.binance_maintenance?.value ?: false)
            }
        }

        mViewModel?.bnPositionCountModel?.observe(this) {
            // Tab index 1 is the position tab and index 0 the open-order tab; the primary and copy
            // tab layouts are kept in sync with the same label.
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

            // Position and order counts are stored so setDefaultTab and resetDefaultLeverage can
            // compare them; both start as null until the first count arrives.
            positionSize = it.size
            setDefaultTab()
            resetDefaultLeverage()
        }

        mViewModel?.bnOpenOrderCountModel?.observe(this) {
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

        orderViewModel?.bnPositionListModel?.observe(this) {
            setPairAccountInfo()
        }

        orderViewModel?.okxOpenOrderModel?.observe(this) {
            orderViewModel?.okxOrderSize?.value = it.size
        }

        orderViewModel?.okxPositionModel?.observe(this) {
            orderViewModel?.okxPositionSize?.value = it.size
        }
    }

    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        var tmpPairBean = binding
        val amountUnit = mutableListOf<String>()
        // From the order book the first option is the generic coin label, otherwise the pair's
        // base asset; the quote asset is always the second option, so index 0 and 1 map to these
        // units in onUnitChanged.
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


    private fun switchOrderBookDepth() {
        val curBinding = binding
        val curPrice = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        // Depth options are derived from the shown mark price, so nothing opens until that price
        // has been displayed.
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
}
