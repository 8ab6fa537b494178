/*
 * Shows one page-loaded list of grid plans, either active or history, chosen by a boolean
 * argument. getInstance stores that flag, and initExtendsVM reads it back and obtains the
 * GridListViewModel. initView builds the adapter with an empty view, a detail-click handler and a
 * load-more listener. onResume and swipe-to-refresh request the first page, and load-more requests
 * the next one. startObserve receives each page from listData, then replaces or appends rows
 * depending on pageNum. A page shorter than 20 items ends further loading.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.GridListAdapter
import com.dornebex.mark.model_trade.databinding.FragmentGridListBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.viewmodel.GridListViewModel

class GridListFragment : BaseVmFragment<GridListViewModel>() {

    /**
     * Defaults to true when no arguments were supplied.
     */
    private var isActive: Boolean = true
    val viewBinding by FragmentViewBindingDelegate(FragmentGridListBinding::class.java, this)
    private var listAdapter: GridListAdapter? = null
    /**
     * Stays null until initExtendsVM runs, so every call goes through ?.
     */
    var viewModel: GridListViewModel? = null

    companion object {
        fun getInstance(isActive: Boolean): GridListFragment {
            val fragment = GridListFragment()
            val bundle = Bundle()
            // This key must match the one read back in initExtendsVM.
            bundle.putBoolean("isActiveRecordList", isActive)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
        viewModel = getFragmentViewModel(GridListViewModel::class.java)
        arguments?.let {
            isActive = it.getBoolean("isActiveRecordList", true)
        }
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        refreshListener()
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        listAdapter = GridListAdapter(
            mActivity,
            isActive,
            object : GridListAdapter.OperationListener {
                override fun toDetail(item: GridPlanItemBean) {
                    activity?.let {
                        // Pre-plan items, active or aborted, open the pre-plan detail screen, and
                        // all other items open the regular detail screen. A missing plan_id is
                        // passed as an empty string.
                        if (item.isPrePlanActive || item.isPrePlanAbort) {
                            GridPrePlanDetailActivity.startActivity(it, item.plan_id ?: "")
                        } else {
                            GridDetailActivity.startActivity(it, item.plan_id ?: "")
                        }
                    }

                }
            }
        )
        listAdapter?.run {
            // The view is inflated with no parent, which is why InflateParams is suppressed on
            // initView.
            val emptyView = LayoutInflater.from(this@GridListFragment.context).inflate(R.layout.layout_empty, null)
            this.setEmptyView(emptyView)
        }
        listAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Passes true to ask for the next page. Completion is signalled through loadMoreModule
            // in startObserve; a page still loading when the request ends is marked failed.
            viewModel?.getGridList(isActive, true, finished = {
                listAdapter?.loadMoreModule?.run { if (isLoading) loadMoreFail() }
            })
        }
        viewBinding.recyclerView.adapter = listAdapter

    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so data changed on a detail or create screen
        // shows on return. The spinner is cleared in the finished callback.
        viewBinding.layoutRefresh.setRefreshing(true)
        viewModel?.getGridList(isActive, false, finished = {
            viewBinding.layoutRefresh.setRefreshing(false)
        }
        )
    }

    override fun initData() {

    }


    private fun refreshListener() {
        viewBinding.layoutRefresh.setOnRefreshListener {
            viewBinding.layoutRefresh.setRefreshing(true)
            // Same first-page request as onResume, so a pull gives the same result as re-entering
            // the screen.
            viewModel?.getGridList(isActive, false, finished = {
                viewBinding.layoutRefresh.setRefreshing(false)
            }
            )
        }
    }

    override fun startObserve() {
        viewModel?.run {
            listData.observe(this@GridListFragment) {
                // Pages that arrive before initView has built the adapter are dropped.
                if (listAdapter == null) return@observe
                // A null page is treated as the last one, and no rows change.
                if (it == null) {
                    listAdapter?.loadMoreModule?.loadMoreEnd(false);
                    return@observe
                }
                // 20 is taken as the full page size. For example, 12 items ends loading, while 20
                // marks the page complete so scrolling can ask for more. A last page of exactly 20
                // therefore costs one extra request.
                if (it.size < 20) {
                    listAdapter?.loadMoreModule?.loadMoreEnd(false);
                } else {
                    listAdapter?.loadMoreModule?.loadMoreComplete()
                }

                // pageNum comes from the view model: 0 means a fresh first page that replaces all
                // rows, and any later page is appended.
                if (pageNum == 0) {
                    listAdapter?.setList(it)
                } else {
                    listAdapter?.addData(it)
                }
            }
        }
    }

    override fun setListener() {

    }


}
