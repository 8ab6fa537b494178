/*
 * Lists grid trading leaderboard entries for one direction and lets the user copy an entry as a
 * template. initView reads the direction and the from-tools flag from the arguments and builds the
 * adapter. initData and pull-to-refresh ask the view model for the list, and startObserve writes
 * each result into both the adapter and mData, the list that click positions index. Tapping an
 * item opens GridLeaderboardCopyDialog, with a verification step first when the screen was opened
 * from tools, and the dialog's copy callback either starts GridCreateActivity or returns the entry
 * to the calling activity.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.GridTradingLeaderboardAdapter
import com.dornebex.mark.model_trade.databinding.FragmentGridLeaderboardListBinding
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_trade.viewmodel.GridLeaderboardListViewModel

class GridLeaderboardListFragment : BaseVmFragment<GridLeaderboardListViewModel>() {

    private val binding: FragmentGridLeaderboardListBinding by FragmentViewBindingDelegate(
        FragmentGridLeaderboardListBinding::class.java, this
    )

    private var listAdapter: GridTradingLeaderboardAdapter? = null
    /**
     * Mirrors the adapter's rows so that showCopyDialog can look up the model by click position;
     * it must change together with setList and addData.
     */
    private var mData = mutableListOf<GridTradingLeaderboardModel>()

    /**
     * Filled from the arguments in initView and passed on every list request.
     */
    var direction = ""
    /**
     * Decides both whether an item tap needs verification and what the copy callback does.
     */
    var isFromTools = false

    private fun initAdapter() {
        listAdapter = GridTradingLeaderboardAdapter()

        listAdapter?.let {
            val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null)
            it.setEmptyView(emptyView)
        }

        listAdapter?.let {
            val headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_view_grid_leaderboard_list, null)
            it.addHeaderView(headerView)
        }

        // Only taps on this child view reach the listener below.
        listAdapter?.addChildClickViewIds(R.id.layout_gird_item)

        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_gird_item -> {
                    LogUtils.d("zys6", "position: $position")
                    if (isFromTools) {
                        // Opened from tools: the user has to pass verification first
                        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                            mActivity,
                            "28",
                            parentFragmentManager,
                            object : VerifyListener {
                                override fun onPrepare() {
                                    showFullScreenLoading()
                                }

                                // Loading is dismissed on both pass and failure; on pass, the
                                // dialog opens only if category "28" is still reported as enabled.
                                override fun onPass() {
                                    dismissFullScreenLoading()
                                    if (!AppRouter.getProductCategoryProvider().isEnabledCategory("28")) {
                                        return
                                    }
                                    showCopyDialog(position)
                                }

                                override fun onFailed(errCode: Int, errMsg: String?) {
                                    dismissFullScreenLoading()
                                }
                            },
                            true
                        )
                    } else {
                        showCopyDialog(position)
                    }
                }
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
        }
    }

    private fun showCopyDialog(position: Int) {
        val bundle = Bundle()
        // The dialog reads this same key, and the result extra uses it too, so all three must
        // match; position must be within mData.
        bundle.putParcelable("gridLeaderboardTemplate", mData[position])
        val dialog = GridLeaderboardCopyDialog()
        dialog.arguments = bundle
        dialog.setOnCopyClickListener(object : GridLeaderboardCopyDialog.IOnCopyClickListener {
            override fun onCopyClick(data: GridTradingLeaderboardModel) {
                // From tools, the template opens the create screen directly and the host activity
                // closes; otherwise the template goes back to the starting activity with RESULT_OK
                // under the same key.
                if (isFromTools) {
                    context?.let {
                        GridCreateActivity.startActivity(it, data)
                        this@GridLeaderboardListFragment.mActivity.finish()
                    }
                } else {
                    val intent = Intent()
                    intent.putExtra("gridLeaderboardTemplate", data)
                    mActivity.setResult(Activity.RESULT_OK, intent)
                    mActivity.finish()
                }
            }
        })
        dialog.show(parentFragmentManager)
    }

    override fun provideVMClass() = GridLeaderboardListViewModel::class.java

    override fun initData() {
        showLoading()
        mViewModel?.getGridLeaderboardList(direction, false) {
            dismissLoading()
        }
    }

    override fun initView() {
        arguments?.run {
            direction = getString("direction", "")
            isFromTools = getBoolean("grid_leadboard_from_tools", false)
        }
        initAdapter()
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh repeats the initData request with the same arguments, and its callback only
            // stops the spinner.
            mViewModel?.getGridLeaderboardList(direction, false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun startObserve() {
        mViewModel?.run {
            listData.observe(this@GridLeaderboardListFragment) {
                listAdapter?.run {
                    // A pageNum of 0 replaces the list and ranks rows from 1, while a later page
                    // continues the ranking; for example, with 20 rows already held, a 10-row page
                    // is numbered 21 to 30.
                    if (pageNum == 0) {
                        for (i in it.indices) {
                            it[i].index = i + 1
                        }
                        // mData now refers to the same list object that is passed to setList.
                        mData = it
                        listAdapter?.setList(it)
                    } else {
                        for (i in it.indices) {
                            // The numbering uses mData.size before addAll, so this loop must run
                            // before the append.
                            it[i].index = mData.size + i + 1
                        }
                        mData.addAll(it)
                        listAdapter?.addData(it)
                    }
                }
            }
        }
    }
}
