/*
 * Shows a paged list of exchange transfer orders. Pages come from the view model's getOrderList
 * and all go through updateOrderList into one shared adapter. The initial load and pull-to-refresh
 * replace the list, while scrolling to the end appends the next page. The size of each page
 * decides whether more loading stays enabled.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.ExchangeTransferOrderAdapter
import com.dornebex.mark.model_trade.databinding.ActivityExchangeTransferOrderListBinding
import com.dornebex.mark.model_trade.viewmodel.BNTransferOrderListViewModel

class BNTransferOrderListActivity : BaseVMActivity<BNTransferOrderListViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, BNTransferOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Bound lazily by the delegate and handed to the base class through provideViewBinding.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityExchangeTransferOrderListBinding::class.java)

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Created with the activity, so its loadMoreModule already exists when initView registers the
     * load-more listener.
     */
    var adapter = ExchangeTransferOrderAdapter()

    override fun providerVMClass(): Class<BNTransferOrderListViewModel> {
        return BNTransferOrderListViewModel::class.java
    }

    override fun setListener() {
    }

    /**
     * A null list leaves the adapter and its load-more state unchanged. For example, a page of 20
     * calls loadMoreComplete so the listener can fire again, while a page of 7 calls loadMoreEnd
     * and stops further load-more requests.
     */
    internal fun updateOrderList(isLoadMore: Boolean, orderList: List<ExchangeTransferOrderItemBean>?) {
        orderList?.let {
            if (isLoadMore) {
                adapter.addData(it)
            } else {
                adapter.setList(it)
            }
            // A full page of 20 items means more may follow
            if (it.size == 20) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initData() {
        mViewModel?.let {
            // The full-screen loader is dismissed only inside the callback, once the first page
            // has been applied.
            showFullLoading()
            it.getOrderList(false) { orderList ->
                dismissLoading()
                updateOrderList(false, orderList)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_order_list_title))
        setRefreshLayout(viewBinding.exRefreshLayout)
        refreshLayout?.setOnRefreshListener {
            mViewModel?.let {
                it.getOrderList(false) { orderList ->
                    updateOrderList(false, orderList)
                    // The refresh indicator is cleared after the list is replaced, not before the
                    // request.
                    refreshLayout?.isRefreshing = false
                }
            }
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Shown by the adapter whenever its list is empty, for example after a first load that
        // returns no orders.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null))
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel?.let {
                it.getOrderList(true) { orderList ->
                    updateOrderList(true, orderList)
                }
            }
        }
        // Attached last, after the layout manager and the adapter's views and listeners are set
        // up.
        viewBinding.recyclerView.adapter = adapter
    }
}
