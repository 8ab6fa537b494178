/*
 * Shows the user's open OKX spot orders in a list, filtered by trading pair and by order type.
 * refreshData chooses one of three view-model requests from currentType and the optional instId,
 * and three LiveData observers then load the result into mData and the adapter. WebSocket order
 * and algo-order pushes edit mData in place: they update the filled size and drop rows that have
 * finished. Cancelling an order, or the modify-success bus event, calls initData again, which runs
 * refreshData. The host must be OKXSpotOrderListActivity, because the fragment casts mActivity to
 * read isLeadTrade and the pair list.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import io.reactivex.Observable
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.ws.OKBusinessSubWSManager
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXSpotCurrentDelegateAdapter
import com.dornebex.mark.model_trade.databinding.FragmentOkxCurrentDelegateBinding
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration

class OKXSpotCurrentDelegateFragment : BaseVmFragment<OKXSpotOrderListViewModel>() {
    /**
     * Kept so that onDestroy can unregister the same observable from the bus.
     */
    private var mObservable: Observable<Message>? = null
    /**
     * This and the next field are set only in lead-trade mode inside startObserve. Otherwise they
     * stay null, and the clearData calls in onDestroy do nothing.
     */
    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    private var okBusinessSubWSManager: OKBusinessSubWSManager? = null
    /**
     * An empty value means all pairs, so refreshData sends no instId filter.
     */
    private var selectedInstId: String = ""

    // 类型: 全部委托 / 限价市价单 / 止盈止损单
    private var currentType = ResourceUtil.getString(R.string.ok_order_open_all_type)
    private var listAdapter: OKXSpotCurrentDelegateAdapter? = null
    /**
     * The same list is handed to the adapter through setList. The WebSocket handlers remove items
     * from it and then notify the adapter. It stays null until the first non-empty result arrives.
     */
    private var mData: MutableList<OKXOpenOrderBean>? = null
    private val binding: FragmentOkxCurrentDelegateBinding by FragmentViewBindingDelegate(
        FragmentOkxCurrentDelegateBinding::class.java, this
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * This also serves as the refresh trigger after a successful cancel and after the
     * modify-success event.
     */
    override fun initData() {
        refreshData()
    }


    override fun setListener() {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            llAllPair.setOnClickListener {
                showChooseCurrencyDialog()
            }
            llType.setOnClickListener {
                showChooseTypeDialog()
            }
        }
        //修改成功
        mObservable = RxEventBus.getInstance().register("okx_spot_modify_order_success")
        mObservable?.subscribe {
            initData()
        }
    }

    override fun initView() {
        // The cast throws if the fragment is hosted by any other activity.
        val isLeadTrade = (mActivity as OKXSpotOrderListActivity).isLeadTrade

        listAdapter = OKXSpotCurrentDelegateAdapter()
        listAdapter?.setIsLeadTrade(isLeadTrade)
        // This layout, with its localized text, is shown by the adapter whenever the list is
        // empty.
        val empty = LayoutInflater.from(context).inflate(R.layout.layout_empty,null)
        val tvEmptyDesc = empty.findViewById<TextView>(R.id.tvEmptyDesc)
        Applanga.r(tvEmptyDesc, ResourceUtil.getString(R.string.ok_order_current_delegate_empty))
        listAdapter?.setEmptyView(empty)
        val rlv = binding.rlvList
        rlv.layoutManager = LinearLayoutManager(mActivity)
        rlv.adapter = listAdapter
        val decoration = CommonItemDecoration(mActivity, LinearLayoutManager.VERTICAL, false)
        decoration.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
        rlv.addItemDecoration(decoration)
        listAdapter?.run {
            // Only these three child views deliver clicks to the listener below.
            addChildClickViewIds(R.id.tvCancel, R.id.tvEdit, R.id.tvSymbol)
            setOnItemChildClickListener { adapter, view, position ->
                var item: OKXOpenOrderBean? = null

                // The item at the clicked position is used only by the edit branch. The other
                // branches read the adapter data again.
                listAdapter?.data?.let {
                    item = it[position]
                }
                val targetFullInstName =
                    listAdapter?.data?.get(position)?.instId ?: ""

                when (view.id) {
                    R.id.tvSymbol -> {
                        // In lead-trade mode, tapping the symbol does nothing.
                        if (!isLeadTrade) {
                            AppRouter.openSpotTrade("buy", targetFullInstName)
                        }
                    }

                    R.id.tvCancel -> {
                        showLoading()
                        val algoId = listAdapter?.data?.get(position)?.algoId
                        // An order with no algoId is a regular order and is cancelled by instId
                        // and ordId. Any other order is cancelled by instId and algoId. The
                        // results arrive on cancelOrderData and cancelAlgoOrderData.
                        if (TextUtils.isEmpty(algoId)) {
                            val map = HashMap<String, String>()
                            map["instId"] = targetFullInstName
                            map["ordId"] =
                                listAdapter?.data?.get(position)?.ordId ?: ""
                            mViewModel?.cancelOrder(map,OKXSpotCurrentDelegateFragmentInitViewClosure2x1(this@OKXSpotCurrentDelegateFragment))
                        } else {
                            val map = HashMap<String, String>()
                            map["instId"] = targetFullInstName
                            map["algoId"] = algoId ?: ""
                            mViewModel?.cancelAlgoOrder(map,OKXSpotCurrentDelegateFragmentInitViewClosure2x2(this@OKXSpotCurrentDelegateFragment))
                        }
                    }

                    R.id.tvEdit -> {
                        item?.run {
                            val dialog = OKXSpotModifyDialog.newInstance().setData(this)
                            dialog.show(childFragmentManager)
                        }
                    }
                }
            }
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXSpotOrderListViewModel::class.java)
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.run {
            openOrdListData.observe(this@OKXSpotCurrentDelegateFragment) {
                // A null or empty result clears the existing list instead of replacing it, so the
                // adapter keeps the same instance. If mData was never set, it stays null and
                // setList receives null.
                if (it.isNullOrEmpty()) {
                    mData?.clear()
                } else {
                    // The pushed list itself becomes mData, so later WebSocket removals change
                    // this exact list.
                    mData = it as MutableList<OKXOpenOrderBean>
                }
                listAdapter?.setList(mData)
            }
            limitMarketOrdListData.observe(this@OKXSpotCurrentDelegateFragment) {
                if (it.isNullOrEmpty()) {
                    mData?.clear()
                } else {
                    mData = it as MutableList<OKXOpenOrderBean>
                }
                listAdapter?.setList(mData)
            }
            stopOrdListData.observe(this@OKXSpotCurrentDelegateFragment) {
                if (it.isNullOrEmpty()) {
                    mData?.clear()
                } else {
                    mData = it as MutableList<OKXOpenOrderBean>
                }
                listAdapter?.setList(mData)
            }
            cancelOrderData.observe(this@OKXSpotCurrentDelegateFragment) {
                // A cancel counts as successful only when the first entry's sCode is "0". For
                // example, [sCode "0"] shows the success toast and fetches again. An empty list,
                // or any other code, shows the failure toast and does not fetch.
                if (it.isNullOrEmpty() || it[0].sCode != ("0")) {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_fail))
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_success))
                    initData()
                }
            }
            cancelAlgoOrderData.observe(this@OKXSpotCurrentDelegateFragment) {
                if (it.isNullOrEmpty() || it[0].sCode != ("0")) {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_fail))
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_success))
                    initData()
                }
            }
            // A non-empty pair list only redraws the rows. It does not change mData.
            tradePairListModel.observe(this@OKXSpotCurrentDelegateFragment) {
                if (!it.isNullOrEmpty()) {
                    listAdapter?.apply {
                        notifyDataSetChanged()
                    }
                }
            }
        }


        // The flag decides which socket managers feed the two update handlers.
        val isLeadTrade = (mActivity as OKXSpotOrderListActivity).isLeadTrade
        if (isLeadTrade) {
            val currentProductAccount =
                LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.OKX)
            okPrivateSubWSManager = OKPrivateSubWSManager(currentProductAccount)
            okBusinessSubWSManager = OKBusinessSubWSManager(currentProductAccount)
            // In lead-trade mode the sub-account sockets are created per fragment, and onDestroy
            // clears their data. Otherwise the shared managers are used. Both are observed on the
            // fragment's lifecycle.
            okPrivateSubWSManager?.ordersData?.observe(this@OKXSpotCurrentDelegateFragment) {
                orderDataWSChange(it.toMutableList())
            }
            okBusinessSubWSManager?.algoOrdersData?.observe(this@OKXSpotCurrentDelegateFragment) {
                algoOrderWSChange(it)
            }
        } else {
            OKPrivateWSManager.ordersData.observe(this@OKXSpotCurrentDelegateFragment) {
                orderDataWSChange(it.toMutableList())
            }
            OKBusinessWSManager.algoOrdersData.observe(this@OKXSpotCurrentDelegateFragment) {
                algoOrderWSChange(it)
            }
        }
    }

    /**
     * For each pushed algo order, this finds the local row with the same algoId and removes it
     * when the pushed state is "effective". Pushes with no match are ignored, and no new rows are
     * ever added. Example: local rows have algoIds A and B, and the push holds A "effective" and C
     * "live". Only A is removed, and B stays.
     */
    private fun algoOrderWSChange(data: MutableList<OKXOpenOrderBean>) {
        try {
            if (mData != null) {
                data.forEach { wsBean ->
                    var updateItem: OKXOpenOrderBean? = null
                    val first = mData?.find { order ->  wsBean.algoId == order.algoId}
                    if (first != null) {
                        if (wsBean.state == "effective") {
                            updateItem = first
                        }
                    }
                    if (updateItem != null) {
                        mData?.remove(updateItem)
                    }
                }
            }

            // This runs even when mData is null. An exception inside the loop skips the redraw,
            // because the catch only prints the error.
            listAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This matches pushes to local rows by ordId. It copies accFillSz into the matched row, and
     * removes the row once the pushed state is "filled". Example: local order X shows accFillSz
     * "0", and a push for X arrives with "0.5" and state "partially_filled". The row stays and
     * shows 0.5. A later push with state "filled" removes it.
     */
    private fun orderDataWSChange(data: MutableList<OKXOpenOrderBean>) {
        try {
            if (mData != null) {
                data.forEach { wsBean ->
                    var updateItem: OKXOpenOrderBean? = null
                    val first = mData?.find { b -> wsBean.ordId == b.ordId }
                    if (first != null) {
                        first.accFillSz = wsBean.accFillSz
                        if (wsBean.state == "filled") {
                            updateItem = first
                        }
                    }
                    if (updateItem != null) {
                        mData?.remove(updateItem)
                    }
                }
            }
            // The adapter is redrawn after all pushes are applied, so accFillSz edits to rows that
            // stay in the list also appear.
            listAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新当前委托数据
     */
    private fun refreshData() {
        // The spinner is turned on here for pull-to-refresh and for filter changes alike.
        binding.swipeRefreshLayout.isRefreshing = true
        // map1 feeds the regular-order request and map2 feeds the algo-order request. Both carry
        // the same optional instId.
        val map1 = HashMap<String, String>()
        if (selectedInstId.isNotEmpty()) {
            map1["instId"] = selectedInstId
        }
        val map2 = HashMap<String, String>()
        if (selectedInstId.isNotEmpty()) {
            map2["instId"] = selectedInstId
        }
        // The type is matched by its localized display text. The third dialog option,
        // bn_order_detail_profit_loss, matches neither string and so goes to the else branch.
        when (currentType) {
            //全部订单
            ResourceUtil.getString(R.string.ok_order_open_all_type) -> {
                mViewModel?.getCurrentDelegateList(map1, map2,OKXSpotCurrentDelegateFragmentRefreshDataClosure1x1(binding))
            }
            //限价市价单
            ResourceUtil.getString(R.string.okx_order_limit_market) -> {
                mViewModel?.getLimitMarketOpenOrder(map1,OKXSpotCurrentDelegateFragmentRefreshDataClosure1x2(binding))
            }
            //止盈止损单
            else -> {
                mViewModel?.getStopOpenOrder(map2,OKXSpotCurrentDelegateFragmentRefreshDataClosure1x3(binding))
            }
        }
    }

    /**
     * 选择交易对弹框
     */
    private fun showChooseCurrencyDialog() {
        // If the activity returns no pair list, no dialog opens.
        val arrayList = (mActivity as OKXSpotOrderListActivity).getTradePair(true)
        if (arrayList != null) {
            var current = selectedInstId
            // With no pair selected, the "all pairs" entry is shown as the current choice.
            if (TextUtils.isEmpty(current)) {
                current = ResourceUtil.getString(R.string.all_pairs)
            }
            val dialog = CommonListDialog()
            dialog.setTitle(Applanga.d(this, R.string.limit_select_pair))
                .setTitleLineVisible(false)
                .setData(arrayList)
                .setIsLeft(true)
                .setCancelVisible(false)
                .setSearchVisible(true)
                .setNameFilter(OKXSpotCurrentDelegateFragmentShowChooseCurrencyDialogClosure)
                .setCurrent(current)
                .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                .setConfirmClick { name: String ->
                    selectedInstId = if (ResourceUtil.getString(R.string.all_pairs) == name) {
                        ""
                    } else {
                        name
                    }
                    // The label shows the name formatted by BNUtil.showSpotName, including the
                    // all-pairs label.
                    Applanga.r(binding.tvPair, BNUtil.showSpotName(name))
                    binding.tvPair.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                    refreshData()
                }
                .show(childFragmentManager)
        }
    }

    /**
     * 选择委托类型弹框
     */
    private fun showChooseTypeDialog() {
        // The order of these entries matters, because the clicked position indexes this list to
        // set currentType.
        val type = ArrayList<String>()
        type.add(ResourceUtil.getString(R.string.ok_order_open_all_type))
        type.add(ResourceUtil.getString(R.string.okx_order_limit_market))
        type.add(ResourceUtil.getString(R.string.bn_order_detail_profit_loss))
        val dialog = CommonListDialog()
        dialog.setTitle(Applanga.d(this, R.string.ok_order_open_select_title))
            .setTitleLineVisible(false)
            .setIsLeft(true)
            .setData(type)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { position: Int ->
                currentType = type[position]

                // The label text must equal currentType for the selection to be highlighted the
                // next time the dialog opens.
                Applanga.r(binding.tvType, type[position])

                refreshData()
            }
            .show(childFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering with the same observable ends the bus subscription. Clearing mObservable
        // makes a second onDestroy call do nothing.
        mObservable?.run {
            RxEventBus.getInstance().unregister("okx_spot_modify_order_success", this)
            mObservable = null
        }
        // These calls do nothing outside lead-trade mode, because the managers are null there.
        okBusinessSubWSManager?.clearData()
        okPrivateSubWSManager?.clearData()
    }
}
