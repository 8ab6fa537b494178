/*
 * Draws a vertical list of procedure steps as text rows joined by dot connectors. Each row's
 * position hides the connector above the first step and below the last, and only the last row gets
 * a small bottom margin.
 */
package com.dornebex.mark.model_pawn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_pawn.databinding.ItemPawnProceduresBinding
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class PawnProceduresAdapter(data: MutableList<String>) :
    BaseBindingAdapter<String>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemPawnProceduresBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        // The cast holds because provideContentViewBinding always inflates
        // ItemPawnProceduresBinding. A null text leaves tvContent unchanged.
        val rendBinding = binding as ItemPawnProceduresBinding
        data?.let { Applanga.r(rendBinding.tvContent, it) }
        if (position == 0) {
            rendBinding.lineDotTop.inVisible()
        } else {
            rendBinding.lineDotTop.visible()
        }

        // With a single step, position 0 is also itemCount - 1, so both connectors are hidden.
        if (position == itemCount - 1) {
            rendBinding.lineDotBottom.inVisible()
        } else {
            rendBinding.lineDotBottom.visible()
        }
        // clItem's params are cast to RecyclerView.LayoutParams, so clItem must be the view
        // RecyclerView holds. The margin is reset to 0 on other rows because recycled views keep
        // the old value, and reassigning the params makes the change take effect.
        val layoutParams = rendBinding.clItem.layoutParams as RecyclerView.LayoutParams
        if (position == itemCount - 1) {
            layoutParams.bottomMargin = ResourceUtil.dp2px(3)
        } else {
            layoutParams.bottomMargin = 0
        }
        rendBinding.clItem.layoutParams = layoutParams

    }


}
