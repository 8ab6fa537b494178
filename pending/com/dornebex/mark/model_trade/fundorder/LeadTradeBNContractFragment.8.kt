package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import io.reactivex.Observable
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesSubWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractKLineActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import java.util.HashMap
import unnamed.gone

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    var orderViewModel: BNOrderListViewModel? = null
    private var okOrderViewModel: OKXOrderListViewModel? = null

    internal var pairBean: BNFuturePairBean? = null ///当前选中币对信息
    private var orderBookType = 0

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private var selectPairFragment: LeadTradeSelectPairDialog? = null ///选择币对弹窗
    private var mObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null ///kline 币对切换通知
    private var bnFuturesSubWSManager: BNFuturesSubWSManager? = null ///websocket

    private var isVisibleToUser = false
    private var openCurrencyIsBase = false ///开仓计价货币
    internal lateinit var orderType: String
    private var side: String = BNOrderSide.BUY.value

    private var isConfirmTipsShow = false ///是否需要弹窗二次确认
    var isKycPass = false ///是否通过kyc校验。。。
    private var initPair = false

    //"ok_instid"
    private lateinit var selectSymbol: String

    private lateinit var startActivityToKline: ActivityResultLauncher<Intent>

    // Uses the cached pair for the selected symbol, or loads the trade pairs when none is cached
    private fun updateSelectedPair(fragment: LeadTradeBNContractFragment) {
        fragment.mViewModel?.let { viewModel ->
            viewModel.getPairBean(fragment.selectSymbol)?.also { pairBean ->
                viewModel.currentPairModel.value = pairBean
            } ?: run {
                fragment.showLoading()
                viewModel.getTradePair(LeadTradeBNContractFragmentUpdateDataClosure1x1x1(fragment))
            }
        }
        // The trade-pair load above can finish later than this call. The side is only reapplied
        // while the fragment is attached, because setSide touches views and resources.
        if (fragment.isAdded && !fragment.isDetached) {
            fragment.setSide(fragment.side == BNOrderSide.BUY.value)
        }
    }

    private fun switchOrderBookType() {
        BottomChooseDialog(object : BottomChooseDialog.OperationListener {
            override fun changeSelected(optionItemBean: BSOptionItemBean) {
                // The option code is a numeric string; a non-numeric code throws
                // NumberFormatException here.
                setOrderBookType(optionItemBean.code.toInt())
                // The first call only stores the new type, and this no-argument call redraws the
                // order book with it, so the two calls must stay in this order.
                setOrderBookType()
            }
        }).apply {
            showDialog(
                childFragmentManager,
                SwapUtil.getOrderBookTypeOptions(),
                SwapUtil.getSelectedOrderBookTypeOption(orderBookType),
            )
        }
    }

    private fun toBNKLineActivity() {
        var orderBookDeep: String? = null
        // The current depth text is passed to the K-line screen only when initPair is false;
        // otherwise null is sent and that screen picks its own depth.
        if (!initPair) {
            orderBookDeep = getBinding().tvOrderBookDepth.text.toString()
        }
        context?.applicationContext?.also {
            // The K-line screen is opened only after AiCoinManager confirms authorisation, and the
            // result comes back through startActivityToKline.
            AiCoinManager.isAuthedAndApply(it) {
                startActivityToKline.launch(
                    BNContractKLineActivity.startActivity(
                        activity,
                        pairBean?.symbol ?: "",
                        orderBookDeep,
                        openCurrencyIsBase,
                        false,
                        true
                    )
                )
            }
        }
    }

    /**
     * Both sides also hide the confirm tips and clear isConfirmTipsShow, so switching side never
     * leaves a stale second-confirmation prompt.
     */
    private fun updateConfirmBtnStatus(isBuy: Boolean) {
        getBinding().apply {
            if (isBuy) {
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                tvConfirm.text = getString(R.string.bn_contract_long)
                isConfirmTipsShow = false
                llConfirmTips.gone()
            } else {
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                tvConfirm.text = getString(R.string.bn_contract_short)
                isConfirmTipsShow = false
                llConfirmTips.gone()
            }
        }
    }

    fun getOrderBookType(): Int {
        return orderBookType
    }

    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment = LeadTradeSelectPairDialog.newInstance(
                LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT,
                pairBean?.symbol ?: ""
            )
            selectPairFragment?.show(parentFragmentManager)
        } else {
            // The view model's drawer flag is reset first so observers see the drawer as closed
            // even when the dialog is already gone.
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.let {
                // Only a dialog that is attached and visible is dismissed and released; otherwise
                // the reference is kept.
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    selectPairFragment = null
                }
            }
        }
        // The custom keyboard is closed whenever the drawer changes state, but only while the
        // binding is still valid.
        if (!isFragmentInvalid() && getBinding().keyboard.isVisible) {
            getBinding().keyboard.dismiss()
        }
    }

    fun getData() {
        mViewModel?.let { mViewModel ->
            mViewModel.getBNAndOKConfig()
            // Both getAccount and getBNKycStatus dismiss the loading indicator, so it closes as
            // soon as either one finishes.
            mViewModel.getAccount {
                dismissLoading()
            }
            pairBean?.let {
                mViewModel.getFundRate(it.symbol)
            }
            orderViewModel?.let { binanceOrderViewModel ->
                binanceOrderViewModel.getLeverageLimit() //获取用户杠杆倍数限制
                binanceOrderViewModel.getPositionList(LeadTradeBNContractFragmentGetDataClosure1x2x1) //持仓信息
                binanceOrderViewModel.getCurrentDelegateList(
                    HashMap(),
                    LeadTradeBNContractFragmentGetDataClosure1x2x2,
                ) //获取当前委托
            }
            mViewModel.getBNKycStatus() {
                dismissLoading()
            }

        }
    }

    override fun initData() {
        LogUtils.d("zys999", "initData")
        // A missing "ok_instid" argument leaves an empty symbol, and no cached pair will match it.
        selectSymbol = arguments?.getString("ok_instid") ?: ""
        // Caps the order-book depth at 14 levels per side before any symbol is streamed, so the
        // first snapshot already arrives at that size.
        BNUFuturesOrderBookManager.updateLevel(14)
        BinanceWSSubscribeUtil.subscribeAccountInfo(true)
        // The full-screen loading is dismissed by the trade-pair callback or by the account and
        // KYC callbacks in getData.
        showFullScreenLoading()
        mViewModel?.let {
            it.getTradePair {
                dismissLoading()
            } //获取交易对
            it.getBalance()
            it.getBNServiceTime(LeadTradeBNContractFragmentInitDataClosure1x2)
        }
        getOKXOrderSize()
        getOKXPositionSize()
        getData()
        getBnKycStatusAndDialog()
        // Observed with the fragment as owner, so updates stop once the fragment is destroyed;
        // onDestroyView clears the manager's data as well.
        bnFuturesSubWSManager?.uFutureAccountData?.observe(this@LeadTradeBNContractFragment) { uFutureAccountWSBean ->
            onUFutureAccountChanged(this@LeadTradeBNContractFragment, uFutureAccountWSBean)
        }
        bnFuturesSubWSManager?.uFutureOrderData?.observe(this@LeadTradeBNContractFragment) { uFutureOrderWSBean ->
            onUFutureOrderChanged(this@LeadTradeBNContractFragment, uFutureOrderWSBean)
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
        okOrderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        // All three activity-scoped view models are switched to the sub-account before any request
        // in initData is sent.
        mViewModel?.setIsSubAccount(true)
        orderViewModel?.setIsSubAccount(true)
        okOrderViewModel?.setIsSubAccount(true)
    }

    override fun initView() {
        LogUtils.d("zys999", "initView")

        val subAccount = LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
        // The websocket manager only exists once the listen key comes back. Until then
        // bnFuturesSubWSManager stays null, and the observers set up in initData are silently
        // skipped if the key is not ready by then.
        BinanceWSSubscribeUtil.createListenKey {
            bnFuturesSubWSManager = BNFuturesSubWSManager(subAccount, it)
        }

        setRefreshLayout(getBinding().refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()

        val cacheSelectOrderType = UserPrefs.getBnContractOrderType()
        // The cached order type replaces orderType only when it is non-empty. Since orderType is
        // lateinit, it must be set elsewhere when the cache is empty, or setOrderType will throw.
        if (!TextUtils.isEmpty(cacheSelectOrderType)) {
            orderType = cacheSelectOrderType
        }

        getBinding().apply {

            setOrderType()

            // The system keyboard is suppressed because amount and price are typed on the in-app
            // keyboard.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            inputAmount.editText.showSoftInputOnFocus = false
            inputPrice.editText.showSoftInputOnFocus = false

            orderBookDividerViewBinding =
                LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
            orderBookView.addDivideView(orderBookDividerViewBinding?.root)
            orderBookView.setAskFloorNum(6)
            orderBookView.setBidFloorNum(6)
            orderBookView.setCanSwitchUnit(true)

            percentView.setPointCount(4)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("zys999", "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("zys999", "onDestroyView")
        mViewModel?.countDownTimer?.cancel()
        mObservable?.let {
            RxEventBus.getInstance().unregister("bn_unit_index", it)
            mObservable = null
        }

        // Stream unsubscription and order-book stop run only when a pair was selected, since the
        // stream names come from its symbol.
        mViewModel?.currentPairModel?.value?.let { pairBean ->
            BinanceWSSubscribeUtil.unsubscribeStreams(
                BinanceWSSubscribeUtil.getTickerStreamName(pairBean.symbol),
                BinanceWSSubscribeUtil.getMarkPriceStreamName(pairBean.symbol)
            )
            BNUFuturesOrderBookManager.stop()
        }

        pairChangeObservable?.let {
            RxEventBus.getInstance().unregister("lead_trade_bn_kline_change_pair_notify_home", it)
            pairChangeObservable = null
        }

        // Runs after the event-bus observers are unregistered, so no late event refills the
        // cleared data.
        bnFuturesSubWSManager?.clearData()
    }

    /**
     * Hidden/shown toggles in a fragment transaction do not call onPause or onResume, so K-line
     * and order-book updates are started and stopped here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setOrderKLineStartOrStop(!hidden)
        isVisibleToUser = !hidden
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.onPause()
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)
        updateConfirmBtnStatus(side == BNOrderSide.BUY.value)
        // The order book is pointed back at the current symbol on resume, because onPause stopped
        // its updates.
        mViewModel?.currentPairModel?.value?.let { pairBean ->
            BNUFuturesOrderBookManager.updateSymbol(pairBean.symbol)
        }
        mViewModel?.onResume()
        showKLinePopup()
    }

    override fun provideViewBinding(): ViewBinding {
        return getBinding()
    }

    fun resetTabHeight(index: Int) {
        getBinding().apply {
            // The one-second delay lets the pager lay out the new page before its height is
            // applied.
            viewpager.postDelayed({
                applyTabHeight(this, index)
            }, 1000)
        }
    }
}
