/*
 * Shows one currency's OKX asset records in a single RecyclerView, and lets the user switch
 * between a deposit/withdraw list and a transfer-in or transfer-out list through a dialog.
 * initView builds both adapters, the shared footer and the empty views. initData, pull-to-refresh
 * and the dialog each request the first page for the current direction, and the load-more
 * listeners request the pages after it. Two LiveData observers attach the adapter that matches the
 * data they receive. Each uses the view model's isMore() to decide whether a result replaces the
 * list or is appended to it, and ends paging when a page comes back short or empty. A pushed
 * transfer-status stream updates matching deposit/withdraw rows in place.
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
import app.market.ws.ExchangeDataHub
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXDepositWithdrawListAdapter
import com.dornebex.mark.model_trade.adapter.OKXTransferOrderAdapter
import com.dornebex.mark.model_trade.databinding.FragmentOkxAssetChangeBinding
import com.dornebex.mark.model_trade.model.OKAssetsChangeBean
import com.dornebex.mark.model_trade.viewmodel.OKXAssetOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import unnamed.gone
import unnamed.visible

class OKXTransferOrderFragment : BaseVmFragment<OKXAssetOrderListViewModel>() {
    companion object {
        /**
         * Stores the currency in the arguments under "currency", where the extraDelegate on
         * currency reads it back. The default empty string is passed unchanged to every list
         * request.
         */
        fun newInstance(currency: String = ""): Fragment {
            val fragment = OKXTransferOrderFragment()
            val bundle = Bundle()
            bundle.putString("currency", currency)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal val binding by FragmentViewBindingDelegate(FragmentOkxAssetChangeBinding::class.java, this)
    private var listAdapter: OKXTransferOrderAdapter? = null
    private var depositWithdrawlistAdapter: OKXDepositWithdrawListAdapter? = null
    /**
     * Holds only the most recent transfer page, not the whole list. On a later page it is replaced
     * by the new records, which are then appended to the adapter. The next load-more cursor is
     * therefore taken from this page's last record.
     */
    private var mData: MutableList<OKAssetsChangeBean>? = null
    /**
     * Unlike mData, this list grows with each page (addAll below), and the push observer scans it
     * to find the rows to update.
     */
    private var mDepositWithdrawData: MutableList<ExchangeTransferOrderItemBean>? = null
    /**
     * Read by filterListData so it can apply loadMoreEnd again after setList or addData change the
     * transfer adapter.
     */
    private var isLoadMoreEnd = false
    /**
     * One footer view is shared by both adapters. It is inflated in initView, so it must not be
     * touched before then.
     */
    private lateinit var footerView: View

    /**
     * Holds the display text of the selected type. Every request branch compares this text with
     * resource strings, and any value that matches neither the deposit/withdraw text nor the
     * transfer-in text falls through to the transfer-out request.
     */
    private var currentDirection = ResourceUtil.getString(R.string.ok_type_deposit_withdraw)
    private val currency: String by extraDelegate("currency", "")

    override fun provideVMClass(): Class<OKXAssetOrderListViewModel> = OKXAssetOrderListViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * The load-more listeners are set through safe calls on the adapters. They attach only if
     * initView has already created those adapters.
     */
    override fun setListener() {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                if (currentDirection == ResourceUtil.getString(R.string.ok_type_deposit_withdraw)) {
                    // The empty second argument is the same one that initData and the dialog pass
                    // for a first load.
                    mViewModel?.getDepositWithdrawList(currency, "") {
                        swipeRefreshLayout.isRefreshing = false
                    }
                } else if (currentDirection == ResourceUtil.getString(R.string.ok_type_insert_transfer_in)) {
                    mViewModel?.getTransferList(currency, true, "") {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                } else {
                    mViewModel?.getTransferList(currency, false, "") {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }


            // Deposit/withdraw paging passes the fixed value "1" instead of a cursor taken from
            // the loaded records.
            depositWithdrawlistAdapter?.loadMoreModule?.setOnLoadMoreListener {
                mViewModel?.getDepositWithdrawList(currency, "1") {
                    swipeRefreshLayout.isRefreshing = false
                }
            }

            // Next page starts after the bill id of the last loaded record
            listAdapter?.loadMoreModule?.setOnLoadMoreListener {
                // The second argument is true only for transfer-in. For example, if the last
                // record of the latest page has billId 5001, the request gets "5001".
                mViewModel?.getTransferList(currency, currentDirection == ResourceUtil.getString(R.string.ok_type_insert_transfer_in), mData?.last()?.billId.toString()) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }

            llAllDirection.setOnClickListener {
                showChooseTypeDialog()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()

        // Apply a pushed status change to the matching deposit/withdraw record
        ExchangeDataHub.getInstance().okxTransfer.observe(this) { message ->
            if(depositWithdrawlistAdapter == binding.rlvList.adapter) {
                mDepositWithdrawData?.forEach { item ->
                    if (message.serial_no == item.serial_no) {
                        item.upstream_status = message.upstream_status
                        depositWithdrawlistAdapter?.notifyDataSetChanged()
                        return@observe
                    }
                }
            }
        }

        mViewModel?.apply {
            depositWithdrawListModel.observe(this@OKXTransferOrderFragment) { data ->
                if(depositWithdrawlistAdapter != binding.rlvList.adapter) {
                    // Both data sets share rlvList, so each observer puts its own adapter back
                    // before it changes the rows.
                    binding.rlvList.adapter = depositWithdrawlistAdapter
                }

                // An empty isMore() means a first-page result that replaces the list. Anything
                // else means a later page that is appended.
                if (TextUtils.isEmpty(isMore())) {
                    // The footer is taken off both adapters, because the shared view may still be
                    // attached to the other list.
                    depositWithdrawlistAdapter?.removeFooterView(footerView)
                    listAdapter?.removeFooterView(footerView)

                    if (data.transactions.isNullOrEmpty()) {
                        mDepositWithdrawData?.clear()
                        depositWithdrawlistAdapter?.setList(mDepositWithdrawData)
                        isLoadMoreEnd = true
                        depositWithdrawlistAdapter?.loadMoreModule?.isAutoLoadMore = false
                        depositWithdrawlistAdapter?.loadMoreModule?.loadMoreEnd(true)
                    } else {
                        // Later pages are added into this same list with addAll, so the list that
                        // the response supplies must be mutable.
                        this@OKXTransferOrderFragment.mDepositWithdrawData = data.transactions as MutableList<ExchangeTransferOrderItemBean>
                        depositWithdrawlistAdapter?.setList(this@OKXTransferOrderFragment.mDepositWithdrawData)
                        // Fewer records than a full page means there is nothing more to load
                        if (data.transactions.size < 20) {
                            isLoadMoreEnd = true
                            depositWithdrawlistAdapter?.loadMoreModule?.isAutoLoadMore = false
                            depositWithdrawlistAdapter?.loadMoreModule?.loadMoreEnd(true)
                            depositWithdrawlistAdapter?.setFooterView(footerView)
                        } else {
                            isLoadMoreEnd = false
                            depositWithdrawlistAdapter?.loadMoreModule?.isAutoLoadMore = true
                        }
                    }
                } else {
                    // A later page that is empty ends paging and shows the footer. A non-empty
                    // page is appended both to the backing list and to the adapter.
                    if (data.transactions.isNullOrEmpty()) {
                        isLoadMoreEnd = true
                        depositWithdrawlistAdapter?.loadMoreModule?.loadMoreEnd(true)
                        depositWithdrawlistAdapter?.loadMoreModule?.isAutoLoadMore = false
                        depositWithdrawlistAdapter?.setFooterView(footerView)
                    } else {
                        this@OKXTransferOrderFragment.mDepositWithdrawData?.addAll(data.transactions)
                        depositWithdrawlistAdapter?.addData(data.transactions)
                        depositWithdrawlistAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
            }

            assetChangeListModel.observe(this@OKXTransferOrderFragment) { list ->
                if(listAdapter != binding.rlvList.adapter) {
                    binding.rlvList.adapter = listAdapter
                }

                // Same first-page and later-page split as the deposit/withdraw observer, but it
                // calls filterListData to change the adapter.
                if (TextUtils.isEmpty(isMore())) {
                    listAdapter?.removeFooterView(footerView)
                    depositWithdrawlistAdapter?.removeFooterView(footerView)
                    if (list.isNullOrEmpty()) {
                        mData?.clear()
                        filterListData(false)
                        isLoadMoreEnd = true
                        listAdapter?.loadMoreModule?.isAutoLoadMore = false
                        listAdapter?.loadMoreModule?.loadMoreEnd(true)
                    } else {
                        // On a first page, the flags are set before filterListData runs, so its
                        // check of isLoadMoreEnd sees the new value.
                        mData = list as MutableList<OKAssetsChangeBean>
                        // Fewer records than a full page means there is nothing more to load
                        if (list.size < 100) {
                            isLoadMoreEnd = true
                            listAdapter?.loadMoreModule?.isAutoLoadMore = false
                            listAdapter?.loadMoreModule?.loadMoreEnd(true)
                            listAdapter?.setFooterView(footerView)
                        } else {
                            isLoadMoreEnd = false
                            listAdapter?.loadMoreModule?.isAutoLoadMore = true
                        }
                        filterListData(false)
                    }
                } else {
                    if (list.isNullOrEmpty()) {
                        isLoadMoreEnd = true
                        listAdapter?.loadMoreModule?.loadMoreEnd(true)
                        listAdapter?.loadMoreModule?.isAutoLoadMore = false
                        listAdapter?.setFooterView(footerView)
                    } else {
                        // mData now holds only this page. filterListData(true) appends it, and the
                        // next cursor comes from this page's last billId.
                        mData = list as MutableList<OKAssetsChangeBean>
                        filterListData(true)
                        listAdapter?.loadMoreModule?.loadMoreComplete()
                    }

                }
            }
        }
    }


    override fun initView() {
        mViewModel?.apply {
            // The host must be OKXAssetOrderListActivity, or this cast throws. Its leadTrade value
            // is passed to the view model as the sub-account flag.
            setIsSubAccount((context as OKXAssetOrderListActivity).leadTrade)
        }

        footerView = LayoutInflater.from(context).inflate(R.layout.footer_ok_assets_order, null)
        listAdapter = OKXTransferOrderAdapter()

        depositWithdrawlistAdapter = OKXDepositWithdrawListAdapter()
        depositWithdrawlistAdapter?.supportFragmentManager = childFragmentManager
        // Each adapter gets its own empty view, because a single view cannot be shown by two lists
        // at once.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val tvEmptyDesc = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        Applanga.r(tvEmptyDesc, ResourceUtil.getString(R.string.bn_asset_record_no_data))
        listAdapter?.setEmptyView(emptyView)

        val emptyView1 = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val tvEmptyDesc1 = emptyView1.findViewById<TextView>(R.id.tvEmptyDesc)
        Applanga.r(tvEmptyDesc1, ResourceUtil.getString(R.string.bn_asset_record_no_data))
        depositWithdrawlistAdapter?.setEmptyView(emptyView1)

        binding.llAllPair.gone()
        binding.llAllDirection.visible()
        (binding.llAllDirection.layoutParams as LinearLayout.LayoutParams).marginStart = 0
        Applanga.r(binding.tvType, currentDirection)
        with(binding.rlvList) {
            layoutManager = LinearLayoutManager(mActivity)
            // The list starts on the deposit/withdraw adapter, which matches the default
            // currentDirection.
            adapter = depositWithdrawlistAdapter
            val itemDecoration = CommonItemDecoration(mActivity, LinearLayoutManager.VERTICAL, false)
            itemDecoration.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            addItemDecoration(itemDecoration)
        }
    }

    override fun initData() {
        with(binding) {
            // The spinner is turned on before the request, and the request's callback turns it
            // off.
            swipeRefreshLayout.isRefreshing = true
            if (currentDirection == ResourceUtil.getString(R.string.ok_type_deposit_withdraw)) {
                mViewModel?.getDepositWithdrawList(currency, "") {
                    swipeRefreshLayout.isRefreshing = false
                }

            } else if (currentDirection == ResourceUtil.getString(R.string.ok_type_insert_transfer_in)) {
                mViewModel?.getTransferList(currency, true, "") {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else {
                mViewModel?.getTransferList(currency, false, "") {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

    }

    /**
     * Appends mData when isMore is true, and replaces the adapter's list otherwise. It does
     * nothing with the data when mData is null, but it still applies loadMoreEnd if paging has
     * ended.
     */
    private fun filterListData(isMore: Boolean) {
        mData?.let {
            if (isMore) {
                listAdapter?.addData(it)
            } else {
                listAdapter?.setList(it)
            }
        }
        if (isLoadMoreEnd) {
            listAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    private fun showChooseTypeDialog() {
        val list = arrayListOf(
            Applanga.d(this,R.string.ok_type_deposit_withdraw),
            Applanga.d(this,R.string.ok_type_insert_transfer_in),
            Applanga.d(this, R.string.ok_type_insert_transfer_out)
        )
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false)
            .setData(list)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { index ->
                currentDirection = list[index]
                // Stores the chosen label and reloads page one for it. The spinner is not turned
                // on here, and the callback only turns it off.
                Applanga.r(binding.tvType, currentDirection)

                if (currentDirection == ResourceUtil.getString(R.string.ok_type_deposit_withdraw)) {
                    mViewModel?.getDepositWithdrawList(currency, "") {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                } else if (currentDirection == ResourceUtil.getString(R.string.ok_type_insert_transfer_in)) {
                    mViewModel?.getTransferList(currency, true, "") {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                } else {
                    mViewModel?.getTransferList(currency, false, "") {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }.show(childFragmentManager)
    }
}
