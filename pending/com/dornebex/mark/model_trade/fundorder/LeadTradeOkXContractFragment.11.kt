package com.dornebex.mark.model_trade.fundorder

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

// OKX 合约交易页面
@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment :
    BaseVmFragment<OKXContractViewModel>() {


    /**
     * 订单列表的 ViewModel
     */
    internal var orderViewModel: OKXOrderListViewModel? = null
    private var bnOrderViewModel: BNOrderListViewModel? = null

    /**
     * 初始化的合约对，可能会通过外部传递进来，
     */
    private lateinit var instId: String

    private lateinit var side: String
    private var defaultTab: Int = -1

    var orderBookType: Int = 0
    private var orderBookNum: Int = 0
    private var morePopupWindow: PopupWindow? = null
    private var mObservable: Observable<Message>? = null
    private var coinObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null
    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    @SuppressLint("InflateParams")
    fun showMorePopup(view: View?) {
        val popupMoreBinding = PopupOkContractMoreBinding.inflate(LayoutInflater.from(activity))
        val feeModel=mViewModel?.tradeFeeModel?.value
        popupMoreBinding.llFee.visible()
        Applanga.r(
            popupMoreBinding.tvLevel,
            String.format(
                Applanga.d(this, R.string.ok_contract_level_info),
                feeModel?.level ?: ""
            )
        )
        // The fee value is multiplied by -1 before being shown as a percent, so a negative fee
        // value from the model is displayed as positive; a missing fee is passed as an empty
        // string.
        Applanga.r(popupMoreBinding.tvTakerFee, "${Applanga.d(this, R.string.trade_taker)} ${TextFormat.toPercentString(DecimalUtils.multiplyDown(feeModel?.taker?:"", "-1"))}")
        Applanga.r(popupMoreBinding.tvMakerFee, "${Applanga.d(this, R.string.trade_maker)} ${TextFormat.toPercentString(DecimalUtils.multiplyDown(feeModel?.maker?:"","-1"))}")

        popupMoreBinding.tvOKContract.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x1)
        popupMoreBinding.tvOKSetting.click {

		    // 跳转到 OKX-Account-Setting界面
            if (context != null) {
                OKXSettingActivity.startActivity(context!!)
                morePopupWindow?.dismiss()
            }
        }
        popupMoreBinding.tvOkTrans.gone()

        popupMoreBinding.tvMarketInfo.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x3)

        popupMoreBinding.tvProductInfo.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x4)

        popupMoreBinding.tvIntroduce.click(LeadTradeOkXContractFragmentShowMorePopupClosure1x5)

        popupMoreBinding.tvNewHand.gone()

        // -2 is WRAP_CONTENT for both width and height, so the popup sizes to its content; the
        // last argument makes it focusable.
        val popupWindow = PopupWindow(popupMoreBinding.root, -2, -2, true)
        morePopupWindow = popupWindow
        popupWindow.apply {
            // Clearing the field on dismiss keeps the settings click from dismissing a window that
            // is already closed, and the background dim set when showing is undone here.
            setOnDismissListener {
                morePopupWindow = null
                backgroundAlpha(1.0f)
            }
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            // The popup is shifted left by dp_225 so that it opens toward the left of the anchor
            // view.
            showAsDropDown(view, -ResourceUtil.getDimensionPixelSize(R.dimen.dp_225), 0, 0)
            backgroundAlpha(0.5f)
        }
    }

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


    fun updateData(data: Bundle) {
        // The new bundle replaces the fragment arguments, so later reads see the latest side and
        // pair.
        arguments = data
        // side falls back to "buy" and instId to an empty string when the bundle lacks them;
        // defaultTab -1 means no tab was requested.
        side = data.getString("side", "buy")
        instId = data.getString("ok_instid") ?: ""
        defaultTab = data.getInt("contract_default_tab", -1)

        mViewModel?.let { viewModel ->
            showLoading()
            // The loading indicator stays up until getTradePair calls back.
            viewModel.getTradePair {
                dismissLoading()
            }
        }
        // setSide touches the fragment's state, so it only runs while the fragment is attached;
        // otherwise the currentPairModel observer calls it later.
        if (isAdded && !isDetached) setSide()
    }

    private fun setOrderBookType() {
        getBinding().orderBookView.apply {
            setOrderBookType(this@LeadTradeOkXContractFragment.orderBookType)
            when (this@LeadTradeOkXContractFragment.orderBookType) {
                // Type 1 shows only bids and type 0 only asks, each with the full floor count; any
                // other value shows both sides.
                1 -> {
                    setBidFloorNum(this@LeadTradeOkXContractFragment.orderBookNum)
                    getBinding().ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                }
                0 -> {
                    setAskFloorNum(this@LeadTradeOkXContractFragment.orderBookNum)
                    getBinding().ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                }
                else -> {
                    // 全部盘口
                    setAskFloorNum(this@LeadTradeOkXContractFragment.orderBookNum / 2)
                    setBidFloorNum(this@LeadTradeOkXContractFragment.orderBookNum / 2)
                    getBinding().ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
                }
            }
        }
    }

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


    private fun getBNOrderSize(){
    }

    private fun getBNPositionSize(){
    }

    private fun showKLinePopup(){
    }

    private fun updateAssetTips() {
     
    }
}
