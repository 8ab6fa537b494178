/*
 * Shows a short dark tooltip next to an anchor view, with a small triangle pointing at it. Each
 * public overload waits 100 ms on the main thread, then calls showTip. showTip lays out the
 * content, positions it once the text is measured and keeps the window in the shared popupWindow
 * field. dismiss closes the tip held in that field, and each window also closes itself after 5
 * seconds.
 */
package com.dornebex.mark.common_base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.databinding.PopupBlackTipBinding
import app.resource.ResourceUtil
import unnamed.visible

object PopupUtil {
    var popupWindow: PopupWindow? = null

    fun dismiss(){
        popupWindow?.dismiss()
    }

    fun showBlackPopupTip(
        context: Context,
        isTriangleUp: Boolean,
        contentStr: String,
        view: View,
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showTip(context, isTriangleUp, 0, 0, contentStr, 0, 0, view)
        }, 100L)
    }

    fun showBlackPopupTip(
        context: Context,
        isTriangleUp: Boolean,
        contentStr: String,
        view: View,
        leftPadding: Int,
        rightPadding: Int,
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showTip(context, isTriangleUp, 0, 0, contentStr, leftPadding, rightPadding, view)
        }, 100L)
    }

    fun showBlackPopupTip(
        context: Context,
        isTriangleUp: Boolean,
        triangleOffsetX: Int,
        offsetY: Int,
        contentStr: String,
        view: View,
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showTip(context, isTriangleUp, triangleOffsetX, offsetY, contentStr, 0, 0, view)
        }, 100L)
    }

    private fun showTip(
        context: Context,
        isUp: Boolean,
        moveRight: Int,
        yOffset: Int,
        contentStr: String,
        padStart: Int,
        padEnd: Int,
        anchor: View,
    ) {
        val binding = PopupBlackTipBinding.inflate(LayoutInflater.from(context))
        binding.llRoot.setPadding(padStart, 0, padEnd, 0)
        //anchor
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Anchor left edge in screen pixels, reduced by padStart so it lines up with the padded
        // root.
        val ax = location[0] - padStart
        val width = anchor.width
        // showAsDropDown puts the window below the anchor. For a downward triangle the offset
        // lifts it by the anchor height plus 40 dp. In both cases a positive yOffset moves the tip
        // toward the anchor.
        val yOffsetReal = if (isUp) {
            0 - yOffset
        } else {
            0 - anchor.height - ResourceUtil.dp(40) + yOffset
        }
        if (isUp) {
            binding.ivTriangleUp.visible()
        } else {
            binding.ivTriangleDown.visible()
        }
        Applanga.r(binding.tvContent, contentStr)
        // Runs after layout so tvContent has a width. Example: anchor x=300, width 100 and
        // padStart 0 give ox 350. A 400-wide text gives startX 150; an 800-wide text gives -50,
        // which is clamped to 0.
        binding.tvContent.post {
            val xy = IntArray(2)
            binding.tvContent.getLocationOnScreen(xy)
            //content
            val contentWidth = binding.tvContent.width
            //anchor center
            val ox = ax + width / 2
            var startX = ox - contentWidth / 2
            // Right limit keeps a 15 dp screen margin; text that would cross it is moved left.
            val endX = ScreenUtil.getScreenWidthPixels(context) - ResourceUtil.dp(15) - padStart
            if (startX + contentWidth > endX) {
                startX = endX - contentWidth
            }
            if (startX < 0) startX = 0
            // This 1-pixel-high spacer pushes the content right by startX.
            val layoutPa = LinearLayout.LayoutParams(startX, 1)
            binding.offV.layoutParams = layoutPa
            val sLp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Puts the triangle 5 dp left of the anchor centre; a positive moveRight shifts it
            // further left.
            sLp.marginStart = ox - UnitUtil.dip2px(context, 5f) - moveRight
            if (isUp) {
                binding.ivTriangleUp.layoutParams = sLp
            } else {
                binding.ivTriangleDown.layoutParams = sLp
            }
        }

        popupWindow = PopupWindow(
            binding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.run {
            isFocusable = false
            isOutsideTouchable = false
            isTouchable = false

            // Clears the field only if it still holds this window, so an older tip closing doesn't
            // drop a newer one.
            setOnDismissListener {
                if (popupWindow === this) popupWindow = null
            }

            showAsDropDown(anchor, 0, yOffsetReal, 0)

            Handler(Looper.getMainLooper()).postDelayed({
                // Inside run this closes this window itself, not whatever the shared field holds
                // later.
                dismiss()
            }, 5000)
        }
    }


}
