/*
 * Shows a dialog with two swipeable tabs, one introducing limit orders and one introducing market
 * orders, built on a pager of child fragments whose tab titles come from string resources.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnContractOrderTypeIntroduceBinding
import unnamed.click

class BNContractTypeIntroduceDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogBnContractOrderTypeIntroduceBinding by FragmentViewBindingDelegate(DialogBnContractOrderTypeIntroduceBinding::class.java, this)

    override fun initView() {
        binding.apply {
            val strings = arrayOf(
                ResourceUtil.getString(R.string.bn_order_delegate_limit),
                ResourceUtil.getString(R.string.bn_order_delegate_market)
            )
            // 创建一个Fragment集合
            val fragments = ArrayList<Fragment>()
            fragments.add(BNContractLimitIntroduceFragment())
            fragments.add(BNContractMarketIntroduceFragment())
            // 创建适配器并将其设置给ViewPager
            val adapter = FragmentAdapter(childFragmentManager, fragments)
            // Titles are matched to pages by position, so the strings array and the fragments list
            // must keep the same order and length.
            adapter.setTitles(strings)
            viewpager.adapter = adapter
            // The tab strip is linked after the adapter is assigned, so it is built against a
            // pager that already holds both pages.
            tabLayout.setViewPager(viewpager)
        }
    }

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // Tapping the close icon dismisses the dialog.
        binding.ivClose.click {
            dismiss()
        }
    }
}
