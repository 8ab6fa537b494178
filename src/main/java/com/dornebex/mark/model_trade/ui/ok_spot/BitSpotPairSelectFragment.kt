/*
 * Shows the BIT spot pair groups as tabs, with one child page per group. getInstance stores the
 * current symbol in the arguments. initView reads the symbol, loads the group list from
 * SpotPairDataSingleton on the IO dispatcher, and then switches to the main dispatcher to build
 * one SpotPairSelectGroupFragment per group, using each group name as the tab title. The pager
 * adapter only exists once that load finishes.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotPairSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BitSpotPairSelectFragment: BaseVmFragment<BaseViewModel>() {

    val viewBinding by FragmentViewBindingDelegate(FragmentOkxSpotPairSelectBinding::class.java, this)
    private var pageAdapter: FragmentAdapter? = null
    /**
     * Starts empty, is set from the "symbol" argument in initView, and is passed to every group
     * page so each page knows the current pair.
     */
    private var currentSymbol: String = ""

    /**
     * Closes the enclosing SpotPairSelectFragment, and does nothing if the parent is missing or is
     * another type.
     */
    fun dismissDialog() {
        val parentFragment = parentFragment as? SpotPairSelectFragment
        parentFragment?.dismiss()
    }

    override fun initView() {
        viewBinding.apply {
            // A missing arguments bundle and a missing key both give an empty symbol.
            currentSymbol = arguments?.getString("symbol", "") ?: ""
            // Read the cached pair groups off the main thread, then build the tabs on the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                // A null list ends the coroutine here, so no adapter is set and the pager stays
                // empty.
                val data: List<PairGroupBean> = SpotPairDataSingleton.getBitPairList() ?: return@launch
                launch(Dispatchers.Main) {
                    val titles: MutableList<String> = mutableListOf()
                    val fragments: MutableList<Fragment> = mutableListOf()
                    data.forEach { item ->
                        titles.add(item.name)
                        fragments.add(
                            SpotPairSelectGroupFragment.getInstance(
                                SpotPairSelectFragment.SpotIndex.BIT.value,
                                item.name,
                                currentSymbol
                            )
                        )
                    }
                    // Using childFragmentManager keeps the pages under this fragment rather than
                    // the activity.
                    pageAdapter = FragmentAdapter(childFragmentManager, ArrayList(fragments))
                    pageAdapter?.setTitles(titles.toTypedArray())
                    viewpager.adapter = pageAdapter
                    tabLayout.setViewPager(viewpager)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initData() {

    }

    override fun setListener() {
        viewBinding.apply {
        }
    }

    override fun initExtendsVM() {

    }

    override fun startObserve() {

    }

    /**
     * Until the load in initView finishes, pageAdapter is null and this call does nothing.
     */
    fun updateData(){
        this.pageAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the symbol under the same "symbol" key that initView reads.
         */
        fun getInstance(currentSymbol: String) = BitSpotPairSelectFragment().apply {
            val args = Bundle()
            args.putString("symbol", currentSymbol)
            this.arguments = args
        }
    }

}
