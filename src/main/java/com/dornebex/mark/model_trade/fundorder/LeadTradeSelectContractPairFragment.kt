/*
 * Shows one of two child contract-pair lists, for OKX or Binance, under a shared search box. It
 * switches between them by hiding and showing children in childFragmentManager. newInstance packs
 * the starting tab, a sub index and a hide flag into arguments. initView reads them, builds both
 * children, and picks the first visible one from the exchanges LeadTradeSubAccountManager reports.
 * Tab clicks go through switchFragment, and search events reach only the child held in
 * mCurrentFragment. searchContent keeps the last typed text so that a child switched in later
 * receives it.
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
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeSelectContractPairBinding
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import unnamed.click
import unnamed.gone

class LeadTradeSelectContractPairFragment : BaseVmFragment<BNSwapDrawerViewModel>() {

    /**
     * Only a match with LeadTradeIndex.BN_CONTRACT.value selects Binance first; any other value,
     * including the default 0, selects OKX when both exchanges are supported.
     */
    private var defaultIndex = 0
    /**
     * Passed unchanged to both children's getInstance.
     */
    private var subIndex = 0
    /**
     * Has effect only when both exchanges are supported; with one exchange the other tab is hidden
     * regardless.
     */
    private var hideOther = false

    /**
     * Null until the first switchFragment call, so search events before then are dropped.
     */
    private var mCurrentFragment: Fragment? = null
    private var okxFragment: LeadTradeSelectOKXContractFragment? = null
    private var binanceFragment: LeadTradeSelectBNContractFragment? = null
    /**
     * Written only by the content-change listener and replayed to each child switched in, so the
     * text survives tab changes.
     */
    var searchContent = ""
        private set

    companion object {
        /**
         * The argument keys must match those read in initView; "data" carries the hide flag.
         */
        fun newInstance(
            index: Int = LeadTradeOrderActivity.LeadTradeIndex.OKX_CONTRACT.value,
            subIndex: Int = 0, hideOther: Boolean = false
        ) = LeadTradeSelectContractPairFragment().apply {
            arguments = Bundle().apply {
                putInt("tradeDefaultIndex", index)
                putInt("index", subIndex)
                putBoolean("data", hideOther)
            }
        }
    }


    /**
     * Forwards to whichever child is current. Any other value, including null, is silently
     * ignored.
     */
    private fun setSearchData(isFocus: Boolean, content: String) {
        when (mCurrentFragment) {
            is LeadTradeSelectOKXContractFragment -> {
                (mCurrentFragment as LeadTradeSelectOKXContractFragment).onSearchChanged(
                    isFocus,
                    content
                )
            }
            is LeadTradeSelectBNContractFragment -> {
                (mCurrentFragment as LeadTradeSelectBNContractFragment).onSearchChanged(
                    isFocus,
                    content
                )
            }
        }
    }

    override fun initView() {
        defaultIndex = arguments?.getInt("tradeDefaultIndex", 0) ?: 0
        subIndex = arguments?.getInt("index", 0) ?: 0
        hideOther = arguments?.getBoolean("data", false) ?: false
        // Both children are created up front but are attached only when first passed to
        // switchFragment.
        okxFragment = LeadTradeSelectOKXContractFragment.getInstance(subIndex)
        binanceFragment = LeadTradeSelectBNContractFragment.getInstance(subIndex)
        // Sets the keyboard action to Done.
        viewBinding.etSearch.getEditText().imeOptions = EditorInfo.IME_ACTION_DONE
        setSupportExchange()
    }

    private fun setSupportExchange() {
        val productSupportExchange = LeadTradeSubAccountManager.getProductSupportExchange()
        // Order matters: with both exchanges supported the Binance contract index shows the Binance
        // list first, any other index the OKX list, and hideOther hides the other tab. With only
        // one supported, the other tab is hidden. If neither is supported, no child is added and
        // searches go nowhere.
        when {
            productSupportExchange.contains(LeadTradeSubAccountManager.Exchange.OKX.value)
                    && productSupportExchange.contains(LeadTradeSubAccountManager.Exchange.BN.value) -> {
                if (defaultIndex == LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT.value) {
                    switchFragment(binanceFragment)
                    if (hideOther) viewBinding.tvOKX.gone()
                } else {
                    switchFragment(okxFragment)
                    if (hideOther) viewBinding.tvBinance.gone()
                }
            }
            productSupportExchange.contains(LeadTradeSubAccountManager.Exchange.OKX.value) -> {
                switchFragment(okxFragment)
                viewBinding.tvBinance.gone()
            }
            productSupportExchange.contains(LeadTradeSubAccountManager.Exchange.BN.value) -> {
                switchFragment(binanceFragment)
                viewBinding.tvOKX.gone()
            }
        }
    }

    /**
     * A null target is a no-op. When switching to a different child, the current one is hidden and
     * the target is added on first use or shown afterwards. Each commit runs synchronously, so
     * isAdded is already correct on the next call. Clicking the active tab skips the transaction
     * but still recolours the tabs and resends the search.
     */
    private fun switchFragment(toFragment: Fragment?) {
        if (toFragment == null) return
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (mCurrentFragment != null && mCurrentFragment != toFragment) {
            if (!toFragment.isAdded)
                transaction.hide(mCurrentFragment!!)
                    .add(R.id.fragmentContainer, toFragment)
                    .commitNowAllowingStateLoss()
            else
                transaction.hide(mCurrentFragment!!)
                    .show(toFragment)
                    .commitNowAllowingStateLoss()
            // Updated only after the commit, so the hide above still targets the previous child.
            mCurrentFragment = toFragment
        } else if (mCurrentFragment == null) {
            // First call: there is nothing to hide, so the target is just attached or shown.
            mCurrentFragment = toFragment
            if (!toFragment.isAdded)
                transaction.add(R.id.fragmentContainer, toFragment).commitNowAllowingStateLoss()
            else
                transaction.show(toFragment).commitNowAllowingStateLoss()
        }
        // Highlight the selected exchange tab and pass the current search to it
        when (mCurrentFragment) {
            is LeadTradeSelectOKXContractFragment -> {
                // The active tab gets the dark colour and the other tab gets the grey one; the
                // Binance branch mirrors this.
                viewBinding.tvOKX.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                viewBinding.tvBinance.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                (mCurrentFragment as LeadTradeSelectOKXContractFragment).onSearchChanged(
                    true,
                    searchContent
                )
            }
            is LeadTradeSelectBNContractFragment -> {
                viewBinding.tvBinance.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                viewBinding.tvOKX.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                (mCurrentFragment as LeadTradeSelectBNContractFragment).onSearchChanged(
                    true,
                    searchContent
                )
            }
        }
    }


    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * provideViewBinding returns this delegated binding, so the base class and this fragment share
     * one binding instance.
     */
    val viewBinding: FragmentLeadTradeSelectContractPairBinding by FragmentViewBindingDelegate(
        FragmentLeadTradeSelectContractPairBinding::class.java, this
    )

    override fun setListener() {
        viewBinding.tvOKX.click {
            switchFragment(okxFragment)
        }
        viewBinding.tvBinance.click {
            switchFragment(binanceFragment)
        }
        // Passes the new focus state with the current text but leaves searchContent unchanged.
        viewBinding.etSearch.setOnEditFocusChangedListener {
            setSearchData(it, viewBinding.etSearch.getContent())
        }
        // Stores the text first so that later tab switches replay it, then forwards it with focus
        // forced to true.
        viewBinding.etSearch.setOnContentChangeListener {
            searchContent = it
            setSearchData(true, viewBinding.etSearch.getContent())
        }
    }


    enum class ContractIndex(val value: Int) {
        OKX(0), BINANCE(1)
    }

    /**
     * Intentionally empty: all setup is done in initView and setListener.
     */
    override fun initData() {
    }

}
