/*
 * Hosts two exchange-specific spot-pair lists in one container, switched by two tab labels and
 * filtered through one shared search box. initView reads the arguments, builds both child lists
 * with the same sub index and symbol, then setSupportExchange picks the first one to show and
 * hides the tab of an exchange that is not supported. switchFragment hides the current child and
 * adds or shows the target, recolours the tabs and sends it the latest search text. Search edits
 * are stored in searchContent and passed only to the child currently shown.
 */
package com.dornebex.mark.model_trade.fundorder

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.LeadTradeBNSpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.LeadTradeOKXSpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeSelectSpotPairBinding
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.LeadTradeFundViewModel
import unnamed.click
import unnamed.gone

class LeadTradeSelectSpotPairFragment : BaseVmFragment<LeadTradeFundViewModel>() {
    val viewBinding by FragmentViewBindingDelegate(FragmentLeadTradeSelectSpotPairBinding::class.java, this)
    /**
     * Written only by the content-change listener; switchFragment resends it, so a newly shown
     * list is filtered by text typed while the other list was visible.
     */
    var searchContent = ""
        private set

    /**参数传入的默认交易所下标*/
    val currentChannel get() = defaultIndex
    private var currentFragment: Fragment? = null
    private var defaultIndex = 0

    private var subIndex = 0

    private var hideOther = false
    private var okxFragment: LeadTradeOKXSpotPairSelectFragment? = null
    private var binanceFragment: LeadTradeBNSpotPairSelectFragment? = null

    private var currentSymbol = ""
    /**
     * Sends the text only to the child currently shown; while no child is shown (currentFragment
     * null) nothing happens.
     */
    private fun setSearchData(isFocus: Boolean, content: String) {
        when (currentFragment) {
            is LeadTradeOKXSpotPairSelectFragment -> {
                (currentFragment as? LeadTradeOKXSpotPairSelectFragment)?.onSearchChanged(isFocus,content)
            }

            is LeadTradeBNSpotPairSelectFragment -> {
                (currentFragment as? LeadTradeBNSpotPairSelectFragment)?.onSearchChanged(isFocus,content)
            }
        }

    }

    private fun setSupportExchange() {
        val supportChainsArray = LeadTradeSubAccountManager.getProductSupportExchange()
        // With both exchanges supported, OKX is shown first and both tabs stay visible; with
        // neither supported, no child is added and the container stays empty.
        if (supportChainsArray.contains(LeadTradeSubAccountManager.Exchange.OKX.value)
            && supportChainsArray.contains(LeadTradeSubAccountManager.Exchange.BN.value)
        ) {
            switchFragment(okxFragment)
        } else {
            if (supportChainsArray.contains(LeadTradeSubAccountManager.Exchange.OKX.value)) {
                switchFragment(okxFragment)
                viewBinding.tvBinance.gone()
            } else if (supportChainsArray.contains(LeadTradeSubAccountManager.Exchange.BN.value)) {
                switchFragment(binanceFragment)
                viewBinding.tvOKX.gone()
            }
        }
    }

    private fun switchFragment(toFragment: Fragment?) {
        // A null target returns before a transaction is begun.
        if (toFragment == null) return
        val transaction = childFragmentManager.beginTransaction()
        // When the target is already current, neither branch runs and nothing is committed, yet
        // the tabs are still recoloured and the search text sent again below.
        if (currentFragment != null && currentFragment != toFragment) {
            // The first visit adds the child and later visits only show it, so a hidden list is
            // kept rather than rebuilt; commitNow makes the switch finish before the search text
            // is sent below.
            if (!toFragment.isAdded) {
                transaction
                    .hide(currentFragment!!)
                    .add(R.id.fragmentContainer, toFragment)
                    .commitNowAllowingStateLoss()
            } else {
                transaction
                    .hide(currentFragment!!)
                    .show(toFragment)
                    .commitNowAllowingStateLoss()
            }
            currentFragment = toFragment

        } else if (currentFragment == null) {
            currentFragment = toFragment
            if (!toFragment.isAdded) {
                transaction.add(R.id.fragmentContainer, toFragment).commitNowAllowingStateLoss()
            } else {
                transaction.show(toFragment).commitNowAllowingStateLoss()
            }
        }
        // The shown exchange gets the dark text colour and the other the grey one; focus is passed
        // as true so the child applies searchContent at once.
        when (currentFragment) {
            is LeadTradeOKXSpotPairSelectFragment -> {
                viewBinding.tvOKX.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                viewBinding.tvBinance.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                (currentFragment as? LeadTradeOKXSpotPairSelectFragment)?.onSearchChanged(true,searchContent)
            }

            is LeadTradeBNSpotPairSelectFragment -> {
                viewBinding.tvBinance.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                viewBinding.tvOKX.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                (currentFragment as? LeadTradeBNSpotPairSelectFragment)?.onSearchChanged(true,searchContent)
            }
        }
    }

    override fun initView() {
        // The fallback covers both a missing key and null arguments.
        defaultIndex = arguments?.getInt(
            "tradeDefaultIndex",
            SpotPairSelectFragment.SpotIndex.BN_SPOT.value
        ) ?: SpotPairSelectFragment.SpotIndex.BN_SPOT.value
        currentSymbol = arguments?.getString("symbol", "") ?: ""
        subIndex = arguments?.getInt("index", 0) ?: 0
        hideOther = arguments?.getBoolean("data", false) ?: false
        // Both children are built here but only attached when first shown, so switchFragment must
        // not run before this point.
        okxFragment = LeadTradeOKXSpotPairSelectFragment.getInstance(subIndex, currentSymbol)
        binanceFragment = LeadTradeBNSpotPairSelectFragment.getInstance(subIndex, currentSymbol)
        viewBinding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        setSupportExchange()
    }

    override fun provideViewBinding(): ViewBinding = viewBinding
    override fun setListener() {
        viewBinding.apply {
            tvOKX.click {
                switchFragment(okxFragment)
            }
            tvBinance.click {
                switchFragment(binanceFragment)
            }
            // Focus changes pass the focus flag together with the current text.
            etSearch.setOnEditFocusChangedListener {
                setSearchData(it,etSearch.content)
            }
            // The text is stored before it is sent, so a later tab switch replays the same filter.
            etSearch.setOnContentChangeListener {
                searchContent = it
                setSearchData(true,etSearch.content)
            }

        }
    }
    companion object {
        /**
         * These bundle keys must match the ones initView reads: "tradeDefaultIndex", "index",
         * "data" and "symbol".
         */
        fun newInstance(
            index: Int = LeadTradeOrderActivity.LeadTradeIndex.BN_SPOT.value,
            subIndex: Int = 0,
            hideOther: Boolean = false,
            currentSymbol: String
        ): LeadTradeSelectSpotPairFragment {
            val fragment = LeadTradeSelectSpotPairFragment()
            val bundle = Bundle()
            bundle.putInt("tradeDefaultIndex", index)
            bundle.putInt("index", subIndex)
            bundle.putBoolean("data", hideOther)
            bundle.putString("symbol", currentSymbol)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }
}
