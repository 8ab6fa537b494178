/*
 * Shows a paged history of asset orders, filtered by a trading pair picked from the list passed in
 * through the intent. initView reads that list and picks the first pair as the default. Refresh,
 * load-more and a new pick in the pair dialog all go through getData, which asks the view model
 * for a page. The view model's dataList then drives startObserve, which replaces or extends mData
 * depending on the view model's page and hands it back to the adapter. setListener and the
 * observer use the lateinit listAdapter, so initView must have run first.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityAssetOrderListBinding
import com.dornebex.mark.model_trade.persion.adapter.AssetOrderListAdapter
import com.dornebex.mark.model_trade.persion.modle.AssetOrderItemBean
import com.dornebex.mark.model_trade.persion.modle.SupportSymbols
import com.dornebex.mark.model_trade.persion.viewmodel.AssetOrderViewModel
import unnamed.click

class AssetInfoListActivity : BaseVMActivity<AssetOrderViewModel>() {
    lateinit var symbol: SupportSymbols
    var symbols: ArrayList<SupportSymbols>? = null

    private val binding by ActivityViewBindingDelegate(ActivityAssetOrderListBinding::class.java)
    private val mData = mutableListOf<AssetOrderItemBean>()
    private lateinit var listAdapter: AssetOrderListAdapter

    override fun providerVMClass() = AssetOrderViewModel::class.java

    override fun pageAnimationIsBottom() = true

    override fun initData() {
        showFullLoading()
        getData(false)
    }

    override fun initView() {
        setPageTitle(R.string.trade_order_detail)
        symbols = intent.getParcelableArrayListExtra(CURRENCY_LIST)
        // With no list, or an empty one, the default is an "all pairs" label with an empty real
        // symbol, so the first request sends an empty string rather than the comma-joined list the
        // dialog builds.
        symbol = symbols?.getOrNull(0)
            ?: SupportSymbols(getString(R.string.all_pairs), "")
        binding.tvPair.text = symbol.show_symbol

        setRefreshLayout(binding.swipeRefreshLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = AssetOrderListAdapter()
        // The adapter keeps its own copy of the list it is given, so the observer hands mData over
        // again after each change.
        listAdapter.setList(mData)
        binding.recyclerView.adapter = listAdapter
    }

    override fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        listAdapter.loadMoreModule?.setOnLoadMoreListener {
            getData(true)
        }

        binding.llAllPair.click {
            // The dialog lists the "all pairs" label first and then each show_symbol in intent
            // order, for example [All pairs, A, B].
            val list = arrayListOf<String>()
            list.add(getString(R.string.all_pairs))
            symbols?.forEach {
                list.add(it.show_symbol)
            }
            CommonListDialog().setData(list).setSearchVisible(true)
                .setCurrent(symbol.show_symbol).setIsLeft(true)
                .setTitle(getString(R.string.limit_select_pair)).setConfirmClick { pair ->
                    if (symbol.show_symbol == pair) {
                        return@setConfirmClick
                    }
                    // Joins every real_symbol with commas, so real symbols a and b give "a,b"; the
                    // result is used only when "all pairs" is chosen.
                    val stringBuilder = StringBuilder()
                    symbols?.forEach {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(",")
                        }
                        stringBuilder.append(it.real_symbol)
                    }
                    if (pair == getString(R.string.all_pairs)) {
                        symbol =
                            SupportSymbols(getString(R.string.all_pairs), stringBuilder.toString())
                    } else {
                        // If several entries share a show_symbol the last one wins; if none
                        // matches, symbol keeps its previous value.
                        symbols?.forEach {
                            if (it.show_symbol == pair) {
                                symbol = it
                            }
                        }
                    }
                    binding.tvPair.text = symbol.show_symbol
                    binding.tvPair.setTextColor(getColor(R.color.textColor_1c2526))
                    showFullLoading()
                    getData(false)
                }.show(supportFragmentManager)
        }
    }

    /**
     * isLoadMore selects a first-page request or a next-page one in the view model; whatever
     * string the callback returns is toasted when non-empty, and the loading view is dismissed
     * either way.
     */
    fun getData(isLoadMore: Boolean) {
        mViewModel?.getAssetHistoryOrder(symbol.real_symbol, isLoadMore) {
            if (!TextUtils.isEmpty(it)) {
                ToastUtil.showToast(it)
            }
            dismissLoading()
        }
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.let {
            it.dataList.observe(this) { data ->
                binding.apply {
                    // The view model's page decides the case: page 1 (a refresh or a new pair)
                    // clears mData so the new rows replace the old ones, while any later page
                    // appends and ends the load-more spinner.
                    if (it.page == 1) {//第一页刷新
                        mData.clear()
                    } else {//加载更多走这里
                        listAdapter.loadMoreModule?.loadMoreComplete()
                    }

                    if (data != null) {
                        mData.addAll(data)
                    }

                    // A page shorter than 20 items means there is nothing more to load
                    if (data == null || data.size < 20) {
                        listAdapter.loadMoreModule?.loadMoreEnd(true)
                    }
                    listAdapter.setList(mData)
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    companion object {
        private const val CURRENCY_LIST = "currency_list"

        /**
         * The list passed here supplies both the dialog's choices and the default pair.
         */
        fun startActivity(context: Context, support_symbols: ArrayList<SupportSymbols>) {
            val intent = Intent(context, AssetInfoListActivity::class.java)
            intent.putParcelableArrayListExtra(CURRENCY_LIST, support_symbols)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
