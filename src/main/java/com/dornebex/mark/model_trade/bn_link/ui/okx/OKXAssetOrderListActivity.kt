/*
 * Shows an OKX asset record screen as a ViewPager2 with tabs. In normal mode it has two pages,
 * asset changes and transfer orders. In lead-trade mode it has only the asset-change page, the tab
 * bar is hidden and swiping is turned off. The page set is chosen from the intent extras that
 * startActivity fills in. Each time the market data hub reports it is connected, the view model is
 * asked to subscribe to OKX transfer status changes.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxOrderListBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.market.ws.ExchangeDataHub
import app.resource.ResourceUtil
import app.dorbebex.widget.InvestTabStyler
import unnamed.gone
import unnamed.visible

/**
 * This ARouter path is a second way to open the screen besides startActivity. A route launch with
 * no extras gets the defaults: an absent currency, normal mode and the first tab.
 */
@Route(path = "/model_trade/OKContractAssetRecordActivity")
class OKXAssetOrderListActivity : BaseVMActivity<OKXOrderListViewModel>() {
    /**
     * Set only from the "from" intent extra in initViewPager. Other classes can read it but not
     * change it.
     */
    var leadTrade = false
        private set

    private val binding: ActivityOkxOrderListBinding by ActivityViewBindingDelegate(ActivityOkxOrderListBinding::class.java)


    companion object {
        @JvmStatic
        fun startActivity(
            context: Activity,
            currency: String = "",
            isLeadTrade: Boolean = false
        ) {
            val intent = Intent(context, OKXAssetOrderListActivity::class.java)
            intent.putExtra("currency", currency)
            intent.putExtra("from", isLeadTrade)
            context.startActivity(intent)
        }
    }

    private fun initViewPager() {
        val pair = getIntent().getStringExtra("currency")
        var defaultSelected =
            getIntent().getIntExtra("bn_spot_asset_record_type", 0)
        leadTrade = getIntent().getBooleanExtra("from", false)
        // The tabs and fragments arrays must keep the same length and order. The mediator labels
        // each page by indexing tabs with the adapter position.
        val tabs = if (leadTrade) {
            arrayOf(
                ResourceUtil.getString(R.string.ok_asset_change)
            )
        } else {
            arrayOf(
                ResourceUtil.getString(R.string.ok_asset_change),
                ResourceUtil.getString(R.string.ok_transfer_order),
            )
        }
        val fragments =
            if (leadTrade) {
                arrayOf<Fragment>(
                    OKXAAssetChangeFragment.newInstance("$pair"),
                )
            } else {
                arrayOf<Fragment>(
                    OKXAAssetChangeFragment.newInstance("$pair"),
                    OKXTransferOrderFragment.newInstance("$pair"),
                )
            }
        binding.viewpager.adapter = object : FragmentStateAdapter(this@OKXAssetOrderListActivity) {
            // Returns the prebuilt fragment at each position, so the adapter holds the same
            // instances for the whole life of the activity.
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // attach() links the tabs to the pager. The adapter must already be set, or there are no
        // pages to make tabs from.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        InvestTabStyler(this, binding.tabLayout, tabs).apply {
            setNormalTextSize(resources.getDimension(R.dimen.fontSize15).toInt())
            setSelectedTextSize(resources.getDimension(R.dimen.fontSize15).toInt())
            setTabStyle(1006)
            bindTabs()
        }
        // In lead-trade mode there is one page: it is forced to 0, swiping is off, the tabs are
        // hidden and a plain title shows in their place.
        if (leadTrade) {
            binding.viewpager.setCurrentItem(0)
            binding.viewpager.isUserInputEnabled = false
            binding.tabLayout.gone()
            binding.tvTitle.visible()
        } else {
            binding.viewpager.setCurrentItem(defaultSelected)
            binding.viewpager.isUserInputEnabled = true
        }

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initData() {
        initViewPager()
        // The observer runs on every emission while the activity is active. So each time the hub
        // reconnects (true), the subscription is sent again, and false is ignored.
        ExchangeDataHub.getInstance().connected.observe(this) {
            if (it) {
                mViewModel?.subscribeOKTransferStatusChange("subscribe")
            }
        }
    }

    override fun initView() {
        setTitleBarGone()
        // Two offscreen pages keep both fragments alive, so switching tabs does not recreate them.
        binding.viewpager.offscreenPageLimit = 2
    }

    override fun providerVMClass(): Class<OKXOrderListViewModel> {
        return OKXOrderListViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // The close icon finishes the activity.
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun isDarkStatusBar() = false

}
