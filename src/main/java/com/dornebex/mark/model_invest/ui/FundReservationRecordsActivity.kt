/*
 * Hosts the fund reservation records screen as two swipeable tabs, one for orders still to be
 * executed and one for executed orders, each backed by a FundReservationRecordsListFragment.
 * initView builds the localized titles and the two fragments as parallel arrays. It gives the
 * fragments to a ViewPager2 adapter and lets TabLayoutMediator label each tab from the title at
 * the same index. The base context is wrapped by Applanga, and the titles are fetched through
 * Applanga as well.
 */
package com.dornebex.mark.model_invest.ui

import android.app.Activity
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
import com.dornebex.mark.model_invest.databinding.ActivityFundReservationRecordsBinding
import kotlin.jvm.JvmStatic
import app.dorbebex.widget.InvestTabStyler

class FundReservationRecordsActivity : BaseVMActivity<BaseViewModel>() {
    companion object {
        /**
         * Both launchers do nothing when given a null context or activity.
         */
        @JvmStatic
        fun startActivity(context: Context?) {
            context?.let {
                it.startActivity(Intent(it, FundReservationRecordsActivity::class.java))
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?, requestCode: Int) {
            activity?.let {
                it.startActivityForResult(
                    Intent(it, FundReservationRecordsActivity::class.java),
                    requestCode
                )
            }
        }
    }

    val viewBinding: ActivityFundReservationRecordsBinding by ActivityViewBindingDelegate(
        ActivityFundReservationRecordsBinding::class.java
    )


    override fun initView() {
        viewBinding.run {
            setPageTitle(Applanga.d(this@FundReservationRecordsActivity,R.string.fund_reserve_reservation_records))
            setTitleBarColor(getColor(R.color.usdcColor))

            // titles[0] labels the fragment built with false and titles[1] labels the one built
            // with true. The two arrays must stay aligned and equal in length, or a tab gets the
            // wrong label or the index lookup fails.
            val titles = arrayOf(Applanga.d(this@FundReservationRecordsActivity,R.string.fund_reserve_tab_to_be_executed), Applanga.d(this@FundReservationRecordsActivity,R.string.fund_reserve_tab_executed))
            val fragments = ArrayList<Fragment>().apply {
                add(FundReservationRecordsListFragment.getInstance(false))
                add(FundReservationRecordsListFragment.getInstance(true))
            }
            // The adapter returns the prebuilt instances instead of creating a new fragment for
            // each position.
            viewPager.adapter = object : FragmentStateAdapter(this@FundReservationRecordsActivity) {
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }

            // attach() must run after the adapter is set, because the mediator reads the page
            // count from the ViewPager2 adapter.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
            
            // Styling runs after the mediator has created the tabs and uses the same titles array.
            val tabStyler = InvestTabStyler(this@FundReservationRecordsActivity, tabLayout, titles)
            tabStyler.setTabStyle(1006)
            tabStyler.bindTabs()
        }
    }

    override fun initData() {}

    override fun getStatusBarColor(): Int = getColor(R.color.usdcColor)

    override fun isDarkStatusBar(): Boolean = true

    override fun setListener() {

    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
