/*
 * Hosts one of four trading screens (OKX spot, BN spot, BN limit and BIT) in the R.id.fragment
 * container. It records which one is shown in lastSpotChannel and mirrors that to MarkDataStore
 * under "trade_spot_current_page", so the choice survives recreation. onCreate builds or recovers
 * the child fragments and shows the channel from the arguments or from the store. Later switches
 * come from updateSpotData or from "spot_pair_item_selected" messages on RxEventBus; both end in
 * switchSpotFragment, which swaps the child, pushes the chosen pair into shared view models and
 * starts a KYC request whose answer returns through setKycPass.
 */
package com.dornebex.mark.model_trade.ui

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.FragmentSpotBinding
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotOpenOrderListFragmentViewModel
import com.dornebex.mark.model_trade.ui.limit_trade.BNSpotFragment
import com.dornebex.mark.model_trade.ui.limit_trade.LimitTradeBNFragment
import com.dornebex.mark.model_trade.ui.limit_trade.LimitTradeMFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotFragment
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_trade.viewmodel.LimitTransViewModel
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.model_trade.viewmodel.SpotViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerViewModel
import io.reactivex.Observable

/**
 * A simple [Fragment] subclass.
 * Use the [SpotFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class SpotFragment :
    BaseVmFragment<SpotViewModel>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so the "spot_channel" lookup in
         * onCreate falls back to the stored page.
         */
        fun newInstance() =
            SpotFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * The binding is resolved through a delegate tied to this fragment, and provideViewBinding
     * hands it to the base class.
     */
    private val binding: FragmentSpotBinding by FragmentViewBindingDelegate(FragmentSpotBinding::class.java, this)


    //current fragment
    private var limitTradeMFragment: LimitTradeMFragment? = null
    /**
     * Together with limitTradeMFragment, these are the four child screens. Only one sits in the
     * container at a time; the others keep their instances so a later switch reuses them.
     */
    private var limitTradeBNFragment: LimitTradeBNFragment? = null
    private var tradeSpotBNFragment: BNSpotFragment? = null
    private var okxSpotFragment: OKXSpotFragment? = null


    /**
     * Index of the child currently shown, compared against SpotPairSelectFragment.SpotIndex
     * values. It starts at OKX spot and is reloaded from MarkDataStore in onCreate and at each
     * switchSpotFragment call.
     */
    private var lastSpotChannel = SpotPairSelectFragment.SpotIndex.OKX_SPOT.value

    /**
     * Filled in initExtendsVM through getActivityViewModel and null until then. switchSpotFragment
     * writes selected pairs into these, and refreshSpotOrderSize writes open-order counts into
     * them.
     */
    private var drawerViewModel: SwapDrawerViewModel? = null
    private var bnDrawerViewModel: BNSwapDrawerViewModel? = null
    private var bnLimitOrderViewModel: BNLimitTradeViewModel? = null
    private var bitOrderViewModel: LimitTransViewModel? = null



    //现货
    private var bnSpotViewModel: BNSwapDrawerViewModel? = null



    //普通现货
    private var okxSpotViewModel: OKXSpotViewModel? = null
    private var okxSpotOrderViewModel: OKXSpotOrderListViewModel? = null
    private var bnSpotOrderViewModel: BNSpotOpenOrderListFragmentViewModel? = null

    /**
     * Stream returned by the RxEventBus registration in startObserve, kept so onDestroyView can
     * unregister it.
     */
    private var mObservable: Observable<Message>?=null



    /**
     * Sends the open-order map to the screen active right now. For OKX spot, BN limit and BIT it
     * is written into the matching view model's otherDelegateOrderData; for BN spot it goes
     * straight to the child fragment. Any other channel value drops the update.
     */
    private fun refreshSpotOrderSize(orderSizeMap: Map<Int, OtherDelegateOrderBean>){
        if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value){
            okxSpotOrderViewModel?.otherDelegateOrderData?.let {
                it.value = orderSizeMap
            }
        }else if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value){
            //币安现货 委托list 在 子Fragment里面
            tradeSpotBNFragment?.setOtherDelegateData(orderSizeMap)

        }else if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value){
            bnLimitOrderViewModel?.otherDelegateOrderData?.let {
                it.value = orderSizeMap
            }
        }else if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BIT.value){
            bitOrderViewModel?.otherDelegateOrderData?.let {
                it.value = orderSizeMap
            }
        }
    }

    /**
     * Swaps whatever child sits in R.id.fragment for the given one. commitAllowingStateLoss lets
     * this run even after the host's state was saved, at the cost that such a transaction may not
     * be restored.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        val replace = transaction.replace(R.id.fragment, fragment)
        replace.commitAllowingStateLoss()
    }

    /**
     * Shows the screen for channel and selects symbol on it. Each branch replaces the child only
     * when the channel differs and the target fragment exists, then records the new channel in
     * memory and in the store. checkKyc runs at the end for whatever channel is current by then.
     */
    private fun switchSpotFragment(channel: Int, symbol: String?) {
        // Reloaded from the store first, so each "channel changed" test compares against the
        // persisted page rather than a possibly stale field.
        lastSpotChannel = MarkDataStore.getIntValue(
            "trade_spot_current_page",
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
        )
        if (channel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value) {
            // A BN spot symbol counts only if it is in the BN spot list. For example, an empty
            // symbol, or "ETHUSDT" when it is absent from the list, falls back to the
            // LAST_PAIR_KEY value (default "BTCUSDT"), and an empty stored value becomes "BTCUSDT"
            // at finalSymbol.
            val bnPairBean = SpotPairDataSingleton.getBnSpotPairList()?.firstOrNull { it.symbol == symbol }
            val selectedSymbol = if (TextUtils.isEmpty(symbol)) {
                MarkDataStore.getStringValue(
                    "LAST_PAIR_KEY",
                    "BTCUSDT"
                )
            } else {
                symbol?.takeIf { bnPairBean != null } ?: MarkDataStore.getStringValue(
                    "LAST_PAIR_KEY",
                    "BTCUSDT"
                )
            }
            val finalSymbol = if(selectedSymbol.isNullOrEmpty()){
                "BTCUSDT"
            }else{
                selectedSymbol
            }


            // For BN spot the child is swapped whether or not the symbol matched a known pair, and
            // its KYC status check starts right after the swap.
            if (lastSpotChannel != channel) {
                tradeSpotBNFragment?.let {
                    replaceFragment(it)
                    lastSpotChannel = channel
                    MarkDataStore.setIntValue(
                        "trade_spot_current_page",
                        SpotPairSelectFragment.SpotIndex.BN_SPOT.value
                    )
                     it.getBnKycStatusAndDialog()
                }

            }

            // Every list entry whose symbol equals finalSymbol is converted with toBNTradePairBean
            // and published as the selected pair. map is used only for this side effect, and its
            // result is discarded.
            SpotPairDataSingleton.getBnSpotPairList()?.map {
                if (it.symbol == finalSymbol) {
                    bnSpotViewModel?.selectedPair?.value = it.toBNTradePairBean()
                }
            }
        } else if (channel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) {

            val okxPairBean = SpotPairDataSingleton.getOkxSpotPairList()?.firstOrNull { it.symbol == symbol }
            // OKX uses a different fallback: an unknown or empty symbol is replaced by the pair
            // saved in UserPrefs, and by "BTC-USDT" (dash form) when that is empty too.
            val selectedSymbol = if (symbol.isNullOrEmpty() || okxPairBean == null) {
                 UserPrefs.getOkSpotSelectedTradePair()
            } else {
                 symbol
            }
            val finalSymbol = if(selectedSymbol.isNullOrEmpty()){
                "BTC-USDT"
            }else{
                selectedSymbol
            }


            // When coming from another channel, the OKX child is shown only if finalSymbol exists
            // in the OKX pair list, and that pair is saved to UserPrefs before the swap. If the
            // list is null or lacks the symbol, the old child stays and lastSpotChannel keeps its
            // old value, so checkKyc still targets the old channel.
            if (lastSpotChannel != channel) {
                okxSpotFragment?.let { spotFragment ->
                    SpotPairDataSingleton.getOkxSpotPairList()?.map {
                        if (it.symbol == finalSymbol) {
                            UserPrefs.setOkSpotSelectedTradePair(finalSymbol)
                             replaceFragment(spotFragment)
                             lastSpotChannel = channel
                            MarkDataStore.setIntValue(
                                "trade_spot_current_page",
                                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
                            )
                        }
                    }
                }
            }else{
                // When already on OKX there is no swap, and the matching pair is pushed into
                // currentPairModel instead. On the switching path above, only UserPrefs is
                // updated.
                SpotPairDataSingleton.getOkxSpotPairList()?.map {
                    if (it.symbol == finalSymbol) {
                        okxSpotViewModel?.currentPairModel?.value = it

                    }
                }
            }
        } else if (channel == SpotPairSelectFragment.SpotIndex.BIT.value) {
            if (lastSpotChannel != channel) {
                limitTradeMFragment?.let {
                    replaceFragment(it)
                    lastSpotChannel = channel
                    MarkDataStore.setIntValue(
                        "trade_spot_current_page",
                        SpotPairSelectFragment.SpotIndex.BIT.value
                    )
                }
            }

            // BIT pairs are looked up in the first group of the BIT list by exact pair name, with
            // no fallback. A symbol that matches nothing leaves drawerViewModel unchanged.
            SpotPairDataSingleton.getBitPairList()?.get(0)?.pairs?.map {
                if (it.pair == symbol) {
                    drawerViewModel?.selectedPair?.value = it
                }
            }


        } else if (channel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) {
            if (lastSpotChannel != channel) {
                limitTradeBNFragment?.let {
                    replaceFragment(it)
                    lastSpotChannel = channel
                    MarkDataStore.setIntValue(
                        "trade_spot_current_page",
                        SpotPairSelectFragment.SpotIndex.BN_LIMIT.value
                    )
                }
            }

            // BN limit pairs are looked up by exact match in the first group's symbols. As with
            // BIT, there is no default symbol.
            SpotPairDataSingleton.getBnLimitPairBean()?.groups?.firstOrNull()?.symbols?.map {
                if (it.symbol == symbol) {
                    bnDrawerViewModel?.selectedPair?.value = it
                }
            }
        }
        // Runs after any swap, so the KYC request follows the channel actually recorded as shown.
        checkKyc()
    }

    /**
     * Asks the parent TradeBaseFragment for a KYC check with one code per channel: "50" for BN
     * spot, "51" for OKX spot, "30" for BIT and "45" for BN limit. setKycPass uses the same codes.
     * The cast throws if the parent is some other type, and no call is made when there is no
     * parent.
     */
    fun checkKyc(){
        if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value){
            (parentFragment as TradeBaseFragment?)?.kycRequest("50")
        }else if(lastSpotChannel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value){
            (parentFragment as TradeBaseFragment?)?.kycRequest("51")
        }else if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BIT.value){
            (parentFragment as TradeBaseFragment?)?.kycRequest("30")
        }else if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value){
            (parentFragment as TradeBaseFragment?)?.kycRequest("45")
        }
    }

    /**
     * 记录从其他页面接收到的交易对数据 K线参数也包含在其中
     */
    fun updateSpotData(data: Bundle) {
        // Reads "spot_channel" (default OKX spot) and "selectedTradePair" (default empty, which
        // switchSpotFragment turns into a stored pair). The switch is done first, and then the
        // whole bundle goes to the child for that channel.
        val channel = data.getInt(
            "spot_channel",
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
        )
        val symbol = data.getString("selectedTradePair", "")
        switchSpotFragment(channel, symbol)

        //刷新对应的数据
        if (channel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value) {
            tradeSpotBNFragment?.updateData(data)
        } else if (channel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) {
            okxSpotFragment?.updateData(data)
        } else if (channel == SpotPairSelectFragment.SpotIndex.BIT.value) {
            limitTradeMFragment?.updateData(data)
        } else if (channel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) {
            limitTradeBNFragment?.updateData(data)
        }

    }


    fun getOpenOrderData() {
        // Asks SpotViewModel to load all spot open orders. The result arrives through
        // openOrderSizeData, which is observed in startObserve.
        mViewModel?.getAllSpotOpenOrder()
    }
    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {

    }

    override fun startObserve() {
        super.startObserve()
        // Listens for pair selections posted under "spot_pair_item_selected". Only a non-null
        // SelectedPairBean whose from equals SelectPairFrom.Trade causes a switch.
        mObservable = RxEventBus.getInstance().register("spot_pair_item_selected")
        mObservable?.subscribe { message: Message ->
                        val pairBean = message.obj as SelectedPairBean?
                if (pairBean != null) {
                    if (pairBean.from == SelectPairFrom.Trade.value) {
                        switchSpotFragment(pairBean.channel, pairBean.symbol)
                    }
                }
         }


         // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
         // destroyed.
         mViewModel?.openOrderSizeData?.observe(this) {
             refreshSpotOrderSize(it)
         }


    }

    override fun initData() {
    }


    override fun provideVMClass(): Class<SpotViewModel> {
        return SpotViewModel::class.java
    }

    override fun setListener() {

    }


    /**
     * These fields stay null until this runs, which is why every use of them is a safe call.
     */
    override fun initExtendsVM() {
        super.initExtendsVM()
        drawerViewModel = getActivityViewModel(SwapDrawerViewModel::class.java)
        bnDrawerViewModel = getActivityViewModel(BNSwapDrawerViewModel::class.java)

        okxSpotViewModel = getActivityViewModel(OKXSpotViewModel::class.java)
        bnSpotViewModel = getActivityViewModel(BNSwapDrawerViewModel::class.java)


        okxSpotOrderViewModel = getActivityViewModel(OKXSpotOrderListViewModel::class.java)
        bnSpotOrderViewModel = getActivityViewModel(BNSpotOpenOrderListFragmentViewModel::class.java)
        bnLimitOrderViewModel = getActivityViewModel(BNLimitTradeViewModel::class.java)
        bitOrderViewModel = getActivityViewModel(LimitTransViewModel::class.java)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //防止重复创建
        if (savedInstanceState == null) {
            lastSpotChannel = MarkDataStore.getIntValue(
                "trade_spot_current_page",
                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
            )

            // On a first creation the channel comes from the arguments, or from the stored page
            // when the key is absent.
            val channel = arguments?.getInt(
                "spot_channel",
                lastSpotChannel
            ) ?:lastSpotChannel


            limitTradeMFragment = LimitTradeMFragment.getInstance()
            limitTradeBNFragment = LimitTradeBNFragment.getInstance()

            tradeSpotBNFragment = BNSpotFragment.getInstance()
            okxSpotFragment = OKXSpotFragment.newInstance()

            // The child for that channel is placed and persisted. A channel value matching none of
            // the four leaves the container empty.
            if (channel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) {
                replaceFragment(okxSpotFragment!!)
                lastSpotChannel = channel
                MarkDataStore.setIntValue(
                    "trade_spot_current_page",
                    channel
                )
            }else if(channel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value){
                replaceFragment(tradeSpotBNFragment!!)
                lastSpotChannel = channel
                MarkDataStore.setIntValue(
                    "trade_spot_current_page",
                    channel
                )
                // On first display, BN spot also starts its KYC status check, as the swap path in
                // switchSpotFragment does.
                tradeSpotBNFragment?.getBnKycStatusAndDialog()
            }else if(channel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value){
                replaceFragment(limitTradeBNFragment!!)
                lastSpotChannel = channel
                MarkDataStore.setIntValue(
                    "trade_spot_current_page",
                    channel
                )
            }else if(channel == SpotPairSelectFragment.SpotIndex.BIT.value){
                replaceFragment(limitTradeMFragment!!)
                lastSpotChannel = channel
                MarkDataStore.setIntValue(
                    "trade_spot_current_page",
                    channel
                )
            }
        } else {
            // After recreation the fragment manager restores the previously shown child itself, so
            // only a reference to it is recovered from the container. The other three are new,
            // unattached instances that a later switch will insert.
            lastSpotChannel = MarkDataStore.getIntValue(
                "trade_spot_current_page",
                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value
            )
            val current = childFragmentManager.findFragmentById(R.id.fragment)
            limitTradeMFragment = current as? LimitTradeMFragment ?: LimitTradeMFragment.getInstance()
            limitTradeBNFragment = current as? LimitTradeBNFragment ?: LimitTradeBNFragment.getInstance()
            tradeSpotBNFragment = current as? BNSpotFragment ?: BNSpotFragment.getInstance()
            okxSpotFragment = current as? OKXSpotFragment ?: OKXSpotFragment.newInstance()
        }
    }

    fun onPageSelected() {
        // Only BN spot re-checks its KYC status when onPageSelected is called.
        if (lastSpotChannel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value){
            tradeSpotBNFragment?.getBnKycStatusAndDialog()
        }
    }




    /**
     * 确认开通交易
     */
    fun setKycPass(kycType: String, isPass: Boolean) {
        // Routes a KYC result back to the child that owns the code sent by checkKyc, and ignores
        // unknown codes. BIT and BN spot take it through setKycPass; BN limit and OKX take it
        // through an isKycPass property.
        if (kycType == "30") {
            limitTradeMFragment?.setKycPass(isPass)

        } else if (kycType == "45") {
            limitTradeBNFragment?.isKycPass = isPass
        }else if(kycType == "50"){
            tradeSpotBNFragment?.setKycPass(isPass)
        }else if (kycType == "51"){
            okxSpotFragment?.isKycPass = isPass
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the same key used in startObserve and clears the field, so a later
        // startObserve registers a fresh stream.
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("spot_pair_item_selected", mObservable as Observable<*>)
            mObservable = null
        }


    }

}//end class
