/*
 * Shows a paged list of one user's closed positions, using the user id, name and icon stored in
 * the fragment arguments. initView builds the adapter with empty, header and footer views, and
 * passes the arguments and a sort type to the view model. Refresh, sort changes and load-more all
 * request data from the view model. The dataList observer then refills mData and hands it back to
 * the adapter.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentCurPositionBinding
import com.dornebex.mark.model_trade.persion.adapter.ClosePositionAdapter
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.persion.viewmodel.PositionListViewModel

class CLostPositionFragment : BaseVmFragment<PositionListViewModel>() {


    private val binding: FragmentCurPositionBinding by FragmentViewBindingDelegate(FragmentCurPositionBinding::class.java, this)
    private var listAdapter: ClosePositionAdapter? = null
    private var mData: MutableList<CurPositionItemBean> = mutableListOf()

    private var isShowAmount = true
    override fun initData() {
        // The spinner is turned on before the request. Each callback turns it off again and shows
        // any non-empty message as a toast; a null or empty message is ignored.
        binding.swipeRefreshLayout.isRefreshing = true

        mViewModel?.getAnalyseClosePosition(false) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (!TextUtils.isEmpty(it)) {
                ToastUtil.showToast(it)
            }
        }
    }


    override fun initView() {
        listAdapter = ClosePositionAdapter(
            childFragmentManager,
            arguments?.getString("userId").toString()
        )
        listAdapter?.isShowAmount = isShowAmount
        listAdapter?.setPersionInfo(arguments?.getString("username").toString(), arguments?.getString("userInfoBean").toString())
        mViewModel?.init(arguments)
        // The sort type is set before any request is made, so the first load already uses it.
        mViewModel?.sortType = "closed_at_desc"

        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        listAdapter?.setEmptyView(emptyView)
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_close_position_top, null)
        listAdapter?.addHeaderView(headerView)
        val footerView = LayoutInflater.from(context).inflate(R.layout.layout_close_position_bottom, null)
        listAdapter?.addFooterView(footerView)
        // The adapter keeps its own copy of the list it is given, so the observer hands mData over
        // again after each change.
        listAdapter?.setList(mData)
        binding.rlvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rlvList.adapter = listAdapter
    }



    /**
     * Stores the flag for the adapter and rebinds every row so the new setting shows at once.
     */
    fun isShowAmount(flag: Boolean) {
        isShowAmount = flag
        listAdapter?.isShowAmount = flag
        listAdapter?.notifyDataSetChanged()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {

        binding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel?.getAnalyseClosePosition(false) {
                binding.swipeRefreshLayout.isRefreshing = false
                if (!TextUtils.isEmpty(it)) {
                    ToastUtil.showToast(it)
                }
            }
        }
        // The safe call only registers this listener if initView has already created the adapter.
        listAdapter?.loadMoreModule?.setOnLoadMoreListener{
            mViewModel?.getAnalyseClosePosition(true) {
                binding.swipeRefreshLayout.isRefreshing = false
                if (!TextUtils.isEmpty(it)) {
                    ToastUtil.showToast(it)
                }
            }
        }

    }


    /**
     * Changes the sort and reloads through initData, which shows the spinner again.
     */
    fun setSortType(  sort: String) {
        mViewModel?.sortType = sort
        initData()
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            dataList.observe(this@CLostPositionFragment) {
                // When page is 1 the old rows are discarded; any other page is added to them, and
                // the pending load-more is marked complete.
                if (page == 1) mData.clear() else listAdapter?.loadMoreModule?.loadMoreComplete()
                if (it != null) {
                    mData.addAll(it)
                }
                // Fewer than a full page means there is nothing more to load
                if (it == null || it.size < 20){
                    listAdapter?.loadMoreModule?.loadMoreEnd(true)
                }
                listAdapter?.setList(mData)
            }


        }

    }

    override fun provideVMClass(): Class<PositionListViewModel> {
        return PositionListViewModel::class.java
    }
    companion object {

        /**
         * The name and icon must be given; userId defaults to an empty string.
         */
        fun newInstance( userId: String = "", name:String ,icon:String): CLostPositionFragment {
            val fragment = CLostPositionFragment()
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("username", name)
            args.putString("userInfoBean", icon)
            fragment.arguments = args
            return fragment
        }
    }
}
