/*
 * Shows the open Binance futures orders for the host BNOrderListActivity and lets the user filter
 * them by pair and side, cancel one, jump to trading, or open a modify dialog. The full list
 * arrives through openOrderListData on the activity-shared BNOrderListViewModel and is stored in
 * mData. filterListData then pushes a filtered copy to the adapter. Live order pushes come from
 * the shared BNFuturesWSManager stream, or in lead-trade mode from a per-account
 * BNFuturesSubWSManager built once a listen key is obtained. Each push updates the executed
 * quantity and drops filled orders. Cancel and modify results come back as LiveData booleans that
 * show a toast and, on success, reload through initData.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureOrderWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesSubWSManager
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNCurrentDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnCurrentDelegateBinding
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.CommonItemDecoration

class BNCurrentDelegateFragment : BaseVmFragment<BNOrderListViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentBnCurrentDelegateBinding::class.java, this)

    /**
     * 初始化数据
     */
    override fun initData() {
        binding.swipeRefreshLayout.isRefreshing = true
        // The request carries no filter parameters; pair and side filtering happen locally in
        // filterListData.
        var map = HashMap<String, Any>()
        mViewModel?.getCurrentDelegateList(map, BNCurrentDelegateFragmentInitDataClosure1x1(binding))
        mViewModel?.getPositionList(BNCurrentDelegateFragmentInitDataClosure1x2)
    }


    /**
     * 初始化扩展viewModel
     */
    override fun initExtendsVM() {
        // The view model is scoped to the activity, so order, position and account state are
        // shared with the host activity rather than owned by this fragment.
        mViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    /**
     * Stays null outside lead-trade mode and until the listen-key callback runs, which is why
     * onDestroy reaches it with a safe call.
     */
    private var bnFuturesSubWSManager: BNFuturesSubWSManager? = null

    private var listAdapter: BNCurrentDelegateAdapter? = null
    /**
     * Holds the full unfiltered order list, while the adapter only ever receives filtered results.
     * It is the view model's list cast to MutableList, so removals in orderDataWSChange change
     * that same list object.
     */
    private var mData: MutableList<BNOpenOrderBean>? = null

    /**
     * 初始化view
     */
    override fun initView() {
        // The host activity must be BNOrderListActivity. The same cast appears throughout and
        // would throw a ClassCastException under any other host.
        val isLeadTrade = (mActivity as BNOrderListActivity).isLeadTrade
        if (isLeadTrade) {
            val currentProductAccount =
                LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
            // The listen key arrives asynchronously, so in lead-trade mode no live order updates
            // are observed until this callback has created the manager.
            BinanceWSSubscribeUtil.createListenKey { listenKey ->
                bnFuturesSubWSManager = BNFuturesSubWSManager(currentProductAccount, listenKey)
                bnFuturesSubWSManager?.uFutureOrderData?.observe(this) {
                    orderDataWSChange(it)
                }
            }
        }
        listAdapter = BNCurrentDelegateAdapter().apply {
            setIsBase((mActivity as BNOrderListActivity).isBase)
            setIsLeadTrade(isLeadTrade)
        }
        // Shown by the adapter whenever the filtered list is empty.
        LayoutInflater.from(context).inflate(R.layout.layout_empty, null).also {
            Applanga.r(it.findViewById<TextView>(R.id.tvEmptyDesc), ResourceUtil.getString(R.string.bn_order_current_delegate_empty))
            listAdapter?.setEmptyView(it)
        }

        // Attached unconditionally as the list footer, holding the load-end text.
        LayoutInflater.from(mActivity).inflate(R.layout.view_only_seven_days, null).also {
            Applanga.r(it.findViewById<TextView>(R.id.tvContent), ResourceUtil.getString(R.string.brvah_load_end))
            listAdapter?.addFooterView(it)
        }

        binding.rlvList.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            val itemDecoration = CommonItemDecoration(mActivity, LinearLayoutManager.VERTICAL, false)
            itemDecoration.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            addItemDecoration(itemDecoration)
        }
        //symbol, cancel or edit
        listAdapter?.addChildClickViewIds(R.id.tvCancel, R.id.tvEdit, R.id.tvSymbol)
        // The lambda's position is the adapter index. It is used to read the order from the
        // adapter's filtered data, not from mData.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter?.data?.get(position)
            when (view.id) {
                R.id.tvSymbol -> {
                    // In lead-trade mode, tapping the symbol does nothing.
                    if (isLeadTrade) return@setOnItemChildClickListener
                    // Opens contract trading with the buy side preselected; a missing item yields
                    // an empty symbol.
                    AppRouter.openContractTradeChannelOne(
                        BNOrderSide.BUY.value,
                        item?.symbol ?: ""
                    )
                }
                R.id.tvCancel -> {
                    // The outcome is not handled here. It arrives through the cancelOrderData
                    // observer in startObserve, which shows a toast and reloads on success.
                    showLoading()
                    var map = HashMap<String, String>()
                    map["symbol"] = listAdapter?.data?.get(position)?.symbol ?: ""
                    map["orderId"] = listAdapter?.data?.get(position)?.orderId ?: ""
                    mViewModel?.cancelCurrentDelegateOrder(map, finish = BNCurrentDelegateFragmentInitViewClosure3x1(this))
                }
                R.id.tvEdit -> {
                    val isBase = (mActivity as BNOrderListActivity).isBase
                    // Editing needs a position with the same symbol in the account model. If none
                    // exists, the click is silently ignored. The inner position shadows the
                    // lambda's index.
                    item?.let { openOrderBean ->
                        val accountBean = mViewModel?.accountModel?.value
                        val position = accountBean?.positions?.firstOrNull {
                            it.symbol == openOrderBean.symbol
                        } ?: return@setOnItemChildClickListener
                        // Reduce-only orders open the close-order dialog, and all others open the
                        // limit dialog. Both dialogs receive the order and its matched position.
                        if (openOrderBean.reduceOnly) {
                            BNModifyCloseOrderDialog.newInstance(isBase)
                                .setData(openOrderBean, position)
                                .show(parentFragmentManager)
                        } else {
                            BNModifyLimitDialog.newInstance(isBase)
                                .setData(openOrderBean, position)
                                .show(parentFragmentManager)
                        }
                    }
                }
            }
        }
    }

    /**
     * 注册事件监听
     */
    override fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            var map = HashMap<String, Any>()
            // Pull-to-refresh reloads only the order list, unlike initData, and its callback
            // clears the spinner.
            mViewModel?.getCurrentDelegateList(map) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.llAllDirection.setOnClickListener {
            // Dropping rapid repeat clicks keeps a second dialog from opening on top of the first.
            if (ViewUtil.isFastClick()) return@setOnClickListener
            showChooseTypeDialog()
        }
        binding.llAllPair.setOnClickListener {
            if (ViewUtil.isFastClick()) return@setOnClickListener
            showChooseCurrencyDialog()
        }
    }

    /**
     * 注册事件监听
     */
    override fun startObserve() {
        super.startObserve()
        // A null or empty result clears mData in place; if mData was still null it stays null. Any
        // other result replaces the reference, and the list is refiltered in both cases.
        mViewModel?.openOrderListData?.observe(this) {
            if (it.isNullOrEmpty()) {
                mData?.clear()
            } else {
                mData = it as MutableList<BNOpenOrderBean>
            }
            filterListData()
        }
        // Observed with viewLifecycleOwner, while the other observers here use the fragment itself
        // as owner.
        mViewModel?.originPositionListModel?.observe(viewLifecycleOwner) {
            listAdapter?.setPositionList(it)
        }
        mViewModel?.cancelOrderData?.observe(this) {
            if (it) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_success))
                // A successful cancel or modify triggers a full reload, refetching both orders and
                // positions.
                initData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            }
        }
        mViewModel?.modifyOrderData?.observe(this) {
            if (it) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                initData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.failed))
            }
        }
        val isLeadTrade = (mActivity as BNOrderListActivity).isLeadTrade
        // Lead-trade mode listens on the per-account socket, observed where the listen-key
        // callback in initView creates its manager; otherwise it uses the shared futures socket
        // stream.
        if (!isLeadTrade) {
            BNFuturesWSManager.uFutureOrderData.observe(this) {
                orderDataWSChange(it)
            }
        }
    }

    /**
     * Matches orders by comparing the pushed numeric orderId as a string. For example, a push for
     * order 123 with status NEW and accumulated quantity 0.5 sets executedQty to 0.5 and redraws.
     * With status FILLED the order is removed and the list refiltered. Any other status only
     * updates the quantity, and pushes for unknown orders change nothing.
     */
    private fun orderDataWSChange(bean: BNUFutureOrderWSBean) {
        var removeOpenOrderBeanItem: BNOpenOrderBean? = null
        mData?.filter {
            it.orderId == bean.orderInfo.orderId.toString()
        }?.forEach {
            it.executedQty = bean.orderInfo.accumulatedQuantity
            if (bean.orderInfo.status == "FILLED") {
                removeOpenOrderBeanItem = it
            } else {
                listAdapter?.notifyDataSetChanged()
            }
        }
        // Removal runs after the loop. If several entries matched a filled push, only the last one
        // found is removed.
        if (removeOpenOrderBeanItem != null) {
            mData?.remove(removeOpenOrderBeanItem)
            filterListData()
        }
    }

    /**
     * Filter state is held as localized display strings, and the defaults are the "all" labels
     * that filterListData checks for.
     */
    private var currentPair = ResourceUtil.getString(R.string.ok_contract_all_perp)
    private var currentDirection = ResourceUtil.getString(R.string.all_direction)

    /**
     * Chooses one of four cases: no filter, side only, pair only, or both. For example, pair
     * BTCUSDT with the all-direction label keeps orders whose symbol equals BTCUSDT. A direction
     * other than the buy, sell or all labels matches no inner branch, so the adapter keeps its
     * previous list.
     */
    private fun filterListData() {
        if (currentPair == ResourceUtil.getString(R.string.ok_contract_all_perp)
            && currentDirection == ResourceUtil.getString(R.string.all_direction)
        ) {
            mData?.let { data ->
                listAdapter?.setList(data)
            }
        } else {
            when {
                currentPair == ResourceUtil.getString(R.string.ok_contract_all_perp) -> {
                    when (currentDirection) {
                        ResourceUtil.getString(R.string.trade_buy) -> {
                            listAdapter?.setList(
                                mData?.filter { it.side == "BUY" }
                            )
                        }
                        ResourceUtil.getString(R.string.trade_sell) -> {
                            listAdapter?.setList(
                                mData?.filter { it.side == "SELL" }
                            )
                        }
                    }
                }
                currentDirection == ResourceUtil.getString(R.string.all_direction) -> {
                    listAdapter?.setList(
                        mData?.filter { it.symbol == currentPair }
                    )
                }
                else -> {
                    when (currentDirection) {
                        ResourceUtil.getString(R.string.trade_buy) -> {
                            listAdapter?.setList(
                                mData?.filter { it.side == "BUY" && it.symbol == currentPair }
                            )
                        }
                        ResourceUtil.getString(R.string.trade_sell) -> {
                            listAdapter?.setList(
                                mData?.filter { it.side == "SELL" && it.symbol == currentPair }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showChooseCurrencyDialog() {
        // The dialog does not open if the activity returns no pair list.
        val data = (mActivity as BNOrderListActivity).getTradePair(true) ?: return
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.okx_order_select_perp))
            .setTitleLineVisible(false)
            .setData(data)
            .setIsLeft(true)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setCurrent(binding.tvPair.text.toString())
            .setConfirmClick {
                // The selected text is compared directly to each order's symbol, so any entry
                // other than the all-perp label must equal a symbol exactly.
                currentPair = it
                Applanga.r(binding.tvPair, it)
                filterListData()
            }.show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        // The double-bang assertion throws if the view model has not been set.
        val typeList = mViewModel?.getTypeList()!!
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false)
            .setData(typeList.mapTo(mutableListOf()) { cur -> cur.currency })
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setOnItemClick { i ->
                currentDirection = typeList[i].currency
                Applanga.r(binding.tvType, typeList[i].currency)
                filterListData()
            }.show(childFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the per-account socket's data in lead-trade mode; otherwise this is a no-op.
        bnFuturesSubWSManager?.clearData()
    }

    /**
     * Hands the delegate-backed binding to the base fragment.
     */
    override fun provideViewBinding(): ViewBinding = binding

}
