/*
 * Shows a grid leaderboard as two tabbed GridLeaderboardListFragment pages, one under the positive
 * tab name and one under the reverse tab name. Each page receives a direction code and the
 * from-tools flag through its arguments. initData builds the pager. setListener ties the title bar
 * to the app bar's collapse state and wires the back and settings buttons. Of the two launchers,
 * one starts the screen for a result, and the other sets the from-tools flag, which otherwise
 * reads as false.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.applanga.android.Applanga
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.widget.AppBarLayout.AppBarStateChangeListener
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityGridLeaderboardBinding
import com.dornebex.mark.model_trade.viewmodel.GridLeaderboardListViewModel
import app.dorbebex.widget.InvestTabStyler
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class GridLeaderboardActivity : BaseVMActivity<GridLeaderboardListViewModel>() {

    val binding by ActivityViewBindingDelegate(ActivityGridLeaderboardBinding::class.java)

    /**
     * tabNameList and fragments are parallel by index: position 0 pairs the positive tab name with
     * direction "11", and position 1 pairs the reverse name with "10".
     */
    private fun initViewPager() {
        val tabNameList = arrayOf(
            ResourceUtil.getString(R.string.trade_grid_leaderboard_tab_positive),
            ResourceUtil.getString(R.string.trade_grid_leaderboard_tab_reverse),
        )

        val fragments = arrayOf(
            GridLeaderboardListFragment().apply {
                arguments = Bundle().apply {
                    putString("direction", "11")
                    // The flag is copied from the launch intent; it is true only when
                    // startActivityFromTools started the screen.
                    putBoolean("grid_leadboard_from_tools", intent.getBooleanExtra("grid_leadboard_from_tools", false))
                }
            },
            GridLeaderboardListFragment().apply {
                arguments = Bundle().apply {
                    putString("direction", "10")
                    putBoolean("grid_leadboard_from_tools", intent.getBooleanExtra("grid_leadboard_from_tools", false))
                }
            },
        )

        binding.viewpager.apply {
            // Both fragments already exist, so the adapter just returns the one at the requested
            // position.
            adapter = object : FragmentStateAdapter(this@GridLeaderboardActivity) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }

        val tabLayout = binding.tabLayout
        TabLayoutMediator(tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNameList[position]
        }.attach()

        // The styler gets the same names array, so its labels match the mediator's. Normal and
        // selected sizes are both fontSize15, so selecting a tab does not change its text size.
        val investTabStyler = InvestTabStyler(this@GridLeaderboardActivity, tabLayout, tabNameList)
        investTabStyler.setTabStyle(1006)
        investTabStyler.setNormalTextSize(ResourceUtil.getDimen(R.dimen.fontSize15))
        investTabStyler.setSelectedTextSize(ResourceUtil.getDimen(R.dimen.fontSize15))
        investTabStyler.bindTabs()
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.textColorBlue)
    }

    override fun initView() {
        setTitleBarGone()
        binding.run {

        }
    }

    override fun providerVMClass(): Class<GridLeaderboardListViewModel> {
        return GridLeaderboardListViewModel::class.java
    }

    override fun initData() {
        initViewPager()
    }

    override fun setListener() {
        binding.run {
            // Fully expanded hides the bar title and divider, and fully collapsed shows them; any
            // other state leaves them as they were.
            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                    if (state === AppBarStateChangeListener.State.EXPANDED) {
                        tvTitle.gone()
                        viewLine.gone()
                    } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                        tvTitle.visible()
                        viewLine.visible()
                    }
                }
            })

            ivBack.setOnClickListener {
                finish()
            }
            ivSetting.setOnClickListener {
                GridLeaderboardSettingDialog().show(supportFragmentManager)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun startActivity(context: Activity, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, GridLeaderboardActivity::class.java),
                requestCode
            )
        }


        @kotlin.jvm.JvmStatic
        fun startActivityFromTools(context: Activity) {
            val intent = Intent(context, GridLeaderboardActivity::class.java)
            intent.putExtra("grid_leadboard_from_tools", true)
            context.startActivity(intent)
        }
    }


}
