package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel

import app.decimal.DecimalUtils
import shared.app.common.util.decimal.toPercentString
import app.core.RxEventBus
import app.resource.ResourceUtil

import io.reactivex.Observable

import unnamed.click
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    companion object {
        /**
         * Builds the fragment with its arguments. "ok_instid" is only stored when a pair is given,
         * and updateData turns its absence into an empty instId.
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): OkXContractFragment {
            val fragment = OkXContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            if (pairInstId != null) {
                bundle.putString("ok_instid", pairInstId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // 0 = asks only, 1 = bids only, anything else = both halves
    private var orderBookType = 1
    /**
     * Number of order-book rows to show, taken from AdjustNum.
     */
    private var orderBookNum = 0
    private lateinit var side: String
    private lateinit var instId: String
    private var defaultTab = -1
    internal var orderViewModel: OKXOrderListViewModel? = null
    private var mObservable: Observable<Message>? = null
    private var coinObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null
    private var morePopupWindow: PopupWindow? = null
    private var bnOrderViewModel: BNOrderListViewModel? = null

    fun setOrderBookType(orderBookType: Int) {
        this.orderBookType = orderBookType
    }

    @SuppressLint("InflateParams")
    fun showMorePopup(view: View?) {
        val bindView = PopupOkContractMoreBinding.inflate(LayoutInflater.from(activity))
        OKSubAccountManager.getAccountInfo {
            val tradeFeeBean = mViewModel?.tradeFeeModel?.value
            // Fee rows are hidden when there is no account or the user_id is "0". Otherwise they
            // show the level and the fees multiplied by -1, so for example a taker value of
            // "-0.0005" displays as a positive percentage.
            if (it == null || "0" == it.user_id) {
                gone(bindView.llFee)
            } else {
                visible(bindView.llFee)
                bindView.tvLevel.setText(String.format(Applanga.d(this, R.string.ok_contract_level_info),
                    tradeFeeBean?.level ?: ""))
                bindView.tvTakerFee.setText("${Applanga.d(this, R.string.trade_taker)} ${
                    DecimalUtils.multiplyDown(tradeFeeBean?.taker ?: "", "-1")
                        .toPercentString()
                }")
                bindView.tvMakerFee.setText("${Applanga.d(this, R.string.trade_maker)} ${
                    DecimalUtils.multiplyDown(tradeFeeBean?.maker ?: "", "-1")
                        .toPercentString()
                }")
            }
        }

        bindView.tvOKContract.click(OkXContractFragmentShowMorePopupClosure1x2)

        bindView.tvOKSetting.click {
            if (null != context) {
                // Nothing opens if the fragment is detached. The popup is closed only after the
                // settings screen starts.
                OKXSettingActivity.startActivity(context!!)
                if (null != morePopupWindow) {
                    morePopupWindow!!.dismiss()
                }
            }
        }
        bindView.tvOkTrans.click {
            checkKycAndAccount(OkXContractFragmentShowMorePopupClosure1x4x1(this))
        }
        bindView.tvMarketInfo.click(OkXContractFragmentShowMorePopupClosure1x5)
        bindView.tvProductInfo.click(OkXContractFragmentShowMorePopupClosure1x6)
        bindView.tvIntroduce.click(OkXContractFragmentShowMorePopupClosure1x7)
        bindView.tvNewHand.click {
            if (morePopupWindow != null) {
                morePopupWindow?.dismiss()
            }
            // 新手引导
            showGuide()
        }
        morePopupWindow = PopupWindow(
            bindView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        if (null != morePopupWindow) {
            // The dimmed background is restored whenever the popup closes, including on an outside
            // touch.
            morePopupWindow!!.setOnDismissListener { backgroundAlpha(1f) }
            morePopupWindow!!.isOutsideTouchable = true
            morePopupWindow!!.isFocusable = true
            morePopupWindow!!.isTouchable = true
            // The popup is shifted left by dp_225 from the anchor so it opens toward the screen's
            // interior.
            morePopupWindow!!.showAsDropDown(view, -ResourceUtil.getDimensionPixel(R.dimen.dp_225), 0, 0)
            // Dims the host behind the popup. The dismiss listener above undoes it.
            backgroundAlpha(0.5f)
        }
    }

    override fun startObserve() {
        mObservable = RxEventBus.getInstance().register("okx_unit_index")
        if (mObservable != null) {
            mObservable!!.subscribe {
                // Only reacts when getShowTwoOkx() is true. Otherwise orderBookNum and the book
                // layout stay unchanged.
                if (mViewModel != null && mViewModel!!.getShowTwoOkx()) { // 张数才处理
                    val tradePairList = it.obj as List<OKXContractPairBean?>?
                    orderBookNum = if (tradePairList?.size == 1) {
                        if ("1" == tradePairList[0]!!.unitIndex) {
                            AdjustNum.SMALL
                        } else {
                            AdjustNum.BIG
                        }
                    } else {
                        AdjustNum.NORMAL
                    }
                    setOrderBookType()
                }
            }
        }

        coinObservable = RxEventBus.getInstance().register("okx_coin_unit_index")
        if (coinObservable != null) {
            coinObservable!!.subscribe {
                val bean = binding.orderBookView.getCoinUnitIndex()
                // The event payload must be a Boolean. true switches the book to BATCH_COIN and
                // false to BATCH_UNIT. Any other type throws a ClassCastException here.
                if (it.obj as Boolean) {
                    bean.batch = Constant.BATCH_COIN
                } else {
                    bean.batch = Constant.BATCH_UNIT
                }
                binding.orderBookView.setCoinUnitIndex(bean)
            }
        }

        pairChangeObservable =
            RxEventBus.getInstance().register("okx_kline_change_pair_notify_home")
        if (pairChangeObservable != null) {
            pairChangeObservable!!.subscribe {
                if (mViewModel != null) {
                    showLoading()
                    mViewModel!!.getTradePair {
                        orderViewModel?.clearOrderList(Constant.OKX_CONTRACT)
                        dismissLoading()

                        // getTradePair has finished and the order list is already cleared. With no
                        // current pair, the header, labels and order book are left untouched.
                        if (mViewModel?.getOkCurrentPairModel()?.value == null) {
                            return@getTradePair
                        }

                        binding.layInfo.setCurrentPair(mViewModel?.getOkCurrentPairValue())
                        val unitCode = mViewModel?.getUnitCodeValue()
                        binding.tvOrderNum.text = getString(R.string.value_order_num, unitCode)
                        binding.tvBuyOrder.text = getString(R.string.action_open_long)
                        binding.tvSellOrder.text = getString(R.string.action_open_short)

                        // Each new pair re-registers the clean listeners on both order buttons.
                        // They clear the price and count inputs so values entered for the previous
                        // pair are not carried over.
                        binding.tvBuyOrder.addCleanListener {
                            binding.inputLayoutAdjustPrice.setText("")
                            binding.inputLayoutAdjustCount.setText("")
                        }
                        binding.tvSellOrder.addCleanListener {
                            binding.inputLayoutAdjustPrice.setText("")
                            binding.inputLayoutAdjustCount.setText("")
                        }
                        // 设置盘口数据、单位
                        binding.orderBookView.setOkCoinPair(
                            mViewModel?.getAllOkPairs(),
                            mViewModel?.getOkPairModes(),
                            true
                        )
                        binding.orderBookView.loadData(mViewModel?.getOkCurrentPairValue())
                    }
                }
            }
        }

        OKPublicWSManager.getMarkPriceListData().observe(this) {
        }
        OKPublicWSManager.getRecentTickersData().observe(this) {
            updateTicker(mViewModel?.getOkHotFlow(), mViewModel?.getOkHotMap())
        }
        OKOrderBookManager.getOrderBookData().observe(this) {
            orderBookModel.value = it
        }
        OKPrivateWSManager.getPositionsData().observe(this) {
            updatePosition(it)
        }
        OKPrivateWSManager.getTradeAccountData().observe(this) {
            updateLeverage(it)
            updateAccount(it)
            // Account changes can alter what the position display shows, so it is refreshed with
            // no new position list.
            updatePosition(null)
        }
        mViewModel?.run {
            getTradePairListModel().observe(this@OkXContractFragment) {
                binding.layInfo.setPairs(it)
            }
            getCurrentPairModel().observe(this@OkXContractFragment) {
                binding.layInfo.setCurrentPair(it)
                updateOrderBook(it, updatePrice = true, updateCount = true)

                val unitCode = mViewModel?.getUnitCodeValue()
                binding.tvOrderNum.text = getString(R.string.value_order_num, unitCode)
                binding.tvBuyOrder.text = getString(R.string.action_open_long)
                binding.tvSellOrder.text = getString(R.string.action_open_short)

                binding.tvBuyOrder.addCleanListener {
                    binding.inputLayoutAdjustPrice.setText("")
                    binding.inputLayoutAdjustCount.setText("")
                }

                binding.tvSellOrder.addCleanListener {
                    binding.inputLayoutAdjustPrice.setText("")
                    binding.inputLayoutAdjustCount.setText("")
                }

                // Position updates are subscribed per instrument family of the selected pair. A
                // null pair passes a null symbolId.
                OKPrivateWSManager.subscribeSingleChannel(
                    Channel.POSITIONS,
                    symbolId = it?.instFamily
                )
            }
            getFundRateModel().observe(this@OkXContractFragment) {
                updateInfo(fundRate = it)
            }
            getLeverageModel().observe(this@OkXContractFragment) {
                updateLeverage(leverageBean = it)
                // A leverage change refreshes the position display as well, since it is passed no
                // new list.
                updatePosition(null)
            }
            getAccountModel().observe(this@OkXContractFragment) {
                updateLeverage(it)
                updateAccount(it)
            }
            getLimitModel().observe(this@OkXContractFragment) {
                updateAccount(limitBean = it)
            }
            getOrderSuccess().observe(this@OkXContractFragment) {
                if (it) {
                    updateInputView()
                }
            }
            getBuySellSuccess().observe(this@OkXContractFragment) {
                if (it) {
                    //清空加仓减仓框
                    binding.contractView.clearAdjustView()
                }
            }
            getConfigModel().observe(this@OkXContractFragment) {
                fBalanceModel.value = it
                bnConfigModel.value = it
            }
        }

        orderViewModel?.run {
            getPositionListModel().observe(this@OkXContractFragment) {
                updatePositionList(it)
            }
            getOpenOrdListData().observe(this@OkXContractFragment) {
            }
            getLimitMarketSizeData().observe(this@OkXContractFragment) { value ->
                if (value != orderBookNum) {
                    // Mode 2 sets asks to SMALL and bids to BIG first, but the two calls below
                    // then overwrite both halves with BIG. The earlier pair only lasts until those
                    // calls run.
                    orderBookNum = if (value == 2) {
                        binding.orderBookView.setAskFloorNum(AdjustNum.SMALL)
                        binding.orderBookView.setBidFloorNum(AdjustNum.BIG)
                        AdjustNum.BIG
                    } else if (value == 1) {
                        AdjustNum.NORMAL
                    } else {
                        AdjustNum.SMALL
                    }
                    binding.orderBookView.setAskFloorNum(orderBookNum)
                    binding.orderBookView.setBidFloorNum(orderBookNum)
                }
            }
            getStopSizeData().observe(this@OkXContractFragment) { value ->
                binding.orderBookView.setFloorPrice(value)
            }
        }
        bnOrderViewModel?.run {
            getPositionListModel().observe(this@OkXContractFragment) {
                updatePositionList(it)
            }
            getOpenOrderListData().observe(this@OkXContractFragment) {
            }
        }
    }

    /**
     * Replaces the arguments so later reads see the new side, pair and tab. defaultTab falls back
     * to -1 when absent.
     */
    fun updateData(data: Bundle) {
        arguments = data
        side = data.getString("side", "buy")
        instId = data.getString("ok_instid").orEmpty()
        defaultTab = data.getInt("contract_default_tab", -1)
        mViewModel?.run {
            showLoading()
            getTradePair {
                dismissLoading()
            }
        }

        // setSide touches views, so it only runs while the fragment is attached. Otherwise only
        // the fields are updated.
        if (isAdded && !isDetached) {
            setSide()
        }
    }

    /**
     * Applies orderBookType to the book and icon: 0 shows asks, 1 shows bids, and anything else
     * splits the floors between both halves.
     */
    private fun setOrderBookType() {
        binding.orderBookView.setOrderBookType(orderBookType)
        when (orderBookType) {
            0 -> {
                binding.orderBookView.run {
                    // Asks only: the whole floor count goes to the ask half and the bid half is
                    // left as it was.
                    setAskFloorNum(orderBookNum)
                    binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                }
            }
            1 -> {
                binding.orderBookView.run {
                    setBidFloorNum(orderBookNum)
                    binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                }
            }
            else -> {
                binding.orderBookView.run {
                    // Both halves share the space, so each gets half the floor count with integer
                    // division. An odd count loses one row; for example, 7 gives 3 asks and 3
                    // bids.
                    setAskFloorNum(orderBookNum / 2)
                    setBidFloorNum(orderBookNum / 2)
                }
                binding.ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
            }
        }
    }

}
