/*
 * Transparent full-screen tips overlay pinned to the top of the screen. Creation applies a
 * no-title transparent style, view setup places the tips logo and wires the tip image, and
 * onViewCreated stretches the window. Tapping the tip clears the first-time lite flag and
 * dismisses the overlay. showDialog replaces any attached instance with a fresh add.
 */
package com.dornebex.mark.model_home.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.resource.ResourceUtil
import app.prefs.MarkDataStore
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.model_home.R

class SwitchProTipsDialog : DialogFragment() {
    private var top = 0
    private fun getBarHeight(): Int {
        val frame = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(frame)
        return frame.top
    }

    private fun initView(rootView: View) {
        val rlRoot = rootView.findViewById<RelativeLayout>(R.id.rlRoot)
        val ivTipsLogo = rootView.findViewById<ImageView>(R.id.ivTipsLogo)
        val ivTips = rootView.findViewById<ImageView>(R.id.ivTips)


        ivTips.setOnClickListener {
            MarkDataStore.clearFirstTimeLite()
            dismiss()

        }
        // Turns a 50dp offset from the screen top into a margin inside the dialog. It subtracts
        // the status bar height or, when that reads 0, the stored screen height minus the current
        // one. For example, at 3x density with a 72px bar, the margin is 150 - 72 = 78px.
        val topMargin = if (ResourceUtil.getStatusBarHeight() == 0) {
            ResourceUtil.dp2px(50) - (MarkDataStore.getScreenHeight() - ScreenUtil.getScreenHeightPixels(
                context
            ))
        } else {
            ResourceUtil.dp2px(50) - ResourceUtil.getStatusBarHeight()
        }
        val layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = topMargin
        layoutParams.leftMargin = ResourceUtil.dp2px(11)
        ivTipsLogo.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_tips_switch_pro, container, false)
        initView(rootView)
        return rootView
    }

    override fun isCancelable(): Boolean {
        return true
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            // Zero decor padding, MATCH_PARENT size and TOP gravity let the layout cover the whole
            // window from its top edge.
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.TOP)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setTop(top: Int): SwitchProTipsDialog {
        this.top = top
        return this
    }

    fun onDismiss(listener: () -> Unit): SwitchProTipsDialog {
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        if (this.isAdded) {
            // commitNow removes the previous attachment synchronously, so the add below does not
            // collide with a pending removal.
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        val ft = fragmentManager.beginTransaction()
        // The timestamp gives each show its own tag. Allowing state loss lets the dialog show
        // after state is saved, but then it is not restored.
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
    }
}
