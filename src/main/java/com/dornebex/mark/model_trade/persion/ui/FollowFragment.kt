/*
 * A follow list that shows either the accounts the user follows (page 0) or the accounts that
 * follow the user (any other page), loaded a page at a time. getData asks FollowViewModel for the
 * next page, starting after startId. Each result comes back through the followedModel observer
 * into setData. setData either replaces or appends the list, records the new cursor, and opens or
 * closes load-more. Pull-to-refresh resets the cursor. Scrolling to the end calls getData again.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.databinding.FragmentFollowBinding
import com.dornebex.mark.model_trade.persion.adapter.FollowAdapter
import com.dornebex.mark.model_trade.persion.modle.ApplyBean
import com.dornebex.mark.model_trade.persion.modle.TradePersonBean
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.viewmodel.FollowViewModel
import unnamed.gone
import unnamed.visible

/**
 *  description 关注列表
 *  page 0 表示我关注的，其他值表示关注我的
 */
class FollowFragment : BaseVmFragment<FollowViewModel>() {

    companion object {
        /**
         * Stores page in the arguments bundle, where the page delegate reads it back.
         */
        fun newInstance(page: Int): FollowFragment {
            val fragment = FollowFragment()
            val bundle = Bundle()
            bundle.putInt("page",page)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideVMClass(): Class<FollowViewModel> {
        return FollowViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    private val binding by FragmentViewBindingDelegate(FragmentFollowBinding::class.java, this)

    /**
     * Falls back to 0, the followed-accounts list, when the argument is absent.
     */
    private val page by extraDelegate("page", 0)

    private lateinit var mAdapter: FollowAdapter

    /**
     * Paging cursor: 0 asks for the first page, and after each load it holds the id of the last
     * item received so the next request continues after it.
     */
    private var startId: Int = 0
    val mData = arrayListOf<ApplyBean>()

    private fun setData(it: TradePersonDataBean) {
        // On a first page, an empty result shows the empty text and returns before startId is
        // updated, because last() would throw on an empty list.
        if (startId == 0) {
            if (it.list.isEmpty()) {
                binding.recyclerView.gone()
                binding.tvEmpty.visible()
                return
            } else {
                binding.recyclerView.visible()
                binding.tvEmpty.gone()
                mAdapter.setList(it.list)
            }
        } else {
            if (it.list.isEmpty()) {
                // An empty later page closes load-more and returns without calling last().
                mAdapter.loadMoreModule.loadMoreEnd(true)
                return
            }
            mAdapter.addData(it.list)
        }
        startId = it.list.last().id
        // For example, with count 25 and a first page of 20, 20 < 25 keeps load-more open. A next
        // page of 5 gives 25 >= 25 and ends it.
        if (mAdapter.data.size >= it.count) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    fun getData() {
        showFullScreenLoading()
        // Both callbacks only dismiss the loading indicator, and the rows reach setData through
        // the followedModel observer.
        if (page == 0) {
            //我关注的
            mViewModel?.getMineFollowed(startId) {
                dismissLoading()
            }
        } else {
            //关注我的
            mViewModel?.getFollowMeList(startId) {
                dismissLoading()
            }

        }

    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        refreshLayout = binding.refreshLayout
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // mAdapter is lateinit, so setListener and setData need this to have run first.
        mAdapter = FollowAdapter()
        binding.recyclerView.adapter = mAdapter
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            // Resetting the cursor makes setData replace the list instead of appending to it.
            startId = 0
            getData()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (page == 0) {
                // Only the followed-accounts list opens the detail screen, using the user_id of
                // the clicked item cast to TradePersonBean.
                TradePersonAnalyseThirdNewActivity.startActivity(mActivity,(mAdapter.data[position] as TradePersonBean).user_id)
            }
        }

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.followedModel?.observe(this) {
            setData(it)
        }
    }
}
