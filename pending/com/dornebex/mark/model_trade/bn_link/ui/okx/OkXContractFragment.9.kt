package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import io.reactivex.Observable
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    private var mObservable: Observable<Message>? = null
    private var coinObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    lateinit var orderType: String // 限价/市价
    private lateinit var marginType: String // 全仓/逐仓
    private lateinit var side: String //买卖方向
    private lateinit var instId: String

    var mPairBean: OKXContractPairBean? = null
    private var orderBookNum = 10
    var orderBookType = 0
    var isKycPass = false

    //是否显示在用户视图中
    private var isVisibleToUser = false

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        LogUtils.d("dbg0", "initData")
        side = arguments?.getString("side") ?: "buy"
        instId = arguments?.getString("ok_instid") ?: ""

        setSide()
        // The order book level is set before the private and algo-order channels are subscribed
        // and before pair data is requested.
        OKOrderBookManager.updateLevel(18)
        OKWSSubscribeUtil.subscribePrivateAccountRelated()
        OKWSSubscribeUtil.subscribeAlgoOrders(true)

        showFullScreenLoading()
        // The full-screen loader stays up until the trade pair request calls back.
        mViewModel?.getTradePair {
            dismissLoading()
        }
        mViewModel?.getTickers()
        getData()
        getBNOrderSize()
        getBNPositionSize()
    }

    private var bnOrderViewModel: BNOrderListViewModel? = null
    var orderViewModel: OKXOrderListViewModel? = null
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        bnOrderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()

        val type = UserPrefs.getOkxContractOrderType()
        // An empty stored order type is skipped, so orderType keeps whatever it already held;
        // being lateinit, it must be set before setOrderType reads it.
        if (!TextUtils.isEmpty(type)) orderType = type
        setOrderType()

        // Margin mode defaults to "isolated" when nothing is stored.
        marginType = UserPrefs.getOKContractMarginMode("isolated")
        setMarginType()

        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // The system keyboard is blocked on these inputs; the in-page keyboard view handles entry
        // instead.
        binding.inputAmount.editText.showSoftInputOnFocus = false
        binding.inputPrice.editText.showSoftInputOnFocus = false
        binding.ametStopProfit.markEditText.editText.showSoftInputOnFocus = false
        binding.ametStopLoss.markEditText.editText.showSoftInputOnFocus = false

        orderBookDividerViewBinding = LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        binding.orderBookView.addDivideView(orderBookDividerViewBinding?.root)
        // The ten order book rows are split evenly, so 10 / 2 gives 5 ask rows and 5 bid rows.
        binding.orderBookView.setAskFloorNum(orderBookNum / 2)
        binding.orderBookView.setBidFloorNum(orderBookNum / 2)
        binding.orderBookView.setCanSwitchUnit(true)
        binding.percentView.setPointCount(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("dbg0", "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("dbg0", "onDestroyView")
        // Each bus listener is unregistered under the same key it used and then set to null, so a
        // recreated view does not leave duplicate listeners behind.
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("okx_unit_index", mObservable!!)
            mObservable = null
        }

        if (coinObservable != null) {
            RxEventBus.getInstance().unregister("okx_coin_unit_index", coinObservable!!)
            coinObservable = null
        }

        if (pairChangeObservable != null) {
            RxEventBus.getInstance().unregister("okx_kline_change_pair_notify_home", pairChangeObservable!!)
            pairChangeObservable = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("dbg0", "onHiddenChanged: $hidden")
        if (!hidden) {
            // When the page is shown again, the order book and ticker subscriptions are pointed
            // back at the current pair; nothing happens if no pair is loaded yet.
            mPairBean?.apply {
                OKOrderBookManager.updateInstId(symbol)
                OKWSSubscribeUtil.subscribeTicker(symbol, true)
            }
        }
        setOrderKLineStartOrStop(!hidden)
        isVisibleToUser = !hidden
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("dbg0", "onPause")
        // The order book is stopped only once a pair has been loaded.
        mPairBean?.let {
            OKOrderBookManager.stop()
        }
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("dbg0", "onResume")
        isVisibleToUser = true
        mPairBean?.apply {
            OKOrderBookManager.updateInstId(symbol)
            OKWSSubscribeUtil.subscribeTicker(symbol, true)
        }
        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)
        // After the pair was switched from the K-line page, coming back only needs the available
        // balance refreshed, and the flag is cleared so later resumes skip it.
        if (isChangePairFromKLine) {
            setAvailable(true)
            isChangePairFromKLine = false
        }

        showKLinePopup()

    }

    private var isChangePairFromKLine = false // 如果K线有切币，返回合约页面后，只需要更新可用即可

    /**
     * order book -- price depth
     * */
    private fun switchOrderBookDepth() {
        val text = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        // Without a mark price there is nothing to build depth steps from, so no dialog is shown.
        if (text.isEmpty()) return
        // Depth steps fall back to 2 decimal places when no pair is loaded.
        val dataList = OrderBookDepthUtil.getDepthData(text, mPairBean?.pricePrecision() ?: 2)
        CommonListDialog()
            .setCancelVisible(true)
            .setData(dataList)
            .setCurrent(binding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(OkXContractFragmentSwitchOrderBookDepthClosure1x1(dataList, binding))
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun switchOrderBookType() {
        val optionList = SwapUtil.getOrderBookTypeOptions().map { it.showText }
        CommonListDialog()
            .setCancelVisible(true)
            .setData(optionList)
            .setCurrent(
                SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText ?: ""
            )
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { position ->
                when (position) {
                    // Menu position and stored type run in opposite directions: position 0 sets
                    // type 2, position 1 sets type 1, position 2 sets type 0.
                    0 -> orderBookType = 2
                    1 -> orderBookType = 1
                    2 -> orderBookType = 0
                }
                setOrderBookType()
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    /**
     * choose amount unit in dropdown menu
     * */
    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        // A local copy of the binding is captured once and used by the dialog's current-value
        // lookup.
        val binding = binding
        val dataList = mutableListOf<String>()
        // Only when the contract is not currency-standard does the first option show the coin
        // amount; from the order book it reads as the coin-unit label, otherwise as the base
        // asset.
        if (mPairBean?.isCurrencyStandard == false) {// 非标准合约显示 币数量
            dataList.add(if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin) else mPairBean?.baseAsset ?: "")
        }
        dataList.add(Applanga.d(this, R.string.ok_quote_unit_zhang))

        // The last option is the quote asset for a non-standard contract; for a standard one it is
        // the coin-unit label when opened from the order book, otherwise the quote asset.
        if (mPairBean?.isCurrencyStandard == false) {// 非标准合约显示 usdt
            dataList.add(mPairBean?.quoteAsset ?: "")
        } else {
            dataList.add(if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin) else mPairBean?.quoteAsset ?: "")
        }
        CommonListDialog()
            .setCancelVisible(true)
            .setData(dataList)
            .setCurrent(amountUnitToMenu(binding.inputAmount.getRightText(), isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { position ->
                onUnitChanged(position)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun updateAmountError(errorMsg: String?) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(errorMsg)
        }
    }

    private fun updateAssetTips() {
        val isTipsShow = MarkDataStore.getBalanceTipShow()
        if (!isTipsShow && mPairBean != null) {
            val currencyAvailable = mViewModel?.getAvailable(mPairBean?.quoteAsset ?: "")
            // The tip stays hidden when the contract guide is still pending or the quote asset
            // balance is above zero; a missing balance entry counts as nothing available.
            if (UserPrefs.isOkContractGuideFirst() || (currencyAvailable != null && DecimalUtils.compare(
                    currencyAvailable.availBal,
                    "0"
                ) > 0)
            ) {
                binding.llAssetTips.gone()
                return
            }
            binding.llAssetTips.visible()
            // The tip hides itself after 5 seconds (5 * 1000 ms).
            binding.llAssetTips.postDelayed(
                {
                    hideAssetTipsView(this)
                }, 5 * 1000
            )
            // The shown flag is saved at once, so the tip appears at most once until the stored
            // flag is reset.
            MarkDataStore.setOkxBalanceTipsShow(true)
        } else {
            binding.llAssetTips.gone()
        }
    }

    private fun hideAssetTipsView(fragment: OkXContractFragment) {
        fragment.binding.llAssetTips.gone()
    }

    private fun updateInputPriceBg(isError: Boolean) {
        binding.inputPrice.background =
            if (isError) {
                ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
            } else if (binding.inputPrice.isFocused) {
                ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
    }

    private var selectPairFragment: ContractPairSelectFragment? = null

    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment = ContractPairSelectFragment.newInstance(
                ContractPairSelectFragment.ContractIndex.OKX.value,
                getPairIndex()
            )
            selectPairFragment?.show(parentFragmentManager)
        } else {
            // Closing clears the drawer flag first; the picker is dismissed and its reference
            // dropped only while it is added and visible, otherwise the reference is kept.
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.let {
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    selectPairFragment = null
                }
            }
        }
        // The in-page keyboard is closed on every drawer change, but only while the fragment is
        // still valid, so a detached fragment's binding is not touched.
        if (!isFragmentInvalid() && binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
    }


}
