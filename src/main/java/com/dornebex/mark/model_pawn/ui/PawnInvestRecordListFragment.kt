/*
 * Lists pawn investment orders for one status inside a tab of PawnInvestRecordListActivity, with
 * pull-to-refresh and paging. getInstance stores the status and currencies as arguments. initData
 * hands them to the fragment-scoped PawnInvestRecordListVM and loads the first request. Results
 * arrive through orderData, whose observer replaces or appends rows and decides whether more pages
 * may load. Pull-to-refresh also asks the activity-level PawnInvestStatisticsVM for fresh
 * statistics, so the host header is updated too.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnInvestRecordAdapter
import com.dornebex.mark.model_pawn.databinding.FragmentPawnInvestRecordListBinding
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.model_pawn.viewmodel.PawnInvestRecordListVM
import com.dornebex.mark.model_pawn.viewmodel.PawnInvestStatisticsVM

/**
 * 币贷记录Fragment
 */
class PawnInvestRecordListFragment : BaseVmFragment<BaseViewModel>() {

    companion object {
        const val ALL = ""
        const val ACTIVE = "1"
        const val EXPIRED = "2"

        /**
         * Called once per tab by the activity; clientStatus is one of the constants above and is
         * stored under "investOrderStatus".
         */
        fun getInstance(clientStatus: String, loanCurrency: String, pledgeCurrency: String): PawnInvestRecordListFragment {
            return PawnInvestRecordListFragment().apply {
                val args = Bundle()
                args.putString("investOrderStatus", clientStatus)
                args.putString("currency", loanCurrency)
                args.putString("pledge_currency", pledgeCurrency)
                arguments = args
            }
        }
    }

    val viewBinding: FragmentPawnInvestRecordListBinding by FragmentViewBindingDelegate(FragmentPawnInvestRecordListBinding::class.java, this)
    private var recordAdapter: PawnInvestRecordAdapter? = null
    /**
     * Obtained at activity scope, so it is the statistics view model whose data the host activity
     * observes for its header.
     */
    private var statisticsVM: PawnInvestStatisticsVM? = null
    var viewModel: PawnInvestRecordListVM? = null

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initExtendsVM() {
        statisticsVM = getActivityViewModel(PawnInvestStatisticsVM::class.java)
        viewModel = getFragmentViewModel(PawnInvestRecordListVM::class.java)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        viewBinding.apply {
            this@PawnInvestRecordListFragment.setRefreshLayout(pawnRefreshLayout)
            // A refresh re-requests statistics and reloads the list with getRecordList(false),
            // stopping the spinner in that call's callback.
            pawnRefreshLayout.setOnRefreshListener {
                statisticsVM?.getStatistics {

                }
                viewModel?.getRecordList(false) {
                    pawnRefreshLayout.isRefreshing = false
                }
            }

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recordAdapter = PawnInvestRecordAdapter(object : PawnInvestRecordAdapter.OperationListener {
                override fun toDetail(orderBean: PawnInvestOrderBean) {
                    //跳转到订单详情
                    PawnInvestRecordDetailActivity.startActivity(mActivity, orderBean)
                }
            })
            recordAdapter?.let {
                // Inflated with a null parent, which is why InflateParams is suppressed; the
                // adapter receives it as the view to show when there are no rows.
                val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
                it.setEmptyView(emptyView)
            }
            // Load-more passes true and has an empty callback, because the load-more state is set
            // by the orderData observer instead.
            recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
                viewModel?.getRecordList(true) {

                }
            }
            recyclerView.adapter = recordAdapter
        }
    }

    override fun initData() {
        viewModel?.apply {
            arguments?.let {
                initData(it)
                getRecordList(false) {
                    // The request can finish after the fragment is detached, so the binding is
                    // touched only while the fragment is still added.
                    if (isAdded) {
                        viewBinding.pawnRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun setListener() {
        viewModel?.apply {
            orderData.observe(this@PawnInvestRecordListFragment) { list ->
                recordAdapter?.apply {
                    // A null result ends paging and leaves the rows already shown untouched.
                    if (list == null) {
                        loadMoreModule.loadMoreEnd()
                        return@observe
                    }
                    // Fewer than 20 rows counts as the last page: 7 rows end paging, while exactly
                    // 20 allow another load.
                    if (list.size < 20) {
                        loadMoreModule.loadMoreEnd()
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                    // On page 1 the result replaces the existing rows, so a refresh drops stale
                    // items; later pages are appended.
                    if (currPageNum == 1) {
                        setList(list)
                    } else {
                        addData(list)
                    }
                }
            }
        }
    }
}
