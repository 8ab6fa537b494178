/*
 * Shows the user's grid plans on two swipeable tabs, active and history, each a GridListFragment
 * in a ViewPager2. The header has a back button and a create button. startActivity puts the
 * starting tab index in the "content" extra, and initView reads it to select that page once the
 * adapter and tab mediator are attached. The create button runs a finance and verification check
 * through AppRouter. If the check passes, the user goes to a newbie guide web page or to
 * GridCreateActivity. attachBaseContext wraps the context with Applanga so that localized strings
 * resolve.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityGridListBinding
import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.dorbebex.widget.InvestTabStyler
import unnamed.click

@Route(path = "/model_trade/GridListActivity")
class GridListActivity: BaseVMActivity<BaseViewModel>() {

    /**
     * Binding created by the delegate from ActivityGridListBinding; provideViewBinding hands it to
     * the base class.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityGridListBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, tab: Int = 0) {
            val intent = Intent(context, GridListActivity::class.java)
            intent.putExtra("content", tab)
            context.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.btBlue)
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing extra falls back to 0, the active tab.
        val position = intent.getIntExtra("content", 0)
        setTitleBarGone()
        viewBinding.apply {
            ivCommonHeaderBack.click {
                finish()
            }
            tvCreate.click {
               toCreateGrid()
            }
            // Titles must stay in the same order as fragmentList, because the mediator labels each
            // tab by its pager position.
            val tabs = mutableListOf<String>()
            tabs.add(Applanga.d(this@GridListActivity, R.string.active))
            tabs.add(Applanga.d(this@GridListActivity, R.string.grid_history))

            val fragmentList = mutableListOf<GridListFragment>()
            // true builds the active-plan list and false builds the history list, matching the tab
            // titles above.
            fragmentList.add(GridListFragment.getInstance(true))
            fragmentList.add(GridListFragment.getInstance(false))
            // The adapter hands back the pre-built fragment for each position instead of creating
            // a new one.
            viewpager.adapter = object : FragmentStateAdapter(this@GridListActivity) {
                override fun getItemCount() = fragmentList.size

                override fun createFragment(position: Int) = fragmentList[position]

            }
            // attach() needs the pager to already have an adapter, so this must stay after the
            // adapter assignment.
            TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            // The styler runs after attach(), once the mediator has created the tabs it restyles.
            InvestTabStyler(this@GridListActivity, tabLayout, tabs.toTypedArray())
                .apply {
                    setTabStyle(1006)
                    bindTabs()
                }
            // Selecting the page after the adapter is set makes the index refer to an existing
            // page.
            viewpager.setCurrentItem(position)
        }
    }

    private fun toCreateGrid() {
        // The listener drives the loading indicator: onPrepare shows it, and both onPass and
        // onFailed hide it.
        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
            this, "28", supportFragmentManager,
            object : VerifyListener {
                override fun onPass() {
                    dismissLoading()
                    val gridNewbieUrl = AppConfigHelper.gridNewbieGuideUrl()
                    // The guide opens only when the user is not flagged to skip it and a guide URL
                    // is configured; otherwise the create screen opens directly.
                    if (AppRouter.getUserInfoProvider().shouldSkipGridGuide().not() && !TextUtils.isEmpty(gridNewbieUrl)) {
                        AppRouter.openWeb(gridNewbieUrl, "", true, false)
                    } else {
                        GridCreateActivity.startActivity(this@GridListActivity, true)
                    }
                }

                override fun onPrepare() {
                    showLoading()
                }

                // Failure only hides the loader; the user stays on this screen.
                override fun onFailed(errCode: Int, errMsg: String?) {
                    dismissLoading()
                }
            }, true)
    }

    override fun setListener() {

    }

    override fun attachBaseContext(newBase: Context?) {
        // The wrapped context goes to super, so resources read later in this activity go through
        // Applanga.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
