/*
 * A dialog for picking a contract pair that hosts two child list fragments, one per exchange,
 * inside fragmentContainer and swaps between them with hide/show. newInstance stores the default
 * exchange, a sub index and a hide-other flag in arguments, which initView reads back. initView
 * creates both children and shows one; the tab listeners then call switchFragment, and the search
 * listeners forward text to the visible child. The search text is kept in searchContent so
 * whichever child becomes visible is handed the current query.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractDrawerFragment
import com.dornebex.mark.model_trade.databinding.FragmentContractPairSelectBinding
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import unnamed.click
import unnamed.gone

class ContractPairSelectFragment : BaseVmDialog<BNSwapDrawerViewModel>() {

    val viewBinding by FragmentViewBindingDelegate(FragmentContractPairSelectBinding::class.java, this)

    private var okxFragment: OKXContractDrawerFragment? = null
    private var binanceFragment: BNContractDrawerFragment? = null
    /**
     * Child currently shown; it is null until the first switchFragment, which then chooses between
     * a first add or show and a hide-then-show.
     */
    private var mCurrentFragment: Fragment? = null
    private var defaultIndex: Int = 0
    private var subIndex: Int = 0
    private var hideOther: Boolean = false
    /**
     * Latest text from the search box, updated on each content change and re-sent to a child on
     * every switch.
     */
    internal var searchContent = ""
    fun getSearchContent(): String = searchContent
    companion object {
        fun newInstance(
            index: Int = ContractIndex.OKX.value,
            subIndex: Int = 0,
            hideOther: Boolean = false
        ): ContractPairSelectFragment {
            val fragment = ContractPairSelectFragment()
            val bundle = Bundle()
            // These keys must match the ones read in initView; "data" carries hideOther.
            bundle.putInt("tradeDefaultIndex", index)
            bundle.putInt("index", subIndex)
            bundle.putBoolean("data", hideOther)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setSearchData(isFocus: Boolean, content: String) {
        mCurrentFragment?.let {
            if (it is OKXContractDrawerFragment) {
                it.onSearchChanged(isFocus, content)
            } else if (it is BNContractDrawerFragment) {
                it.onSearchChanged(isFocus, content)
            }
        }
    }

    private fun switchFragment(toFragment: Fragment?) {
        // A null target does nothing, so the tabs, the selection and the search all stay as they
        // were.
        toFragment ?: return
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        // Reselecting the visible child commits no transaction but still falls through to recolour
        // the tabs and resend the search.
        if (mCurrentFragment == null || mCurrentFragment != toFragment) {
            if (mCurrentFragment == null) {
                mCurrentFragment = toFragment
                if (!toFragment.isAdded) {
                    // commitNowAllowingStateLoss runs the transaction synchronously and does not
                    // throw if state was already saved, so the child is attached before
                    // onSearchChanged is called below.
                    transaction.add(R.id.fragmentContainer, toFragment).commitNowAllowingStateLoss()
                } else {
                    transaction.show(toFragment).commitNowAllowingStateLoss()
                }
            } else {
                if (!toFragment.isAdded) {
                    transaction.hide(mCurrentFragment!!)
                        .add(R.id.fragmentContainer, toFragment).commitNowAllowingStateLoss()
                } else {
                    transaction.hide(mCurrentFragment!!)
                        .show(toFragment).commitNowAllowingStateLoss()
                }
                mCurrentFragment = toFragment

            }
        }
        // The active tab gets textColor_1c2526 and the other gets textColor_A4A8A8; the newly
        // shown child receives the stored query with isFocus set to true.
        if (mCurrentFragment is OKXContractDrawerFragment) {
            viewBinding.tvOKX.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            viewBinding.tvBinance.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            (mCurrentFragment as OKXContractDrawerFragment).onSearchChanged(true, searchContent)
        } else if (mCurrentFragment is BNContractDrawerFragment) {
            viewBinding.tvBinance.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            viewBinding.tvOKX.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            (mCurrentFragment as BNContractDrawerFragment).onSearchChanged(true, searchContent)
        }
    }

    override fun initView() {
        arguments?.let {
            defaultIndex = it.getInt("tradeDefaultIndex", 0)
            subIndex = it.getInt("index", 0)
            hideOther = it.getBoolean("data", false)
        }
        // Both children get the same subIndex and are created once here, so switching tabs reuses
        // these instances instead of rebuilding them.
        okxFragment = OKXContractDrawerFragment.getInstance(subIndex)
        binanceFragment =
            BNContractDrawerFragment.getInstance(subIndex)
        viewBinding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Only ContractIndex.BINANCE.value (1) opens Binance; any other value opens OKX. Example:
        // newInstance(1, hideOther = true) shows the Binance list and removes the OKX tab.
        if (defaultIndex == ContractIndex.BINANCE.value) {
            switchFragment(binanceFragment)
            if (hideOther) {
                viewBinding.tvOKX.gone()
            }
        } else {
            switchFragment(okxFragment)
            if (hideOther) {
                viewBinding.tvBinance.gone()
            }
        }
        setMarginTop(ResourceUtil.getDimensionPixelSize(R.dimen.dp_44))
    }


    override fun initData() {

    }

    override fun setListener() {
        viewBinding.tvOKX.click {
            switchFragment(okxFragment)
        }
        viewBinding.tvBinance.click {
            switchFragment(binanceFragment)
        }
        viewBinding.ivClose.click {
            dismiss()
        }

        // Focus changes forward the current box text together with the real focus state.
        viewBinding.etSearch.setOnEditFocusChangedListener {
            setSearchData(it, viewBinding.etSearch.getContent())
        }
        viewBinding.etSearch.setOnContentChangeListener {
            // Stored before forwarding so that a later tab switch passes the same query; content
            // changes always report isFocus as true.
            searchContent = it

            setSearchData(true, viewBinding.etSearch.getContent())
        }
    }

    enum class ContractIndex(val value: Int) {
        OKX(0),
        BINANCE(1)
    }


    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }
}
