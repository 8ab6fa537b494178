/*
 * Tells whether a view's resource configuration uses right-to-left layout.
 */
package ixrerex.ui

import android.view.View

object LayoutDirectionHelper  {
    fun isRtl(view: View) = view.resources.configuration.layoutDirection ==
            View.LAYOUT_DIRECTION_RTL
}
