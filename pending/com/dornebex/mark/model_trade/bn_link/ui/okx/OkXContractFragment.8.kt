package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import androidx.activity.result.ActivityResult
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_home.model.BNOKConfigBean
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import com.dornebex.mark.api_trade.model.ok_broker.OKMarkPriceBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.core.UserPrefs
import app.resource.ResourceUtil

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    private var instId: String = ""
    private lateinit var orderType: String
    private var currentLimitMarketSize = 0
    private var currentStopSize = 0

    private fun onLimitChanged(it: OKLimitBean) {
        setMaxCanOpen()
        checkAmountValidity(false)
    }

    private fun onTradeDataRefresh(isChange: Boolean) {
        with(binding) {
            // The amount is cleared only when order confirmation is off; with confirmation on, the
            // typed amount survives a refresh.
            if (!UserPrefs.isOkContractNeedConfirm()) {
                inputAmount.setContentWithAnimation("", 1)
            }
            // The percentage slider is always reset, even when the amount is kept.
            percentView.setCurPercentage(0f)

            getData()
        }
    }

    private var initPair = false
    private var orderViewModel: OKXOrderListViewModel? = null

    private fun onSwitchOrderTypePage(isChange: Boolean) {
        with(binding) {
            // Only "limit" and "market" move the pager; any other order type leaves the page as it
            // is.
            if (isChange) {
                if (orderType == "limit") {
                    viewpager.currentItem = 0
                } else if (orderType == "market") {
                    viewpager.currentItem = 1
                }
            }
        }
    }


    private var positionSize: Int? = null
    private var orderSize: Int? = null

    private fun onOrderListChanged(it: List<*>) {
        orderSize = it.size
        setTabText(0, ResourceUtil.getString(R.string.trade_open_orders_tab_title), it.size)
        setTabDrawable()
        setDefaultTab()
    }

    private fun onLimitMarketSizeChanged(it: Int) {
        this.currentLimitMarketSize = it

        setTabDrawable()

    }

    private fun onStopSizeChanged(it: Int) {
        this.currentStopSize = it

        setTabDrawable()

    }

    private fun onPositionListChanged(it: List<OKPositionBean>) {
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

        // The result's type extra picks the side through the same click path a user tap would
        // take. An unknown or absent type does nothing.
        if (BuyOrSell.BUY.value == type) {
            binding.tvBuy.performClick()

        } else if (BuyOrSell.SELL.value == type) {
            binding.tvSell.performClick()

        }
    }

    private var isChangePairFromKLine = false

    private var mPairBean: OKXContractPairBean? = null

    private fun onBnPositionListChanged(it: List<*>) {
        mViewModel?.bnPositionSize?.value = it.size
    }

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private fun onMarkPriceChanged(it: List<OKMarkPriceBean>) {
        // With no mark price for the shown symbol, the divider keeps its previous value.
        val contractPriceOk = OKPublicWSManager.getMarkPrice(mPairBean?.symbol ?: "") ?: return
        val pricePrecision = mPairBean?.pricePrecision() ?: 2
        val remarkPrice = NumberUtil.formatShowAmount(
            number = contractPriceOk.markPx,
            precision = pricePrecision,
            scale = pricePrecision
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

        // A missing maintenance flag counts as false, so trading stays enabled.
        setTradeError(it.data?.configs?.okx_maintenance?.value ?: false)
    }

    private fun onTickerChanged(it: List<OKTickerBean>) {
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
                // The previous text of tvLastPrice is the comparison base, so the color is green
                // only when the new last price is strictly higher. An equal price turns it red.
                if (DecimalUtils.compare(contractPriceOk.last, it.tvLastPrice.text.toString()) > 0) {
                    it.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    it.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }

                // Without a pair, prices format with 2 decimals, matching onMarkPriceChanged.
                val pricePrecision = mPairBean?.pricePrecision() ?: 2
                val lastPrice = NumberUtil.formatShowAmount(
                    number = contractPriceOk.last,
                    precision = pricePrecision,
                    scale = pricePrecision
                )
                it.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(lastPrice))
                Applanga.r(it.tvLastPrice, lastPrice)
                initPriceEditText()
            }
            setMargin()
        }
    }


    private fun onOrderBookChanged(it: Pair<List<MutableList<String>>, List<MutableList<String>>>) {
        // Snapshots for a pair other than the one shown are dropped, which guards against a late
        // update landing after a pair switch.
        if (OKOrderBookManager.currInstId != mPairBean?.symbol) {
            return
        }
        binding.orderBookView.updateData(it.first, it.second)

        if (it.first.isNotEmpty()) {
            // it.first[0][0] reads the first row's price; rows are assumed to hold at least one
            // element.
            val firstBid = it.first[0][0]
            // Apply the default depth once, after the first non-zero price arrives
            if (initPair && DecimalUtils.compare(firstBid, "0") > 0) {
                initPair = false
                // The depth string also sets the book's decimals, so "0.01" gives a book precision
                // of 2.
                val depth = OrderBookDepthUtil.getDepthDefault(mPairBean?.pricePrecision() ?: 2)
                Applanga.r(binding.tvOrderBookDepth, depth)
                OKOrderBookManager.updateTiers(depth)
                binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(depth))
            }
        }
    }

    private fun onCoinOrderBookUnitSelected(it: Message?) {

        // A missing selection falls to unit 0 when the unit-change branch runs. In the store-only
        // branches, a null or out-of-range position writes nothing.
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

        val position = it?.obj as Int?
        if (mPairBean?.isCurrencyStandard() == true) {

            when (position) {
                // Position order here is base currency, contracts, quote currency. The coin book
                // uses contracts, then quote currency.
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
        // toMutableList works on a copy, and the copy is written back at the end so observers of
        // positionListModel see a new value rather than an in-place change.
        orderViewModel?.positionListModel?.value?.toMutableList()?.takeIf { positionList ->
            positionList.isNotEmpty()
        }?.let { positionList ->
            it.forEach { item ->
                positionList.indexOfFirst { item.posId == it.posId }.takeIf { it >= 0 }
                    ?.let { index ->
                        positionList[index] = item
                    }
            }
            // Removal goes through the iterator because deleting by index while looping forward
            // would skip the element after each removed one.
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
        // This flag is set before the pair is posted, so the pair observer can already see that
        // the change came from the K-line screen.
        isChangePairFromKLine = true
        mViewModel?.currentPairModel?.value = it.obj as OKXContractPairBean

    }

    private fun onLeverageChanged(it: OKLeverageBean) {
        // Leverage is applied before the limit is fetched.
        setLeverage(it)
        getLimit()
    }

    private fun onCurrentPairChanged(bean: OKXContractPairBean) {
        setCurrentPair()
    }

    private fun onPairListLoaded(viewModel: OKXContractViewModel, list: List<OKXContractPairBean>) {
        // An explicit instId takes priority over the saved selection; the loading indicator is
        // dismissed whatever getPairBean returns.
        viewModel.currentPairModel.value = viewModel.getPairBean(
            if (!TextUtils.isEmpty(instId)) instId else UserPrefs.getOkContractSelectedTradePair()
        )
        dismissLoading()

    }

    private fun onFundingRateChanged(it: OKFundingRateBean) {
        setFundRate(it)
    }

    private fun onAccountChanged(it: OKTradeAccountBean) {
        setAvailable()
        setDefaultTab()
    }
}
