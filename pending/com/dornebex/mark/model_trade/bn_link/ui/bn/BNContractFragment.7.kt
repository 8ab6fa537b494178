package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.BNOrderType
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_ws.util.SwapUtilWS
import unnamed.click

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    private var side = ""
    private var selectSymbol = ""
    private var initPair = true

    internal var bnKycStatusBean: BNKycStatusBean? = null
    internal var pairBean: BNFuturePairBean? = null

    private var lastChangePairTime = 0L

    internal var orderViewModel: BNOrderListViewModel? = null

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    //更多菜单
    private var popupViewBinding: PopupBnContractMoreBinding? = null
    private var morePopupWindow: PopupWindow? = null
    internal fun showMorePopup(view: View) {
        // Fee rate is requested each time the menu opens so the fee entry reflects the current
        // pair.
        mViewModel?.getUserRate(pairBean?.symbol)
        popupViewBinding = PopupBnContractMoreBinding.inflate(LayoutInflater.from(activity))
        popupViewBinding!!.let { bind ->
            bind.tvLevel.text = ResourceUtil.getStringByAppLanga(R.string.bn_contract_level_info)
            bind.llFee.click(BNContractFragmentShowMorePopupClosure1x1)
            bind.tvKyc.click {
                // KYC already passed only shows a notice; any other or unknown status, including
                // no status loaded yet, opens the KYC dialog.
                if (bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus == BNKycStatus.PASS.value) {
                    ToastUtil.showToast(
                        ResourceUtil.getStringByAppLanga(
                            R.string.bn_kyc_already_pass
                        )
                    )
                } else {
                    BNUtil.showClickMoreBNKycDialog(
                        context, bnKycStatusBean, childFragmentManager,
                        callback = BNContractFragmentShowMorePopupClosure1x2x1(this)
                    )
                }
            }
            bind.tvSetting.click {
                context?.let {
                    BNSettingActivity.startActivity(it)
                    morePopupWindow?.dismiss()
                }
            }
            bind.tvOkTrans.click {
                checkKycAndAccount(BNContractFragmentShowMorePopupClosure1x4x1(this))
            }
            bind.tvProductInfo.click(BNContractFragmentShowMorePopupClosure1x5)
            bind.tvIntroduce.click(BNContractFragmentShowMorePopupClosure1x6)
            bind.tvNewHand.click {
                morePopupWindow?.dismiss()
                showGuide()
            }
        }
        // A new popup and binding are built on every call, replacing the previous references.
        morePopupWindow =
            PopupWindow(popupViewBinding!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        morePopupWindow?.apply {
            // Dismissal restores full window brightness, undoing the dimming applied when the
            // popup is shown.
            setOnDismissListener {
                backgroundAlpha(1f)
            }
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            // Shifted left by dp_235 so the menu lines up under the anchor from its right side.
            showAsDropDown(view, -ResourceUtil.getDimensionPx(R.dimen.dp_235), 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    /**
     * True when the position direction matches the selected side: a positive amount with BUY or a
     * negative amount with SELL. A zero amount matches neither side.
     */
    private fun sideIsSame(positionAmount: String): Boolean {
        return (DecimalUtils.compare(
            positionAmount,
            "0"
        ) > 0 && side == BNOrderSide.BUY.value) ||
                (DecimalUtils.compare(
                    positionAmount,
                    "0"
                ) < 0 && side == BNOrderSide.SELL.value)
    }

    @SuppressLint("NewApi")
    override fun startObserve() {

        mHandler.setHandler {
            // A message without an Int payload falls back to unit 0.
            onUnitChanged(it?.obj as Int? ?: 0)
        }

        BNContractTradeViewModel.mRefreshPairModel.observe(this) {
            mViewModel?.currentPairModel?.value = it.obj as BNFuturePairBean
        }

        BNUFuturesOrderManager.mMarkUpDateLiveData.observe(this) {
            orderBookDividerViewBinding?.let { orderBookDivider ->
                val markPriceBean =
                    BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return@observe
                // Prices fall back to 2 decimals when no pair is selected yet.
                val pricePrecision = pairBean?.pricePrecision() ?: 2
                orderBookDivider.tvRemarkPrice.text = NumberUtil.formatShowAmount(
                    value = markPriceBean.markPrice,
                    showDecimal = pricePrecision,
                    verifyDecimal = pricePrecision,
                )
                setAvailableBalance()
            }
        }

        BNUFuturesOrderManager.mTickerUpDateLiveData.observe(this) {
            val tickerWSBean =
                BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "") ?: return@observe
            val pricePrecision = pairBean?.pricePrecision() ?: 2

            val trendColor = SwapUtilWS.getTrendColor(tickerWSBean.priceChange)
            binding.tvPairTrend.setTextColor(trendColor)
            binding.tvPairTrendCopy.setTextColor(trendColor)

            binding.tvPairTrend.text = tickerWSBean.rateChange
            binding.tvPairTrendCopy.text = tickerWSBean.rateChange

            orderBookDividerViewBinding?.let { orderBookDivider ->
                if (DecimalUtils.compare(
                        tickerWSBean.lastPrice, orderBookDivider.tvLastPrice.text.toString()
                    ) > 0
                ) {
                    orderBookDivider.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    orderBookDivider.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }
                val priceText = NumberUtil.formatShowAmount(
                    value = tickerWSBean.lastPrice,
                    showDecimal = pricePrecision,
                    verifyDecimal = pricePrecision
                )
                // Font size is derived from the formatted text, so it is set before the text to
                // match its final length.
                orderBookDivider.tvLastPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(priceText)
                )
                orderBookDivider.tvLastPrice.text = priceText
                initPriceEditText()
            }
        }

        BNUFuturesOrderBookManager.orderBookChartLiveData.observe(this) {
            // Order book updates for a symbol other than the selected pair are ignored, so a late
            // update for a previous pair cannot overwrite the current chart.
            if (BNUFuturesOrderBookManager.currSymbol != pairBean?.symbol) return@observe
            binding.orderBookView.updateData(it.first, it.second)
            if (it.first.isNotEmpty()) {
                val firstPrice = it.first[0][0]
                // initPair is cleared only once the first book entry has a positive price; an
                // empty book or a zero first price leaves it set for the next update.
                if (initPair && DecimalUtils.compare(firstPrice, "0") > 0) {
                    initPair = false
                }
            }
        }

        mViewModel?.apply {
            kycStatusLiveData.observe(this@BNContractFragment) {
                bnKycStatusBean = it
            }

            buyOrSellLiveData.observe(this@BNContractFragment) {
                setSide(it)
            }

            contractPairsLiveData.observe(this@BNContractFragment) {
                // An explicitly selected symbol wins; otherwise the pair last saved in user
                // preferences is restored.
                currentPairModel.value = getPairBean(
                    if (TextUtils.isEmpty(selectSymbol)) UserPrefs.getBnContractSelectedTradePair() else selectSymbol
                )
                dismissLoading()
            }

            currentPairModel.observe(this@BNContractFragment) {
                val currentTime = System.currentTimeMillis()
                // Pair changes arriving within 500 ms of the last applied one are dropped, so
                // rapid repeated selections (e.g. at 1000 ms then 1300 ms) refresh the pair and
                // account only once; the timestamp moves only when a change is applied.
                if (currentTime - lastChangePairTime > 500) {
                    setCurrentPair()
                    setPairAccountInfo()
                    lastChangePairTime = currentTime
                }
            }

            rateData.observe(this@BNContractFragment) {
                if (it != null) {
                    setRateData(it)
                }
            }

            //合约账户/仓位变化
            getAccountInfo().observe(this@BNContractFragment) {
                setPairAccountInfo()
                if (it != null) {
                    orderViewModel?.accountModel?.value = it
                }
            }

            //合约账户/仓位变化
            accountUpdateLiveData.observe(this@BNContractFragment) {
                setAvailableBalance()
            }
        }
    }

    @SuppressLint("NewApi")
    private val startActivityToKline =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val type = result.data?.getStringExtra("type")
            if (BNOrderSide.BUY.value == type) {
                binding.tvBuy.performClick()
            } else if (BNOrderSide.SELL.value == type) {
                binding.tvSell.performClick()
            }
        }

    companion object {

        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null) =
            BNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    // Symbol is stored under "ok_instid" and only when given, so a missing symbol
                    // leaves the saved pair in use.
                    symbol?.let { putString("ok_instid", it) }
                }
            }

        /**
         * Order type values are lower-cased enum values, limit first and market second.
         */
        val orderTypeData: ArrayList<SelectItemBean> =
            arrayListOf(
                SelectItemBean(ResourceUtil.getStringByAppLanga(R.string.trade_limit), BNOrderType.LIMIT.value.lowercase()),
                SelectItemBean(ResourceUtil.getStringByAppLanga(R.string.trade_market), BNOrderType.MARKET.value.lowercase())
            )
    }

}
