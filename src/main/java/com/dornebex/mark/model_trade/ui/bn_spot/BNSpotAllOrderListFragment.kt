/*
 * Shows a paged list of all spot orders for one trading pair, taking the starting pair from the
 * hosting BNSpotTradeListActivity's view model. The pair goes into this fragment's view model as
 * mParamSymbol, and the observer on mParamSymbol fetches the first page through getAllOrders.
 * Results come back through allOrderList, which replaces the list, or allOrderListLoadMore, which
 * appends to it, while hasMore decides whether more pages can load. Pull-to-refresh reloads the
 * current pair, and tapping the pair label opens a searchable picker whose choice updates both the
 * shown symbol and the request symbol.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNSpotAllOrderListAdapter
import com.dornebex.mark.model_trade.databinding.FragmentBnSpotAllOrderListBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BNSpotAllOrderListFragment : BaseVmFragment<BNSpotAllOrderListFragmentViewModel>(),
    OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private val binding by FragmentViewBindingDelegate(FragmentBnSpotAllOrderListBinding::class.java, this)

    private lateinit var openOrderAdapter: BNSpotAllOrderListAdapter

    companion object {
        fun getInstance(): BNSpotAllOrderListFragment {
            return BNSpotAllOrderListFragment()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        (activity as? BNSpotTradeListActivity)?.mViewModel?.mSymbol?.let {
            // Setting mParamSymbol feeds the observer registered in setListener, which loads
            // orders for this pair.
            mViewModel?.run {
                mParamSymbol?.value = it
            }
            // Runs the block on the IO dispatcher within lifecycleScope, so it is cancelled along
            // with the fragment's lifecycle.
            lifecycleScope.launch(Dispatchers.IO, block = BNSpotAllOrderListFragmentInitViewClosure1x1(it, this@BNSpotAllOrderListFragment))
        }
        openOrderAdapter = BNSpotAllOrderListAdapter(requireContext())
        openOrderAdapter.setOnItemClickListener(this)
        // With auto load enabled, the adapter calls onLoadMore by itself when the list is scrolled
        // near its end.
        openOrderAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = true
        }
        // refreshLayout is looked up from the root view; if it is not found, it stays null and the
        // safe call in setListener attaches no refresh listener.
        refreshLayout = view?.findViewById(R.id.refreshLayout)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = openOrderAdapter
        }

    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        mViewModel?.run {
            // The activity's isLeadTrade flag is passed as the sub-account flag, falling back to
            // false when the fragment is hosted elsewhere.
            setIsSubAccount((activity as? BNSpotTradeListActivity)?.mViewModel?.isLeadTrade ?: false)
        }
    }

    override fun initData() {
        // The loading overlay stays up until the getTradePairs callback dismisses it.
        showFullScreenLoading()
       mViewModel?.run {
           getTradePairs(false) {
               dismissFullScreenLoading()
           }
       }

    }

    override fun setListener() {
        mViewModel?.run {
            // Keeps the pair label in step with mShowSymbol, including changes made by the picker.
            mShowSymbol?.observe(this@BNSpotAllOrderListFragment){
                Applanga.r(binding.tvSymbol, it)
            }
        }
        refreshLayout?.setOnRefreshListener(this)
        openOrderAdapter.loadMoreModule.setOnLoadMoreListener(this)
        binding.tvSymbol.click {
            showChooseCurrencyDialog()
        }
        mViewModel?.run {
            // Every new value reloads the first page, so picking a pair replaces the list instead
            // of appending to it.
            mParamSymbol?.observe(this@BNSpotAllOrderListFragment){
                getData()
            }
        }
    }

    private fun getData() {
        showFullScreenLoading()
         mViewModel?.run {
             // A null cursor asks for the first page, which arrives through allOrderList.
             getAllOrders(null) {
                 dismissFullScreenLoading()
             }
         }
    }

    private fun showChooseCurrencyDialog(){
        mViewModel?.run {
            // The picker opens only when both the pairs list and the shown symbol are set;
            // otherwise tapping the label does nothing.
            pairsModel?.value?.let { spinnerValue ->
                mShowSymbol?.value?.let { sName ->
                    CommonListDialog()
                        .setTitle(Applanga.d(this@BNSpotAllOrderListFragment,R.string.limit_select_pair))
                        .setTitleLineVisible(false)
                        .setData(spinnerValue)
                        .setIsLeft(true)
                        .setCancelVisible(false)
                        .setSearchVisible(true)
                        .setNameFilter(BNSpotAllOrderListFragmentShowChooseCurrencyDialogClosure)
                        .setCurrent(sName)
                        .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                        .setConfirmClick {
                            binding.tvSymbol.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                            // The request symbol drops the slash, so "BTC/USDT" is sent as
                            // "BTCUSDT", while the label keeps the slash.
                            mViewModel?.mParamSymbol?.value = it.replace("/","")
                            // mParamSymbol is set first, so its observer starts the reload before
                            // the label text changes.
                            mViewModel?.mShowSymbol?.value = it
                        }
                        .show(childFragmentManager)
                }
            }

        }

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // loadMoreComplete lets the next scroll load again, while loadMoreEnd stops further
            // paging for this list.
            hasMore.observe(this@BNSpotAllOrderListFragment) {
                if (it) {
                    openOrderAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    openOrderAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            // The adapter gets a mutable copy of the list, and an empty result swaps the list view
            // for the empty view.
            allOrderList.observe(this@BNSpotAllOrderListFragment) { orderList ->
                openOrderAdapter.setNewInstance(orderList.toMutableList())
                if (orderList.isEmpty()) {
                    binding.tvEmpty.visible()
                    binding.recyclerView.gone()
                } else {
                    binding.tvEmpty.gone()
                    binding.recyclerView.visible()

                }
            }

            allOrderListLoadMore.observe(this@BNSpotAllOrderListFragment) { orderList ->
                openOrderAdapter.addData(orderList)
            }
        }

    }

    override fun provideVMClass(): Class<BNSpotAllOrderListFragmentViewModel> =
        BNSpotAllOrderListFragmentViewModel::class.java


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull returns null for a position that is no longer in the data, so such a tap
        // opens nothing.
        val bean = openOrderAdapter.getItemOrNull(position)
        bean?.let {
            BNSpotOrderDetailActivity.startActivity(
                requireContext(),
                it.symbol,
                it.orderId,
                (activity as? BNSpotTradeListActivity)?.mViewModel?.isLeadTrade ?: false
            )
        }
    }

    override fun onRefresh() {
        // If no pair is shown yet, the pairs list is loaded again instead of the orders.
        if (mViewModel?.mShowSymbol?.value.isNullOrEmpty()) {
            initData()
        } else {
            getData()
        }
    }

    override fun onLoadMore() {
        // next page starts just before the time of the last loaded order
        val orderId = openOrderAdapter.data.lastOrNull()?.time?.minus(1)
        mViewModel?.run {
            // If the last order's time is 1000, the cursor sent is "999", which excludes that
            // order from the next page.
            getAllOrders(orderId.toString()) {
                dismissFullScreenLoading()
                // If the loader is still loading when the callback runs, it is marked failed so
                // the user can retry the page.
                if (openOrderAdapter.loadMoreModule.isLoading) {
                    openOrderAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }


}
