/*
 * Hosts a two-tab screen of open and historical spot orders, with one fragment per tab in a
 * ViewPager2 whose tabs are linked by TabLayoutMediator. The startActivity helper puts the
 * starting tab index and a lead-trade flag into the intent. initData reads both, passes the flag
 * to the view model, builds the pager on that index and then asks the view model to load the
 * trade-pair list. getTradePair turns the loaded list into symbol strings for other callers and
 * returns null until that list has arrived.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dorbebex.widget.InvestTabStyler
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxOrderListBinding
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel

class OKXSpotOrderListActivity : BaseVMActivity<OKXSpotOrderListViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityOkxOrderListBinding::class.java)
    /**
     * Tab to open first, read from the intent in initData before the pager is built; an index
     * outside 0..1 is not checked here.
     */
    private var currentIndex = 0
    /**
     * Read from the "from" extra; public so other code can read it, but only initData sets it.
     */
    var isLeadTrade = false
        private set

    override fun providerVMClass(): Class<OKXSpotOrderListViewModel> {
        return OKXSpotOrderListViewModel::class.java
    }

    override fun initView() {
        setTitleBarGone()
        binding.apply {
            // Two pages, so a limit of 2 keeps both tab fragments alive whichever tab is shown.
            viewpager.offscreenPageLimit = 2
        }
    }

    private fun initViewPager() {
        val tabTitles = arrayOf(
            ResourceUtil.getString(R.string.ok_contract_open_orders),
            ResourceUtil.getString(R.string.ok_contract_order_history)
        )
        val fragments = arrayOf(
            OKXSpotCurrentDelegateFragment(),
            OKXSpotHistoryDelegateFragment(),
        )
        // Both fragments are created once in the array above, and each position returns the same
        // instance from it.
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.viewpager.adapter = adapter
        // Tab titles follow the same order as the fragments array, so position 0 is open orders
        // and position 1 is history.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }
        mediator.attach()
        val styler = InvestTabStyler(this, binding.tabLayout, tabTitles)
        styler.setTabStyle(1006)
        styler.setNormalTextSize(getResources().getDimensionPixelSize(R.dimen.fontSize15))
        styler.setSelectedTextSize(getResources().getDimensionPixelSize(R.dimen.fontSize15))
        styler.bindTabs()
        // Runs after the adapter and mediator are attached, so the chosen tab and its page are
        // selected together.
        binding.viewpager.setCurrentItem(currentIndex)
    }

    override fun initData() {
        // This must precede initViewPager, which reads currentIndex; without the extra it defaults
        // to the first tab.
        currentIndex = intent.getIntExtra("okx_order_list_index", 0)
        isLeadTrade = intent.getBooleanExtra("from", false)
        mViewModel?.setIsSubAccount(isLeadTrade)
        initViewPager()
        //获取交易对列表
        mViewModel?.getTradePair { }
    }

    /**
     * Builds a list of pair symbols from the view model's loaded list. For example, with pairs A
     * and B and needAll true it returns the all-pairs label, then A, then B.
     */
    fun getTradePair(needAll: Boolean): List<String>? {
        val tradePair = mViewModel?.tradePairListModel?.value
        // A null or empty list returns null, not an empty list, and the all-pairs label is never
        // added on its own.
        if (tradePair.isNullOrEmpty()) return null
        val spots: MutableList<String> = ArrayList()
        if (needAll) {
            spots.add(ResourceUtil.getString(R.string.all_pairs))
        }
        for (pair in tradePair) {
            spots.add(pair.symbol)
        }
        return spots
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { finish() }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, index: Int = 0, isLeadTrade: Boolean = false) {
            val intent = Intent(context, OKXSpotOrderListActivity::class.java)
            intent.putExtra("okx_order_list_index", index)
            intent.putExtra("from", isLeadTrade)
            context.startActivity(intent)
        }
    }
}
