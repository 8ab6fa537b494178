/*
 * Shows a record screen with a single tab whose page is chosen by the launching intent: the
 * "swap_record_list_default" extra picks the algo or the swap record fragment. The header has a
 * back action and a right-side action that opens the trade summary. initView looks up the tab
 * layout and pager, and initViewPager does nothing unless both were found first. A successful
 * result for request 3049 rebuilds the pager and tabs.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dorbebex.widget.InvestTabStyler
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.model_trade.R

class ExchangeRecordActivity : BaseActivity() {

    private var tabLayout: TabLayout? = null
    private var viewpager: ViewPager2? = null

    private fun initViewPager() {
        // Returns silently when either view is missing, leaving the screen without pages.
        val tab = tabLayout ?: return
        val vp = viewpager ?: return
        // titles and fragments must keep the same length, because the mediator indexes titles with
        // each pager position.
        val titles = arrayOf(
            ResourceUtil.getString(R.string.trade_algo_swap_tab)
        )
        // Only the value 1 selects the algo list. Any other value, including the default 0 when
        // the extra is absent, selects the swap list. For example, startActivity(ctx, 1) shows
        // AlgoRecordFragment.
        val fragments = if (intent.getIntExtra("swap_record_list_default", 0) == 1) {
            arrayOf<Fragment>(
                AlgoRecordFragment()
            )
        } else {
            arrayOf<Fragment>(
                SwapRecordFragment()
            )
        }
        // The adapter returns the pre-built instances by position, so the item count is
        // fragments.size (one here).
        vp.adapter = object : FragmentStateAdapter(this@ExchangeRecordActivity) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        TabLayoutMediator(tab, vp) { dstTab, position ->
            dstTab.text = titles[position]
        }.attach()
        val tabStyler = InvestTabStyler(this, tab, titles)
        tabStyler.setTabStyle(1006)
        tabStyler.setNormalTextSize(resources.getDimensionPixelSize(R.dimen.fontSize15))
        tabStyler.bindTabs()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_exchange_record
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun initData() {
        initViewPager()
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener {
            finish()
        }
        setRight(Applanga.d(this, R.string.trade_summary))
        mTvRight.setTextColor(getColor(R.color.textColorLBDark))
        setPageTitle(Applanga.d(resources, R.string.records))
        setRightClickListener {
            // Repeated fast taps are ignored so the summary screen is not opened twice.
            if (ViewUtil.isFastClick()) {
                return@setRightClickListener
            }
            TradeSummaryActivity.startActivity(this)
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initView() {
        tabLayout = findViewById(R.id.tabLayout)
        viewpager = findViewById(R.id.viewpager)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Builds a new adapter and mediator over the same views, replacing the earlier pages.
        if (requestCode == 3049 && resultCode == RESULT_OK) {
            initData()
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, index: Int = 0) {
            val intent = Intent(context, ExchangeRecordActivity::class.java)
            intent.putExtra("swap_record_list_default", index)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val wrapper: Context = Applanga.u(newBase)
        super.attachBaseContext(wrapper)
    }

}
