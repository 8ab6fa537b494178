/*
 * Shows one status-filtered list of fund records in a pull-to-refresh RecyclerView. The status
 * given to getInstance travels in the arguments bundle to the fragment-scoped
 * FundRecordListViewModel through initData, which then loads the list. Loaded rows come back
 * through the view model's orderData and are pushed into the adapter. viewModel and totalVM are
 * assigned in initExtendsVM, and every later use goes through a safe call, so nothing loads or
 * refreshes while they are still null.
 */
package com.dornebex.mark.model_invest.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.FundRecordAdapter
import com.dornebex.mark.model_invest.databinding.FragmentFundRecordListBinding
import com.dornebex.mark.model_invest.state.FundRecordListViewModel
import com.dornebex.mark.model_invest.state.FundRecordViewModel

class FundRecordListFragment :
    BaseVmFragment<BaseViewModel>() {
    /**
     * Status values meant for getInstance; each instance keeps one of them in its arguments under
     * investOrderStatus.
     */
    companion object {
        const val ACTIVE = "1"
        const val CLEARED = "0"
        const val ALL = ""

        fun getInstance(status: String): FundRecordListFragment {
            return FundRecordListFragment().apply {
                arguments = Bundle().apply {
                    putString("investOrderStatus", status)
                }
            }
        }
    }

    var viewModel: FundRecordListViewModel? = null
    var totalVM: FundRecordViewModel? = null
    var recordAdapter: FundRecordAdapter? = null
    val viewBinding: FragmentFundRecordListBinding by FragmentViewBindingDelegate(
        FragmentFundRecordListBinding::class.java, this
    )

    /**
     * The whole arguments bundle reaches the view model before the list request, so the load can
     * use the stored status; with no arguments, no load is made. The isAdded check keeps a load
     * that finishes after the fragment is detached from touching its views.
     */
    override fun initData() {
        viewModel?.run {
            arguments?.let {
                initData(it)
                getRecordList(false) {
                    if (isAdded) {
                        viewBinding.fundRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun initExtendsVM() {
        viewModel = getFragmentViewModel(FundRecordListViewModel::class.java)
        totalVM = getActivityViewModel(FundRecordViewModel::class.java)
    }


    @SuppressLint("InflateParams")
    override fun initView() {
        viewBinding.run {
            setRefreshLayout(this.fundRefreshLayout)
            fundRefreshLayout.setOnRefreshListener {
                // A refresh also reloads the totals in the activity-scoped view model; its result
                // is ignored, and only the list load stops the spinner.
                totalVM?.getFundTotalHolding {}
                viewModel?.getRecordList(false) {
                    fundRefreshLayout.isRefreshing = false
                }
            }
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Inflated without a parent, hence the lint suppression on initView; the adapter shows
            // it when the list is empty. loadMoreEnd marks paging as finished, so the list arrives
            // in one load.
            recordAdapter = FundRecordAdapter().apply {
                val emptyView: View =
                    LayoutInflater.from(this@FundRecordListFragment.context).inflate(R.layout.layout_empty, null)
                setEmptyView(emptyView)
                loadMoreModule?.loadMoreEnd()
            }
            recyclerView.adapter = recordAdapter
        }
    }

    override fun setListener() {
        // Each new orderData value replaces the adapter's rows rather than appending to them.
        viewModel?.orderData?.observe(this) {
            recordAdapter?.setList(it)
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding
}
