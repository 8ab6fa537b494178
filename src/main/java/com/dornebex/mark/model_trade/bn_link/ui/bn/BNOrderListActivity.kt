/*
 * Shows a three-tab pager of contract order lists and loads trade-pair and account data for it.
 * startActivity packs pair, base flag, start tab and lead-trade flag into intent extras. initData
 * unpacks them, passes the sub-account flag to the view model, builds the pager on the requested
 * tab, then requests both loads. getTradePair later turns the loaded pairs into labels.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnOrderListBinding

import app.resource.ResourceUtil
import app.dorbebex.widget.InvestTabStyler

class BNOrderListActivity : BaseVMActivity<BNOrderListViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityBnOrderListBinding::class.java)
    /**
     * Read-only outside the class and set only in initData; it is an empty string when the extra
     * is absent.
     */
    var currentPair = ""
        private set
    var isBase: Boolean = true
        private set
    /**
     * Index of the tab to open first, applied at the end of initViewPager, so it must be read from
     * the intent before that call.
     */
    private var currentIndex = 0
    var isLeadTrade = false
        private set

    override fun provideViewBinding(): ViewBinding = binding
    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.all_orders))

        // With three pages, a limit of 2 keeps every page within two positions of the shown one,
        // so all three stay created.
        binding.viewpager.offscreenPageLimit = 2
    }

    override fun setListener() {}

    /**
     * Titles and fragments are paired by position, so both arrays must keep the same length and
     * order or tabs get the wrong labels.
     */
    private fun initViewPager() {
        val title = arrayOf(
          R.string.bn_order_current_delegate,
          R.string.ok_contract_order_history,
          R.string.bn_order_history_deal
        )
          .map { ResourceUtil.getString(it) }

        val fragment = arrayOf(
          BNCurrentDelegateFragment(), // 当前委托
          BNHistoryDelegateFragment(),
          BNHistoryDealFragment(),
        )
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragment[position]
            }

            override fun getItemCount(): Int {
                return fragment.size
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.setText(title[position])
        }.attach()

        InvestTabStyler(this, binding.tabLayout, title.toTypedArray()).apply {
            setTabStyle(1006)
            bindTabs()
        }

        // Applied once the adapter is set; index 2, for example, opens the third tab.
        binding.viewpager.currentItem = currentIndex
    }

    override fun initData() {
        currentPair = intent.getStringExtra("bn_contract_current_pair") ?: ""
        isBase = intent.getBooleanExtra("bn_contract_is_base", true)
        currentIndex = intent.getIntExtra("okx_order_list_index", 0)
        isLeadTrade = intent.getBooleanExtra("from", false)
        // Set before the loads below are requested; if mViewModel is null, neither this nor the
        // loads run.
        mViewModel?.setIsSubAccount(isLeadTrade)
        initViewPager()
        // Each load dismisses the loading indicator in its own callback.
        mViewModel?.getTradePair {
            dismissLoading()
        }
        mViewModel?.getAccount {
            dismissLoading()
        }
    }

    /**
     * Returns null when the view model's pair list is missing or empty, even with needAll.
     * Otherwise the pairs keep their order, with the all-perp label in front when needAll is set:
     * pairs [A, B] give [all, A, B], or [A, B] without it.
     */
    fun getTradePair(needAll: Boolean): List<String>? {
        val list = mViewModel?.tradePairListModel?.value
        if (list.isNullOrEmpty()) {
            return null
        }
        val listPair = mutableListOf<String>()
        if (needAll) {
            listPair.add(ResourceUtil.getString(R.string.ok_contract_all_perp))
        }
        list.forEach {
            listPair.add(it)
        }
        return listPair
    }

    override fun isDarkStatusBar() = false

    override fun providerVMClass(): Class<BNOrderListViewModel> =
        BNOrderListViewModel::class.java

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * 跳转合约订单界面的帮助方法
         *
         * @param index 查看的是第几个界面 当前委托 历史订单 历史成交
         */
        @JvmStatic
        fun startActivity(
            context: Context, currentPair: String, isBase: Boolean, index: Int = 0,
            isLeadTrade:Boolean = false
        ) {
            // These extra keys must match the ones read in initData; the default index 0 opens the
            // first tab.
            val intent = Intent(
                context,
                BNOrderListActivity::class.java
            )
                .also {
                    it.putExtra("bn_contract_current_pair", currentPair)
                    it.putExtra("bn_contract_is_base", isBase)
                    it.putExtra("okx_order_list_index", index)
                    it.putExtra("from", isLeadTrade)
                }
            context.startActivity(intent)
        }
    }
}
