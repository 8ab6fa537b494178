package com.dornebex.mark.model_trade.fundorder

// Members of another version of LeadTradeOkXContractFragment, from the numbered pieces (and the main file where
// noted), that nothing calls and that do not fit the class the build holds. Kept here, out of
// the build, so that every line of the first commit stands somewhere.

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.RxEventBus
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    // ---- from the main file (uncalled; reads views and classes this layout and build do not have)
    /**
     * The top max-open text is shown in the unit currently selected. In quote units, a
     * coin-margined pair shows maxQty × price, the other pairs show maxQty / price, and both are
     * rounded DOWN so the figure never overstates what can be opened.
     */
    private fun setMaxCanOpenTopText(mPairBean: OKXContractPairBean) {
        binding.tvMaxBuy.text = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                "${NumberUtil.formatShowAmount(mPairBean.maxQty)} ${mPairBean.baseAsset}"
            }
            OpenCurrencyType.ZHANG -> {
                "${NumberUtil.formatShowAmount(mPairBean.maxSz)} ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}"
            }
            else -> {
                val openPrice = getOpenPrice()
                if (openPrice.isNotEmpty()) {
                    if (mPairBean.isCurrencyStandard) {
                        val quoteQty = DecimalUtils.multiplyDown(mPairBean.maxQty, openPrice)
                        val displayQty = NumberUtil.formatDecimal(quoteQty, mPairBean.pricePrecision(), RoundingMode.DOWN)
                        NumberUtil.formatShowAmount("$displayQty ${mPairBean.quoteAsset}")
                    } else {
                        // The division keeps two extra digits before the final DOWN rounding, so
                        // the truncation happens only once at display precision.
                        val quoteQty = DecimalUtils.divideDown(mPairBean.maxQty, openPrice, mPairBean.quotePrecision() + 2)
                        val displayQty = NumberUtil.formatDecimal(quoteQty, mPairBean.quotePrecision(), RoundingMode.DOWN)
                        NumberUtil.formatShowAmount("$displayQty ${mPairBean.quoteAsset}")
                    }
                } else {
                    NumberUtil.formatShowPrice()
                }
            }
        }
    }
    // ---- from the main file (replaced by piece 6's body, which the layout agrees with)
    private fun setMarginType() {
        binding.tvMarginType.setText(OkPairModel.getMarginTypeRes(marginType))
    }
    // ---- from the main file (uncalled; reads views this layout does not have)
    /**
     * Stores the current limit inputs first, so they can be restored after the leverage reload. An
     * empty leverage value only re-reads the leverage; a non-empty one changes it, and that
     * requires a selected pair.
     */
    internal fun changeLeverage(leverage: String?) {
        mViewModel?.setLimit(
            currencyType = currentOpenCurrency,
            tab = defaultTab,
            amountUnit = binding.bnAmountTitle.getContentText(),
            defaultAmount = binding.inputAmount.content
        )
        mViewModel?.let {
            if (leverage.isNullOrEmpty()) {
                it.getLeverage(marginType, MarginTypeLeverageCallback(this))
            } else {
                // Returns without showing the loader when there is no pair, so no loading screen
                // is left hanging.
                if (mPairBean == null) return
                showFullScreenLoading()
                it.changeLeverage(mPairBean!!.symbol, leverage, marginType, LeverageChangeCallback(this))
            }
        }
    }
    // ---- from the main file (replaced by piece 6's body, which its callers agree with)
    /**
     * The margin string is split on a space into amount and asset. If it does not split into
     * exactly two parts, the whole string is shown and the asset label is hidden.
     */
    private fun setMargin() {
        if (currentOpenCurrency == OpenCurrencyType.QUOTE) {
            val margin: String = setMargin(mPairBean)
            val marginArray = margin.split(" ")
            if (marginArray.size == 2) {
                binding.tvMargin.text = marginArray[0]
                binding.tvMarginAsset.text = marginArray[1]
            } else {
                binding.tvMargin.text = margin
                binding.tvMarginAsset.inGone()
            }
        } else {
            binding.tvMargin.text = "0"
            binding.tvMarginAsset.text = "USDT"
        }
    }
    // ---- from the main file (uncalled; the account manager and KYC state it reads are not in the build)
    /**
     * Logged-out users and a cached pass both skip the check. A pass from either the local KYC
     * state or the remote check is cached in isKycPass, so later calls return immediately.
     */
    private fun checkKYC(block: (isKycPass: Boolean) -> Unit) {
        if (UserPrefs.isLoginState().not() || isKycPass) {
            block(true)
            return
        }
        val accountMgr = AccountMgr.getInstance(requireContext())
        val isKYCStatePass = accountMgr.kycState == KYCState.VERIFIED

        if (isKYCStatePass) {
            isKycPass = true
            block(true)
        } else {
            mViewModel?.checkKYCOKX(accountMgr.userCache.open_uid) {
                isKycPass = it
                block(it)
            }
        }
    }
    // ---- from the main file (uncalled; reads views this layout does not have)
    /**
     * Returns 2 only when the price type is selected and visible and the order is not a stop order
     * with level 3 selected; otherwise returns 1.
     */
    private fun getMoreContentMax(): Int {
        val typeWithStop = (isStopType() && transLevel3.isSelected).not()
        val typePriceMax = typeWithStop && priceType.isSelected && !priceType.isHidden()
        return if (typePriceMax) 2 else 1
    }
    // ---- from the main file (uncalled; reads views this layout does not have)
    internal fun changeOrderBookFromType() {
        // The order book data kind is keyed by the instrument id, so switching pairs changes the
        // data stream.
        binding.orderBook.dataKind(type = "okx_contract_${getPairInstId()}")
    }
    // ---- from the main file (replaced by piece 2's body, which confirmOrder agrees with)
    /**
     * Normalises the typed amount before comparison: a leading "0" that is not followed by "." is
     * stripped, so "05" becomes "5" and "0" becomes "". Text that starts with "0." or "." is kept
     * from its first character, and any other text gives an empty remainder.
     */
    private fun getAmountContentWithZero(): String {
        val amountOriginText = binding.inputAmount.content
        if (amountOriginText.isEmpty()) return ""

        val splitPosition = when {
            amountOriginText.startsWith("0") -> {
                if (amountOriginText.startsWith("0.")) 0 else 1
            }
            amountOriginText.startsWith(".") -> {
                0
            }
            else -> {
                amountOriginText.length
            }
        }
        val zeroStr = amountOriginText.substring(splitPosition, amountOriginText.length)
        val amountText = when {
            zeroStr.contains(".") -> {
                val pointIndex = zeroStr.indexOfFirst { char -> char == '.' }
                // Keeps at most one digit after the decimal point, so "0.123" becomes "0.1". A
                // trailing "." is dropped, and a bare "." becomes "0".
                if (pointIndex + 2 < zeroStr.length) {
                    zeroStr.substring(0, pointIndex + 2)
                } else {
                    val amount = zeroStr.removeSuffix(".")
                    if (amount.isBlank()) {
                        "0"
                    } else {
                        amount
                    }
                }
            }
            else -> {
                zeroStr
            }
        }
        return amountText
    }
    // ---- from piece 11 (its observers read members the view models and sockets do not have;
    // startObserve in the class wires the handlers of piece 8 instead)
    override fun startObserve() {
        // Both unit channels apply the same rule: arg1 0 selects non-USD units, 1 selects USD, and
        // any other value leaves the current setting unchanged.
        mObservable = RxEventBus.getDefault().register("okx_unit_index")
        mObservable?.subscribe {
            if (it.arg1 == 0) {
                TextFormat.setCurrentUnitTypeUSD(false)
            } else if (it.arg1 == 1) {
                TextFormat.setCurrentUnitTypeUSD(true)
            }
        }
        coinObservable = RxEventBus.getDefault().register("okx_coin_unit_index")
        coinObservable?.subscribe {
            if (it.arg1 == 0) {
                TextFormat.setCurrentUnitTypeUSD(false)
            } else if (it.arg1 == 1) {
                TextFormat.setCurrentUnitTypeUSD(true)
            }
        }
        pairChangeObservable =
            RxEventBus.getDefault().register("lead_trade_okx_kline_change_pair_notify_home")
        pairChangeObservable?.subscribe {
        }
        OKPublicWSManager.markPriceListData.observe(this) {
            // 更新新的价格对应的数据
            val markPriceListResponse = it
            val newData =
                markPriceListResponse.firstOrNull { it.instId == mViewModel?.currentPair?.instId }
            if (newData != null) {
                mViewModel?.getMoreInfo(newData)
                val indexTick = newData.idxPx
                val markerPrice = newData.markPx
                // The index price is shown as the latest price and the mark price as the mid
                // price.
                getBinding().orderBookView.setLatestPrice(indexTick)
                getBinding().orderBookView.setMidPrice(markerPrice)
                mViewModel?.tradeMarkerPriceModel?.value = newData
            }
        }
        OKPublicWSManager.recentTickersData.observe(this) {
        }

        OKOrderBookManager.orderBookData.observe(this) {
            val newBook = it.second
            // The order book arrives as a pair inside the second element of the emitted value;
            // either side may be null and is then treated as empty.
            val (first, second) = newBook
            getBinding().orderBookView.apply {
                // The pair is passed to initData in reverse order: the second list first, then the
                // first.
                initData(second ?: emptyList(), first ?: emptyList())
            }

            // The book's latest price is the lowest price in the second list, taken from the first
            // whitespace-separated token of each entry; "--" is shown when that list is null or
            // empty, and an entry whose first token is not a number throws.
            getBinding().orderBookView.setLatestPrice(
                second?.minByOrNull { price -> (price.split("""\s+""".toRegex())[0]).toBigDecimal() }
                    ?.split("""\s+""".toRegex())
                    ?.get(0) ?: "--"
            )
        }
        // The private socket manager is only observed when it is already set; if it is still null
        // here, account updates are never wired to accountModel.
        okPrivateSubWSManager?.apply {
            positionsData.observe(this@LeadTradeOkXContractFragment) {
            }
            tradeAccountData.observe(this@LeadTradeOkXContractFragment) {
                mViewModel?.accountModel?.value = it
            }
        }
        mViewModel?.apply {
            tradePairListModel.observe(this@LeadTradeOkXContractFragment) {
                // An empty pair list is skipped so that setContractId only runs once pairs are
                // available.
                if (it.isEmpty()) return@observe
                setContractId()
            }
            // 币对变更
            currentPairModel.observe(this@LeadTradeOkXContractFragment) { pairInfoBean ->
                setSide()
                // Each pair change reloads the funding rate and leverage for the new pair.
                mViewModel?.getFundRate(pairInfoBean)
                mViewModel?.getLeverage(pairInfoBean)
            }
            fundRateModel.observe(this@LeadTradeOkXContractFragment) {
            }
            leverageModel.observe(this@LeadTradeOkXContractFragment) {
            }
            accountModel.observe(this@LeadTradeOkXContractFragment) {
            }
            limitModel.observe(this@LeadTradeOkXContractFragment) {
            }
            orderSuccess.observe(this@LeadTradeOkXContractFragment) {
            }
            buySellSuccess.observe(this@LeadTradeOkXContractFragment) {
            }
            configModel.observe(this@LeadTradeOkXContractFragment) {
            }
        }
        orderViewModel?.apply {
            positionListModel.observe(this@LeadTradeOkXContractFragment) {
            }
            openOrdListData.observe(this@LeadTradeOkXContractFragment) {
            }
            limitMarketSizeData.observe(this@LeadTradeOkXContractFragment) {
            }
            stopSizeData.observe(this@LeadTradeOkXContractFragment) {
            }
        }
        bnOrderViewModel?.apply {
            positionListModel.observe(this@LeadTradeOkXContractFragment) {
            }
            openOrderListData.observe(this@LeadTradeOkXContractFragment) {
            }
        }
    }
    // ---- from piece 11 (same as the main file's companion)
    companion object {

        /**
         * 创建指定方向和合约对的 Fragment
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): LeadTradeOkXContractFragment {
            return LeadTradeOkXContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    // ok_instid is only stored when a pair is given, and updateData then reads its
                    // absence as an empty instId.
                    if (pairInstId != null) {
                        putString("ok_instid", pairInstId)
                    }
                }
            }
        }
    }
}
