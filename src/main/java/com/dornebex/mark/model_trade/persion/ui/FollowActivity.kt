/*
 * Hosts two FollowFragment pages (types 0 and 1) in a tabbed ViewPager. The starting page comes
 * from the "type" extra set by startActivity, and the back icon closes the screen.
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
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityFollowBinding
import com.dornebex.mark.model_trade.persion.viewmodel.PersonViewModel
import unnamed.click

class FollowActivity : BaseVMActivity<PersonViewModel>() {

    companion object {
        /**
         * tab is stored under "type", the same key currTab reads, and 0 opens the first page.
         */
        fun startActivity(context: Context, tab: Int = 0) {
            val intent = Intent(context, FollowActivity::class.java)
            intent.putExtra("type", tab)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityFollowBinding by ActivityViewBindingDelegate(ActivityFollowBinding::class.java)
    /**
     * Falls back to 0 when the extra is missing.
     */
    private val currTab: Int by extraDelegate("type", 0)
    override fun initData() {
    }

    override fun initView() {
        setTitleBarGone()
        val titles: Array<String> = arrayOf(
          Applanga.d(this,R.string.tradeperson_concern),
            Applanga.d(this,R.string.tradeperson_concerned)
        )
        // Page order must match titles: index 0 is type 0, index 1 is type 1.
        val fragments = arrayListOf<Fragment>(
            FollowFragment.newInstance(0),
            FollowFragment.newInstance(1)
        )
        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        adapter.setTitles(titles)
        binding.viewpager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewpager)
        // Set after the tab strip is bound so that both the pager and the tabs start on the
        // requested page.
        binding.viewpager.currentItem = currTab
    }

    override fun providerVMClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {

        binding.backIV.click {
            finish()
        }

    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by Applanga before the activity uses it, so string lookups
        // such as the tab titles go through it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
