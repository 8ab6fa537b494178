/*
 * Shows the user's open spot orders, filtered by a trading pair and an order side kept in the
 * fragment's view model, and lets the user cancel or edit an order or open its trade page.
 * initData loads the trade pairs, and the pairsModel observer then calls getData, which shows a
 * loader and asks the view model for orders. The openOrderList observer fills the adapter and
 * swaps between the list and the empty view. Orders are also refetched on the
 * "BN_SPOT_REFRESH_ORDER" event-bus key, on socket pushes (the sub-account socket in lead-trade
 * mode, the shared one otherwise), on a true cancel result and on each onResume.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.annotation.SuppressLint
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.ws.BNSpotSubWSManager
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNSpotOpenOrderListAdapter
import com.dornebex.mark.model_trade.databinding.FragmentBnSpotOpenOrderListBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotTradeListViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNSpotOpenOrderListFragment : BaseVmFragment<BNSpotOpenOrderListFragmentViewModel>(),
    OnItemChildClickListener {
    /**
     * Holds the event-bus stream registered in startObserve so that onDestroyView can unregister
     * the same key.
     */
    private var mObservable: Observable<android.os.Message>? = null

    private val binding by FragmentViewBindingDelegate(FragmentBnSpotOpenOrderListBinding::class.java, this)

    /**
     * Assigned in initView; the openOrderList observer and onItemChildClick both use it, so
     * initView has to run before either of them.
     */
    private lateinit var openOrderAdapter: BNSpotOpenOrderListAdapter
    override fun provideViewBinding() = binding
    override fun provideVMClass() = BNSpotOpenOrderListFragmentViewModel::class.java

    companion object {
        fun getInstance(): BNSpotOpenOrderListFragment {
            return BNSpotOpenOrderListFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, on top of the loads driven by the observers.
        getData()
    }

    /**
     * 展示选择币对弹窗
     */
    private fun showChooseCurrencyDialog() {
        // Returns without a dialog until the pair list has loaded.
        val prePairsModel = mViewModel?.pairsModel?.value ?: return
        // With no pair chosen yet, the all-pairs label is marked as the current entry.
        val showSymbol = mViewModel?.mShowSymbol?.value ?: ResourceUtil.getString(R.string.all_pairs)
        CommonListDialog().setTitle(Applanga.d(this, R.string.limit_select_pair))
            .setTitleLineVisible(false).setData(prePairsModel).setIsLeft(true)
            .setCancelVisible(false).setSearchVisible(true).setNameFilter { it.toString() }
            .setCurrent(showSymbol).setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setConfirmClick {
                binding.tvSymbol.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                // The query symbol drops the slash, so "BTC/USDT" becomes "BTCUSDT", and the
                // all-pairs label becomes null for no symbol filter. It is set before mShowSymbol
                // because the mShowSymbol observer in setListener is what starts the fetch.
                mViewModel?.mParamSymbol?.value = if (ResourceUtil.getString(R.string.all_pairs) == it) null else it.replace("/", "")
                mViewModel?.mShowSymbol?.value = it
            }.show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        // The !! throws if the view model is null.
        val data = mViewModel?.getTypeList()!!
        val typeList = ArrayList<String>()
        data.forEach {
            // The labels keep the order of data, so the clicked index it picks data[it] below.
            typeList.add(it.currency)
        }
        CommonListDialog().setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false).setData(typeList).setCancelVisible(false)
            .setCurrent(binding.tvSide.text.toString()).setOnItemClick {
                binding.tvSide.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                Applanga.r(binding.tvSide, data[it].getCurrency())
                // Nothing observes mParamSide here, so the side code is set first and getData is
                // then called by hand.
                mViewModel?.mParamSide?.value = data[it].code
                getData()
            }.show(childFragmentManager)
    }

    fun getData() {
        // The loader is dismissed only from the callback passed to getOpenOrders.
        showFullScreenLoading()
        mViewModel?.getOpenOrders {
            dismissFullScreenLoading()
        }
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        val activity = activity as? BNSpotTradeListActivity
        val viewModel = activity?.mViewModel as? BNSpotTradeListViewModel
        // Lead-trade mode counts as off when the host is not a BNSpotTradeListActivity or its view
        // model is of another type.
        val isLeadTrade = viewModel?.isLeadTrade ?: false
        mViewModel?.setIsSubAccount(isLeadTrade)

        val account = LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
        // The sub-account socket manager exists only after the listen key callback returns, so in
        // lead-trade mode its open-order pushes are observed there, once the manager is created.
        BinanceWSSubscribeUtil.createListenKey { listenKey ->
            bnSpotSubWSManager = BNSpotSubWSManager(account, listenKey)
            // The callback can return after the view is gone; the owner is then null and no
            // observer is attached.
            val owner = viewLifecycleOwnerLiveData.value
            if (isLeadTrade && owner != null) {
                bnSpotSubWSManager?.openOrderData?.observe(owner) {
                    mViewModel?.getOpenOrders {
                        dismissFullScreenLoading()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Subscribes to account info before the first load, with the flag passed as true.
        BNSpotWSSubscribeUtil.subscribeAccountInfo(true)

        showFullScreenLoading()
        // Only the pairs are requested here; their arrival triggers getData through the pairsModel
        // observer in setListener.
        mViewModel?.getTradePairs {
            dismissFullScreenLoading()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        openOrderAdapter = BNSpotOpenOrderListAdapter(requireContext())
        openOrderAdapter.setOnItemChildClickListener(this)

        // refreshLayout is the inherited field, looked up by id in this fragment's view.
        refreshLayout = view?.findViewById(R.id.refreshLayout)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dpToPx(1)))
            adapter = openOrderAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mObservable?.let { RxEventBus.getInstance().unregister("BN_SPOT_REFRESH_ORDER", it) }
        mObservable = null

        // bnSpotSubWSManager stays null when the listen-key callback has not returned, and then
        // nothing is cleared.
        bnSpotSubWSManager?.clearData()
    }

    override fun setListener() {
        // LiveData delivers a value that is already set as soon as the observer attaches, so a
        // kept symbol relabels the view and refetches at once.
        mViewModel?.mShowSymbol?.observe(viewLifecycleOwner) {
            Applanga.r(binding.tvSymbol, it)
            getData()
        }

        refreshLayout?.setOnRefreshListener {
            val symbol = mViewModel?.mShowSymbol?.value
            // With no pair shown, the refresh reloads the pairs, and the orders follow through the
            // pairsModel observer. Otherwise only the orders are refetched.
            if (symbol.isNullOrEmpty()) {
                initData()
            } else {
                getData()
            }

        }

        binding.tvSide.click {
            showChooseTypeDialog()
        }

        binding.tvSymbol.click {
            showChooseCurrencyDialog()
        }

        // Each new pair list triggers an order fetch, which also covers the first load after
        // initData.
        mViewModel?.pairsModel?.observe(viewLifecycleOwner) {
            getData()
        }
    }

    /**
     * Created in the listen-key callback in initExtendsVM, in both modes, but observed only in
     * lead-trade mode.
     */
    private var bnSpotSubWSManager: BNSpotSubWSManager? = null

    override fun startObserve() {
        super.startObserve()

        // Uses the same key string that onDestroyView unregisters.
        mObservable = RxEventBus.getInstance().register("BN_SPOT_REFRESH_ORDER")
        mObservable?.subscribe {
            getData()
        }

        mViewModel?.openOrderList?.observe(viewLifecycleOwner) {
            // The adapter gets a fresh mutable copy of the list, so removing a row later does not
            // change the list held in the LiveData.
            openOrderAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) {
                binding.tvEmpty.visible()
                binding.recyclerView.gone()
            } else {
                binding.tvEmpty.gone()
                binding.recyclerView.visible()
            }
        }

        mViewModel?.cancelResultModel?.observe(viewLifecycleOwner) {
            // Only a true result refetches; false and null are ignored.
            if (it == true) {
                getData()
            }
        }

        val activity = activity as? BNSpotTradeListActivity
        val viewModel = activity?.mViewModel as? BNSpotTradeListViewModel
        // Lead-trade mode listens to the sub-account socket, observed in initExtendsVM's listen-key
        // callback, and other modes listen to the shared BNSpotWSManager stream. Each push
        // refetches the full order list rather than merging the pushed data.
        if (viewModel?.isLeadTrade != true) {
            BNSpotWSManager.openOrderData.observe(viewLifecycleOwner) {
                mViewModel?.getOpenOrders {
                    dismissFullScreenLoading()
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull gives null for an out-of-range position, and the click is then ignored.
        val item = openOrderAdapter.getItemOrNull(position) as? BNSpotOpenOrderBean ?: return

        when (view.id) {
            R.id.tv_pair_name -> {
                val activity = activity as? BNSpotTradeListActivity
                val viewModel = activity?.mViewModel as? BNSpotTradeListViewModel
                // only open the trade page when the hosting activity is known not to be in lead-trade mode
                if (viewModel?.isLeadTrade != false) {
                    return
                }

                // Opens the trade page on the buy side for the order's symbol, whatever side the
                // order itself has.
                AppRouter.openSpotTrade(BNOrderSide.BUY.value, item.symbol)
            }

            R.id.tv_edit -> {
                //编辑
                BNSpotModifyDialog.newInstance().setData(item).show(childFragmentManager)
            }

            R.id.tv_cancel -> {
                //删除
                showFullScreenLoading()
                // On success the row is removed locally, with no refetch here. On failure only the
                // loader is dismissed, and the list is left as it is.
                mViewModel?.cancelOrder(item, {
                    ToastUtil.showToast(Applanga.d(this, R.string.bn_order_cancel_all_success))
                    openOrderAdapter.remove(item)
                    dismissLoading()
                }, {
                    dismissLoading()
                })
            }
        }
    }
}
