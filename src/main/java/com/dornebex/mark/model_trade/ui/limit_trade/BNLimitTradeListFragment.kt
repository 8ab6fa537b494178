/*
 * Shows a paged list of orders, filtered by pair, side and status, with the data coming from
 * BNTradeOrderViewModel. initData hands the fragment arguments to the view model and loads the
 * trade pairs. onResume, pull-to-refresh, each filter pick and each successful cancel set mPage to
 * 1 and call getData, which asks for a page of 20 records. Results arrive through recordData,
 * where page 1 replaces mDataList and later pages are appended to it. The adapter's load-more
 * state is then set by comparing the list size with total_count.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNTradeOrderAdapter
import com.dornebex.mark.model_trade.databinding.FragmentBnTradeListBinding
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog
import com.dornebex.mark.model_trade.viewmodel.BNTradeOrderViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.ViewUtil
import unnamed.visible
import unnamed.gone
import unnamed.inVisible
import unnamed.click

class BNLimitTradeListFragment : BaseVmFragment<BNTradeOrderViewModel>() {

    /**
     * Binding is read from initView onward, so it must not be touched before the view exists.
     */
    private val binding by FragmentViewBindingDelegate(FragmentBnTradeListBinding::class.java, this)
    private lateinit var mAdapter: BNTradeOrderAdapter
    /**
     * The adapter is built on this same list instance, so it is only changed in place with clear
     * and addAll; reassigning it would leave the adapter showing a stale list.
     */
    private var mDataList = arrayListOf<BNOrderRecordBean>()
    /**
     * An empty string means no filter; the three filter values are sent to getRecords exactly as
     * they are stored.
     */
    private var curPair = ""
    private var curSide = ""
    private var curStatus = ""
    /**
     * This is the next page to request. It is reset to 1 on each refresh or filter change and
     * raised by the recordData observer after a non-empty result.
     */
    private var mPage = 1

    companion object {
        /**
         * The type is stored under the "type" key, and initData passes the whole bundle to the
         * view model's setData.
         */
        fun getInstance(type: String): BNLimitTradeListFragment {
            val fragment = BNLimitTradeListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }


    private fun showChooseCurrencyDialog() {
        // If the pairs have not been loaded yet, the dialog is not shown.
        val currentList = mViewModel?.pairsModel?.value ?: return
        CommonListDialog().setTitle(Applanga.d(this, R.string.limit_select_pair))
            .setTitleLineVisible(false)
            .setData(currentList.filterNotNull())
            .setCancelVisible(false)
            .setCurrent(binding.pairsTv.text.toString())
            .setOnItemClick {
                Applanga.r(binding.pairsTv, currentList[it])
                // Index 0 clears the pair filter. Any other entry is sent with "/" removed, e.g.
                // "BTC/USDT" becomes "BTCUSDT".
                curPair = if (it == 0) {
                    ""
                } else {
                    currentList[it]!!.replace("/", "")
                }
                mPage = 1
                getData()
            }.show(childFragmentManager)
    }

    private fun showChooseStatusDialog() {
        val currentList = mViewModel?.getStatusList()!!
        val statusList = arrayListOf<String>()
        currentList.forEach {
            statusList.add(it!!.currency)
        }
        CommonListDialog().setTitle(Applanga.d(this, R.string.limit_select_status))
            .setTitleLineVisible(false)
            .setData(statusList)
            .setCancelVisible(false)
            .setCurrent(binding.statusTv.text.toString())
            .setOnItemClick {
                Applanga.r(binding.statusTv, currentList[it]!!.currency)
                // The label shows the entry's currency text, while its code is what is sent as the
                // status filter.
                curStatus = currentList[it]!!.code
                mPage = 1
                getData()
            }.show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        val currentList = mViewModel?.getTypeList()!!
        val statusList = arrayListOf<String>()
        currentList.forEach {
            statusList.add(it!!.currency)
        }
        CommonListDialog().setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false)
            .setData(statusList)
            .setCancelVisible(false)
            .setCurrent(binding.typeTv.text.toString())
            .setOnItemClick {
                Applanga.r(binding.typeTv, currentList[it]!!.currency)
                // Same as the status dialog: currency is displayed and code becomes the side
                // filter.
                curSide = currentList[it]!!.code
                mPage = 1
                getData()
            }.show(childFragmentManager)
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        setRefreshLayout(view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout))
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dpToPx(15)))
            mAdapter = BNTradeOrderAdapter(mDataList)
            adapter = mAdapter
        }
    }

    override fun provideVMClass(): Class<BNTradeOrderViewModel> = BNTradeOrderViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding


    override fun initData() {
        arguments?.let{
            mViewModel?.setData(it)
        }
        // The !! throws if the view model or mType is null, so setData must have run before this
        // line.
        mAdapter.mType = mViewModel?.mType!!
        // For "pending" the status picker is hidden, so curStatus stays empty for that list.
        if (mViewModel?.mType == "pending") {
            binding.statusTv.inVisible()
            binding.statusV.inVisible()
        }

        showFullScreenLoading()
        // The full-screen loader shown above is dismissed only through this callback.
        mViewModel?.getTradePairs {
            dismissFullScreenLoading()
        }
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            mPage = 1
            getData()
        }
        // Load-more does not reset mPage, so it requests the page that the observer advanced to
        // after the last result.
        mAdapter.loadMoreModule.setOnLoadMoreListener { getData() }
        mAdapter.setCancelListener {
            // The user preference decides whether a confirmation dialog comes first; both paths
            // end in a cancel whose result is observed through cancelResultModel.
            if (UserPrefs.isShowLimitTransCancelDialog()) {
                SwapCancelConfirmDialog(
                    false,
                    BNLimitTradeListFragmentSetListenerConfirmDialogClosure3x1(this@BNLimitTradeListFragment, it)
                ).showDialog(childFragmentManager)
            } else {
                showFullScreenLoading()
                mViewModel?.cancelOrder(it) { dismissFullScreenLoading() }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ViewUtil.isFastClick()) {
                BNLimitOrderDetailActivity.startActivity(mActivity, mDataList[position].biz_order_id)
            }
        }

        binding.pairsTv.click {
            showChooseCurrencyDialog()

        }
        binding.typeTv.click {
            showChooseTypeDialog()
        }
        binding.statusTv.click {
            showChooseStatusDialog()
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, so the list is refreshed when returning from the detail
        // screen.
        mPage = 1
        getData()
    }

    fun getData() {
        showFullScreenLoading()
        mViewModel?.getRecords(
                mapOf(
                        "status_group" to mViewModel!!.mType,
                        "symbol" to curPair,
                        "side" to curSide,
                        "status" to curStatus,
                        "page_size" to 20,
                        "page_number" to mPage,
                )
        ) {
            dismissFullScreenLoading()
            // If a load-more is still marked as loading when the callback runs, it is marked
            // failed so it can be retried.
            if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
        }
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel?.recordData?.observe(this, {
            // Page 1 replaces the list; later pages are appended to it.
            if (mPage == 1) {
                mDataList.clear()
            }
            mDataList.addAll(it!!.orders)
            if (mDataList.isEmpty()) {
                binding.tvEmpty.visible()
                binding.recyclerView.gone()
            } else {
                // The page advances whenever the combined list is non-empty.
                mPage++
                binding.tvEmpty.gone()
                binding.recyclerView.visible()
            }
            mAdapter.notifyDataSetChanged()
            // For example, with total_count 45 and pages of 20, 20 and 5, the size reaches 45 and
            // loading ends. The flag passed is true only when total_count is below 5.
            if (mDataList.size == it!!.total_count) {
                mAdapter.loadMoreModule.loadMoreEnd(it!!.total_count < 5)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        })

        // Reload the first page after a successful cancel
        mViewModel?.cancelResultModel?.observe(this, {
            // Only a true result triggers the reload; false and null are ignored.
            if (it == true) {
                mPage = 1
                getData()
            }
        })
    }
}
