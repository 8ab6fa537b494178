/*
 * Shows a user's pawn investment records as three swipeable tabs under a header that totals the
 * holding in USD. startActivity puts the invest and pledge currencies into the intent. initData
 * passes those extras to the activity-scoped PawnInvestStatisticsVM, builds the pager from its
 * currencies and requests statistics. Each change to statisticsData, and each tap on the eye icon,
 * runs updateStatistics. That method picks the visible tab and shows or masks the total.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.UserPrefs
import app.resource.CurrencyUtil
import app.resource.ViewUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.dorbebex.widget.InvestTabStyler
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestRecordListBinding
import com.dornebex.mark.model_pawn.viewmodel.PawnInvestStatisticsVM
import unnamed.click
import unnamed.gone
import unnamed.visible

class PawnInvestRecordListActivity : BaseVMActivity<BaseViewModel>() {
    val viewBinding: ActivityPawnInvestRecordListBinding by ActivityViewBindingDelegate(ActivityPawnInvestRecordListBinding::class.java)
    /**
     * Stays null until initExtendsVM assigns it, and every use goes through ?., so those steps do
     * nothing without it.
     */
    var viewModel: PawnInvestStatisticsVM? = null

    override fun getStatusBarColor(): Int = getColor(R.color.btBlue)

    override fun isDarkStatusBar() = true

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(PawnInvestStatisticsVM::class.java)
    }

    override fun initView() {
        viewBinding.apply {
            this@PawnInvestRecordListActivity.setTitleBarGone()
            ivBack.click {
                finish()
            }
            // Sets the icon from the stored eye state before any tap, so it matches the masking
            // that updateStatistics applies.
            ViewUtil.updateEyeIconCcy(ivEye)
            ivEye.click {
                UserPrefs.toggleEyeStatus()
                ViewUtil.updateEyeIconCcy(ivEye)
                // Redraws the total right away so the amount is shown or masked to match the new
                // eye state, keeping the tab the user has selected.
                val currentTab = viewpager.currentItem
                this@PawnInvestRecordListActivity.updateStatistics()
                // updateStatistics itself moves the pager to tab 0 or 1, so the saved index is put
                // back afterwards, without animation.
                viewpager.setCurrentItem(currentTab, false)
            }
        }
    }

    override fun initData() {
        viewModel?.apply {
            // Passes the extras written by startActivity to the view model; the pager below is
            // built from its lendCurrency and pledgeCurrency.
            setData(intent.extras)
            initViewPager(lendCurrency, pledgeCurrency)
            initViewPager(lendCurrency, pledgeCurrency)
            getStatistics {
            }
        }
    }

    override fun setListener() {
        viewModel?.apply {
            // LiveData delivers only while this activity is started, and statistics requested from
            // the record fragments' refresh also arrive here.
            statisticsData.observe(this@PawnInvestRecordListActivity) {
                updateStatistics()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateStatistics() {
        viewModel?.apply {
            statisticsData.value?.let { data ->
                viewBinding.apply {
                    if (DecimalUtils.isZero(data.holding_qty)) {
                        tvNoActiveRecord.visible()
                        layoutStatistics.gone()
                        viewpager.setCurrentItem(0)
                    } else {
                        tvNoActiveRecord.gone()
                        layoutStatistics.visible()
                        viewpager.setCurrentItem(1)
                        if (UserPrefs.isEyeOpen()) {
                            Applanga.r(tvTotalUSD, CurrencyUtil.rJoinCurrencyLabel(AmountFormat.formatExactDigits(data.usd, 2), "USD"))
                        } else {
                            Applanga.r(tvTotalUSD, "**** USD")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one fragment per status in the same order as the tab titles, so position 0 is all, 1
     * active and 2 expired; updateStatistics relies on these positions.
     */
    private fun initViewPager(loanCurrency: String, pledgeCurrency: String) {
        viewBinding.apply {
            val tabMenuArray = arrayOf(
                Applanga.d(resources, R.string.all),
                Applanga.d(resources, R.string.active),
                Applanga.d(resources, R.string.expired)
            )
            val fragments = arrayListOf<Fragment>()
            fragments.add(PawnInvestRecordListFragment.getInstance(PawnInvestRecordListFragment.ALL, loanCurrency, pledgeCurrency))
            fragments.add(PawnInvestRecordListFragment.getInstance(PawnInvestRecordListFragment.ACTIVE, loanCurrency, pledgeCurrency))
            fragments.add(PawnInvestRecordListFragment.getInstance(PawnInvestRecordListFragment.EXPIRED, loanCurrency, pledgeCurrency))

            // createFragment returns the prebuilt instance for that position instead of creating a
            // new one.
            viewpager.adapter = object : FragmentStateAdapter(this@PawnInvestRecordListActivity) {
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
            TabLayoutMediator(tabRecord, viewpager) { tab, position ->
                tab.text = tabMenuArray[position]
            }.attach()
            InvestTabStyler(this@PawnInvestRecordListActivity, tabRecord, tabMenuArray).apply {
                setTabStyle(1006)
                bindTabs()
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, investCurrency: String, pledgeCurrency: String) {
            val intent = Intent(context, PawnInvestRecordListActivity::class.java)
            intent.putExtra("currency", investCurrency)
            intent.putExtra("pledge_currency", pledgeCurrency)
            context.startActivity(intent)
        }
    }
}
