/*
 * Shows one paged list of applications. The tab argument decides whether it requests other users'
 * applications or the user's own. Each getData call asks the view model for the page held in
 * mPage. Results come back through the LiveData observed in startObserve, not through the
 * callback. setData then fills or extends the adapter and moves the page counter forward.
 * Pull-to-refresh and a successful accept both reset the list to page 1, while load-more just
 * requests the next page.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.databinding.FragmentApplyBinding
import com.dornebex.mark.model_trade.persion.adapter.ApplyAdapter
import com.dornebex.mark.model_trade.persion.modle.ApplyBean
import com.dornebex.mark.model_trade.persion.modle.ApplyListDataBean
import com.dornebex.mark.model_trade.persion.viewmodel.ApplyViewModel
import unnamed.gone
import unnamed.visible

class ApplyListFragment : BaseVmFragment<ApplyViewModel>() {
    override fun provideVMClass(): Class<ApplyViewModel> =
        ApplyViewModel::class.java

    /**
     * Read from the "origin" argument that newInstance sets, and defaults to 0 when it is missing.
     */
    private val tab: Int by extraDelegate("origin", 0)

    companion object {
        fun newInstance(page: Int): ApplyListFragment {
            val fragment = ApplyListFragment()
            val bundle = Bundle()
            bundle.putInt("origin", page)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentViewBindingDelegate(FragmentApplyBinding::class.java, this)
    val mData = ArrayList<ApplyBean>()
    /**
     * This is the next page to request. It starts at 1 and only setData advances it, after a page
     * has been shown.
     */
    private var mPage = 1
    private lateinit var mAdapter: ApplyAdapter

    /**
     * The completion callback only hides the loading view, because the rows arrive through the
     * observers in startObserve.
     */
    private fun getData() {
        val params = HashMap<String, Any>()
        params["page"] = mPage
        params["limit"] = 10
        if (tab == 0) {
            mViewModel?.getOtherApply(params) { dismissLoading() }
        } else {
            mViewModel?.getMyApply(params) { dismissLoading() }
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Example: count 23. Pages 1 and 2 hold 20 rows, so loadMoreComplete runs and mPage becomes 3.
     * Page 3 adds 3 rows, the total equals 23, and loadMoreEnd is called.
     */
    private fun setData(it: ApplyListDataBean) {

        // An empty first page shows the empty text. An empty later page still goes through the
        // else branch.
        if (mPage == 1 && it.list.isEmpty()) {
            binding.recyclerView.gone()
            binding.tvEmpty.visible()
        } else {
            binding.recyclerView.visible()
            binding.tvEmpty.gone()
            if (mPage == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            mPage++
            if (mAdapter.data.size == it.count) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        binding.apply {
            setRefreshLayout(binding.refreshLayout)
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            // mAdapter is lateinit, so setListener must run after initView or reading it throws.
            mAdapter = ApplyAdapter(tab)
            recyclerView.adapter = mAdapter
        }
    }

    override fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes setData replace the list rather than append to it.
            mPage = 1
            getData()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        mAdapter.setAcceptClickListener {
            showLoading()
            // A successful accept reloads from page 1 so the accepted entry is refreshed. The
            // loading view is hidden in either case.
            mViewModel?.applyAccept(it) {
                if (it) {
                    mPage = 1
                    getData()
                }
                dismissLoading()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // Both observers route into setData, so the paging rules are the same whichever tab is
            // loaded.
            otherApplyData.observe(this@ApplyListFragment) {
                setData(it)
            }
            myApplyData.observe(this@ApplyListFragment) {
                setData(it)
            }

        }
    }

}
