/*
 * Shows a drawer of trading pairs split into group tabs, with a search mode that replaces the tabs
 * while the search field has focus. initExtendsVM fetches both view models. initData reads the
 * channel, loads the grouped pairs and passes them to drawerVM.updateGroupNames. startObserve
 * turns each non-empty list of group names into a new pager of group fragments. setListener wires
 * the search field and an event-bus stream whose false values reset the search. Tapping a search
 * result writes the pair into drawerVM.selectedPair.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import app.core.RxEventBus
import app.resource.ResourceUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNSwapDrawerGroupAdapter
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentSwapDrawerBinding
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class BNLimitTradeDrawerFragment : BaseVmFragment<BNSwapDrawerViewModel>() {

    /**
     * Null until initExtendsVM assigns it. Every use goes through a safe call, so if it is still
     * null the loading, observing or search step is silently skipped.
     */
    private var drawerVM: BNSwapDrawerViewModel? = null
    private var limitTransVM: BNLimitTradeViewModel? = null
    /**
     * Passed to every group fragment and to the search adapter. It stays BIT when the arguments
     * carry no channel.
     */
    private var currentChannel = SpotPairSelectFragment.SpotIndex.BIT.value

    val viewBinding : FragmentSwapDrawerBinding by FragmentViewBindingDelegate(FragmentSwapDrawerBinding::class.java, this)
    /**
     * Kept so onDestroy can unregister the same instance under the same key that setListener
     * registered.
     */
    private var openObservable: Observable<Boolean>? = null

    override fun initData() {
        arguments?.let {

            currentChannel = it.getInt("limit_current_channel", SpotPairSelectFragment.SpotIndex.BIT.value)
        }

        limitTransVM?.let {
            // The spinner shows only when no groups are cached yet. The fetch below still runs
            // either way, and its callback dismisses the spinner.
            if (!(it.groupedPairs.value?.isNotEmpty() == true)) {
                showLoading()
            }
            it.getGroupedPair {
                dismissLoading()
            }
            // Observed against this fragment, so updates stop with its lifecycle. Each new
            // grouping is handed to drawerVM, which in turn feeds groupNames watched in
            // startObserve.
            it.groupedPairs.observe(this) { list ->
                drawerVM?.updateGroupNames(list)
            }
        }
    }

    override fun initExtendsVM() {
        limitTransVM = getActivityViewModel(BNLimitTradeViewModel::class.java)
        drawerVM = getActivityViewModel(BNSwapDrawerViewModel::class.java)
    }

    override fun initView() {
        viewBinding.apply {
            Applanga.r(titleTv, ResourceUtil.getString(R.string.trade_binance_pair))
            etSearch.getEditText().imeOptions = EditorInfo.IME_ACTION_DONE
            rlvSearch.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        openObservable?.let {
            // Uses the same key as register in setListener. The field is cleared so a repeated
            // onDestroy does nothing.
            RxEventBus.getInstance().unregister("trade_limit_drawer_open", it)
            openObservable = null
        }
    }

    companion object {
        /**
         * Stores the channel under the key that initData reads back.
         */
        fun getInstance(currentChannel:Int): BNLimitTradeDrawerFragment {
            val adrawer = BNLimitTradeDrawerFragment()
            val bundle = Bundle()
            bundle.putInt("limit_current_channel", currentChannel)
            adrawer.arguments = bundle
            return adrawer
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("\u751f\u547d\u5468\u671f","===onPause")
    }
    override fun onStart() {
        super.onStart()
        LogUtils.d("\u751f\u547d\u5468\u671f","===onStart")
    }

    override fun provideViewBinding(): ViewBinding {
       return viewBinding
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        openObservable = RxEventBus.getInstance().register("trade_limit_drawer_open")

        viewBinding.apply {
            // Only false values act: they empty the field, drop focus and hide the keyboard. True
            // values are ignored.
            openObservable?.subscribe {
                if (!it) {
                    etSearch.setContent("")
                    etSearch.clearFocus()
                    etSearch.hideKeyboard()
                }
            }

            // Gaining focus switches to the search list and searches the current text at once, so
            // text left in the field is shown without typing. Losing focus restores the tabs.
            etSearch.setOnEditFocusChangedListener {
                if (it) {
                    tvSearchCancel.visible()
                    llContent.gone()
                    llSearch.visible()

                    search(etSearch.getContent())
                } else {
                    tvSearchCancel.gone()
                    llContent.visible()
                    llSearch.gone()
                }
            }


            etSearch.setOnContentChangeListener {
                search(it)
            }

            // Resets the field and restores the tab view explicitly rather than relying on the
            // focus listener alone.
            tvSearchCancel.click {
                etSearch.setContent("")
                etSearch.clearFocus()
                etSearch.hideKeyboard()
                llContent.visible()
                llSearch.gone()
            }
        }
    }

    override fun startObserve() {
        drawerVM?.groupNames?.let {
            it.observe(this) { names ->
                if (names.isNullOrEmpty()) return@observe
                val fragments = arrayListOf<Fragment>()
                // Only the first group gets true. For names [A, B, C], A gets true and B and C get
                // false.
                names.forEachIndexed { index, s ->
                    fragments.add(
                        BNSwapDrawerGroupFragment.getInstance(
                            s,
                            if (index == 0) true else false,
                            currentChannel
                        )
                    )

                }

                // A fresh adapter is built on every emission, replacing all pages and titles.
                val adapter = FragmentAdapter(childFragmentManager, fragments)
                adapter.setTitles(names.toTypedArray())
                viewBinding.apply {
                    viewpager.adapter = adapter
                    smartTabLayout.setViewPager(viewpager)
                    // With a single group the tab strip is hidden, since there is nothing to
                    // switch between.
                    if (names.size == 1) {
                       smartTabLayout.gone()
                    } else {
                       smartTabLayout.visible()
                    }
                }
            }
        }
    }

    private fun search(content: String?) {
        // Null text becomes an empty string. A null view model yields null, which is handled the
        // same as no results.
        val searchResults = limitTransVM?.search(content ?: "")
        viewBinding.apply {
            if (searchResults.isNullOrEmpty()) {
                tvEmpty.visible()
                rlvSearch.gone()
            } else {
                tvEmpty.gone()
                rlvSearch.visible()
                // A new adapter is created on each search call, so the list always shows only the
                // latest results.
                val adapter = BNSwapDrawerGroupAdapter(
                    searchResults,
                    currentChannel,
                    object : BNSwapDrawerGroupAdapter.OperationListener {
                        override fun itemClick(pairBean: BNTradePairBean) {
                            // Publishing the pair is the only effect here; this fragment does not
                            // close the drawer or clear the search itself.
                            drawerVM?.selectedPair?.value = pairBean
                        }
                    })
                rlvSearch.adapter = adapter
            }
        }
    }
}
