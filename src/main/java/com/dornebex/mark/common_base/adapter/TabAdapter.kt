/*
 * Pager adapter over fragments added one by one, with each title read from tabs at the same
 * position. tabs therefore needs an entry for each fragment.
 */
package com.dornebex.mark.common_base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabAdapter(
    private val tabs: Array<String>,
    fm: FragmentManager,
    behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) :FragmentPagerAdapter(fm,behavior){
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Doesn't notify the pager; only clear does.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun clear() {
        fragmentList.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance, so fragments are created by the caller rather than by the
     * pager.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // pages are kept alive; nothing is destroyed here
    }
}
