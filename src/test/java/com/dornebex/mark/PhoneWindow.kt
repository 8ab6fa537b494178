package com.dornebex.mark

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertTrue

/**
 * What a finger and an eye find on the phone window that robolectric.properties gives every test: each view that
 * the code makes tappable has a pixel on the window, or lies in a container that scrolls to it and has a size of its
 * own; each text with words has a size; no shown text still holds a format's placeholder.
 */
object PhoneWindow {
    @JvmStatic
    fun assertReachable(activity: Activity) = assertReachable(activity.window.decorView)

    @JvmStatic
    fun assertReachable(dialog: Dialog) = assertReachable(dialog.window!!.decorView)

    @JvmStatic
    fun assertReachable(root: View) {
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        // Texts that just came in are laid out as the next frame would lay them out.
        if (root.width > 0) {
            root.all().forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
        fun View.scrolls(): Boolean = generateSequence(parent) { it.parent }.any {
            it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is ViewPager || it is ViewPager2 || it is AbsListView || it is WebView
        }
        fun View.name(): String = (if (id == View.NO_ID) javaClass.simpleName else runCatching { resources.getResourceEntryName(id) }.getOrDefault("?")) + " ${width}x$height"
        val shown = root.all().filter { it.isShown }
        val lost = shown.filter { it.hasOnClickListeners() && !it.scrolls() && !it.getGlobalVisibleRect(Rect()) } +
            shown.filter { (it.hasOnClickListeners() || it is TextView && it.text.isNotBlank()) && it.scrolls() && (it.width == 0 || it.height == 0) }
        assertTrue("tappable or text without room: " + lost.map { v -> generateSequence(v) { it.parent as? View }.take(4).joinToString(" in ") { it.name() } }, lost.isEmpty())
        val raw = shown.filterIsInstance<TextView>().filter { Regex("%(\\d\\$)?[sdf]").containsMatchIn(it.text) }
        assertTrue("text with a placeholder: " + raw.map { "${it.name()} '${it.text}'" }, raw.isEmpty())
    }
}
