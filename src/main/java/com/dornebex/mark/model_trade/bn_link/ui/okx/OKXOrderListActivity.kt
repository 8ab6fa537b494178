/*
 * Shows a two-tab pager of open orders and order history for contract trading, set up from the
 * extras that startActivity writes. initData reads those extras into properties, passes the
 * lead-trade flag to the view model, builds the pager on the chosen tab, and then asks the view
 * model for trade pairs. The properties have private setters, so other code can read them but only
 * this activity can change them. getTradePair turns the view model's loaded pairs into a list of
 * symbol strings on demand.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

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
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.databinding.ActivityOkxOrderListBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.dorbebex.widget.InvestTabStyler
import app.resource.ResourceUtil

class OKXOrderListActivity : BaseVMActivity<OKXOrderListViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityOkxOrderListBinding::class.java)
    override fun isDarkStatusBar() = false

    override fun initData() {
        // The activity must be started with both currency extras, as startActivity always does,
        // because a missing extra fails the non-null cast.
        openCurrency = intent.getSerializableExtra("bn_contract_is_base") as OpenCurrencyType
        currencyStandardType = intent.getSerializableExtra("okx_contract_currency_standard_unit") as OpenCurrencyType
        // An index of 0 opens the first tab (open orders) and 1 opens the second (history).
        currentIndex = intent.getIntExtra("okx_order_list_index", 0)
        isLeadTrade = intent.getBooleanExtra("from", false)

        mViewModel?.setIsSubAccount(isLeadTrade)
        // This runs after currentIndex is assigned, because initViewPager selects that page at its
        // end.
        initViewPager()
        // The callback is empty; getTradePair below reads tradePairListModel instead.
        mViewModel?.getTradePair {}
    }

    override fun initView() {
        setTitleBarGone()
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.viewpager.offscreenPageLimit = 2
    }
    private var currentIndex = 0
    // 是否带单
    var isLeadTrade = false
        private set
    var openCurrency = OpenCurrencyType.BASE
        private set
    var currencyStandardType = OpenCurrencyType.ZHANG
        private set

    private fun initViewPager() {
        val tabs = arrayOf(ResourceUtil.getString(R.string.ok_contract_open_orders), ResourceUtil.getString(R.string.ok_contract_order_history))
        // Both fragments are created once here, and createFragment hands back these same instances
        // by position.
        val delegates = arrayOf(
            OKXCurrentDelegateFragment(),
            OKXHistoryDelegateFragment()
        )
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return delegates[position]
            }

            override fun getItemCount() = delegates.size
        }
        // Tab labels come from tabs by position, so tabs and delegates must keep the same order
        // and length.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position -> tab.text = tabs[position] }
            .attach()
        val tabStyler = InvestTabStyler(this, binding.tabLayout, tabs)
        tabStyler.setTabStyle(1006)
        tabStyler.setNormalTextSize(resources.getDimensionPixelSize(R.dimen.fontSize15))
        tabStyler.setSelectedTextSize(resources.getDimensionPixelSize(R.dimen.fontSize15))
        tabStyler.bindTabs()
        binding.viewpager.currentItem = currentIndex
    }

    /**
     * Returns null while no pairs are loaded or the list is empty. Otherwise it returns the
     * symbols in the view model's order, with the localized "all" label first when needAll is set.
     * For example, pairs [A, B] with needAll = true give [all, A, B].
     */
    fun getTradePair(needAll: Boolean): List<String>? {
        val list = mViewModel?.tradePairListModel?.value
        if (list == null || list.isEmpty()) {
            return null
        }
        val symbolList = mutableListOf<String>()
        if (needAll) {
            symbolList.add(ResourceUtil.getString(R.string.ok_contract_all_perp))
        }
        list.forEach {
            symbolList.add(it.symbol)
        }
        return symbolList
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun providerVMClass() = OKXOrderListViewModel::class.java

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context, currentOpenCurrency: OpenCurrencyType = OpenCurrencyType.BASE,
            currencyStandardType: OpenCurrencyType = OpenCurrencyType.ZHANG, index: Int = 0,
            isLeadTrade:Boolean = false
        ) {
            // These extra keys must match the ones read in initData.
            val intent = Intent(context, OKXOrderListActivity::class.java)
            intent.putExtra("bn_contract_is_base", currentOpenCurrency)
            intent.putExtra("okx_contract_currency_standard_unit", currencyStandardType)
            intent.putExtra("okx_order_list_index", index)
            intent.putExtra("from", isLeadTrade)
            context.startActivity(intent)
        }
    }

}
