/*
 * Shows the fund records screen: a header with the total holding amount, three tabs of
 * FundRecordListFragment filtered by status, and a link to reservation records. Each onResume asks
 * FundRecordViewModel for the total holding, the upgrade-agreement status and the reservation
 * count. LiveData observers registered in initData then redraw the total, may show
 * FundUpgradeAgreementDialog, and show or hide the reservation row. The eye icon toggles a stored
 * preference and redraws the total, masked or not.
 */
package com.dornebex.mark.model_invest.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.dorbebex.widget.InvestTabStyler
import app.resource.CurrencyUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityFundRecordListBinding
import com.dornebex.mark.model_invest.state.FundRecordViewModel
import unnamed.click

class FundRecordListActivity : BaseVMActivity<BaseViewModel>() {

    val viewBinding by ActivityViewBindingDelegate(ActivityFundRecordListBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, FundRecordListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var viewModel: FundRecordViewModel? = null

    /**
     * Holds the activity-scoped FundRecordViewModel; every use below goes through a safe call, so
     * nothing runs while it is null.
     */
    override fun initExtendsVM() {
        viewModel = getActivityViewModel(FundRecordViewModel::class.java)
    }

    override fun getStatusBarColor(): Int = getColor(R.color.usdcColor)

    /**
     * Set after the first automatic switch, so later holding updates, fetched again on each
     * resume, leave the selected tab alone.
     */
    var isAutoChangedTab = false

    @SuppressLint("SetTextI18n")
    private fun paddingHolding() {
        viewModel?.totalHoldingData?.value?.apply {
            // Switch to the holding tab once when there is a positive holding amount
            if (DecimalUtils.isPositive(this.amount) && !isAutoChangedTab) {
                // Index 1 is the holding tab, built with the "1" filter in initView.
                viewBinding.viewPager.setCurrentItem(1)
                isAutoChangedTab = true
            }
            val num = AmountFormat.formatTwoFixed(this.amount)
            // With the eye closed only the masked text is shown, keeping the USD suffix.
            if (UserPrefs.isEyeOpen()) {
                viewBinding.tvTotal.text = CurrencyUtil.withCurrency(num, "USD")
            } else {
                viewBinding.tvTotal.text = "**** USD"
            }
        }
    }

    override fun initData() {
        viewModel?.run {

            totalHoldingData.observe(this@FundRecordListActivity) {
                paddingHolding()
            }

            upgradeAgreementData.observe(this@FundRecordListActivity) {
                if (it != null) {
                    // The dialog appears only when the agreement flag is empty or "0" and there is
                    // at least one agreement to show.
                    if (TextUtils.isEmpty(it.is_upgrade_agreement) || it.is_upgrade_agreement == "0") {
                        if (it.agreement_list.isNotEmpty()) {
                            FundUpgradeAgreementDialog(it.agreement_list)
                                .show(supportFragmentManager)
                        }
                    }
                }
            }

            reservationCount.observe(this@FundRecordListActivity) {
                // A count of 0 hides the reservation row; any positive count shows it with the
                // number filled into the string.
                viewBinding.llReservationRecord.visibility =
                    if (it > 0) View.VISIBLE else View.GONE
                viewBinding.tvReservationCount.text =
                    String.format(
                        getString(R.string.fund_reserve_active_reservation_records_count),
                        it
                    )
            }
        }
    }

    override fun initView() {
        setPageTitle(getString(R.string.category_fund_name))
        setTitleBarColor(getColor(R.color.usdcColor))

        ViewUtil.updateEyeIconCcy(viewBinding.ivEye)
        viewBinding.ivEye.click {
            UserPrefs.toggleEyeStatus()
            ViewUtil.updateEyeIconCcy(viewBinding.ivEye)
            paddingHolding()
        }

        val tabTitles = arrayOf(
            getString(R.string.all),
            getString(R.string.invest_fund_holding),
            getString(R.string.invest_fund_cleared)
        )

        val tabFragments = arrayListOf<Fragment>()

        // Filters match the titles by position: "" for all, "1" for holding, "0" for cleared.
        tabFragments.add(FundRecordListFragment.getInstance(""))
        tabFragments.add(FundRecordListFragment.getInstance("1"))
        tabFragments.add(FundRecordListFragment.getInstance("0"))
        // The fragments are created once, and the adapter returns the same instance for each
        // position.
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabFragments.size
            override fun createFragment(position: Int) = tabFragments[position]
        }
        // Tab labels come from tabTitles by position, so it must have at least as many entries as
        // tabFragments.
        com.google.android.material.tabs.TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab, position -> tab.text = tabTitles[position] }.attach()
        val tabStyler = InvestTabStyler(this, viewBinding.tabLayout, tabTitles)
        tabStyler.setTabStyle(1006)
        tabStyler.bindTabs()
    }

    override fun onResume() {
        super.onResume()
        // The full-screen loader is dismissed only by the total-holding callback; the other two
        // requests report only through their LiveData.
        showFullLoading()
        viewModel?.getFundTotalHolding {
            dismissLoading()
        }
        viewModel?.getFundUpgradeAgreement()
        viewModel?.getReservationCount()
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewBinding.llReservationRecord.setOnClickListener {
            FundReservationRecordsActivity.startActivity(this)
        }
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

}
