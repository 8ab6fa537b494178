/*
 * Hosts the pawn loan order list as tabs, with one PawnShopOrderFragment for each entry of the
 * pawn_order_status string array. Each fragment gets its tab index as its origin, so the first tab
 * shows all orders and the later tabs filter by status. The fragments and titles go to a
 * ViewPager, the TabLayout is bound to it, and the tabs are then restyled.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnShopOrdersBinding
import app.resource.ResourceUtil
import app.dorbebex.widget.InvestTabStyler

class PawnShopOrdersActivity : BaseVMActivity<BaseViewModel>() {
    private val binding: ActivityPawnShopOrdersBinding by ActivityViewBindingDelegate(ActivityPawnShopOrdersBinding::class.java)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setStatusBarColor(getColor(R.color.btBlue), false)
        setTitleBarColor(getColor(R.color.btBlue))

        setPageTitle(ResourceUtil.getString(R.string.pawn_loan_orders))
        val mFragments = arrayListOf<Fragment>()
        // The array order sets the status value each tab sends, so reordering entries changes
        // which orders each tab lists.
        val stringArray = ResourceUtil.getStringArray(R.array.pawn_order_status)
        for (i in stringArray.indices) {
            mFragments.add(PawnShopOrderFragment.newInstance(i))
        }
        val adapter = FragmentAdapter(supportFragmentManager, mFragments)
        adapter.setTitles(stringArray)
        binding.viewpager.adapter = adapter
        // Tabs are built from the adapter that is already attached to the pager.
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        // 优化tab
        val tabStyler = InvestTabStyler(this, binding.tabLayout, stringArray)
        tabStyler.setTabStyle(1006)
        tabStyler.bindTabs()
    }

    override fun initData() {
    }

    override fun setListener() {
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    companion object {
        /**
         * No extras are passed, because each tab takes its filter from its own index.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PawnShopOrdersActivity::class.java)
            context.startActivity(intent)
        }
    }
}
