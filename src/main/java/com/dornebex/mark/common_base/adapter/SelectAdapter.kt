/*
 * Draws a list of string options and highlights the entry equal to current. An optional filter
 * changes only the displayed text; selection is still decided on the raw value.
 */
package com.dornebex.mark.common_base.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.ItemSelectListBinding
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class SelectAdapter(
    data: List<String>,
    val current: String,
    val mSelectColor: Int,
    val isLeft: Boolean,
    val filter: ((String) -> String)?
) : BaseBindingAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemSelectListBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        (binding as ItemSelectListBinding).let {
            // A null item reaches the filter as an empty string; without a filter the raw value is
            // shown.
            val filterContent = if (filter != null){
                filter.invoke(data ?: "")
            }else{
               data
            }
            Applanga.r(it.tvContent, filterContent)
            if (isLeft) {
                it.tvContent.gravity = (Gravity.LEFT)
            } else {
                it.tvContent.gravity = (Gravity.CENTER)
            }
            // Compared on the unfiltered value, so current must hold a raw item. Both branches set
            // the icon, background and text colour, so a row's earlier look is always overwritten.
            if (current == data) {
                it.ivSelect.visible()
                it.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.textColor_F7F7F7))
                it.tvContent.setTextColor(mSelectColor)
            } else {
                it.ivSelect.inVisible()
                it.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                it.tvContent.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
        }
    }
}
