/*
 * Shows a ListPopup anchored at a view. When the keyboard height changes after the first report,
 * it dismisses the popup and shows a new one 100 ms later, built from the stored builder. The
 * builder, the current popup and softHeight are shared state, and each show call resets them.
 */
package com.dornebex.mark.model_im.util

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

object PopupListUtil {

    var popupBuilder: XPopup.Builder? = null
    var popupView: BasePopupView? = null

    fun show(context: Context, actions: List<Action>, v: View, offsetY: Int = 0) {
        // -1 means no keyboard height has been seen yet, so the first callback only records the
        // height.
        softHeight = -1

        popupBuilder = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
             .autoDismiss(true)
             .dismissOnBackPressed(true)
             .isDestroyOnDismiss(true)
             .hasShadowBg(true)
             .offsetY(offsetY)
           .atView(v)
             .setPopupCallback(object :
                 SimpleCallback() {
                 override fun onKeyBoardStateChanged(pv: BasePopupView?, height: Int) {
                     // Example: a first report of 0 is only stored; a later report of 600 differs,
                     // so the popup is rebuilt.
                     if (softHeight > -1 && softHeight != height) {
                         pv?.postDelayed({
                             pv.dismiss()
                             // A fresh ListPopup is created because the builder sets
                             // isDestroyOnDismiss(true).
                             popupView = popupBuilder?.asCustom(ListPopup(context, actions))
                             popupView?.show()
                         }, 100)
                     }
                     softHeight = height
                 }
             })
        popupView = popupBuilder?.asCustom(ListPopup(context, actions))
        popupView?.show()
    }

    var softHeight = -1

    /**
     * One popup row: an optional icon resource, a title resource and a click callback.
     */
    class Action(val iconRes: Int?, val titleRes: Int, val listener: () -> Unit)

}
