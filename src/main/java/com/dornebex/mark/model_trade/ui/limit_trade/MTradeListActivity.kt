/*
 * Lists the user's orders in a view pager with two tabs, open and closed. The pager is built only
 * for a logged-in user. Otherwise initData hands off to login with request code 3048, and a
 * successful result for that code builds the pager and runs initData again. Each tab title comes
 * from a string resource id, and the same id is passed to KTradeListFragment.getInstance to create
 * that tab's fragment.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.resource.LoginUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradeListBinding
import com.dornebex.mark.model_trade.viewmodel.TradeListViewModel

@Suppress("DEPRECATION")
class MTradeListActivity : BaseVMActivity<TradeListViewModel>() {
    private val mBinding: ActivityTradeListBinding by ActivityViewBindingDelegate(ActivityTradeListBinding::class.java)

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun providerVMClass(): Class<TradeListViewModel> =
        TradeListViewModel::class.java

    override fun initData() {
        if (LoginUtil.isNotLoggedIn()) {
            // onActivityResult checks for this same code, so changing one means changing the
            // other.
            toLoginResult(3048)
        }
    }

    override fun initView() {
        setPageTitle(R.string.all_orders)
        paddingPager()
    }

    override fun setListener() = Unit

    var error: (String) -> Unit = {
        ToastUtil.showToast(this@MTradeListActivity,it)
    }

    //登录结果执行方法
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login leaves the pager without tabs while the user is still not
        // logged in.
        if (requestCode == 3048) {
            if (resultCode == Activity.RESULT_OK) {
                paddingPager()
                initData()
            }
        }
    }

    private fun paddingPager() {
        if (!LoginUtil.isNotLoggedIn()) {
            val titleIds = intArrayOf(
                R.string.tab_open_order,
                R.string.tab_close_order
            )


            // Titles and fragments are both built in titleIds order, so tab 0 gets both the open
            // orders title and the open orders fragment.
            val mTitles = titleIds.map { ResourceUtil.getString(it) }.toTypedArray()
            val fragments = java.util.ArrayList<Fragment>()
            titleIds.forEach {
                fragments.add(KTradeListFragment.getInstance(it))
            }

            val adapter = FragmentAdapter(supportFragmentManager, fragments)
            adapter.setTitles(mTitles)
            mBinding.viewpager.adapter = adapter
            mBinding.smartTabLayout.setViewPager(mBinding.viewpager)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MTradeListActivity::class.java))
        }
    }


}
