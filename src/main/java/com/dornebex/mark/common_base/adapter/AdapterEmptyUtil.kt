/*
 * Attaches a full-width empty placeholder of a chosen height to a quick adapter.
 */
package com.dornebex.mark.common_base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornebex.mark.common_base.R

object AdapterEmptyUtil {

    fun addEmptyView(adapter: BaseQuickAdapter<*, *>?, context: Context?, height: Int) {
        if (adapter == null || context == null) {
            return
        }
        // The view is inflated without a parent, so its layout params are set by hand, with height
        // in pixels. A null adapter or context just skips.
        val emptyView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val llp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        )
        emptyView.layoutParams = llp
        adapter.setEmptyView(emptyView)
    }
}
