/*
 * Shows the user's spot trade history for one symbol as a paged list and lets them switch symbols
 * from a searchable dialog. The starting symbol comes from the hosting BNSpotTradeListActivity's
 * view model and goes into mParamSymbol. Each change to mParamSymbol fetches the first page, and
 * onLoadMore fetches older trades. The view model answers through tradeRecordList, which replaces
 * the rows, tradeRecordListLoadMore, which appends rows, and hasMore, which sets the load-more
 * state. The display form "base/quote" is read from a local DAO on the IO dispatcher and posted to
 * mShowSymbol.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNSpotTradeListAdapter
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.FragmentBnSpotTradeListBinding
import com.dornebex.mark.model_trade.util.BNUtil
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BNSpotTradeListFragment : BaseVmFragment<BNSpotTradeListFragmentViewModel>(),
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun getInstance() = BNSpotTradeListFragment()
    }

    private lateinit var openOrderAdapter: BNSpotTradeListAdapter
    private val binding by FragmentViewBindingDelegate(FragmentBnSpotTradeListBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<BNSpotTradeListFragmentViewModel> {
        return BNSpotTradeListFragmentViewModel::class.java
    }

    override fun initData() {
        showFullScreenLoading()
        // The callback runs when the request finishes and only hides the full-screen loader.
        mViewModel?.getTradePairs(false) {
            dismissFullScreenLoading()
        }
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        // Takes the host activity's isLeadTrade flag, falling back to false when the host is
        // another activity or has no view model.
        mViewModel?.setIsSubAccount(
            (activity as? BNSpotTradeListActivity)?.mViewModel?.isLeadTrade ?: false
        )

    }

    @SuppressLint("CheckResult")
    override fun initView() {
        (activity as? BNSpotTradeListActivity)?.mViewModel?.mSymbol?.let {
            // Once setListener observes mParamSymbol, LiveData delivers this value, which triggers
            // the first getData call.
            mViewModel?.mParamSymbol?.value = it
            lifecycleScope.launch(Dispatchers.IO) {
                // This runs on an IO thread, so the result must be published with postValue. If no
                // record matches, the label stays unset.
                val item = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(it)
                item?.let {
                    mViewModel?.mShowSymbol?.postValue("${item.baseAsset}/${item.quoteAsset}")
                }
            }
        }
        // openOrderAdapter is lateinit and setListener uses it, so setListener throws if it runs
        // before this assignment.
        openOrderAdapter = BNSpotTradeListAdapter(requireContext())
        openOrderAdapter.loadMoreModule.isEnableLoadMore = true
        openOrderAdapter.loadMoreModule.isAutoLoadMore = true
        refreshLayout = view?.findViewById(R.id.refreshLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = openOrderAdapter
    }

    override fun setListener() {
        mViewModel?.mShowSymbol?.observe(this@BNSpotTradeListFragment) {
            Applanga.r(binding.tvSymbol, it)
        }
        refreshLayout?.setOnRefreshListener(this)
        openOrderAdapter.loadMoreModule.setOnLoadMoreListener(this)
        binding.tvSymbol.click {
            showChooseCurrencyDialog()
        }
        mViewModel?.mParamSymbol?.observe(this@BNSpotTradeListFragment) {
            getData(null)
        }
    }

    // 选择货币对dialog
    private fun showChooseCurrencyDialog() {
        val arrayList = mViewModel?.pairsModel?.value
        val cur = mViewModel?.mShowSymbol?.value
        // Without both the pair list and the current display symbol, the dialog silently does not
        // open.
        if (arrayList == null || cur == null) return
        val dialog = CommonListDialog()
        dialog.setTitle(Applanga.d(this, R.string.limit_select_pair))
            .setTitleLineVisible(false)
            .setData(arrayList)
            .setIsLeft(true)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setNameFilter {
                BNUtil.showInstrument(it)
            }
            .setCurrent(cur)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setConfirmClick { item ->
                binding.tvSymbol.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                // Items come in display form, so the slash is stripped for the request symbol,
                // e.g. "BTC/USDT" becomes "BTCUSDT". This fires the mParamSymbol observer and
                // reloads page one.
                mViewModel?.mParamSymbol?.value = item.replace("/", "")
                mViewModel?.mShowSymbol?.value = item
            }
            .show(childFragmentManager)
    }

    /**
     * A null endTime requests the newest page, and a timestamp requests trades before it.
     */
    fun getData(endTime: String?) {
        showFullScreenLoading()
        mViewModel?.getMyTrades(endTime) {
            dismissFullScreenLoading()
        }
    }

    override fun onLoadMore() {
        val bean = openOrderAdapter.data.lastOrNull()
        // The cursor is the last row's time minus one, so that row is not fetched again. For
        // example, time 5000 sends "4999", and an empty list sends "-1".
        mViewModel?.getMyTrades(((bean?.time ?: 0L) - 1L).toString()) {
            dismissFullScreenLoading()
            // If the request ended without hasMore closing the load-more state, it is marked
            // failed so the user can retry.
            if (openOrderAdapter.loadMoreModule.isLoading) {
                openOrderAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onRefresh() {
        mViewModel?.mShowSymbol?.value.let { item ->
            if (item.isNullOrEmpty()) {
                initData()
            } else {
                getData(null)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.hasMore?.observe(this) {
            // true re-arms automatic loading for the next page, while false shows the end-of-list
            // footer.
            if (it) {
                openOrderAdapter.loadMoreModule.loadMoreComplete()
            } else {
                openOrderAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        mViewModel?.tradeRecordList?.observe(this) {
            // A mutable copy is passed because addData later appends to the adapter's list.
            openOrderAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) {
                binding.tvEmpty.visible()
                binding.recyclerView.gone()
            } else {
                binding.tvEmpty.gone()
                binding.recyclerView.visible()
            }
        }

        mViewModel?.tradeRecordListLoadMore?.observe(this) {
            // Appends after the current rows, so the view model must send only the new page.
            openOrderAdapter.addData(it)
        }
    }


}
