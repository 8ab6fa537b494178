package com.dornebex.mark.common_base

import android.view.View
import com.dornebex.mark.common_base.databinding.LayoutEmptyBinding
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A page built on BaseActivity shows its binding under the shared header and runs its hooks. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class EmptyPage : BaseActivity() {
        val binding by ActivityViewBindingDelegate(LayoutEmptyBinding::class.java)
        val calls = mutableListOf<String>()

        override fun provideViewBinding() = binding

        override fun initHeader() {
            calls += "header"
            super.initHeader()
        }

        override fun initView() {
            calls += "view"
            setPageTitle("Orders")
        }

        override fun initData() {
            calls += "data"
        }
    }

    @Test
    fun pageShowsItsBindingBelowTheHeaderAndBackFinishes() {
        val page = Robolectric.buildActivity(EmptyPage::class.java).setup().get()

        assertEquals(listOf("header", "view", "data"), page.calls)
        assertSame(page.binding.root, page.baseBinding.flBaseContent.getChildAt(0))
        assertEquals(View.VISIBLE, page.binding.root.visibility)
        assertEquals("Orders", page.mTvTitle.text.toString())

        page.mIvBack.performClick()
        assertTrue(page.isFinishing)
    }
}
