/*
 * Shows two lists of applications as swipeable tabs under a label strip, with its own title bar
 * hidden and a back icon that closes the screen. Both tabs are ApplyListFragment instances that
 * differ only in their tab argument, and each fragment loads its own data.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityApplyListBinding
import com.dornebex.mark.model_trade.persion.viewmodel.ApplyViewModel
import unnamed.click

class ApplyListActivity : BaseVMActivity<ApplyViewModel>() {

    override fun providerVMClass(): Class<ApplyViewModel> = ApplyViewModel::class.java

    private val mBinding by ActivityViewBindingDelegate(ActivityApplyListBinding::class.java)

    companion object {
        // A null context does nothing, because the safe call skips startActivity.
        fun startActivity(context: Context?) {
            context?.startActivity(Intent(context, ApplyListActivity::class.java))
        }
    }

    /**
     * Wraps the base context with Applanga so that the Applanga.d lookups in initView go through
     * it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Left empty because each tab fragment requests its own pages.
     */
    override fun initData() {

    }

    override fun initView() {
        setTitleBarGone()
        // The title order must match the fragment order: index 0 labels tab 0 and index 1 labels
        // tab 1.
        val ss = arrayOf(Applanga.d(this, R.string.access_applay), Applanga.d(this, R.string.my_applay))
        val list = ArrayList<Fragment>()
        // Tab 0 loads other users' applications through getOtherApply, and tab 1 loads the user's
        // own through getMyApply.
        list.add(ApplyListFragment.newInstance(0))
        list.add(ApplyListFragment.newInstance(1))
        val adapter = FragmentAdapter(supportFragmentManager, list)
        adapter.setTitles(ss)
        mBinding.viewpager.adapter = adapter
        // Bound after the adapter and titles are set, so the strip is tied to a pager that already
        // has both.
        mBinding.smallLabel.setViewPager(mBinding.viewpager)
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun setListener() {
        mBinding.backIV.click { finish() }
    }

}
