package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.view.isVisible
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.RxEventBus
import io.reactivex.Observable
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment :
    BaseVmFragment<BNContractTradeViewModel>()
{

    companion object {
        //下单类型
        val orderTypeData = ArrayList<SelectItemBean>()

        /**
         * side defaults to the buy value. The symbol is stored under "ok_instid" only when it is
         * given, which is the key updateData reads back.
         */
        fun newInstance(side: String = BNOrderSide.BUY.value, symbol: String? = null) =
            LeadTradeBNContractFragment().apply {
                arguments = Bundle().apply {
                    putString("side", side)
                    symbol?.let { putString("ok_instid", it) }
                }
            }

    }

    private var defaultTab = -1;
    private lateinit var side: String
    private lateinit var selectSymbol: String
    private var pairChangeObservable: Observable<Message>? = null
    private var mObservable: Observable<Message>? = null


    // 该字段表示订单簿的类型
    // 0 ：卖盘，
    // 1：买盘，
    // 2：买卖盘都显示（默认）。
    private var orderBookType: Int = 2

    internal var orderViewModel: BNOrderListViewModel? = null

    private var okOrderViewModel: OKXOrderListViewModel? = null

    /**
     * Only stores the type. The view is not updated until the private setOrderBookType() runs.
     */
    fun setOrderBookType(orderBookType: Int) {
        this.orderBookType = orderBookType
    }

    override fun startObserve() {
        super.startObserve()
        // arg1 of 0 selects the coin unit and also refreshes the order and position counts. Any
        // other value selects the contract unit.
        mObservable = RxEventBus.getInstance().register("bn_unit_index")
        mObservable?.subscribe {
            binding.rgUint.check(if (it.arg1 == 0) R.id.btnCoin else R.id.btnContract)
            if (it.arg1 == 0) {
                getOKXOrderSize()
                getOKXPositionSize()
            }
        }

        pairChangeObservable =
            RxEventBus.getInstance().register("lead_trade_bn_kline_change_pair_notify_home")
        pairChangeObservable?.subscribe {
            it.obj.apply {
                if (this is OKPairBean) {
                    showKLinePopup()
                }
            }
        }

        BNFuturesWSManager.markPriceData.observe(this) {
            binding.layoutBasic.tvIndexPrice.text =
                it.index.orDefaultPrice()

        }
        BNFuturesWSManager.recentTickersData.observe(this) {
            // Reads only the first ticker. get(0) throws on an empty list, because the null check
            // covers only a null list or a null element.
            if (it?.get(0) != null){
                binding.layoutBasic.tvMark
                    .text = it[0].markPrice.orDefaultPrice()
                binding.layoutBasic.tvPrice.text = it[0].lastPrice.orDefaultPrice()
            }
        }

        BNUFuturesOrderBookManager.orderBookData.observe(this) {

            updateSum(it.first, it.second)


        }

        getMViewModel()?.apply {
            bnKycStatusModel.observe(this@LeadTradeBNContractFragment) {
                when (it?.id) {
                    "KYC_APPROVED" -> {
                        // Only an approved status sets the flag. Any other status leaves it
                        // unchanged and never clears it.
                        isAuthorized = true
                    }

                    else -> {

                    }
                }
            }


            isBuySide.observe(this@LeadTradeBNContractFragment) {
                updateWidgetBySideChanged()
            }

            tradePairListModel.observe(this@LeadTradeBNContractFragment) {
                // Waits 100 ms before loading pairs for selectSymbol, the contract account and the
                // position count. This happens only when the pair list is non-empty.
                if (it.isNotEmpty()) Handler(Looper.getMainLooper()).postDelayed({
                    bnPairModel.getPairList(
                        symbol = selectSymbol

                    )
                    this@apply.getContractAccount()
                    this@LeadTradeBNContractFragment.getOKXPositionSize()
                }, 100)

            }
            currentPairModel.observe(this@LeadTradeBNContractFragment) {
                // Set before the widgets are updated, so updateWidgetByPairChanged sees that the
                // pair has changed.
                isPairChanged = true
                // symbol must be non-null here. Each of the three uses throws if the pair has
                // none.
                getFundRate(it.symbol!!)
                getContractUserInfo(it.symbol!!)
                showKLinePopup()
                updateWidgetByPairChanged()
                getConfigInfo(it.symbol!!)

                binding.layoutBasic.tvPairName.text = it.baseAsset + "/" + it.quoteAsset

                binding.tvBase1.text = "Available to trade"
                binding.tvBase2.text = "Available to trade"
                binding.tvBase3.text = "Max Trade Amt"

            }
            fundRateModel.observe(this@LeadTradeBNContractFragment) {
                binding.layoutBasic.tvRateIcon.isVisible =
                    it.nextFundingRate.isNotNullAndEmpty()
                binding.layoutBasic.tvCountdown.isVisible =
                    it.nextFundingRate.isNotNullAndEmpty()
                binding.layoutBasic.tvRate.text = it.nextFundingRate
                binding.layoutBasic.tvCountdown.setCountDown(
                    BNCountDownType.FUNDING_TIME,
                    it.nextFundingTime.orDefaultInt()
                )
            }
            accountModel.observe(this@LeadTradeBNContractFragment) {
                fillAccountInfo(it)
            }
            assetPositionChanged.observe(this@LeadTradeBNContractFragment) {
                fillAccountInfo(it)

            }
            assetListModel.observe(this@LeadTradeBNContractFragment) {
                fillAssetList(it)

            }
            marginAssetModeModel.observe(this@LeadTradeBNContractFragment) {
                fillAssetList(it?.assets)


            }
            createOrderModel.observe(this@LeadTradeBNContractFragment) {
                // A successful order clears the input and switches the order tabs to index 1.
                if (it) {
                    binding.vInput.clearContent()
                    ToastUtils.showToast("Create order success")
                    binding.layoutOrder.tabhost.currentTab = 1
                }


            }

            tradeFeeModel.observe(this@LeadTradeBNContractFragment) {
                bindingWidget.tvOpenFee.text = "Fee: " + it?.takerCommissionRate

            }

            configModel.observe(this@LeadTradeBNContractFragment) {
                isFollowed = it?.star ?: false

            }
        }


        orderViewModel?.apply {


            positionListModel.observe(this@LeadTradeBNContractFragment) {




                binding.layoutPosition.layoutOrderFuture.lbNum.text = "Position(${it.size})"
                // it.size has already been read above, so a null list fails there before reaching
                // the !! here.
                if (it?.size!! > 0) {

                    flashPositionList(it)

                    // Each position adds its long amount if positionSize is "long", otherwise its
                    // short amount. A total above zero picks the isolated layout, and zero or less
                    // picks the other layout.
                    var equity =
                        it.sumOf { t ->
                            OBUtils.getBigDecimalWithDefault(

                                if (t.positionSize == "long") t.available else t.availableEmpty
                            )
                        }

                    val isl = equity > BigDecimal.ZERO


                    if (isl) {
                        for (i in it.indices) {
                            var rate = it[i].nextRate
                            // The sign is dropped, so a rate of "-0.01%" shows as "0.01%". The
                            // last position with a non-empty rate wins.
                            rate = rate?.replace("-","")
                            if (rate?.isNotNullAndEmpty() == true) {
                                binding.layoutBasic.tvRate.text = rate

                            }
                        }

                        binding.layoutOrder.layoutDoor.root.isVisible = true
                        binding.layoutOrder.layoutFullDoor.isVisible = false
                        binding.layoutOrder.layoutIsol.root.isVisible = true
                        binding.layoutOrder.layoutIsolFull.root.isVisible = false
                    } else {
                        binding.layoutOrder.layoutDoor.root.isVisible = true
                        binding.layoutOrder.layoutFullDoor.isVisible = false
                        binding.layoutOrder.layoutIsol.root.isVisible = false
                        binding.layoutOrder.layoutIsolFull.root.isVisible = true
                        // Resets the slider 10 ms later, after the layout visibility changes have
                        // been applied.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.vSlideView.updateProgress(0f)
                        }, 10)
                    }


                } else {
                    binding.layoutOrder.layoutDoor.root.isVisible = true

                    binding.layoutPosition.layoutOrderFuture.llEmpty.isVisible = true
                    binding.layoutOrder.layoutFullDoor.isVisible = false
                    binding.layoutOrder.layoutIsol.root.isVisible = true
                    binding.layoutOrder.layoutIsolFull.root.isVisible = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.vSlideView.updateProgress(0f)
                    }, 10)

                }

            }

            openOrderListData.observe(this@LeadTradeBNContractFragment) {
                // Both null and empty lists show "(0)" and hide the table.
                if (it.isNullOrEmpty()){
                    binding.layoutPosition.lbOrderNum2Order.text = "(0)"
                    binding.layoutPosition.layoutOrderFuture.llEmpty.isVisible = true
                    binding.layoutPosition.orderTable2.isVisible = false;
                }else{
                    binding.layoutPosition.layoutOrderFuture.llEmpty.isVisible = false
                    binding.layoutPosition.lbOrderNum2Order.text = "(${it.size})"
                    binding.layoutPosition.orderTable2.isVisible = true;
                    binding.layoutPosition.orderTable2.update(it)
                }
            }
            leverageLimitListModel.observe(this@LeadTradeBNContractFragment) {
                this@LeadTradeBNContractFragment.leverageLimitListModel = it
            }

        }
        okOrderViewModel?.apply {
            openOrdListData.observe(this@LeadTradeBNContractFragment) {
                // A null list counts as zero.
                binding.layoutOrderSize.tvOrderSize.text = "(${it?.size ?: 0})"

            }
            positionListModel.observe(this@LeadTradeBNContractFragment) {
                binding.layoutOrderSize.tvPositionSize.text = "(${it?.size ?: 0})"
            }
        }

    }

    private fun showKLinePopup() {

    }

    private fun getOKXPositionSize() {
    }

    private fun getOKXOrderSize() {
    }

    fun updateData(data: Bundle) {
        arguments = data
        side = data.getString("side", BNOrderSide.BUY.value)
        // Falls back to an empty string. The pair list request made after tradePairListModel fills
        // then gets an empty symbol.
        selectSymbol = data.getString("ok_instid") ?: ""
        // A value of -1 means no tab was passed, and the delayed block then leaves the slider,
        // tabs and order book as they are.
        defaultTab = data.getInt("contract_default_tab", -1)

        // Runs 500 ms later so the binding and tab host are ready. It re-reads defaultTab when it
        // fires, so a second updateData call inside that window decides what the first one does.
        Handler(Looper.getMainLooper()).postDelayed({
            if (defaultTab != -1) {
                // 滑动手势
                binding.vSlideView.updateProgress(0.75f);

                //将 position 转换为orderbook需要的 type值
                orderBookType = defaultTab * 2

                //根据切换到指定的 tab
                binding.layoutOrder.tabhost.currentTab =
                    if (defaultTab == 0) 0 else 1
                //初始化 订单簿类型
                setOrderBookType()
            }
        }, 500)
    }


    /**
     * Pushes orderBookType to the view and sets the visible depth. A single side shows 12 rows,
     * while both sides split the same space into 6 asks and 6 bids. Any value other than 0 or 1
     * falls through to the split view.
     */
    private fun setOrderBookType() {

        binding.apply {

                orderBookView.setOrderBookType(orderBookType)

                when (orderBookType) {

                    0 -> {
                        orderBookView.setAskFloorNum(12)
                        ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                    }

                    1 -> {
                        orderBookView.setBidFloorNum(12)
                        ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                    }

                    else -> { // 默认上下对称显示
                        orderBookView.setAskFloorNum(6)
                        orderBookView.setBidFloorNum(6)
                        ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
                    }
                }

        }
    }



}
