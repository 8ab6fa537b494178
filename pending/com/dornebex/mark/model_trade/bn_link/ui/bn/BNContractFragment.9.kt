package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.ContractPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import io.reactivex.Observable

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    var pairBean: BNFuturePairBean? = null
    var isVisibleToUser = false
    private var mObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null
    lateinit var orderType: String
    private lateinit var side: String
    private var okOrderViewModel: OKXOrderListViewModel? = null
    var orderViewModel: BNOrderListViewModel? = null
    private var selectPairFragment: ContractPairSelectFragment? = null
    private lateinit var selectSymbol: String
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    var orderBookType = 0
    var isKycPass = false
    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    /**
     * Uses the cached pair when the view model already has one for selectSymbol; otherwise shows
     * loading and fetches the pair list, and the closure resumes once it arrives.
     */
    private fun refreshSelectedPair(fragment: BNContractFragment) {
        fragment.mViewModel?.let {
            var pairBean = it.getPairBean(fragment.selectSymbol)
            if (pairBean == null) {
                fragment.showLoading()
                it.getTradePair(BNContractFragmentUpdateDataClosure1x1x1(fragment))
            } else {
                it.currentPairModel.value = pairBean
            }
        }
        // setSide touches views, so it runs only while the fragment is attached; the current side
        // is reapplied so the buy/sell state survives a pair change.
        if (fragment.isAdded && !fragment.isDetached) {
            fragment.setSide(fragment.side == BNOrderSide.BUY.value)
        }
    }

    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment = ContractPairSelectFragment.newInstance(
                ContractPairSelectFragment.ContractIndex.BINANCE.value,
                getPairIndex()
            )
            selectPairFragment?.apply {
                show(this@BNContractFragment.parentFragmentManager)
            }
        } else {
            // The drawer flag is cleared even when no picker is showing, so the view model never
            // reports an open drawer after a close request.
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.run {
                // The reference is dropped only after a real dismiss; a picker that is not yet
                // added or visible is kept so a later close can still dismiss it.
                if (isAdded && isVisible) {
                    dismiss()
                    selectPairFragment = null
                }
            }
        }
        // Opening or closing the pair picker also hides the custom keyboard, guarded so a
        // destroyed view is never touched.
        if (!isFragmentInvalid() && binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
    }

    fun getBnKycStatusAndDialog() {
        mViewModel?.run {
            isRegisterBN(BNContractFragmentGetBnKycStatusAndDialogClosure1x1(this, this@BNContractFragment))
        }

    }

    /**
     * Only the two more-icon images are chosen here; the registration check is asynchronous and
     * its result is handled by the closure.
     */
    fun getData() {
        mViewModel?.run {
            isRegisterBN(BNContractFragmentGetDataClosure1x1(this, this@BNContractFragment))
        }
        // Direct connection shows the ic_more4 icon on both ivMore and ivMoreCopy; otherwise both
        // show ic_more, so the two copies always match.
        if (BNUrlUtil.isDirectConnectBNFuture()) {
            binding.ivMore.setImageResource(R.drawable.ic_more4)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more4)
        } else {
            binding.ivMore.setImageResource(R.drawable.ic_more)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more)
        }
    }

    override fun initData() {
        // An absent "ok_instid" argument leaves selectSymbol empty; it is lateinit, so it must be
        // set here before refreshSelectedPair reads it.
        selectSymbol = arguments?.getString("ok_instid") ?: ""
        BNUFuturesOrderBookManager.updateLevel(14)
        BinanceWSSubscribeUtil.subscribeAccountInfo(true)
        // The full-screen loader stays up until the first trade-pair fetch completes and dismisses
        // it.
        showFullScreenLoading()
        mViewModel?.run {
            getTradePair {
                dismissLoading()
            }
            getBalance()
            getBNServiceTime(BNContractFragmentInitDataClosure1x2)
        }
        getOKXOrderSize()
        getOKXPositionSize()
        getData()
        getBnKycStatusAndDialog()
        // Both observers are bound to the fragment itself, so they outlive view recreation and
        // stop only when the fragment is destroyed.
        BNFuturesWSManager.uFutureAccountData.observe(this) {
            onUFutureAccountData(this@BNContractFragment, it)
        }
        BNFuturesWSManager.uFutureOrderData.observe(this) {
            onUFutureOrderData(this@BNContractFragment, it)
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(
            BNOrderListViewModel::class.java
        )
        okOrderViewModel = getActivityViewModel(
            OKXOrderListViewModel::class.java
        )
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()
        val cacheType = UserPrefs.getBnContractOrderType()
        // An empty cached order type leaves orderType unassigned; since it is lateinit,
        // setOrderType must cope with that or a default must exist elsewhere.
        if (!TextUtils.isEmpty(cacheType)) {
            orderType = cacheType
        }
        setOrderType()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Amount and price inputs use the in-app keyboard, so the system keyboard is suppressed on
        // focus.
        binding.inputAmount.editText.showSoftInputOnFocus = false
        binding.inputPrice.editText.showSoftInputOnFocus = false
        orderBookDividerViewBinding =
            LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        binding.orderBookView.addDivideView(orderBookDividerViewBinding?.root)
        binding.orderBookView.setAskFloorNum(6)
        binding.orderBookView.setBidFloorNum(6)
        binding.orderBookView.setCanSwitchUnit(true)
        binding.percentView.setPointCount(4)
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("dev0", "onDestroy")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("dev0", "onDestroyView")
        // Stream unsubscription and order-book stop run only when a current pair exists; with no
        // pair nothing was subscribed for it.
        mViewModel?.countDownTimer?.cancel()

        if (mObservable != null) {
            // Each observable is unregistered under the same key it was registered with and
            // nulled, so a second onDestroyView is a no-op.
            RxEventBus.getInstance().unregister("bn_unit_index", mObservable!!)
            mObservable = null
        }
        mViewModel?.run {
            currentPairModel.value?.let {
                BinanceWSSubscribeUtil.unsubscribeStreams(
                    BinanceWSSubscribeUtil.getTickerStreamName(it.symbol),
                    BinanceWSSubscribeUtil.getMarkPriceStreamName(it.symbol)
                )
                BNUFuturesOrderBookManager.stop()
            }
        }
        if (pairChangeObservable != null) {
            RxEventBus.getInstance().unregister("bn_kline_change_pair_notify_home", pairChangeObservable!!)
            pairChangeObservable = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden and paused states both stop order and K-line updates, and resume or show restarts
        // them, keeping updates limited to the visible screen.
        setOrderKLineStartOrStop(!hidden)
        isVisibleToUser = !hidden
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.run {
            onPause()
        }
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false

    }


    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)
        updateConfirmBtnStatus(side == BNOrderSide.BUY.value)
        mViewModel?.run {
            currentPairModel.value?.let {
                // The order book is pointed back at the current pair on resume, because another
                // screen may have switched its symbol.
                BNUFuturesOrderBookManager.updateSymbol(it.symbol)
            }
            onResume()
        }
        showKLinePopup()
    }


    fun resetTabHeight(index: Int) {
        binding.run {
            // The one-second delay lets the pager lay out its page before the tab height is
            // applied.
            viewpager.postDelayed({
                applyTabHeight(this, index)
            }, 1000)
        }
    }

}
