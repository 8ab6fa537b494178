package com.dornebex.mark.me

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.dornebex.mark.R
import com.dornebex.mark.me.ui.JoinGroupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The older build's community page: a channel's row opens the shared join dialog with that
 * channel's name and link; the name is copied, the link opens outside the app and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class JoinGroupActivityTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun destroyBuilt() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
    }

    @Test
    fun channelDialogCopiesTheNameAndOpensTheLink() {
        val from = Robolectric.buildActivity(Activity::class.java).also { built += it }.setup().get()
        JoinGroupActivity.start(from)
        val page = Robolectric.buildActivity(JoinGroupActivity::class.java, shadowOf(from).nextStartedActivity)
            .also { built += it }.setup().get()

        page.findViewById<android.view.View>(R.id.lay_telegram).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.dialog
        assertTrue(dialog.isShowing)
        val view = dialog.requireView()
        assertEquals(page.getString(R.string.dornebex_en), view.findViewById<TextView>(R.id.tv_bottom_dialog_title).text.toString())
        assertEquals(page.getString(R.string.tg_board), view.findViewById<TextView>(R.id.tv_join_group_name).text.toString())

        view.findViewById<TextView>(R.id.tv_join_group_name).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(page.getString(R.string.tg_board), clipboard.primaryClip!!.getItemAt(0).text.toString())

        val path = view.findViewById<TextView>(R.id.tv_join_group_path)
        path.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(path.text.toString(), opened.dataString)
        assertFalse(dialog.isShowing)
    }
}
