/*
 * Popup that lists the given actions and, once attached, shows the arrow that points toward its
 * anchor view.
 */
package com.dornebex.mark.model_im.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.dialog.ImAttachListPopupView

class ListPopup(context: Context, actions: List<PopupListUtil.Action>) : ImAttachListPopupView(context) {

    init {
        setData(actions)
    }

    override fun doAttach() {
        super.doAttach()
        val ivTriangleUp = findViewById<ImageView>(R.id.ivTriangleUp)
        val ivTriangleDown = findViewById<ImageView>(R.id.ivTriangleDown)
        // When the popup sits above its target, the down arrow shows; otherwise the up arrow
        // shows.
        if (isShowUpToTarget) {
            ivTriangleUp.visibility = View.GONE
            ivTriangleDown.visibility = View.VISIBLE
        } else {
            ivTriangleUp.visibility = View.VISIBLE
            ivTriangleDown.visibility = View.GONE
        }
    }
}
