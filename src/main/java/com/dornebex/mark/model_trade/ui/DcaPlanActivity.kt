/*
 * Shows DCA plan summaries as one swipeable page per currency, with a tab strip labelled by
 * currency name. The list comes from the launching intent or, when that list is null or empty,
 * from the view model, whose LiveData observer feeds the same setData path. setData builds every
 * page fragment up front, attaches the tabs and their styling, then opens the page whose currency
 * matches the "select" extra.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dorbebex.widget.InvestTabStyler
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaCurrencyPlanBinding
import com.dornebex.mark.model_trade.model.DcaPlanSummaryBean
import com.dornebex.mark.model_trade.viewmodel.DcaPlanViewModel

class DcaPlanActivity : BaseVMActivity<DcaPlanViewModel>() {
    /**
     * Currency code of the page to open first, read from the "select" extra written by
     * startActivity.
     */
    private val mSelectCurrency by extraDelegate("select", "BTC")
    private val mData by extraDelegate<ArrayList<DcaPlanSummaryBean>?>("data")

    private val binding by ActivityViewBindingDelegate(ActivityDcaCurrencyPlanBinding::class.java)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass(): Class<DcaPlanViewModel> {
        return DcaPlanViewModel::class.java
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return ResourceUtil.getColor(R.color.bgLight)
    }

    override fun initData() {
        // A null or empty intent list makes the screen fetch the summaries itself, and the result
        // arrives through the planSummaryModel observer rather than this callback.
        if (mData.isNullOrEmpty()) {
            showLoading()
            mViewModel?.getPlanSummary {
                dismissLoading()
            }
        } else {
            setData(mData)
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.auto_dca))
        setStatusBarColor(getColor(R.color.btBlue), false)
        setTitleBarColor(getColor(R.color.btBlue))
    }

    override fun setListener() {

    }

    override fun startObserve() {
        super.startObserve()
        // The loading indicator is dismissed here as well as in the fetch callback, so it is
        // cleared once data is delivered.
        mViewModel?.planSummaryModel?.observe(this) {
            dismissLoading()
            setData(it)
        }
    }

    private fun setData(datas: ArrayList<DcaPlanSummaryBean>?) {
        val data = datas!!
        val fragments = ArrayList<Fragment>()
        // Ends up as the last index whose currency equals mSelectCurrency, or stays 0 if none
        // match. For example, with [ETH, BTC] and "BTC" selected it becomes 1.
        var position = 0
        data.forEachIndexed { index, dcaPlanSummaryBean ->
            fragments.add(DcaPlanFragment.newInstance(dcaPlanSummaryBean))
            if (dcaPlanSummaryBean.currency == mSelectCurrency) {
                position = index
            }
        }
        // The adapter hands back the prebuilt fragment instances by index, so the page order is
        // the same as the summary list.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        val tabs = ArrayList<String>()
        // Tab titles are built in the same order as the pages, so the styler's labels line up with
        // TabLayoutMediator's positions.
        data.forEach { tabs.add(CurrencyUtil.getCurrencyName(it.currency)) }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = CurrencyUtil.getCurrencyName(data[position].currency)
        }.attach()
        // 1006 selects the tab style
        InvestTabStyler(this, binding.tabLayout, tabs.toTypedArray()).apply {
            setTabStyle(1006)
            bindTabs()
        }
        // This runs after the adapter and tabs are attached, so the chosen page and its tab are
        // selected together. Passing false jumps there without the smooth-scroll animation.
        binding.viewpager.setCurrentItem(position, false)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context goes through Applanga.u before the superclass sees it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        fun startActivity(context: Activity, data: ArrayList<DcaPlanSummaryBean>?, select: String) {
            context.startActivity(Intent(context, DcaPlanActivity::class.java).apply {
                // These keys must match the ones read by the extraDelegate fields. Passing a null
                // or empty list makes the activity fetch the data.
                putParcelableArrayListExtra("data", data)
                putExtra("select", select)
            })
        }
    }
}
