/*
 * Hosts the signed-in user's spot order lists in a tabbed pager with three tabs: open orders,
 * closed orders and deal history. startActivity packs the symbol, tab index and lead-trade flag
 * into the intent. initView hands those extras to the view model and builds the pager, and
 * initData selects the tab from the view model's index. When nobody is signed in, the pager is
 * left empty and the login screen is opened. A successful result under request code 3048 then
 * builds the pager and reruns initData.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnSpotTradeListBinding
import com.dornebex.mark.model_trade.viewmodel.BNSpotTradeListViewModel

import app.resource.LoginUtil
import app.resource.ResourceUtil

@Route(path = "/model_trade/BNSpotTradeListActivity")
class BNSpotTradeListActivity : BaseVMActivity<BNSpotTradeListViewModel>() {
    private val mBinding by ActivityViewBindingDelegate(ActivityBnSpotTradeListBinding::class.java)

    override fun providerVMClass() = BNSpotTradeListViewModel::class.java

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, index: Int = 0, symbol: String? = null, isLeadTrade: Boolean = false) {
            val intent = Intent(context, BNSpotTradeListActivity::class.java)
            intent.putExtra("symbol", symbol)
            intent.putExtra("index", index)
            intent.putExtra("from", isLeadTrade)
            context?.startActivity(intent)
        }
    }

    private fun paddingPager() {
        // Without a session no adapter is set, so the pager stays empty until onActivityResult
        // rebuilds it.
        if (!LoginUtil.isNotLoggedIn()) {
            val ss = arrayOf(ResourceUtil.getString(R.string.tab_open_order), ResourceUtil.getString(R.string.tab_close_order), ResourceUtil.getString(R.string.bn_order_history_deal))
            // Fragments must stay in the same order as the titles above, since the adapter pairs
            // them by position.
            val list = arrayListOf<Fragment>(BNSpotOpenOrderListFragment.getInstance(), BNSpotAllOrderListFragment.getInstance(), BNSpotTradeListFragment.getInstance())
            val adapter = FragmentAdapter(supportFragmentManager, list)
            adapter.setTitles(ss)
            mBinding.viewpager.apply {
                this.adapter = adapter
            }
            mBinding.smartTabLayout.setViewPager(mBinding.viewpager)
        }
    }

    override fun initData() {
        // Not signed in: open the login screen and rebuild the pager on its result
        if (LoginUtil.isNotLoggedIn()) {
            toLoginResult(3048)
        }
        // Falls back to the first tab (index 0) when the view model is absent; for example, index
        // 2 opens the deal history tab.
        mBinding.viewpager.currentItem = mViewModel?.mIndex ?: 0
    }

    override fun initView() {
        setPageTitle(R.string.all_orders)
        mViewModel?.setData(intent.extras!!)
        paddingPager()
    }

    var error: (String) -> Unit = {
        ToastUtil.showToast(this@BNSpotTradeListActivity, it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login, or any other request code, is ignored, which leaves the pager empty.
        if (requestCode == 3048 && resultCode == Activity.RESULT_OK) {
            paddingPager()
            initData()
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun setListener() {
    }

    override fun attachBaseContext(newBase: Context?) {
        Applanga.u(newBase).let {
            super.attachBaseContext(it)
        }
    }
}
