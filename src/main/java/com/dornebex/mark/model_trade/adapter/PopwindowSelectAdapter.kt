/*
 * List adapter for a popup selection list. It shows each SelectItemBean's name and highlights the
 * text of the row at selectPos.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemChoosePopwindowBinding
import com.dornebex.mark.model_trade.model.SelectItemBean

class PopwindowSelectAdapter(data: MutableList<SelectItemBean>, private val selectPos: Int? = -1) :
    BaseBindingAdapter<SelectItemBean>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemChoosePopwindowBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: SelectItemBean?, position: Int) {
        val itemBinding = binding as ItemChoosePopwindowBinding
        Applanga.r(itemBinding.tvItem, data?.name)
        // A null selectPos, or the default -1, matches no row, so every row gets the normal
        // colour. Each branch sets the colour explicitly, so recycled rows drop a previous
        // highlight.
        if (null == selectPos || selectPos != position) {
            itemBinding.tvItem.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
        } else {
            itemBinding.tvItem.setTextColor(ResourceUtil.getColor(R.color.textColor_008EEF))
        }
    }

}
