/*
 * Shows the limit-pair groups as tabbed pages inside a parent SpotPairSelectFragment. getInstance
 * stores the symbol in the arguments, and initView reads it back. initView then loads the pair
 * bean on the IO dispatcher and switches to Main to build one SpotPairSelectGroupFragment per
 * group, with the group name as its tab title. If the bean is null, no adapter is ever set.
 * updateData and dismissDialog are called from outside to refresh the pages or close the parent.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Bundle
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

class BNLimitPairSelectFragment : BaseVmFragment<BaseViewModel>() {
    private var pageAdapter: FragmentAdapter? = null
    val viewBinding: FragmentOkxSpotPairSelectBinding by FragmentViewBindingDelegate(
        FragmentOkxSpotPairSelectBinding::class.java,
        this
    )
    /**
     * Selected symbol, passed unchanged to every group page so it can tell which pair is current.
     */
    private var currentSymbol = ""

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
    }

    //  从bundle取参数
    override fun initView() {
        currentSymbol = arguments?.getString("symbol", "") ?: ""

        // Local copy that the coroutines below capture for their view work.
        val viewBinding = viewBinding

        lifecycleScope.launch(Dispatchers.IO) {// 在I/O线程或子线程中执行耗时操作
            // A null bean ends the coroutine early, which leaves the pager empty and pageAdapter
            // null.
            val bnLimitPairBean = SpotPairDataSingleton.getBnLimitPairBean() ?: kotlin.run { return@launch }
            // Child coroutine on Main, because the adapter and views may only be touched there.
            launch(Dispatchers.Main) {
                val tabs = ArrayList<String>()
                val fragments = ArrayList<SpotPairSelectGroupFragment>()
                // Tabs and pages are filled in the same loop, so title i always names page i.
                for (group in bnLimitPairBean.groups) {
                    tabs.add(group.name)
                    fragments.add(
                        SpotPairSelectGroupFragment.getInstance(
                            SpotPairSelectFragment.SpotIndex.BN_LIMIT.value,
                            group.name,
                            currentSymbol
                        )
                    )
                }
                // childFragmentManager is used because the group pages are nested inside this
                // fragment.
                pageAdapter = FragmentAdapter(childFragmentManager, fragments)
                pageAdapter?.setTitles(tabs.toTypedArray())
                viewBinding.viewpager.adapter = pageAdapter
                viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
            }
        }
    }

    override fun setListener() {
        viewBinding
    }

    override fun startObserve() {
    }

    override fun initData() {
    }

    /**
     * Does nothing until the load in initView has built the adapter.
     */
    fun updateData() {
        pageAdapter?.notifyDataSetChanged()
    }

    fun dismissDialog() {
        // Safe cast, so any other parent or no parent makes this a no-op.
        val parent = (parentFragment as? SpotPairSelectFragment)
        parent?.dismiss()
    }

    companion object {
        /**
         * Takes an empty string when no pair is selected.
         */
        fun getInstance(currentSymbol: String): BNLimitPairSelectFragment {
            val fragment: BNLimitPairSelectFragment = BNLimitPairSelectFragment()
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
