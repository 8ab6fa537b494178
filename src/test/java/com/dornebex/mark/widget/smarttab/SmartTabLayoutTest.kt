package com.dornebex.mark.widget.smarttab

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The tab row of a pager: a tab per page title, taps turn the pager unless the listener takes them. */
@RunWith(RobolectricTestRunner::class)
class SmartTabLayoutTest {

    @Test
    fun tabsFollowThePagerAndTapsTurnItUnlessConsumed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val titles = listOf("Spot", "Futures", "Bots")
        val pager = ViewPager(activity).apply {
            id = View.generateViewId()
            adapter = object : PagerAdapter() {
                override fun getCount() = titles.size
                override fun getPageTitle(position: Int) = titles[position]
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: ViewGroup, position: Int) =
                    View(container.context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                    container.removeView(obj as View)
            }
        }
        val tabs = SmartTabLayout(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(100, 100))
        })
        tabs.setViewPager(pager)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        PhoneWindow.assertReachable(activity)
        val selected = mutableListOf<Int>()
        tabs.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected += position
            }
        })

        assertEquals(titles, (0 until tabs.tabSize).map { (tabs.getTabAt(it) as TextView).text.toString() })
        assertTrue(tabs.getTabAt(0).isSelected)

        tabs.getTabAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(2), selected)
        assertTrue(tabs.getTabAt(2).isSelected)
        assertFalse(tabs.getTabAt(0).isSelected)

        tabs.setOnTabClickListener { position -> position == 1 }
        tabs.getTabAt(1).performClick()
        assertEquals(2, pager.currentItem)
        tabs.getTabAt(0).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun settingTheSamePagerAgainForwardsEachPageChangeOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val titles = listOf("Spot", "Futures", "Bots")
        val pager = ViewPager(activity).apply {
            id = View.generateViewId()
            adapter = object : PagerAdapter() {
                override fun getCount() = titles.size
                override fun getPageTitle(position: Int) = titles[position]
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: ViewGroup, position: Int) =
                    View(container.context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                    container.removeView(obj as View)
            }
        }
        val tabs = SmartTabLayout(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(100, 100))
        })
        tabs.setViewPager(pager)
        tabs.setViewPager(pager)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val selected = mutableListOf<Int>()
        tabs.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected += position
            }
        })

        assertEquals(titles.size, tabs.tabSize)
        tabs.getTabAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(2), selected)
    }
}
