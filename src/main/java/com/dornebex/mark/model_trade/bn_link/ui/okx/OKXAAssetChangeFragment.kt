/*
 * Shows a paged, pull-to-refresh list of asset change records for one currency, with a type picker
 * that reloads the list. Requests go through OKXAssetOrderListViewModel.getAssetChangeList with
 * the currency, the chosen type label and a cursor. The rows come back through the
 * assetChangeListModel observer, not the callback, which only stops the refresh spinner. The
 * observer tells a load-more page from a refresh by the view model's isMore() value, stores the
 * page in mData and passes it to filterListData, which fills the adapter. The observer and
 * filterListData share isLoadMoreEnd, so the end-of-list state is applied again after each list
 * update.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXAssetsChangeAdapter
import com.dornebex.mark.model_trade.databinding.FragmentOkxAssetChangeBinding
import com.dornebex.mark.model_trade.model.OKAssetsChangeBean
import com.dornebex.mark.model_trade.viewmodel.OKXAssetOrderListViewModel
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class OKXAAssetChangeFragment : BaseVmFragment<OKXAssetOrderListViewModel>() {
    private var listAdapter: OKXAssetsChangeAdapter? = null
    private lateinit var footerView: View
    /**
     * Holds only the most recent page from the observer, not the whole list; the adapter keeps the
     * rows that have built up.
     */
    private var mData: MutableList<OKAssetsChangeBean>? = null
    private val binding: FragmentOkxAssetChangeBinding by FragmentViewBindingDelegate(
        FragmentOkxAssetChangeBinding::class.java,
        this
    )

    companion object {

        // Stores the currency under the "currency" argument key, which the currency delegate reads
        // back; the default empty string is sent in requests as it is.
        fun newInstance(currency: String = ""): Fragment {
            val fragment = OKXAAssetChangeFragment()
            val bundle = Bundle()
            bundle.putString("currency", currency)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set when a page comes back empty or when a refresh returns fewer than 20 rows; only a
     * refresh with at least 20 rows clears it.
     */
    private var isLoadMoreEnd = false
    private val currency: String by extraDelegate("currency", "")


    /**
     * Holds the selected type as display text; it is sent to the view model unchanged and compared
     * by text against the all-type string.
     */
    private var currentDirection = ResourceUtil.getString(R.string.all_type)

    /**
     * 过滤列表数据
     *
     * @param isMore 为 true 时追加数据，否则替换列表
     */
    private fun filterListData(isMore: Boolean) {
        // With the all-type label selected, only rows whose type is one of the listed codes are
        // kept; with any other label, the page is shown as received.
        val data = if (currentDirection == ResourceUtil.getString(R.string.all_type)) {
            mData?.filter { item ->
                item.type in listOf("1", "2", "4", "5", "6", "7", "8", "9", "10", "13", "18")
            }
        } else {
            mData
        }
        // If no page has been stored yet, mData is null and the adapter is left untouched.
        data?.let {
            if (isMore) {
                listAdapter?.addData(it)
            } else {
                listAdapter?.setList(it)
            }
        }
        // Marks the end again after the list changes, so the end state holds while isLoadMoreEnd
        // is set.
        if (isLoadMoreEnd) {
            listAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }


    override fun initData() {
        binding.apply {
            swipeRefreshLayout.isRefreshing = true
            // The empty cursor asks for the first page; the rows themselves arrive in
            // startObserve.
            mViewModel?.getAssetChangeList(currency, currentDirection, "") {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun initView() {
        // The fragment must be hosted by OKXAssetOrderListActivity, or this cast throws; the
        // activity's leadTrade value is handed to the view model.
        mViewModel?.setIsSubAccount((context as OKXAssetOrderListActivity).leadTrade)

        // Inflated once and reused: it is added when the end of the list is reached and removed on
        // each refresh.
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_ok_assets_order, null)
        listAdapter = OKXAssetsChangeAdapter()

        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val emptyHint = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        Applanga.r(emptyHint, ResourceUtil.getString(R.string.bn_asset_record_no_data))
        listAdapter?.setEmptyView(emptyView)


        // Only the type selector is shown in the filter bar, and zeroing its start margin moves it
        // to the leading edge.
        binding.llAllPair.gone()
        binding.llAllDirection.visible()
        (binding.llAllDirection.layoutParams as LinearLayout.LayoutParams).marginStart =
            0
        Applanga.r(binding.tvType, currentDirection)

        binding.rlvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rlvList.adapter = listAdapter
    }

    override fun provideViewBinding(): ViewBinding =binding


    override fun setListener() {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener {
                mViewModel?.let {
                    it.getAssetChangeList(currency, currentDirection, "") {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
            listAdapter?.loadMoreModule?.setOnLoadMoreListener {
                mViewModel?.let {
                    // The next page is requested with the billId of the last row the server
                    // returned as the cursor, even when the all-types view filtered it out.
                    val lastItem = mData?.lastOrNull()

                    it.getAssetChangeList(
                        currency,
                        currentDirection,
                        lastItem?.billId.toString()
                    ) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }

            llAllDirection.setOnClickListener {
                showChooseTypeDialog()
            }
        }
    }


    private fun showChooseTypeDialog() {
        val directions = arrayListOf(
            Applanga.d(this, R.string.all_type),
            Applanga.d(this, R.string.ok_type_transfer),
            Applanga.d(this, R.string.ok_type_trade),
            Applanga.d(this, R.string.ok_type_auto_swap),
            Applanga.d(this, R.string.ok_type_stop),
            Applanga.d(this, R.string.ok_type_6),
            Applanga.d(this, R.string.ok_type_7),
            Applanga.d(this, R.string.ok_type_8),
            Applanga.d(this, R.string.ok_type_9),
            Applanga.d(this, R.string.ok_type_10),
            Applanga.d(this, R.string.ok_type_13),
            Applanga.d(this, R.string.ok_type_18)
        )
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.bn_asset_record_select_type))
            .setTitleLineVisible(false)
            .setData(directions)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                // Indexes into the same list the dialog shows, so the label displayed matches the
                // one sent; a new choice reloads from the first page with an empty cursor.
                currentDirection = directions[it]
                Applanga.r(binding.tvType, currentDirection)
                binding.swipeRefreshLayout.isRefreshing = true
                mViewModel?.let { viewModel ->
                    viewModel.getAssetChangeList(currency, currentDirection, "") {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
            .show(childFragmentManager)
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            it.assetChangeListModel.observe(this) { data ->
                if (!TextUtils.isEmpty(it.isMore())) {
                    //表示正常loadmore
                    if (data == null || data.isEmpty()) {
                        // An empty page ends paging: auto load is turned off and the footer is
                        // added below the rows.
                        isLoadMoreEnd = true
                        // 禁用加载下一页
                        listAdapter?.loadMoreModule?.loadMoreEnd(true)
                        listAdapter?.loadMoreModule?.isAutoLoadMore = false
                        listAdapter?.setFooterView(footerView)
                    } else {
                        // Replaces mData with this page alone, then filterListData(true) appends
                        // it to the adapter.
                        mData = data as MutableList<OKAssetsChangeBean>
                        filterListData(true)
                        listAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    //表示刷新(第一次加载)
                    if (listAdapter != null) {
                        // Removes the end footer left by an earlier refresh, so the new list does
                        // not start with it.
                        listAdapter?.removeFooterView(footerView)
                    }
                    if (data == null || data.isEmpty()) {
                        // Emptying mData makes filterListData(false) set an empty list, so the
                        // empty view shows.
                        mData?.clear()
                        filterListData(false)
                        isLoadMoreEnd = true
                        listAdapter?.loadMoreModule?.isAutoLoadMore = false
                        listAdapter?.loadMoreModule?.loadMoreEnd(true)
                    } else {
                        mData = data as MutableList<OKAssetsChangeBean>
                        //当刷新请求数据量少于20条时，禁用自动加载下一页
                        if (data.size < 20) {
                            isLoadMoreEnd = true
                            listAdapter?.loadMoreModule?.isAutoLoadMore = false
                            listAdapter?.loadMoreModule?.loadMoreEnd(true)
                            listAdapter?.setFooterView(footerView)
                        } else {
                            isLoadMoreEnd = false
                            // 启动自动加载下一页
                            listAdapter?.loadMoreModule?.isAutoLoadMore = true
                        }
                        // Runs after the end state is set, so filterListData applies that state to
                        // the new list.
                        filterListData(false)
                    }
                }

            }
        }
    }

    /**
     * Names the view model class the base fragment is given.
     */
    override fun provideVMClass(): Class<OKXAssetOrderListViewModel> = OKXAssetOrderListViewModel::class.java


}
