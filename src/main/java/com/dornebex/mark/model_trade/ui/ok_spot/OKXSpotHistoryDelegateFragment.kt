/*
 * Shows a paged history of OKX spot orders: either regular orders or algo (conditional/oco)
 * orders, depending on the chosen type, and optionally limited to one pair. refreshData builds the
 * request parameters and hands them to the shared view model. Results come back through LiveData
 * observed in startObserve, where the isLoadMore flag from the latest request decides whether the
 * batch replaces the list or is appended to it. The type and pair dialogs update currentType or
 * currentPair and reload from the first page. A tips banner stays hidden for good once it is
 * dismissed, through a UserPrefs flag.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXSpotHistoryDelegateAdapter
import com.dornebex.mark.model_trade.databinding.FragmentOkxHistoryDelegateBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import unnamed.click
import unnamed.gone
import unnamed.visible

class OKXSpotHistoryDelegateFragment : BaseVmFragment<OKXSpotOrderListViewModel>() {
    /**
     * Inflated once in initView. It is removed before each batch is applied and attached again
     * only when a page comes back short, so it never appears twice.
     */
    private var footerView: View? = null
    private val binding: FragmentOkxHistoryDelegateBinding by FragmentViewBindingDelegate(
        FragmentOkxHistoryDelegateBinding::class.java,
        this
    )
    private var listAdapter: OKXSpotHistoryDelegateAdapter? = null

    /**
     * Set by every refreshData call and read by both observers. A response is therefore handled as
     * a refresh or as a load-more according to the most recent request.
     */
    private var isLoadMore = false

    /**
     * Mirrors the loaded rows. Its last element supplies the paging cursor: ordId for regular
     * orders and algoId for algo orders.
     */
    private var mData = mutableListOf<OKXHistoryOrderBean>()
    /**
     * Empty means all pairs. Picking the all-pairs entry in the dialog maps back to "".
     */
    private var currentPair = ""
    /**
     * Compared as a localized string against the first type entry. Any other value sends
     * refreshData down the algo branch.
     */
    private var currentType = ResourceUtil.getString(R.string.okx_order_limit_market)

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXSpotOrderListViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_ok_assets_order_30, null)

        listAdapter = OKXSpotHistoryDelegateAdapter()
        LayoutInflater.from(context).inflate(R.layout.layout_empty, null).apply {
            Applanga.r(
                findViewById<TextView>(R.id.tvEmptyDesc),
                ResourceUtil.getString(R.string.ok_asset_record_only_30_days)
            )
            listAdapter?.setEmptyView(this)
        }

        listAdapter?.let {
            // Passes true, so refreshData adds the "after" cursor instead of restarting.
            it.loadMoreModule.setOnLoadMoreListener { refreshData(true) }

            // instId falls back to "" while the ids may be null. The algo flag is derived from
            // ordType, and the cast requires the host to be OKXSpotOrderListActivity.
            it.setOnItemClickListener { _, _, position ->
                val instId = listAdapter?.data?.get(position)?.instId ?: ""
                val ordId = listAdapter?.data?.get(position)?.ordId
                val algoId = listAdapter?.data?.get(position)?.algoId
                val ordType = listAdapter?.data?.get(position)?.ordType
                OKXSpotOrderDetailActivity.startActivity(
                    mActivity,
                    instId,
                    ordId,
                    algoId,
                    BNUtil.isOKXAlgoOrderType(ordType),
                    (mActivity as OKXSpotOrderListActivity).isLeadTrade
                )
            }
        }

        binding.rlvList.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            addItemDecoration(
                CommonItemDecoration(
                    mActivity, DividerItemDecoration.VERTICAL, false
                ).apply { setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration)) })
        }


        // The banner shows until ivClose stores the flag as true. The preference outlives this
        // screen.
        if (UserPrefs.getBooleanByKey("isOKXSpotHistoryTips", false).not()) {
            binding.rlTips.visible()
        } else {
            binding.rlTips.gone()
        }
    }

    override fun initData() {
        refreshData(false)
    }

    override fun setListener() {
        // Pull-to-refresh reloads the first page and replaces the whole list.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData(false) }
        binding.llType.setOnClickListener {
            showChooseTypeDialog()
        }

        binding.llAllPair.setOnClickListener {
            showChooseCurrencyDialog()
        }

        binding.ivClose.click {
            binding.rlTips.gone()
            UserPrefs.setBooleanByKey("isOKXSpotHistoryTips", true)
        }
    }

    private fun refreshData(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (!isLoadMore) {
            // The spinner is used only for first-page loads. Load-more relies on the adapter's own
            // loading indicator.
            binding.swipeRefreshLayout.isRefreshing = true
        }

        if (currentType == ResourceUtil.getString(R.string.okx_order_limit_market)) {
            val params = HashMap<String, String>()
            // The page size "20" must match the `list.size < 20` end test in both observers.
            // Changing one without the other breaks end detection.
            params["instType"] = "SPOT"
            params["limit"] = "20"

            if (isLoadMore) {
                // page on from the last loaded order
                if (mData.isNotEmpty()) {
                    params["after"] = mData.last().ordId
                }
            }

            if (currentPair.isNotEmpty()) {
                params["instId"] = currentPair
            }

            // The callback stops the refresh spinner and marks a page still loading as failed; the
            // list itself arrives through the observed LiveData in startObserve.
            mViewModel?.getHistoryDelegateList(params) {
                binding.swipeRefreshLayout.isRefreshing = false
                listAdapter?.loadMoreModule?.run { if (isLoading) loadMoreFail() }
            }

        } else {
            val params = HashMap<String, String>()
            // Requests both algo order kinds across the three listed states in one call.
            params["ordType"] = "conditional,oco"
            params["state"] = "effective,canceled,order_failed"
            params["limit"] = "20"

            if (isLoadMore) {
                if (mData.isNotEmpty()) {
                    params["after"] = mData.last().algoId
                }
            }

            if (currentPair.isNotEmpty()) {
                params["instId"] = currentPair
            }

            // Same callback contract as the regular branch: it stops the spinner and fails a
            // pending load-more.
            mViewModel?.getAlgoHistoryDelegateList(params) {
                binding.swipeRefreshLayout.isRefreshing = false
                listAdapter?.loadMoreModule?.run { if (isLoading) loadMoreFail() }
            }

        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { vm ->
            vm.historyOrdListData.observe(this) { list ->
                listAdapter?.let {
                    // Cleared first so that an appended page does not leave the end-of-list footer
                    // in the middle of the list.
                    footerView?.let { footer -> it.removeFooterView(footer) }
                    if (!isLoadMore) {
                        // A first page replaces mData with the received list itself, so later
                        // appends go into that same list object.
                        mData = list as MutableList<OKXHistoryOrderBean>
                        it.setList(list)
                    } else {
                        mData.addAll(list)
                        it.addData(list)
                    }
                    // A short page marks the end. For example, 20 rows lead to loadMoreComplete,
                    // and the next scroll requests after the last ordId. 7 rows lead to
                    // loadMoreEnd and attach the footer.
                    if (list.size < 20) {
                        it.loadMoreModule.loadMoreEnd(true)
                        footerView?.let { footer -> it.setFooterView(footer) }
                    } else {
                        it.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // Mirrors the regular-order observer, with the same replace-or-append and end-of-list
            // rules.
            vm.algoHistoryOrdListData.observe(this) { list ->
                listAdapter?.let {
                    footerView?.let { footer -> it.removeFooterView(footer) }
                    if (!isLoadMore) {
                        mData = list as MutableList<OKXHistoryOrderBean>
                        it.setList(list)
                    } else {
                        mData.addAll(list)
                        it.addData(list)
                    }
                    if (list.size < 20) {
                        it.loadMoreModule.loadMoreEnd(true)
                        footerView?.let { footer -> it.setFooterView(footer) }
                    } else {
                        it.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // Rebinds all rows once a non-empty pair list arrives. Null or empty lists are
            // ignored.
            vm.tradePairListModel.observe(this) {
                if (!it.isNullOrEmpty()) {
                    listAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showChooseCurrencyDialog() {
        // Without a pair list from the host activity, no dialog is shown.
        val socketBSPair =
            (mActivity as OKXSpotOrderListActivity).getTradePair(true) ?: return
        var current = currentPair
        // The dialog highlights the all-pairs label when no pair filter is set.
        current = if (TextUtils.isEmpty(current)) ResourceUtil.getString(R.string.all_pairs) else current
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_pair))
            .setTitleLineVisible(false)
            .setData(socketBSPair)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setIsLeft(true)
            .setNameFilter(OKXSpotHistoryDelegateFragmentShowChooseCurrencyDialogClosure)
            .setCurrent(current)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setConfirmClick {
                // A new pair resets paging through refreshData(false), so the old cursor is not
                // reused.
                currentPair =
                    if (it == ResourceUtil.getString(R.string.all_pairs)) "" else it
                Applanga.r(binding.tvPair, BNUtil.showSpotName(it))
                binding.tvPair.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                refreshData(false)
            }.show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        val typeList = arrayListOf<String>()
        // Entry order matters. Index 0 is the regular-order type that refreshData compares
        // against, and the when block below keys the banner on position.
        typeList.add(ResourceUtil.getString(R.string.okx_order_limit_market))
        typeList.add(ResourceUtil.getString(R.string.bn_order_detail_profit_loss))
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.ok_order_select_type))
            .setTitleLineVisible(false)
            .setIsLeft(true)
            .setData(typeList)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { position ->
                currentType = typeList[position]
                Applanga.r(binding.tvType, typeList[position])
                binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                refreshData(false)

                // The tips banner belongs to regular orders only. It returns for position 0 unless
                // it was dismissed, and is always hidden for the algo type.
                when (position) {
                    0 -> {
                        if (UserPrefs.getBooleanByKey("isOKXSpotHistoryTips", false).not()) {
                            binding.rlTips.visible()
                        } else {
                            binding.rlTips.gone()
                        }
                    }
                    1 -> {
                        binding.rlTips.gone()
                    }
                }
            }.show(childFragmentManager)
    }
}
