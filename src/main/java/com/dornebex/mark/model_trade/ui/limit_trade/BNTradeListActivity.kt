/*
 * Hosts a pager with two order lists, open and closed, and builds it only for a logged-in user.
 * initView calls paddingPager, which does nothing while the user provider reports no login; in
 * that case initData starts the login flow with request code 3048. When that flow returns
 * RESULT_OK under the same code, onActivityResult builds the pager and reruns initData, which
 * checks the login state again.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradeListBinding
import com.dornebex.mark.model_trade.viewmodel.TradeListViewModel
import app.navigation.AppRouter
import app.resource.ResourceUtil

class BNTradeListActivity : BaseVMActivity<TradeListViewModel>() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<TradeListViewModel> {
        return TradeListViewModel::class.java
    }

    override fun initView() {
        setPageTitle(R.string.all_orders)
        paddingPager()
    }

    var error: (String)->Unit = {
        ToastUtil.showToast(this,it)
    }

    private fun paddingPager(){
        if(!AppRouter.getUserInfoProvider().isNotLoggedIn()) {

            // titles and fragments pair by index, so the open-order title labels the pending list
            // and the closed-order title labels the historical one. A new tab needs an entry at
            // the same position in both.
            val titles = arrayOf(
                ResourceUtil.getString(R.string.tab_open_order),
                ResourceUtil.getString(R.string.tab_close_order),
            )
            val fragments = ArrayList<BNLimitTradeListFragment>().apply {
                add(BNLimitTradeListFragment.getInstance("pending"))
                add(BNLimitTradeListFragment.getInstance("historical"))
            }
            mBinding.viewpager.adapter =
                FragmentAdapter(supportFragmentManager, fragments)
                    .apply { setTitles(titles) }
            mBinding.smartTabLayout.setViewPager(mBinding.viewpager)
        }
    }

    override fun initData() {
        if (AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            toLoginResult(3048)
        }
    }


    override fun setListener() {

    }

    private val mBinding: ActivityTradeListBinding by ActivityViewBindingDelegate(ActivityTradeListBinding::class.java)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code must match the one passed to toLoginResult in initData; a result that is not
        // RESULT_OK leaves the page without tabs.
        if (requestCode == 3048 && resultCode == Activity.RESULT_OK) {
            paddingPager()
            initData()
        }
    }


    override fun provideViewBinding(): ViewBinding = mBinding


    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            val intent = Intent(context, BNTradeListActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
