/*
 * Shows a given list of fund products as a tappable vertical list, or an empty placeholder when
 * the list is null or empty. The list comes in through the constructor and is shown by initData.
 * initView sets up the adapter, divider and click handling that setTradeList relies on. A tapped
 * row's bean goes to the listener set with setItemClickListener, which the owning dialog uses to
 * record the choice.
 */
package com.dornebex.mark.model_trade.fundorder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.LeadTradeFundProductBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.LeadTradeSelectFundAdapter
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeSelectBinding
import com.dornebex.mark.model_trade.viewmodel.LeadTradeFundViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import unnamed.gone
import unnamed.visible

/**
 * The list is kept as given and is read only in initData.
 */
class LeadTradeSelectFundFragment(private val list: MutableList<LeadTradeFundProductBean>? = null) :
    BaseVmFragment<LeadTradeFundViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentLeadTradeSelectBinding::class.java, this)
    private var mItemClickListener: ((LeadTradeFundProductBean) -> Unit)? = null

    private var listAdapter: LeadTradeSelectFundAdapter? = null

    override fun initData() {
        setTradeList(list)
    }

    override fun initExtendsVM() {
        // Takes the activity-scoped view model rather than creating one owned by this fragment.
        mViewModel = getActivityViewModel(LeadTradeFundViewModel::class.java)
    }

    override fun initView() {
        binding.apply {
            // The placeholder and the list both get the screen height minus 204 dp as their
            // minimum height; for example, on a 2000 px screen at density 3, 2000 - 612 = 1388 px.
            llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
            recyclerView.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)

            listAdapter = LeadTradeSelectFundAdapter()
            binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            binding.recyclerView.adapter = listAdapter

            val decoration = CommonItemDecoration(mActivity, LinearLayoutManager.VERTICAL, false)
            decoration.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            binding.recyclerView.addItemDecoration(decoration)

            listAdapter?.setOnItemClickListener { adapter, view, position ->
                val data = listAdapter?.data?.get(position)
                data?.let {
                    mItemClickListener?.invoke(it)
                }
            }
        }

    }

    /**
     * listAdapter is created in initView; if this ran before it, the safe call would skip setList
     * while the list view is still made visible.
     */
    private fun setTradeList(list: MutableList<LeadTradeFundProductBean>?) {
        binding.apply {
            if (list.isNullOrEmpty()) {
                llEmpty.visible()
                recyclerView.gone()
            } else {
                llEmpty.gone()
                recyclerView.visible()
                listAdapter?.setList(list)
            }

        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun setItemClickListener(listener: (LeadTradeFundProductBean) -> Unit) {
        mItemClickListener = listener
    }

    override fun setListener() {
        binding.apply {

        }
    }

}
