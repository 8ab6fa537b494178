package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessSubWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.UserPrefs
import app.core.RxEventBus
import app.resource.ResourceUtil
import io.reactivex.Observable

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment :
    BaseVmFragment<OKXContractViewModel>(){
    private var mObservable: Observable<Message>? = null
    private var coinObservable: Observable<Message>? = null
    private var pairChangeObservable: Observable<Message>? = null


    /**
     * -1 means no order-book type has been chosen yet; switchOrderBookType then finds no matching
     * option and shows an empty current item.
     */
    private var orderBookType = -1

    private var bnOrderViewModel: BNOrderListViewModel? = null





    // order type:limit,market etc.
    var orderType: String = ""
    // margin mode, e.g. isolated
    private var marginType: String = ""
    // order side
    private var side: String = ""
    // instrument id
    private var instId: String = ""

    var mPairBean: OKXContractPairBean? = null

    private var selectPairFragment: LeadTradeSelectPairDialog? = null
    private var isChangePairFromKLine = false

    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    private var okBusinessSubWSManager: OKBusinessSubWSManager? = null
    var isKycPass = false
    private var isVisibleToUser = false
    var orderViewModel: OKXOrderListViewModel? = null

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private var orderBookNum: Int = 17




    private fun switchAmountUnitDialog(isFromOrderBook: Boolean) {
        val binding = getBinding()
        val menus = ArrayList<String>()
        // For pairs that are not currency-standard the menu is [base or coin, contracts, quote];
        // otherwise it is [contracts, quote or coin]. The index passed to onUnitChanged refers to
        // this order, so the two layouts mean different things for the same index.
        if (mPairBean != null && !mPairBean!!.isCurrencyStandard) {
            menus.add(
                if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin)
                else mPairBean?.baseAsset ?: ""
            )
        }
        // The contract-count unit is always present, at index 1 or index 0 depending on the pair
        // type.
        menus.add(Applanga.d(this, R.string.ok_quote_unit_zhang))
        if (mPairBean != null && !mPairBean!!.isCurrencyStandard) {
            menus.add(mPairBean?.quoteAsset ?: "")
        } else {
            menus.add(
                if (isFromOrderBook) Applanga.d(this, R.string.ok_quote_unit_coin)
                else mPairBean?.quoteAsset ?: ""
            )
        }
        CommonListDialog()
            .setCancelVisible(true)
            .setData(menus)
            .setCurrent(amountUnitToMenu(binding.inputAmount.getRightText(), isFromOrderBook))
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { index ->
                onUnitChanged(index)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun switchOrderBookDepth() {
        val binding = getBinding()
        val price = orderBookDividerViewBinding?.tvRemarkPrice?.text.toString()
        // The depth options are built from the mark price shown in the divider, so before the
        // first price arrives the dialog is not opened at all.
        if (price.isEmpty()) return
        // Falls back to 2 decimals while no pair is loaded.
        val pricePrecision = mPairBean?.pricePrecision() ?: 2
        val depthData = OrderBookDepthUtil.getDepthData(price,pricePrecision )

        CommonListDialog().setCancelVisible(true)
            .setData(depthData)
            .setCurrent(binding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(LeadTradeOkXContractFragmentSwitchOrderBookDepthClosure1x1(depthData, binding))
            .setMinHeight(false)
            .show(parentFragmentManager)

    }

    private fun switchOrderBookType(){
        val list = SwapUtil.getOrderBookTypeOptions().map { it.showText }
        val current = SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText ?: ""
        CommonListDialog().setCancelVisible(true)
            .setData(list)
            .setCurrent(current)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                // Menu index and order-book type run in reverse: item 0 sets type 2, item 1 sets
                // type 1, item 2 sets type 0. Keep this mapping in step with the order of
                // SwapUtil.getOrderBookTypeOptions().
                when(it) {
                    0 -> setOrderBookType(2)
                    1 -> setOrderBookType(1)
                    2 -> setOrderBookType(0)
                }
                // Runs after every pick, including an index outside 0..2, so the view is refreshed
                // from the current orderBookType even when it did not change.
                setOrderBookType()
            }
            .setMinHeight(false)
            .show(parentFragmentManager)

    }

    private fun updateAmountError(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg)
        }
    }


    private fun updateInputPriceBg(state: Boolean) {
        getBinding().inputPrice.background =
            if (state) ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
            else
                if (getBinding().inputPrice.isFocused) ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                else ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
    }

    fun changeDrawerStatus(isOpen: Boolean) {
        if (isOpen) {
            selectPairFragment =
                LeadTradeSelectPairDialog.newInstance(LeadTradeOrderActivity.LeadTradeIndex.OKX_CONTRACT, mPairBean?.symbol ?: "")
            selectPairFragment?.show(parentFragmentManager)
        } else {
            // Closing clears the view-model flag even when no dialog is showing, and the reference
            // is dropped only if the dialog was actually dismissed.
            mViewModel?.drawerLayoutIsIsOpen?.value = false
            selectPairFragment?.let {
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    selectPairFragment = null
                }
            }
        }
        // The custom keyboard is hidden only while the view still exists, because getBinding would
        // fail after the view is destroyed.
        if (!isFragmentInvalid() && getBinding().keyboard.visibility == View.VISIBLE) {
            getBinding().keyboard.dismiss()
        }
    }

    fun getOKBusinessSubWSManager(): OKBusinessSubWSManager? = okBusinessSubWSManager

    fun getOKPrivateSubWSManager(): OKPrivateSubWSManager? = okPrivateSubWSManager

    fun getOrderBookType(): Int = orderBookType


    override fun initData(){
        LogUtils.d("zys0", "initData")
        // Defaults to buying when no side is passed; instId stays empty if absent.
        side = arguments?.getString("side") ?: "buy"
        instId = arguments?.getString("ok_instid") ?: ""
        setSide()
        // The level passed here is 18, one more than orderBookNum; changing either one does not
        // change the other.
        OKOrderBookManager.updateLevel(18)
        showFullScreenLoading()
        // The full-screen loading is dismissed only by the trade-pair callback, so that callback
        // must run on failure as well or the loading stays up.
        mViewModel?.getTradePair { dismissLoading() }
        mViewModel?.getTickers()
        getData()
        getBNOrderSize()
        getBNPositionSize()
    }


    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        bnOrderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)

        // Every view model used here is switched to sub-account mode before initView creates the
        // socket managers for the current OKX product account.
        mViewModel?.setIsSubAccount(true)
        orderViewModel?.setIsSubAccount(true)
        bnOrderViewModel?.setIsSubAccount(true)
    }


    override fun initView(){
        val subAccount = LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.OKX)
        okBusinessSubWSManager = OKBusinessSubWSManager(subAccount)
        okPrivateSubWSManager = OKPrivateSubWSManager(subAccount)

        setRefreshLayout(getBinding().refreshLayout)
        initTopCardView()
        initTabLayoutView()
        initCurrentCurrencyType()

        val binding = getBinding()

        // An empty cached order type keeps the current value instead of overwriting it.
        val cacheOrderType = UserPrefs.getOkxContractOrderType()
        if (!TextUtils.isEmpty(cacheOrderType)) {
            orderType = cacheOrderType
        }
        setOrderType()
        // Falls back to isolated margin when no mode has been saved.
        marginType = UserPrefs.getOKContractMarginMode("isolated")
        setMarginType()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The system soft keyboard is suppressed on each input so that only the in-page keyboard
        // appears when a field gains focus.
        binding.inputAmount.editText.setShowSoftInputOnFocus(false)
        binding.inputPrice.editText.setShowSoftInputOnFocus(false)
        binding.ametStopProfit.getMarkEditText().editText.setShowSoftInputOnFocus(false)
        binding.ametStopLoss.getMarkEditText().editText.setShowSoftInputOnFocus(false)

        orderBookDividerViewBinding = LayoutBnContractOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        // The divider must be inflated before the order book is laid out, because
        // switchOrderBookDepth reads the mark price from it.
        binding.orderBookView.addDivideView(orderBookDividerViewBinding?.root)

        // orderBookNum is split evenly between asks and bids; with 17, integer division gives 8
        // rows per side.
        binding.orderBookView.setAskFloorNum(orderBookNum / 2)
        binding.orderBookView.setBidFloorNum(orderBookNum / 2)
        binding.orderBookView.setCanSwitchUnit(true)

        binding.percentView.setPointCount(4)
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("zys0", "onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("zys0", "onDestroyView")
        // Each event-bus observer is unregistered under the same key it was registered with and
        // then set to null, so a second call does nothing.
        mObservable?.let{
            RxEventBus.getInstance().unregister("okx_unit_index",it)
            mObservable = null
        }
        coinObservable?.let {
            RxEventBus.getInstance().unregister("okx_coin_unit_index",it)
            coinObservable = null
        }
        pairChangeObservable?.let {
            RxEventBus.getInstance().unregister("lead_trade_okx_kline_change_pair_notify_home",it)
            pairChangeObservable = null
        }
        // Socket data is cleared with the view, but the managers are kept and are only replaced
        // the next time initView runs.
        okBusinessSubWSManager?.clearData()
        okPrivateSubWSManager?.clearData()


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("zys0", "onHiddenChanged: $hidden")
        if (!hidden) {
            // When the fragment is shown again, the order book and ticker are pointed back at the
            // current pair, because they may have been switched to another instrument while it was
            // hidden.
            mPairBean?.let {
                OKOrderBookManager.updateInstId(it.symbol)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
            }
        }

        //隐藏时停止k线获取
        setOrderKLineStartOrStop(!hidden)

        isVisibleToUser = !hidden

    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("zys0", "onPause")
        // The order book is stopped only if a pair was ever loaded.
        if (mPairBean != null) {
            OKOrderBookManager.stop()
        }
        //暂停时停止k线获取
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("zys0", "onResume")
        isVisibleToUser = true
        mPairBean?.let {
            OKOrderBookManager.updateInstId(it.symbol)
            OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
        }

        setOrderKLineStartOrStop(true)
        BNUtil.hideKeyBoard(activity)

        // A pair chosen from the K-line screen refreshes the available balance once on return, and
        // the flag is then reset.
        if (isChangePairFromKLine) {
            setAvailable(true)
            isChangePairFromKLine = false
        }
        showKLinePopup()
    }

    public override fun provideViewBinding(): ViewBinding = getBinding()
}
