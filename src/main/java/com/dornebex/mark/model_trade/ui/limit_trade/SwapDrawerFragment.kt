/*
 * Shows the trading-pair drawer as tabs of pair groups, with a search mode that swaps the tabs for
 * a flat result list. initExtendsVM fetches two activity-scoped view models. initData reads the
 * channel argument, loads the grouped pairs, forwards the group names to the drawer view model and
 * subscribes to index and ticker streams. startObserve turns those names into one tab fragment
 * each. A tapped search result is written to the shared drawer view model, and a false event on
 * the bus key "trade_limit_drawer_open" resets the search.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.market.ws.BitSubscribeUtil
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.SwapDrawerGroupAdapter
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerBinding
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.LimitTransViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class SwapDrawerFragment : BaseVmFragment<SwapDrawerViewModel>() {

    /**
     * Shared with the host activity and the source of both search results and grouped pairs; it
     * stays null until initExtendsVM, and every use goes through ?., so earlier calls do nothing.
     */
    private var limitTransVM: LimitTransViewModel? = null
    private var drawerVM: SwapDrawerViewModel? = null
    /**
     * Passed to every adapter and group fragment built here; it starts at the BIT value and is
     * replaced in initData by the argument stored under "limit_current_channel".
     */
    private var currentChannel = SpotPairSelectFragment.SpotIndex.BIT.value

    val viewBinding by FragmentViewBindingDelegate(FragmentSwapDrawerBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    companion object {
        /**
         * Stores the channel under the same key that initData reads back.
         */
        fun getInstance(currentChannel: Int) = SwapDrawerFragment().apply {
            arguments = Bundle().apply {
                putInt("limit_current_channel", currentChannel)
            }
        }
    }

    private var openObservable: Observable<Boolean>? = null
    private var openDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun setListener() {
        // A false value clears the query, drops focus and hides the keyboard, so the drawer
        // reopens in grouped view rather than search view.
        openObservable = RxEventBus.getInstance().register("trade_limit_drawer_open")
        openDisposable = openObservable?.subscribe {
            if (it == false) {
                viewBinding.etSearch.content = ""
                viewBinding.etSearch.clearFocus()
                viewBinding.etSearch.hideKeyboard()
            }
        }
        // Gaining focus hides the grouped content and runs a search on the current text, so
        // results appear before any typing; losing focus restores the grouped content.
        viewBinding.etSearch.setOnEditFocusChangedListener {
            if (it) {
                viewBinding.tvSearchCancel.visible()
                viewBinding.llContent.gone()
                viewBinding.llSearch.visible()
                search(viewBinding.etSearch.content)
            } else {
                viewBinding.tvSearchCancel.gone()
                viewBinding.llContent.visible()
                viewBinding.llSearch.gone()
            }
        }
        viewBinding.etSearch.setOnContentChangeListener {
            search(it)
        }

        // Besides clearing focus, the cancel button restores content visibility directly, so the
        // view flips back even if no focus change is reported.
        viewBinding.tvSearchCancel.click {
            viewBinding.etSearch.content = ""
            viewBinding.etSearch.clearFocus()
            viewBinding.etSearch.hideKeyboard()
            viewBinding.llContent.visible()
            viewBinding.llSearch.gone()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        openDisposable?.dispose()
        openDisposable = null
        openObservable?.let {
            // Unregisters under the same key registered in setListener; the local reference
            // is cleared afterwards.
            RxEventBus.getInstance().unregister("trade_limit_drawer_open", it)
            openObservable = null
        }

    }

    /**
     * A null result (view model not yet set) and an empty result both show the empty text;
     * otherwise a new adapter is built for this query and attached to the list.
     */
    private fun search(key: String) {
        val pairList = limitTransVM?.search(key)
        if (pairList.isNullOrEmpty()) {
            viewBinding.tvEmpty.visible()
            viewBinding.rlvSearch.gone()
        } else {
            viewBinding.tvEmpty.gone()
            viewBinding.rlvSearch.visible()
            val swapDrawerAdapter = SwapDrawerGroupAdapter(pairList, currentChannel, object :
                SwapDrawerGroupAdapter.OperationListener {
                override fun itemClick(pairBean: TradePairBean) {
                    // The selection is only stored in the shared drawer view model; reacting to it
                    // happens elsewhere.
                    drawerVM?.selectedPair?.value = pairBean
                }
            },
            )
            viewBinding.rlvSearch.adapter = swapDrawerAdapter
            // Refreshes prices from index updates only while the fragment is resumed.
            IndexDataHub.getInstance().latestIndex.observe(this) {
                if (isResumed) {
                    swapDrawerAdapter.updateIndexData()
                }
            }
        }
    }

    override fun startObserve() {
        // Null or empty lists are ignored, so the previous tabs stay in place.
        drawerVM?.groupNames?.observe(this) { nameList ->
            if (nameList == null || nameList.size == 0) {
                return@observe
            }
            var index = 0
            val fragments = nameList.map() { name ->
                val result = SwapDrawerGroupFragment.getInstance(name, index == 0, currentChannel)
                index++
                result
            }
            val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments.let { ArrayList(it) })
            fragmentAdapter.setTitles(nameList.toTypedArray())
            viewBinding.viewpager.adapter = fragmentAdapter
            viewBinding.smartTabLayout.setViewPager(viewBinding.viewpager)
            // With a single group the tab strip is hidden, since there is nothing to switch
            // between.
            if (nameList.size == 1) {
                viewBinding.smartTabLayout.gone()
            } else {
                viewBinding.smartTabLayout.visible()
            }

        }
    }

    override fun initExtendsVM() {
        limitTransVM = getActivityViewModel(LimitTransViewModel::class.java)
        drawerVM = getActivityViewModel(SwapDrawerViewModel::class.java)
    }

    override fun initView() {
        Applanga.r(viewBinding.titleTv, Applanga.d(this, R.string.trade_dornebex_pairs))
        // Makes the keyboard show a Done action instead of moving to another field.
        viewBinding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        viewBinding.rlvSearch.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        arguments?.let {
            currentChannel = it.getInt("limit_current_channel", SpotPairSelectFragment.SpotIndex.BIT.value)
        }
        //获取交易对
        limitTransVM?.apply {
            val dataList = groupedPairs.value
            // Loading is shown only when no groups are cached, but a fetch is always issued; the
            // callback dismisses the loading state.
            if (dataList.isNullOrEmpty()){
                showLoading()
            }
            getGroupedPair {
                dismissLoading()
            }
            // Each emission refreshes the tab names and re-sends index and ticker subscriptions
            // for the full current set of pairs.
            groupedPairs.observe(this@SwapDrawerFragment) {
                drawerVM?.updateGroupNames(it)
                IndexSubscribeUtil.subscribeIndexes("subscribe", SwapUtil.getIndexSubscribePairs(groupedPairs.value))
                BitSubscribeUtil.subscribeTickers(SwapUtil.getBitSubscribePairs(groupedPairs.value), "subscribe")
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Logs only; no state is released on pause.
        LogUtils.d("SwapDrawerFragment", "===onPause")
    }
}
