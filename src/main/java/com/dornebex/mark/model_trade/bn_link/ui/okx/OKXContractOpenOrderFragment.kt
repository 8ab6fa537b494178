/*
 * Shows the signed-in user's open OKX contract orders and lets them be cancelled or edited. Two
 * activity-scoped view models feed it: OKXContractViewModel supplies the trading pair and unit
 * choices, and OKXOrderListViewModel supplies order lists, cancel results and position data. Every
 * list update replaces mData, and setData then draws it, filtered to the current pair when the
 * hide-other preference is on. WebSocket pushes remove finished orders from mData or update their
 * filled size, and a removal also triggers a refetch through getData. Editing an algo or
 * close-position order first fetches positions and opens the matching dialog when the result
 * arrives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXCurrentDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentOkxContractOpenOrderBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOkXContractFragment
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import com.dornebex.mark.widget.ViewPagerInScrollView
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * viewPager is optional; when given, initView registers this fragment's root view as page 0 so the
 * pager can size that page.
 */
class OKXContractOpenOrderFragment(private val viewPager: ViewPagerInScrollView? = null) :
    BaseVmFragment<OKXOrderListViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentOkxContractOpenOrderBinding::class.java, this)
    private var tradeViewModel: OKXContractViewModel? = null
    /**
     * Last unit chosen by either unit observer; the full-close stop dialog reads it.
     */
    private var currencyType: OpenCurrencyType? = null
    private var listAdapter: OKXCurrentDelegateAdapter? = null// 永续当前委托
    /**
     * Last list received from the view model, not yet filtered by pair; WebSocket handlers change
     * it in place.
     */
    private var mData: MutableList<OKXOpenOrderBean>? = null
    /**
     * Order whose Edit button was tapped, kept so the modifyOrderListModel observer, which runs
     * later, knows which dialog to build.
     */
    private var isSelectOrderBean: OKXOpenOrderBean? = null
    override fun startObserve() {
        super.startObserve()
        // tradeViewModel is null until initExtendsVM runs, so nothing is observed here if that has
        // not happened first.
        tradeViewModel?.let { mViewModel ->
            mViewModel.openCurrencyType.observe(this) {
                setCurrencyType(it)//合约单位切换
            }
            mViewModel.currencyStandardType.observe(this) {
                setCurrencyStandardType(it)//现货单位切换
            }
            // A pair change only redraws, because the hide-other filter compares against this
            // pair's symbol.
            mViewModel.currentPairModel.observe(this) {
                setData()
            }
           mViewModel.bnOpenOrderSize.observe(this){ size->
                if (context is LeadTradeOrderActivity) {
                    // The size banner is always hidden inside LeadTradeOrderActivity, whatever the
                    // count.
                    binding.rlOrderSize.gone()
                } else {
                    if (size == 0) {
                        binding.rlOrderSize.gone()
                    } else {
                        binding.rlOrderSize.visible()
                        val text =
                            String.format(ResourceUtil.getString(R.string.bn_open_order_size), size)
                        val spanText = SpannableString(text)
                        // Colours only the first match of the count's digits, e.g. size 12 colours
                        // the first "12" in the formatted text, from start to start + 2.
                        val start =
                            spanText.indexOf(size.toString())
                        StringSpanUtil.setSpanColor(
                            spanText,
                            start,
                            start + size.toString().length,
                            ResourceUtil.getColor(R.color.textColor_008EEF)
                        )
                        Applanga.r(binding.tvOrderSize, spanText)
                    }
                }
            }
        }
        /** 衍生品当前委托列表数据回调 */
        mViewModel?.let { mViewModel ->
            mViewModel.openOrdListData.observe(this){//普通委托
                // A null or wrong-type value becomes an empty list, so the empty view shows
                // instead of stale rows.
                mData = (it as? MutableList<OKXOpenOrderBean>)?: mutableListOf()
                setData()
            }
            mViewModel.limitMarketOrdListData.observe(this){// 限价委托单 市价委托单
                mData = (it as? MutableList<OKXOpenOrderBean>)?: mutableListOf()
                setData()
            }
            mViewModel.stopOrdListData.observe(this){//止盈止损委托单 ,跟踪委托单
                mData = (it as? MutableList<OKXOpenOrderBean>)?: mutableListOf()
                setData()
            }

            mViewModel.cancelOrderData.observe(this){//取消普通委托返回数据
                // Success is judged from the first result only: a non-empty list whose first sCode
                // is "0". An empty or null response shows the failure toast.
                if (!it.isNullOrEmpty() && it[0].sCode == "0"){
                    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_all_success))
                    getData()
                }else{
                    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
                }

            }
            mViewModel.cancelAlgoOrderData.observe(this){//取消止盈止损委托单返回数据
                if (!it.isNullOrEmpty() && it[0].sCode == "0"){
                    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_success))
                    initData()
                }else{
                    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
                }

            }
            // Result of the position request started by the Edit button for algo or close orders.
            mViewModel.modifyOrderListModel.observe(this){//编辑更改仓位返回数据
                LogUtils.d("okx_order","点击了编辑按钮1: 接口请求结果：it: ${it.size}" )
                // An empty response leaves no dialog to open.
                if (it.isEmpty())
                    return@observe
                val positionList = mutableListOf<OKPositionBean>()
                it.forEach {
                    // A position counts only if its instrument matches and its margin mode equals
                    // the selected order's trade mode.
                    if (it.instId==mViewModel.mSelectEditOrder?.instId &&
                        it.mgnMode == mViewModel.mSelectEditOrder?.tdMode){
                        positionList.add(it)
                    }
                }
                LogUtils.d("okx_order","点击了编辑按钮1: 接口请求结果：positionList: ${positionList.size}" )
                // If several positions match, only the first is used; if none match, no dialog
                // opens.
                val position = positionList?.getOrNull(0)?: return@observe
                //设置止盈止损弹窗
                val pair = OKContractPairDao.getPair(position.instId)
                // A positive pos means a long position, so e.g. "-3" gives isLong = false.
                val isLong = DecimalUtils.compare(position.pos, "0") > 0
                // The dialog is chosen by the order stored at tap time, not by the position.
                if (BNUtil.isOKXAlgoOrderType(isSelectOrderBean?.ordType)) {//止盈止损请求
                    //现在的设置是止盈止损委托需要根据修改的数据判断是平全部还平部分数据
                    val param = OKSetStopProfitLossParams(
                        instId = position.instId,
                        mgnMode = position.mgnMode,
                        sideIsBuy = isLong,
                        lever = position.lever,
                        posAmt = position.pos,
                        avgPx = position.avgPx,
                        liqPx = position.liqPx,
                        markPrice = position.last,
                        algoId = isSelectOrderBean?.algoId ?: "",
                        tpTriggerPx = isSelectOrderBean?.tpTriggerPx ?: "",
                        tpOrderPx = isSelectOrderBean?.tpOrdPx ?: "",
                        tpTriggerPxType = isSelectOrderBean?.tpTriggerPxType ?: "",
                        slTriggerPx = isSelectOrderBean?.slTriggerPx ?: "",
                        slOrderPx = isSelectOrderBean?.slOrdPx ?: "",
                        slTriggerPxType = isSelectOrderBean?.slTriggerPxType ?: ""
                    )
                    // Both closeFraction "1" and reduceOnly "true" mean the order closes the whole
                    // position, so the full-close dialog is shown with the fragment's last unit.
                    // Any other combination takes the partial branch.
                    if (isSelectOrderBean?.closeFraction == "1" &&
                        isSelectOrderBean?.reduceOnly == "true"
                    ) {
                        childFragmentManager.let {//委托止盈止损类型
                            OKPositionStopProfitAllModifyDialog()
                                .setData(param, currencyType).show(it)
                        }
                    } else {
                        // Coin-margined pairs use the spot-unit setting and others the
                        // contract-unit setting. Both LiveData values are force-unwrapped, so they
                        // must have been set before this runs.
                        val currencyType = if (pair != null && pair.isCurrencyStandard()) {
                            tradeViewModel!!.currencyStandardType.value!!
                        } else {
                            tradeViewModel!!.openCurrencyType.value!!
                        }
                        childFragmentManager.let {
                            // The partial dialog also receives the order size, which the
                            // full-close dialog does not take.
                            OKPositionStopProfitPartialModifyDialog(isSelectOrderBean!!.sz)
                                .setData(param, currencyType).show(it)
                        }
                    }

                } else if (isSelectOrderBean != null) {//普通委托 编辑仓位
                    //编辑更改再把数据传过去
                    val currencyType = if (pair != null && pair.isCurrencyStandard()) {
                        listAdapter?.currencyStandardType
                    } else {
                        listAdapter?.currentOpenCurrency
                    }
                    // A plain order opens the modify dialog with the position's average price and
                    // absolute size. It falls back to ZHANG when the adapter has no unit.
                    val dialog = OKXModifyOrderDialog().setData(
                        isSelectOrderBean!!, currencyType ?: OpenCurrencyType.ZHANG,
                        position.avgPx, position.posAmtAbs()
                    )
                    dialog.show(parentFragmentManager)
                }
            }
            //WS 推送的委托变化在这里处理，清洗数据
            if (this.parentFragment is LeadTradeOkXContractFragment)//如果是带单接口的父fragment
            {
                (this.parentFragment as LeadTradeOkXContractFragment).getOKPrivateSubWSManager()?.ordersData
                    ?.observe(this) {
                        // Under a lead-trade parent, pushes come from that parent's own socket
                        // managers rather than the shared singletons.
                        orderDataWSChange(it)
                    }
                (this.parentFragment as LeadTradeOkXContractFragment).getOKBusinessSubWSManager()
                    ?.algoOrdersData?.observe(this) {
                        algoOrderWSChange(it)
                    }
            }
            else//不是带单接口的父fragment
            {
                // Outside lead trading, the app-wide private and business socket managers supply
                // order pushes.
                OKPrivateWSManager.ordersData.observe(
                    this
                ) {
                    //设置衍生品委托数据
                    orderDataWSChange(it)
                }
                OKBusinessWSManager.algoOrdersData
                    .observe(
                        this
                    ) {
                        //设置衍生品止盈止损委托数据
                        algoOrderWSChange(it)
                    }
            }
        }
    }

    //止盈止损委托数据处理
    private fun algoOrderWSChange(algoData: List<OKXOpenOrderBean>) {
        // Any exception during the merge is printed and swallowed, so a bad push cannot crash the
        // screen.
        try {
            // Before the first list arrives mData is null; pushes are then ignored, but setData
            // still runs.
            if (mData != null) {
                algoData.forEach { pushedOrder ->
                    var delObj: OKXOpenOrderBean? = null
                    for (item in mData!!) {
                        // Only the first row with the same algoId is checked; the loop stops there
                        // whether or not it is removed.
                        if (pushedOrder.algoId == item.algoId) {
                            // Only the state "effective" removes the row; any other state leaves
                            // the row as it is.
                            if (pushedOrder.state == "effective") {
                                delObj = item
                            }
                            break
                        }
                    }
                    if (delObj != null) {
                        // Each removal also starts a full refetch, so three removed orders in one
                        // push start three rounds of getData.
                        mData!!.remove(delObj)
                        getData()
                    }
                }
            }
            // Runs even when nothing changed, so the list is redrawn on every push.
            setData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //衍生品数据处理
    private fun orderDataWSChange(delegeteData: List<OKXOpenOrderBean>) {
        try {
            if (mData != null) {
                delegeteData.forEach { pushedOrder ->
                    var delObj: OKXOpenOrderBean? = null
                    for (item in mData!!) {
                        // Rows are matched by ordId here, unlike the algo handler, which matches
                        // by algoId.
                        if (pushedOrder.ordId == item.ordId) {
                            // Any state other than live or partially_filled ends the order: e.g.
                            // "filled" or "canceled" removes the row.
                            if (pushedOrder.state != "live" && pushedOrder.state != "partially_filled") {
                                delObj = item
                            } else {
                                // An order that is still open keeps its row, and only its
                                // accumulated filled size is copied from the push.
                                item.accFillSz = pushedOrder.accFillSz
                            }
                            break
                        }
                    }
                    if (delObj != null) {
                        mData!!.remove(delObj)
                        getData()
                    }
                }
            }
            setData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Also refreshes the adapter's lead-trade flag from the parent type before redrawing all rows.
     */
    private fun setCurrencyStandardType(currencyType: OpenCurrencyType) {
        this.currencyType = currencyType
        listAdapter?.currencyStandardType = currencyType
        listAdapter?.setIsLeadTrade(parentFragment is LeadTradeOkXContractFragment)
        listAdapter?.notifyDataSetChanged()
    }

    private fun setCurrencyType(currencyType: OpenCurrencyType) {
        this.currencyType = currencyType
        listAdapter?.currentOpenCurrency = currencyType
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Filters a copy, so mData keeps every order and turning the preference off shows them all
     * again.
     */
    private fun setData() {
        var listData = mData
        if (UserPrefs.isOkxContractHideOther()) {
            // With no current pair the symbol becomes "", which matches no normal instId, so the
            // list shows as empty.
            listData = listData?.filter {
                it.instId == tradeViewModel?.currentPairModel?.value?.symbol ?: ""
            }?.toMutableList()
        }
        // The empty view and the list swap visibility; the adapter is only given data when there
        // is something to show.
        if (listData.isNullOrEmpty()) {
            binding.llEmpty.visible()
            binding.recyclerView.gone()
        } else {
            binding.llEmpty.gone()
            binding.recyclerView.visible()
            listAdapter?.setList(listData)
        }
    }

    /**
     * Cancel-algo success calls this, so it refetches the same way a normal cancel does.
     */
    override fun initData() {
        getData()
    }

    fun getData() {

        val params2 = HashMap<String, String>()
        // The second map limits the second set of orders to the conditional and oco types; the
        // first map is empty.
        params2["ordType"] = "conditional,oco"
        mViewModel?.getCurrentDelegateList(HashMap(), params2, OKXContractOpenOrderFragmentGetDataClosure)
        // Positions and assets are refreshed with the orders, each through its own callback
        // object.
        mViewModel?.getPosition(HashMap(), OKXContractOpenOrderFragmentGetDataClosure2)
        tradeViewModel?.getAssets(OKXContractOpenOrderFragmentGetDataClosure3)
    }

    override fun initExtendsVM() {
        // Both view models are scoped to the activity, so sibling fragments share their LiveData
        // and state.
        tradeViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        mViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    override fun initView() {
        // The page index is fixed at 0, so this fragment is expected at the first page of the
        // pager.
        viewPager?.setObjectForPosition(binding.root, 0)
        // Minimum height is the screen height less 204 dp, so the empty view and list fill the
        // page.
        binding.llEmpty.minimumHeight =
            ResourceUtil.getScreenHeight() - ResourceUtil.dpToPx(164 + 40)
        binding.recyclerView.minimumHeight =
            ResourceUtil.getScreenHeight() - ResourceUtil.dpToPx(164 + 40)
        listAdapter = OKXCurrentDelegateAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            val decoration = CommonItemDecoration(mActivity, 1, false)
            decoration.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            addItemDecoration(decoration)
            setHasFixedSize(true)
            // Scrolling is left to the enclosing scroll view that holds the pager.
            isNestedScrollingEnabled = false
        }
        // Only these three child views send clicks to the listener below.
        listAdapter?.addChildClickViewIds(R.id.tvCancel, R.id.tvEdit, R.id.tvSymbol)
        listAdapter?.setOnItemChildClickListener { _, view, position ->
            val bean = listAdapter?.data?.get(position)
            // Rows come from the adapter's data, which may already be filtered, so position
            // indexes the visible list.
            val instrumentId = bean?.instId ?: ""
            val pair = OKContractPairDao.getPair(instrumentId)
            when (view.id) {
                R.id.tvSymbol -> {
                    //切换当前合约交易对
                    tradeViewModel?.currentPairModel?.value = OKContractPairDao.getPair(instrumentId)

                }
                R.id.tvCancel -> {//取消委托
                    showLoading()
                    // A blank algoId marks a normal order cancelled by ordId; otherwise the algo
                    // endpoint is called with algoId.
                    val algoId = bean?.algoId
                    //取消委托订单
                    if (TextUtils.isEmpty(algoId)) {//普通委托订单请求
                        val params = HashMap<String, String>()
                        params["instId"] = instrumentId
                        params["ordId"] = bean?.ordId ?: ""
                        mViewModel?.cancelOrder(params, OKXContractOpenOrderFragmentInitViewClosure2x1(this))
                    } else {//止盈止损委托
                        val params = HashMap<String, String>()
                        params["instId"] = instrumentId
                        params["algoId"] = algoId ?: ""
                        mViewModel?.cancelAlgoOrder(params, OKXContractOpenOrderFragmentInitViewClosure2x2(this))
                    }

                }
                R.id.tvEdit -> {//编辑仓位
                    // Edit does nothing until an order list has been received.
                    if (mData.isNullOrEmpty())
                        return@setOnItemChildClickListener
                    LogUtils.d("okx_order", "点击了编辑按钮1: ")
                    //列表可能已按当前交易对过滤，取适配器中的数据
                    val dataBean = bean ?: return@setOnItemChildClickListener
                    // Stored before the request because the result arrives later through
                    // modifyOrderListModel.
                    isSelectOrderBean = dataBean  //接下回调的时候用上
                    val type = dataBean.ordType
                    //是否是止盈止损单
                    if (BNUtil.isOKXAlgoOrderType(type)
                        || (dataBean.reduceOnly=="true") || dataBean.closeFraction=="1" ){
                        //委托的止盈止损单
                        showLoading()
                        // Algo types, reduce-only orders and orders with closeFraction "1" all
                        // need position data, so they go through getOrderPositionForModify.
                        LogUtils.d("okx_order", "点击了编辑按钮1: 开始请求接口")
                        mViewModel?.getOrderPositionForModify(
                            HashMap<String, String>(),
                            dataBean,
                            OKXContractOpenOrderFragmentInitViewClosure2x3(this)
                        )
                    } else {
                        // Plain open orders skip the position request and open the modify dialog
                        // at once, falling back to ZHANG units.
                        val currencyType = if (pair != null && pair.isCurrencyStandard()) {
                            listAdapter?.currencyStandardType
                        } else {
                            listAdapter?.currentOpenCurrency
                        } ?: OpenCurrencyType.ZHANG
                        val orderDialog =
                            OKXModifyOrderDialog().setData(dataBean, currencyType)
                        orderDialog.show(parentFragmentManager)
                    }
                }
            }
        }
    }

    override fun setListener() {
        binding.tvCancelAll.click(OKXContractOpenOrderFragmentSetListenerClosure1x1)
        // Assumes the parent is OkXContractFragment and its parent is TradeBaseFragment; both
        // casts throw if the nesting differs.
        binding.rlOrderSize.click {
            val model = Bundle()
            // Tab index 0 is passed so the contract screen opens on its first tab.
            model.putInt(
                "contract_default_tab",
                0
            )//初始化切换交易合约的tab
            ((parentFragment as OkXContractFragment).parentFragment as TradeBaseFragment).updateBNContractData(
                model
            ) //跳转到合约的当前委托
        }

        // The isPressed check skips programmatic changes such as the one in onResume, so only a
        // user tap saves the preference.
        binding.tvInvisibleZeroAsset.setOnCheckedChangeListener { view, isChecked ->
            if (!view.isPressed) return@setOnCheckedChangeListener
            UserPrefs.setOkxContractHideOther(isChecked)
            setData()
        }
        // A successful edit posted on the event bus under this key triggers a refetch; the same
        // key is used to unregister in onDestroy.
        mObservable=RxEventBus.getInstance().register("okx_modify_order_success")
        mObservable?.subscribe {
            getData()
        }
    }
    /**
     * Kept so onDestroy can unregister the exact observable it registered.
     */
    private var mObservable:Observable<Message>? = null

    override fun provideViewBinding(): ViewBinding = binding

    override fun onResume() {
        super.onResume()
        // Syncs the checkbox with the saved preference, which may have changed elsewhere, then
        // redraws with it.
        binding.tvInvisibleZeroAsset.isChecked = UserPrefs.isOkxContractHideOther()
        setData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters once and clears the field, so a second call does nothing.
        mObservable?.let {
            RxEventBus.getInstance().unregister("okx_modify_order_success",it)
            mObservable = null
        }
    }


}
