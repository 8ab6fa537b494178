package com.dornebex.mark.base

import android.view.ViewGroup
import com.dornebex.mark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The layout-id page frame shows its layout and runs its hooks in the order its pages rest on. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class Page : BaseActivity() {
        val calls = mutableListOf<String>()
        override fun getLayoutId() = R.layout.activity_priledex_chat
        override fun setupHeader() { calls += "setupHeader" }
        override fun initViews() { calls += "initViews:" + (findViewById<ViewGroup>(R.id.chat_fragment_container) != null) }
        override fun initPresenter() { calls += "initPresenter" }
        override fun loadData() { calls += "loadData" }
    }

    @Test
    fun presenterComesAfterTheViewsItReads() {
        val page = Robolectric.buildActivity(Page::class.java).setup().get()

        assertEquals(listOf("setupHeader", "initViews:true", "initPresenter", "loadData"), page.calls)
    }
}
