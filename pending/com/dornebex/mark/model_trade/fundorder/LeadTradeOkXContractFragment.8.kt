package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import androidx.activity.result.ActivityResult
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.core.UserPrefs
import app.base.lib.util.KeyValueStore
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    internal var orderViewModel: OKXOrderListViewModel? = null
    internal var mPairBean: OKXContractPairBean? = null

    private lateinit var instId: String
    internal lateinit var orderType: String

    private var initPair = false


    private var currentLimitMarketSize = 0
    private var currentStopSize = 0
    private var isChangePairFromKLine = false
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private fun onOrderBookUnitChanged(message: Message?) {
        val orderBookUnit = message?.obj as Int?
        if (this.mPairBean != null && this.mPairBean!!.isCurrencyStandard()) {
            when (orderBookUnit) {
                0 -> {
                    KeyValueStore.setStringValue(
                        "spKeyOrderBookUnit",
                        "baseCurrency"
                    )
                }
                1 -> {
                    KeyValueStore.setStringValue(
                        "spKeyOrderBookUnit",
                        "cont"
                    )
                }
                2 -> {
                    KeyValueStore.setStringValue(
                        "spKeyOrderBookUnit",
                        "quoteCurrency"
                    )
                }
            }
        } else {
            onUnitChanged(orderBookUnit ?: 0)
        }
    }

    private fun onCoinOrderBookUnitChanged(message: Message?) {
        val orderBookUnit = message?.obj as Int?
        if (this.mPairBean != null && this.mPairBean!!.isCurrencyStandard()) {
            onUnitChanged(orderBookUnit ?: 0)
        } else {
            // Coin-unit choices are stored only for pairs that are not currency-standard; values
            // other than 0 or 1 are ignored.
            when (orderBookUnit) {
                0 -> {
                    KeyValueStore.setStringValue(
                        "spKeyCoinOrderBookUnit",
                        "cont"
                    )
                }
                1 -> {
                    KeyValueStore.setStringValue(
                        "spKeyCoinOrderBookUnit",
                        "quoteCurrency"
                    )
                }
            }
        }
    }

    // changed Pair from k-line page
    private fun onPairChangedFromKline(message: Message) {
        // Set before publishing the pair so the pair-change handling can tell the switch came from
        // the k-line page.
        isChangePairFromKLine = true
        mViewModel?.currentPairModel?.value = message.obj as OKXContractPairBean
    }

    private fun onMarkPriceUpdated(list: List<*>) {
        // An unset pair queries with an empty symbol; the label is left unchanged when no mark
        // price is returned.
        OKPublicWSManager.getMarkPrice(mPairBean?.symbol ?: "")?.let {
            val pricePrecision = this.mPairBean?.pricePrecision() ?: 2
            val text = NumberUtil.formatShowAmount(
                amount = it.markPx,
                pricePrecision = pricePrecision,
                includeAtLeastPrecision = pricePrecision
            )
            orderBookDividerViewBinding?.tvRemarkPrice?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                OrderBookUtil.getMarkPriceFontSize(text).toFloat()
            )
            orderBookDividerViewBinding?.let { Applanga.r(it.tvRemarkPrice, text) }
        }
    }

    private fun onTickerUpdated(list: List<*>) {
        OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")?.let {
            // 涨跌
            val priceColor = SwapUtilWS.getTrendColor(it.priceChange)
            binding.tvPairTrend.setTextColor(priceColor)
            binding.tvPairTrendCopy.setTextColor(priceColor)
            Applanga.r(binding.tvPairTrend, it.rateChange)
            Applanga.r(binding.tvPairTrendCopy, it.rateChange)

            // The last-price colour compares the new price with the text still on screen, so it
            // must run before that text is overwritten; equal or lower prices show red.
            orderBookDividerViewBinding?.let {divider->
                divider.tvLastPrice.setTextColor(
                    if (DecimalUtils.compare(
                            it.last,
                            divider.tvLastPrice.text.toString()
                        ) > 0
                    ) ResourceUtil.getColor(R.color.textColorGreen) else ResourceUtil.getColor(R.color.textColorRed)
                )
                val pricePrecision = this.mPairBean?.pricePrecision() ?: 2
                val text = NumberUtil.formatShowAmount(
                    amount = it.last,
                    pricePrecision = pricePrecision,
                    includeAtLeastPrecision = pricePrecision
                )
                divider.tvLastPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    OrderBookUtil.getLastPriceFontSize(text).toFloat()
                )
                Applanga.r(divider.tvLastPrice, text)

                // The price input is refreshed after the last-price label changes so it can pick
                // up the new value.
                initPriceEditText()
            }

            setMargin()
        }
    }

    private fun onDepthUpdated(pair: Pair<*, *>) {
        binding.orderBookView.updateData(pair.first as List<List<String>>, pair.second as List<List<String>>)
        if ((pair.first as List<*>).isNotEmpty()) {
            // The first entry of the first level is read as the price, so each level is expected
            // to be a list with the price at index 0.
            val valueStr: String = (pair.first as List<List<String>>)[0][0]
            // The default depth step is applied once, on the first depth update after initPair is
            // set, and only when the top bid-side price is above zero, so an empty or zero book
            // does not fix the precision too early.
            if (initPair && DecimalUtils.compare(valueStr, "0") > 0) {
                // 以最小的数据精度为默认展示
                initPair = false
                // The depth step comes from the pair's price precision, falling back to 2 decimals
                // when no pair is set; the same string drives the label, the manager's tiers and
                // the book's displayed decimals so all three stay in step.
                val showStr = OrderBookDepthUtil.getDepthDefault(this.mPairBean?.pricePrecision() ?: 2)
                Applanga.r(binding.tvOrderBookDepth, showStr)
                OKOrderBookManager.updateTiers(showStr)
                binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(showStr))
            }
        }
    }

    private fun onPositionListUpdated(list: List<OKPositionBean>) {
        val positionList = orderViewModel?.positionListModel?.value?.toMutableList()
        // An empty or missing current list is replaced wholesale by the incoming one, which is the
        // only path that can add new positions.
        if (positionList.isNullOrEmpty()) {
            orderViewModel?.positionListModel?.value = list
        } else {
            // When a list is already shown, incoming items only replace rows with the same posId;
            // an item whose posId is not yet in the list is not added here.
            list.forEach { currentItem ->
                positionList?.apply {
                    val index = indexOfFirst { it.posId == currentItem.posId }
                    if (index >= 0) {
                        set(index, currentItem)
                    }
                }
            }
            // drop closed positions
            positionList?.let {
                // Positions whose pos compares equal to zero are dropped after the merge, so a
                // zero-size update removes that row instead of showing it empty.
                it.removeAll { b -> DecimalUtils.compare(b.pos, "0") == 0 }
            }
            orderViewModel?.positionListModel?.value = positionList
        }
    }

    private fun onAccountUpdated(bean: OKTradeAccountBean) {
        mViewModel?.accountModel?.value = bean
    }

    private fun onPairsLoaded(viewModel: OKXContractViewModel, list: List<OKXContractPairBean>) {
        // A pair id passed to this screen wins over the saved selection; instId must be
        // initialised before pairs load or this access throws.
        val defaultPairId =
            if (!TextUtils.isEmpty(instId)) instId else UserPrefs.getOkContractSelectedTradePair()
        viewModel.currentPairModel.value = viewModel.getPairBean(defaultPairId)
        dismissLoading()
    }

    private fun onCurrentPairChanged(bean: OKXContractPairBean) {
        setCurrentPair()
    }

    private fun onFundRateChanged(bean: OKFundingRateBean) {
        setFundRate(bean)
    }

    private fun onLeverageChanged(bean: OKLeverageBean) {
        setLeverage(bean)
        // Limits are fetched again after a leverage change because they depend on it.
        getLimit()
    }

    private fun onAccountAvailable(bean: OKTradeAccountBean) {
        setAvailable()
        setDefaultTab()
    }

    private fun onLimitChanged(bean: OKLimitBean) {
        // Validity is rechecked with the new limits; false is passed through to
        // checkAmountValidity.
        setMaxCanOpen()
        checkAmountValidity(false)
    }

    private fun onPositionMarginChanged(value: Boolean?) {
        // The amount input is cleared only when order confirmation is not required, while the
        // percentage slider is always reset before data is reloaded.
        if (!UserPrefs.isOkContractNeedConfirm()) {
            binding.inputAmount.setContentWithAnimation("", 1)
        }
        binding.percentView.setCurPercentage(0f)
        getData()
    }

    private fun onOrderTypeTabChanged(value: Boolean) {
        if (value) {
            // Only "limit" and "market" move the pager; any other order type leaves the current
            // page.
            if (orderType == "limit") {
                binding.viewpager.currentItem = 0
            } else if (orderType == "market"){
                binding.viewpager.currentItem = 1
            }
        }
    }

    private fun onMaintenanceConfig(bean: BNOKConfigBean) {
        // A missing config value counts as not under maintenance.
        val flag: Boolean = bean.data?.configs?.okx_maintenance?.value ?: false
        setTradeError(flag)
    }

    private var positionSize: Int? = null
    private fun onPositionsCount(list: List<*>) {
        // The count is kept so the default tab can be chosen from both positions and open orders.
        positionSize = list.size
        setTabText(1, ResourceUtil.getString(R.string.contract_tab_position), list.size)
        setDefaultTab()
    }

    private var orderSize: Int? = null
    private fun onOpenOrdersCount(list: List<*>) {
        orderSize = list.size
        setTabText(0, ResourceUtil.getString(R.string.trade_open_orders_tab_title), list.size)
        setTabDrawable()
        setDefaultTab()
    }

    private fun onLimitMarketSizeChanged(integer: Int) {
        currentLimitMarketSize = integer
        setTabDrawable()
    }

    private fun onStopSizeChanged(integer: Int) {
        currentStopSize = integer
        setTabDrawable()
    }

    private fun onPositionSizeUpdated(list: List<*>) {
        mViewModel?.bnPositionSize?.value = list.size
    }

    private fun onOpenOrderSizeUpdated(list: List<*>) {
        mViewModel?.bnOpenOrderSize?.value = list.size
    }

    /**
     * The k-line screen reports a buy or sell choice, which is replayed as a click on the matching
     * button; any other or missing type is ignored.
     */
    private val handleKlineActivityResult: (ActivityResult) -> Unit = {
        val type = it.data?.getStringExtra("type")
        if (BuyOrSell.BUY.value == type) {
            binding.tvBuy.performClick()
        } else if (BuyOrSell.SELL.value == type) {
            binding.tvSell.performClick()
        }
    }
}
