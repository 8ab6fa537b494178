/*
 * Hosts four trigger-order list tabs (all, waiting, completed, canceled) in a ViewPager2 linked to
 * a TabLayout. Each tab is a DualCcyTriggerOrderFragment built with a status value and the
 * category number from the launching intent. initData must read categoryNum before initViewPager
 * runs, because every fragment receives the value when it is constructed. The pager opens on the
 * waiting tab. That fragment then calls switchToAllTab or setFirstIn, and isFirstIn lets only the
 * first of these calls move the pager.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityDualccyTriggerOrderListBinding

import kotlin.jvm.JvmStatic

import app.resource.ResourceUtil
import app.dorbebex.widget.InvestTabStyler

class DualCcyTriggerOrderListActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * These values are passed to the fragments as their status. The All tab is built without one,
     * so its status stays null.
     */
    enum class Status(val value: Int) {
        INIT(0), COMPLETE(2), CANCEL(5)
    }

    private val binding by ActivityViewBindingDelegate(
        ActivityDualccyTriggerOrderListBinding::class.java
    )

    /**
     * This flag is cleared by whichever of setFirstIn or switchToAllTab runs first. After that,
     * switchToAllTab no longer changes the page.
     */
    private var isFirstIn = true
    private var categoryNum = ""

    fun setFirstIn() {
        isFirstIn = false
    }

    fun switchToAllTab() {
        if (isFirstIn) {
            binding.viewpager.currentItem = 0
            isFirstIn = false
        }
    }

    private fun initViewPager() {
        val tabTitle = arrayOf(
            ResourceUtil.getString(R.string.all),
            ResourceUtil.getString(R.string.model_invest_dualccy_order_wait),
            ResourceUtil.getString(R.string.model_invest_dualccy_order_already),
            ResourceUtil.getString(R.string.model_invest_dualccy_order_canceled)
        )
        // The order of this array must match tabTitle, because both are indexed by the same tab
        // position.
        val fragmentList: Array<Fragment> = arrayOf(
            DualCcyTriggerOrderFragment(categoryNum = categoryNum),
            DualCcyTriggerOrderFragment(Status.INIT.value, categoryNum),
            DualCcyTriggerOrderFragment(Status.COMPLETE.value, categoryNum),
            DualCcyTriggerOrderFragment(Status.CANCEL.value, categoryNum)
        )
        // createFragment hands back the pre-built instances from the array instead of constructing
        // new fragments.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        val tabStyler = InvestTabStyler(
            this,
            binding.tabLayout,
            tabTitle
        )
        tabStyler.setTabStyle(1006)
        tabStyler.bindTabs()
        // The pager starts on index 1, which is the waiting (INIT) tab.
        binding.viewpager.currentItem = 1
    }

    override fun getStatusBarColor(): Int = getColor(R.color.btBlue)

    override fun initData() {
        // A missing extra leaves categoryNum empty, which is the same value the startActivity
        // default supplies.
        categoryNum = intent.getStringExtra(INTENT_KEY) ?: ""
        initViewPager()
    }

    override fun initView() {
        setTitleBarGone()
        // With the pager on index 1, a limit of 2 on each side keeps all four pages (0 to 3)
        // alive.
        binding.viewpager.offscreenPageLimit = 2
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivCommonHeaderBack.setOnClickListener {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {

        private const val INTENT_KEY = "data"

        @JvmStatic
        fun startActivity(context: Context, categoryNum: String = "") {
            val intent = Intent(context, DualCcyTriggerOrderListActivity::class.java)
            intent.putExtra(INTENT_KEY, categoryNum)
            context.startActivity(intent)
        }

    }
}
