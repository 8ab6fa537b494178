package com.dornebex.mark.model_im.util

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import r.v.b.a_2
import r.v.b.e.i

object PopupListUtil {

    var popupBuilder: a_2.a_3? = null
    var popupView: BasePopupView? = null

    fun show(context: Context, actions: List<Action>, v: View, offsetY: Int = 0) {
        // Reset on each show, so the first keyboard report only records a height and does not
        // rebuild the popup.
        softHeight = -1

        popupBuilder = a_2.a_3(context)
            .g(false)
             .e(true)
             .f(true)
             .i(true)
             .h(true)
             .j(offsetY)
           .d(v)
             .k(object :
                 i() {
                 override fun onKeyBoardStateChanged(pv: BasePopupView?, height: Int) {
                     // When the keyboard height changes after the first report, the popup is
                     // dismissed and rebuilt 100 ms later so it is positioned again against the
                     // anchor.
                     if (softHeight > -1 && softHeight != height) {
                         pv?.postDelayed({
                             pv.dismiss()
                             popupView = popupBuilder?.a(ListPopup(context, actions))
                             popupView?.show()
                         }, 100)
                     }
                     softHeight = height
                 }
             })
        popupView = popupBuilder?.a(ListPopup(context, actions))
        popupView?.show()
    }

    var softHeight = -1

    class Action(val iconRes: Int?, val titleRes: Int, val listener: () -> Unit)

}
