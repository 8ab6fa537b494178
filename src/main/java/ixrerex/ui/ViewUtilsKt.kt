/*
 * Two view helpers: one stops scroll-bar fading and the vertical fading edge on a linear list
 * whose content overflows, and the other switches visibility.
 */
package ixrerex.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.applyScrollEdgeFix() {
    val linearLayoutmanager = layoutManager as? LinearLayoutManager ?: return
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Content fits when the last completely visible position equals childCount - 1 and the
            // first is 0. For example, five children all shown give 4 and 0.
            val last =
                linearLayoutmanager.findLastCompletelyVisibleItemPosition() == childCount - 1
            val first =
                linearLayoutmanager.findFirstCompletelyVisibleItemPosition() == 0
            if (!(last && first)) {
                // content does not fit completely: stop scroll bar fading and the vertical fading edge
                @Suppress("DEPRECATION")
                setScrollBarFadeDuration(0)
                @Suppress("DEPRECATION")
                setVerticalFadingEdgeEnabled(false)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            Unit
        }
    })
}

/**
 * invisibleStatus defaults to GONE. Passing INVISIBLE keeps the layout space.
 */
fun View.setVisibleOrInvisible(visible: Boolean, invisibleStatus: Int = View.GONE) {
    visibility = if (visible)
        View.VISIBLE
    else invisibleStatus
}
