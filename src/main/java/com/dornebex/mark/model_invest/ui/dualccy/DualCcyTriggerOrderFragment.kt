/*
 * Shows one paged list of trigger orders for a category number, filtered by status when one is
 * given, inside a swipe-refresh list. initData, pull-to-refresh and any post on
 * "dualccy_cancel_list" call getOrderList with false, and load-more calls it with true. Results
 * come back through the view model's orderListData. There, pageNum 0 replaces the list and any
 * other page appends to it, which keeps mData in step with the adapter so that item clicks can
 * open the detail screen by id. The event-bus registration made in setListener is released in
 * onDestroy.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import android.os.Message
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.DualCcyTriggerOrderAdapter
import com.dornebex.mark.model_invest.databinding.FragmentDualccyOrderListBinding
import com.dornebex.mark.model_invest.state.DualCcyTriggerOrderListViewModel

import app.core.RxEventBus
import io.reactivex.Observable
import unnamed.setOnItemClickListener

/**
 * The list activity passes a null status for its first tab and INIT, COMPLETE or CANCEL values for
 * the others.
 */
class DualCcyTriggerOrderFragment(val status: Int? = null, val categoryNum: String) :
    BaseVmFragment<DualCcyTriggerOrderListViewModel>() {

    private val binding by FragmentViewBindingDelegate(
        FragmentDualccyOrderListBinding::class.java,
        this
    )

    private var listAdapter: DualCcyTriggerOrderAdapter? = null
    /**
     * Mirrors the adapter's rows so that a clicked position can be mapped to an order id. It is
     * replaced on page 0 and appended to on later pages.
     */
    private var mData: MutableList<DualccyTriggerOrderModel> = mutableListOf()

    private var mObservable: Observable<Message>? = null

    override fun initData() {
        binding.swipeRefreshLayout.isRefreshing = true
        mViewModel?.getOrderList(status, categoryNum, false) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initView() {
        listAdapter = DualCcyTriggerOrderAdapter()
        listAdapter?.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        )
        // The callback is empty because the observer in startObserve ends or completes load-more
        // once the data arrives.
        listAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel?.getOrderList(status, categoryNum, true) {

            }
        }
        binding.rlvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rlvList.adapter = listAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("dualccy_cancel_list", mObservable!!)
            mObservable = null
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun provideVMClass(): Class<DualCcyTriggerOrderListViewModel> =
        DualCcyTriggerOrderListViewModel::class.java

    override fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel?.getOrderList(status, categoryNum, false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.rlvList.setOnItemClickListener { _, position ->
            if (position < mData.size) {
                DualCcyTriggerOrderDetailActivity.startActivity(
                    mActivity,
                    mData[position].id?.toString() ?: ""
                )
            }
        }
        // The registered observable is kept in a field so that onDestroy can unregister the same
        // instance.
        mObservable = RxEventBus.getInstance().register("dualccy_cancel_list")
        mObservable?.subscribe {
            initData()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.orderListData?.observe(this) {
            listAdapter?.let { adapter ->
                if (it.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                if (mViewModel?.pageNum == 0) {
                    // mData is set to the observed list itself rather than to a copy.
                    mData = it as MutableList<DualccyTriggerOrderModel>
                    adapter.setList(it)
                    // Only the waiting (INIT) tab reports back. An empty first page asks the
                    // activity to move to the All tab and posts "dualccy_order_list_0". A
                    // non-empty one marks the first entry as done, so later empty results do not
                    // switch tabs.
                    if(status == DualCcyTriggerOrderListActivity.Status.INIT.value) {
                        val activity = mActivity
                        if (activity is DualCcyTriggerOrderListActivity) {
                            if (it.isEmpty()) {
                                activity.switchToAllTab()
                                RxEventBus.getInstance().post("dualccy_order_list_0", Message.obtain())
                            } else {
                                activity.setFirstIn()
                            }
                        }
                    }
                } else {
                    mData.addAll(it)
                    adapter.addData(it)
                }
            }
        }
    }
}
