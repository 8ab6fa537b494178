package com.dornebex.mark.model_trade.fundorder

// Members of another version of LeadTradeBNContractFragment, from the numbered pieces (and the main file where
// noted), that nothing calls and that do not fit the class the build holds. Kept here, out of
// the build, so that every line of the first commit stands somewhere.

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.dao.BNLeverageBeanDaoUtils
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import java.math.RoundingMode
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOpenOrderFragment
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.model.BNContractMarginAssetModeBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.AnimationMarkEditText
import app.core.UserPrefs
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import android.os.Bundle
import android.os.Message
import androidx.core.view.isVisible
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.RxEventBus
import io.reactivex.Observable
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {
    // ---- from piece 10 (an empty, public copy of the companion's order-type list)
    companion object {
        //下单类型
        val orderTypeData = ArrayList<SelectItemBean>()
    }

    // ---- from the main file (replaced by piece 2's body, which the order book fields agree with)
    /**
     * Limit orders use the typed price, which may be empty, and market orders use the mark price,
     * falling back to "0" when no pair is loaded.
     */
    private fun getOpenPrice(): String {
        return if (orderType == "LIMIT") {
            binding.inputPrice.content
        } else {
            mViewModel?.currentPairModel?.value?.markPrice ?: "0"
        }
    }
    // ---- from the main file (replaced by piece 2's body, which the order book fields agree with)
    private fun percent5Dialog() {

    }
    // ---- from piece 3
    private val fragmentCoin = FragmentCoin()
    // ---- from piece 3
    private val fragmentOrder = BnOrderFragment()
    // ---- from piece 3
    private var datas = ArrayList<Fragment>(arrayListOf(fragmentCoin, fragmentOrder))
    // ---- from piece 3
    private var pageTitleData: List<String> = ArrayList()//tab数据
    // ---- from piece 3
    var prizeShareUid = ""
    // ---- from piece 3
    var leadUid = ""
    // ---- from piece 3
    var pairBean: BNFuturePairBean? = null
        set(value) {
            field = value
            if (value != null) {
                getData()

            } else {
                mViewModel?.pairNull()
            }
        }
    // ---- from piece 3
    fun getData() {
        mViewModel?.getEstimateRate(prizeShareUid = prizeShareUid)
        mViewModel?.getLeverageBean(leadUid, pairBean?.symbol)
        fragmentOrder.getData()
        orderViewModel?.getOpenOrders()
        updateAmountScope()
    }
    // ---- from piece 5 (reads views this layout does not have; piece 9's setListener stands)
    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        binding.run {
            ivOrderKLine.setOnClickListener {
                setOrderKLineVisible()
            }

            ivOrderKLineCopy.setOnClickListener {
                setOrderKLineVisible()
            }
            // Every change of this text reloads data and subscribes the current pair's ticker,
            // mark price and order book again.
            etInput.addTextChangedListener {
                getData()
                pairBean?.run {
                    BNUFuturesOrderBookManager.updateSymbol(symbol)
                    BinanceWSSubscribeUtil.run {
                        subscribeStreams(
                            getTickerStreamName(symbol),
                            getMarkPriceStreamName(symbol)
                        )
                    }
                }
            }

            inputAmount.setOnSelectInputListener(object : AnimationMarkEditText.OnSelectInputListener {
                override fun onSelectMold1() {
                    openCurrencyIsBase = true
                    setOpenCurrency()
                }

                override fun onSelectMold2() {
                    openCurrencyIsBase = false
                    setOpenCurrency()
                }

                override fun onSelectMoldOther(moldStr: String) {
                }

            })

            inputAmount.getMarkEditText().onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        keyboard.inputBoxUI(inputAmount.getMarkEditText())
                    }
                }

            inputPrice.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    keyboard.inputBoxUI(inputPrice)
                }
            }

            // The scroll area is fixed to the screen height minus 214 dp.
            scroll.layoutParams.height =
                ResourceUtil.screenHeightPx - ResourceUtil.dpToPx(214)
            scroll.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                keyboard.dismiss()
                // The hold view appears once the menu view has scrolled up to the top, and the tab
                // copy appears when the tab layout is within one menu height of the top, so the
                // copies stand in for the headers that have scrolled away.
                if (scrollY >= clMenuView.top) {
                    clHoldView.visible()
                } else {
                    clHoldView.gone()
                }
                if (scrollY >= llTabLayout.top - clMenuView.height) {
                    llTabCopy.visible()
                } else {
                    llTabCopy.gone()
                }
            }

            keyboard.setInputValueChangeListener { _ ->
                checkPrice()
                setAvailableBalance()
            }

            // Outside percentage input, switch the amount field back to its plain input type
            inputAmount.setOnContentChangedListener { content ->
                checkAmountValidity()
                // Percentage content keeps the current input type; any other content sets input
                // type 4.
                if (!content.contains("%")) {
                    inputAmount.getMarkEditText().inputType = 4
                }
            }

            keyboard.setFragmentManager(childFragmentManager)

            percentView.setOnMyFilterListener(object : BNSeekBarView.OnMyFilterListener {
                override fun onMyChange(seekBarView: BNSeekBarView, value: Float) {
                    // Amount checks are skipped until a pair has been loaded, because they rely on
                    // pair precision and limits.
                    if (initPair) {
                        checkAmountValidity()
                    }
                }

                override fun onMyStartTrack(seekBarView: BNSeekBarView) {
                }

                override fun onMyStopTrack(seekBarView: BNSeekBarView) {
                }

            })

            // The percent label shows while the slider area is pressed or dragged, and hides 200
            // ms after release. Returning false lets the slider still receive the touch events.
            clAmountPercent.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            tvPercentAmount.inVisible()
                        },
                        200
                    )
                } else if (event?.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                    tvPercentAmount.visible()
                }
                false
            }

            tvTriggerTips.text = String.format(ResourceUtil.getString(R.string.bn_trigger_tips), INDEX_PRICE)
        }
    }
    // ---- from piece 10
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
            // Reads only the first ticker. A null or empty list, or a null first element, is
            // skipped.
            if (it?.getOrNull(0) != null){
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
    // ---- from piece 10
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
}
