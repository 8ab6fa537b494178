/*
 * Shows a paged list of exchange-transfer orders with pull-to-refresh and load-more. The first
 * load and each refresh ask the view model for the first page (false). The adapter's load-more
 * listener asks for the next page (true). Every callback goes into updateOrderList, which replaces
 * or appends the adapter's data and then tells the load-more module whether another page may
 * follow.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.ExchangeTransferOrderAdapter
import com.dornebex.mark.model_trade.databinding.ActivityExchangeTransferOrderListBinding
import com.dornebex.mark.model_trade.viewmodel.ExchangeTransferOrderListViewModel

@Route(path = "/model_trade/ExchangeTransferOrderListActivity")
class ExchangeTransferOrderListActivity :
    BaseVMActivity<ExchangeTransferOrderListViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            val intent =
                Intent(context, ExchangeTransferOrderListActivity::class.java)
            // A null context is tolerated: the intent is still built, but nothing is launched.
            context?.startActivity(intent)
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityExchangeTransferOrderListBinding::class.java)
    var adapter = ExchangeTransferOrderAdapter()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun providerVMClass(): Class<ExchangeTransferOrderListViewModel> =
        ExchangeTransferOrderListViewModel::class.java

    /**
     * The full-screen loading indicator is hidden only inside the callback, so it stays up until
     * the view model replies with a result.
     */
    override fun initData() {
        mViewModel?.apply {
            showFullLoading()
            getOrderList(false) {
                dismissLoading()
                updateOrderList(false, it)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_order_list_title))
        viewBinding.apply {
            setRefreshLayout(exRefreshLayout)
            // A refresh reloads the first page, replacing the list, and stops the spinner after
            // the callback even when the list is null.
            refreshLayout?.setOnRefreshListener {
                mViewModel?.getOrderList(false) { orderList ->
                    updateOrderList(false, orderList)
                    refreshLayout?.isRefreshing = false
                }
            }
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(
                this@ExchangeTransferOrderListActivity
            )
            // The empty view is inflated without a parent, hence the suppressed lint warning; the
            // adapter shows it when it has no items.
            val emptyView: View = LayoutInflater.from(this@ExchangeTransferOrderListActivity)
                .inflate(R.layout.layout_empty, null)
            adapter.setEmptyView(emptyView)
            // Passing true makes updateOrderList append results instead of replacing the current
            // list.
            adapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel?.getOrderList(true) {
                    updateOrderList(true, it)
                }
            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * A null list is ignored, so the adapter keeps its current data and load-more state.
     */
    private fun updateOrderList(isLoadMore: Boolean, list: List<ExchangeTransferOrderItemBean>?) {
        list?.let {
            if (isLoadMore) {
                adapter.addData(it)
            } else {
                adapter.setList(it)
            }
            // Exactly 20 items is taken to mean more may follow: 20 items calls loadMoreComplete,
            // which re-arms loading, while 13 items calls loadMoreEnd, which stops further
            // requests.
            if (it.size == 20) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

    }

    override fun setListener() {
    }

}
