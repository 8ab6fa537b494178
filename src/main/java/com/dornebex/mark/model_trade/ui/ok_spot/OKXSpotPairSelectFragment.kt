/*
 * Shows spot trading pairs grouped by category in tabs, with one SpotPairSelectGroupFragment per
 * group. initView reads the current symbol from the arguments that getInstance sets, loads the
 * groups from SpotPairDataSingleton on the IO dispatcher, and then switches to the main thread to
 * build the adapter, the titles and the tab strip. The parent SpotPairSelectFragment supplies the
 * from value and is dismissed through dismissDialog.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotPairSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OKXSpotPairSelectFragment : BaseVmFragment<BaseViewModel>() {
    private var pageAdapter: FragmentAdapter? = null
    val viewBinding: FragmentOkxSpotPairSelectBinding by FragmentViewBindingDelegate(
        FragmentOkxSpotPairSelectBinding::class.java,
        this
    )
    private var currentSymbol = ""

    override fun initData() {
    }

    override fun initExtendsVM() {
    }

    override fun initView() {
        viewBinding.apply {
            // A missing argument or a null value both become an empty string.
            currentSymbol = arguments?.getString("symbol", "") ?: ""
            lifecycleScope.launch(Dispatchers.IO) {
                // Loading runs off the main thread; the views are touched only in the nested Main
                // launch below.
                val spotPairs = SpotPairDataSingleton.getOkXSpotGroups()
                launch(Dispatchers.Main) {
                    val key = spotPairs.keys
                    val fragments = mutableListOf<Fragment>()
                    // Only each category key is used here, and the titles come from keys in the
                    // same iteration order, so tab N matches fragment N.
                    for ((category, pairs) in spotPairs) {
                        fragments.add(
                            SpotPairSelectGroupFragment.getInstance(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value, category, currentSymbol, from)
                        )
                    }
                    pageAdapter =
                        FragmentAdapter(childFragmentManager, ArrayList(fragments))
                    pageAdapter?.setTitles(key.toTypedArray())
                    viewpager.adapter = pageAdapter
                    tabLayout.setViewPager(viewpager)
                }
            }
        }
    }

    fun updateData() {
        // This does nothing until the async load in initView has created the adapter.
        pageAdapter?.notifyDataSetChanged()
    }

    private val from: String
        get() {
            // With no parent this gives an empty string, but a parent of any other type makes the
            // cast throw.
            return (parentFragment as SpotPairSelectFragment?)?.from ?: ""
        }

    override fun startObserve() {
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() = with(viewBinding) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun dismissDialog() {
        // The type check makes this a no-op when the fragment is not hosted by
        // SpotPairSelectFragment.
        if (parentFragment is SpotPairSelectFragment) {
            (parentFragment as SpotPairSelectFragment).dismiss()
        }
    }

    companion object {
        fun getInstance(currentSymbol: String): OKXSpotPairSelectFragment {
            return OKXSpotPairSelectFragment().apply {
                arguments = Bundle().apply {
                    putString("symbol", currentSymbol)
                }
            }
        }
    }
}
