/*
 * Shows the spot-pair groups as tabbed pages, one SpotPairSelectGroupFragment per group. The
 * symbol comes in through the arguments set by getInstance. initView reads the map of groups on
 * the IO dispatcher, then switches to Main to create the pages and bind the adapter to the pager
 * and tab layout. Each page also receives the parent's from value, which the from getter reads on
 * demand from the enclosing SpotPairSelectFragment.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotPairSelectBinding
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BNSpotPairSelectFragment : BaseVmFragment<BaseViewModel>() {
    private var pageAdapter: FragmentAdapter? = null
    val viewBinding: FragmentOkxSpotPairSelectBinding by FragmentViewBindingDelegate(
        FragmentOkxSpotPairSelectBinding::class.java,
        this
    )
    private var currentSymbol = ""
    /**
     * A null parent gives an empty string. Unlike dismissDialog's as? cast, this cast throws
     * ClassCastException when the parent is another fragment type.
     */
    internal val from: String
        get() {
            val parent = (parentFragment as SpotPairSelectFragment?)
            return parent?.from ?: ""
        }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
    }

    //  从bundle取参数
    override fun initView() {
        val viewBinding = viewBinding

        currentSymbol = arguments?.getString("symbol", "") ?: ""

        lifecycleScope.launch(Dispatchers.IO) {// 在I/O线程或子线程中执行耗时操作
            // Map keys are group names used as tab titles. An empty map gives an adapter with no
            // pages.
            val groups: Map<String, List<SpotPairSelectBean>> = SpotPairDataSingleton.getBnSpotGroups()
            launch(Dispatchers.Main) {
                // Titles come from the keys and pages from iterating the same map, so both follow
                // one iteration order and stay aligned.
                val names = groups.keys
                val fragments = ArrayList<SpotPairSelectGroupFragment>()
                for (group in groups) {
                    fragments.add(
                        SpotPairSelectGroupFragment.getInstance(
                            SpotPairSelectFragment.SpotIndex.BN_SPOT.value,
                            group.key,
                            currentSymbol,
                            from
                        )
                    )
                }
                pageAdapter = FragmentAdapter(childFragmentManager, fragments)
                pageAdapter?.setTitles(names.toTypedArray())
                viewBinding.viewpager.adapter = pageAdapter
                viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        viewBinding
    }

    override fun startObserve() {
    }

    override fun initData() {
    }

    fun updateData() {
        // No effect before initView's Main block has created the adapter.
        pageAdapter?.notifyDataSetChanged()
    }

    fun dismissDialog() {
        val parent = (parentFragment as? SpotPairSelectFragment)
        // Closes the whole selection dialog; nothing happens if the parent is missing or of
        // another type.
        parent?.dismiss()
    }

    companion object {
        /**
         * The symbol is stored under "symbol", the key initView reads back.
         */
        fun getInstance(currentSymbol: String): BNSpotPairSelectFragment {
            val fragment: BNSpotPairSelectFragment = BNSpotPairSelectFragment()
            val bundle = Bundle()
            bundle.putString("symbol", currentSymbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
