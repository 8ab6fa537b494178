package com.dornebex.mark.common_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dornebex.mark.common_base.databinding.LayoutEmptyBinding
import com.dornebex.mark.common_base.delegate.viewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What the common base hands a page: its fragment binding, one-shot events. */
@RunWith(RobolectricTestRunner::class)
class DelegatesTest {

    class Page : Fragment() {
        val binding by viewBinding<LayoutEmptyBinding>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            LayoutEmptyBinding.inflate(inflater, container, false).root
    }

    private fun show(page: Page) = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    @Test
    fun fragmentBindingIsBoundToTheShownViewAndRenewedWithIt() {
        val page = Page()
        val activity = show(page)
        val first = page.binding
        assertSame(page.requireView(), first.root)

        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertSame(page.requireView(), page.binding.root)
        assertNotSame(first, page.binding)
    }

    @Test
    fun singleLiveEventIsDeliveredOnceAndNotReplayed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        event.observe(activity, Observer { first += it })
        event.value = "toast"
        val late = mutableListOf<String?>()
        event.observe(activity, Observer { late += it })

        assertEquals(listOf("toast"), first)
        assertEquals(emptyList<String?>(), late)
    }
}
