/*
 * Shows one page-by-page list of fund reservation records, with the executed flag read from the
 * fragment arguments selecting which set is requested. Swipe-to-refresh and the adapter's
 * load-more module both call the view model's getReservationRecords with that flag: false for a
 * fresh first page and true for the next page. The view model answers through LiveData. Refresh
 * results replace the list, load-more results are appended, and separate signals drive the refresh
 * spinner and the load-more footer. Cancelling a record goes through a confirm dialog; on success
 * it marks the host activity's result as OK and reloads from the first page.
 */
package com.dornebex.mark.model_invest.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CustomCenterDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.FundReservationRecordsListAdapter
import com.dornebex.mark.model_invest.databinding.FragmentFundReservationRecordsListBinding
import com.dornebex.mark.model_invest.dialog.ReservationCancellationConfirmDialog
import com.dornebex.mark.model_invest.state.FundReservationRecordsListViewModel

class FundReservationRecordsListFragment :
    BaseVmFragment<FundReservationRecordsListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    OnItemChildClickListener,
    OnLoadMoreListener {
    /**
     * Also returned by provideViewBinding, so the base class and this fragment share the same
     * binding.
     */
    private val mViewBinding: FragmentFundReservationRecordsListBinding by FragmentViewBindingDelegate(
        FragmentFundReservationRecordsListBinding::class.java,
        this,
    )
    /**
     * Built on first use. The empty view is inflated with a null parent, so the layout params on
     * its XML root are not applied.
     */
    private val mFundReservationRecordsListAdapter: FundReservationRecordsListAdapter by lazy {
        FundReservationRecordsListAdapter().apply {
            val emptyView = LayoutInflater.from(this@FundReservationRecordsListFragment.context)
                .inflate(R.layout.layout_empty, null)
            setEmptyView(emptyView)
            // Child clicks such as the cancel button and the help icon are routed to
            // onItemChildClick below.
            setOnItemChildClickListener(this@FundReservationRecordsListFragment)
        }
    }
    /**
     * Stays false when no arguments were supplied, since the read in initExtendsVM is skipped.
     */
    private var isExecuted = false

    companion object {
        /**
         * Stores the flag under the "isExecuted" key, which initExtendsVM reads back.
         */
        fun getInstance(isExecuted: Boolean): FundReservationRecordsListFragment {
            return FundReservationRecordsListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isExecuted", isExecuted)
                }
            }
        }
    }

    override fun initExtendsVM() {
        arguments?.run {
            isExecuted = getBoolean("isExecuted")
        }
    }

    override fun provideVMClass(): Class<FundReservationRecordsListViewModel> =
        FundReservationRecordsListViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mViewBinding

    override fun initView() {
        mViewBinding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mFundReservationRecordsListAdapter
            // With auto load enabled, scrolling near the end calls onLoadMore through the listener
            // registered in setListener.
            mFundReservationRecordsListAdapter.loadMoreModule.isEnableLoadMore = true
            mFundReservationRecordsListAdapter.loadMoreModule.isAutoLoadMore = true
        }
    }

    override fun initData() {
        // The first load is a refresh, so it replaces whatever the adapter holds.
        onRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // getItemOrNull returns null for a position with no item, in which case no dialog is
            // shown.
            R.id.btn_cancel -> mFundReservationRecordsListAdapter.getItemOrNull(position)?.let { bean ->
                ReservationCancellationConfirmDialog.Builder(childFragmentManager)
                    .setSide(bean.side)
                    .setConfirmClickListener { autoClose ->
                        mViewModel?.cancelReservation(
                            this,
                            bean.recordId,
                            autoClose,
                        ) {
                            // Tells the host activity that records changed, then reloads from the
                            // first page so the cancelled record's new state is shown.
                            activity?.setResult(Activity.RESULT_OK)
                            onRefresh()
                        }
                    }
                    .create()
                    .show()
            }

            R.id.iv_auto_deposit_time_qa -> {
                CustomCenterDialog().showDialog(
                    childFragmentManager,
                    getString(R.string.fund_reserve_records_item_auto_deposit_time),
                    getString(R.string.fund_reserve_records_item_auto_deposit_time_desc),
                )
            }

            else -> {}
        }
    }

    override fun onLoadMore() {
        // Passing true asks for the next page; its items arrive through loadMoreListData and are
        // appended.
        mViewModel?.getReservationRecords(isExecuted, true)
    }

    override fun onRefresh() {
        mViewModel?.getReservationRecords(isExecuted, false)
    }

    override fun setListener() {
        // Keeps the spinner in step with the view model, including refreshes started from code
        // rather than by a swipe.
        mViewModel?.refreshing?.observe(this) { refresh ->
            mViewBinding.fundRefreshLayout.run {
                isRefreshing = refresh
            }
        }
        // When true, the footer shows the end state and no further loads are triggered; when
        // false, loading is re-armed for the next page.
        mViewModel?.loadMoreEnd?.observe(this) { end ->
            if (end) {
                mFundReservationRecordsListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mFundReservationRecordsListAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // setNewInstance replaces the whole list, whereas loadMoreListData uses addData to append.
        mViewModel?.refreshListData?.observe(this) {
            mFundReservationRecordsListAdapter.setNewInstance(it)
        }
        mViewModel?.loadMoreListData?.observe(this) {
            mFundReservationRecordsListAdapter.addData(it)
        }

        mViewBinding.fundRefreshLayout.setOnRefreshListener(this)
        mFundReservationRecordsListAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }
}
